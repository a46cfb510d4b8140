/*
 * Stand-in for the Polyv video SDK, which no registry serves in a usable form: the media player
 * type named by the prepared callback. The stand-in player has no media player object, so
 * onPrepared receives null.
 */
package com.easefun.polyv.mediasdk.player;

public interface IMediaPlayer {

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }
}
