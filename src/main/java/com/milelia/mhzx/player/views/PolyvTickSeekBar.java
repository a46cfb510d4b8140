package com.milelia.mhzx.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * 横屏控制栏的进度条
 */
public class PolyvTickSeekBar extends SeekBar {

    public PolyvTickSeekBar(Context context) {
        super(context);
    }

    public PolyvTickSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
