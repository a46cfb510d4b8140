/*
 * Stand-in for the Polyv video SDK, which no registry serves in a usable form: told by
 * PolyvVideoView when a source cannot be played. The return value says whether the listener
 * handled the error.
 */
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnVideoPlayErrorListener2 {
    boolean onVideoPlayError(int playMode);
}
