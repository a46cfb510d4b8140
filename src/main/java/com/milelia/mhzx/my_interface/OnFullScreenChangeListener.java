/*
 * PolyvPlayerMediaController calls onFullScreen on switching to landscape and onWindow on
 * returning to portrait.
 */
package com.milelia.mhzx.my_interface;

/**
 * 播放器全屏/小窗切换监听
 */
public interface OnFullScreenChangeListener {
    void onFullScreen();

    void onWindow();
}
