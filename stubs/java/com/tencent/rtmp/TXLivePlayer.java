/*
 * Stand-in for the Tencent LiteAV SDK's live player (com.tencent.rtmp), whose decoder is native
 * Android code that cannot run here. No stream is fetched or drawn: startPlay checks the URL
 * against the play type (rtmp:// for PLAY_TYPE_LIVE_RTMP, an http(s) URL with .flv for
 * PLAY_TYPE_LIVE_FLV, an http(s) URL with .m3u8 for PLAY_TYPE_VOD_HLS), returns 0 and counts
 * as playing, or returns -2 for a URL that does not fit; stopPlay ends it. isPlaying says
 * whether it plays. The player view is kept on screen (setKeepScreenOn) while it plays; nothing
 * is drawn in it.
 */
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {

    public static final int PLAY_TYPE_LIVE_RTMP = 0;
    public static final int PLAY_TYPE_LIVE_FLV = 1;
    public static final int PLAY_TYPE_VOD_HLS = 3;

    private TXCloudVideoView playerView;
    private boolean playing;

    public TXLivePlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        if (playerView != null) {
            playerView.setKeepScreenOn(false);
        }
        playerView = view;
        setPlaying(playing);
    }

    public int startPlay(String url, int type) {
        String u = url == null ? "" : url.toLowerCase();
        boolean http = u.startsWith("http://") || u.startsWith("https://");
        boolean fits = type == PLAY_TYPE_LIVE_RTMP ? u.startsWith("rtmp://")
                : type == PLAY_TYPE_LIVE_FLV ? http && u.contains(".flv")
                : type == PLAY_TYPE_VOD_HLS && http && u.contains(".m3u8");
        if (!fits) {
            return -2;
        }
        setPlaying(true);
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        setPlaying(false);
        return 0;
    }

    private void setPlaying(boolean playing) {
        this.playing = playing;
        if (playerView != null) {
            playerView.setKeepScreenOn(playing);
        }
    }

    public boolean isPlaying() {
        return playing;
    }
}
