/*
 * Stand-in for the Polyv video SDK, which no registry serves in a usable form: told by
 * PolyvVideoView when playback starts, pauses and reaches the end.
 */
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnPlayPauseListener {
    void onPause();

    void onPlay();

    void onCompletion();
}
