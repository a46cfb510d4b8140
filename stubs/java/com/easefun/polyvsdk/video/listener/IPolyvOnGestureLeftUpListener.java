/*
 * Stand-in for the Polyv video SDK, which no registry serves in a usable form: called by
 * PolyvVideoView on a vertical swipe up on the left half.
 */
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnGestureLeftUpListener {
    void callback(boolean isVerticalFullScreen, boolean isLandscapeFullScreen);
}
