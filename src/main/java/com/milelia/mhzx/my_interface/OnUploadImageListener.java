/*
 * Callbacks for an image upload: finished with its result, compression failed, or upload failed.
 */
package com.milelia.mhzx.my_interface;

/**
 * 图片上传监听
 */
public interface OnUploadImageListener {
    void onCompleted(String result);

    void onCompressError(String error);

    void onError(String error);
}
