/*
 * Reports which picture source the user chose, or a cancel.
 */
package com.renvetix.lsxlibrary.my_interface;

/**
 * 选择图片方式：拍照、相册或取消。
 */
public interface LSXOnChoosePictureListener {
    void onCamera();

    void onGallery();

    void onCancel();
}
