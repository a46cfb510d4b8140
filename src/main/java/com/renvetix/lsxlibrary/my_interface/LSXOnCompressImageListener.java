/*
 * Receives the compressed image path, or an error message on failure.
 */
package com.renvetix.lsxlibrary.my_interface;

/**
 * 图片压缩结果：onCompleted 收到压缩后文件的路径，onCompressError 收到错误信息。
 */
public interface LSXOnCompressImageListener {
    void onCompleted(String path);

    void onCompressError(String msg);
}
