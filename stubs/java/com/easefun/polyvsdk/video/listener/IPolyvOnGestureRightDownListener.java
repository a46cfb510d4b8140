/*
 * Stand-in for the Polyv video SDK, which no registry serves in a usable form: called by
 * PolyvVideoView on a vertical swipe down on the right half.
 */
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnGestureRightDownListener {
    void callback(boolean isVerticalFullScreen, boolean isLandscapeFullScreen);
}
