/*
 * Stand-in for the Polyv video SDK, which no registry serves in a usable form: called by
 * PolyvVideoView on a tap.
 */
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnGestureClickListener {
    void callback(boolean isVerticalFullScreen, boolean isLandscapeFullScreen);
}
