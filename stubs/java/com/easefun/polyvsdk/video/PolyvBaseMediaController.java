/*
 * Stand-in for the Polyv video SDK, which no registry serves in a usable form: the base of the
 * media controllers PolyvVideoView.setMediaController takes. The video view hands itself to the
 * controller through setMediaPlayer.
 */
package com.easefun.polyvsdk.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class PolyvBaseMediaController extends FrameLayout {

    public PolyvBaseMediaController(Context context) {
        super(context);
    }

    public PolyvBaseMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract void setMediaPlayer(PolyvVideoView player);
}
