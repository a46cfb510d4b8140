/*
 * Receives the path of the image the user long-pressed.
 */
package com.renvetix.lsxlibrary.my_interface;

/**
 * 图片长按监听，收到被长按图片的路径。
 */
public interface LSXOnImageLongClickListener {
    void onLongClick(String path);
}
