/*
 * Receives the downloaded file on success, or a bare failure.
 */
package com.renvetix.lsxlibrary.my_interface;

import java.io.File;

/**
 * 下载结果。
 */
public interface LSXOnDownloadListener {
    void onSuccess(File file);

    void onFailed();
}
