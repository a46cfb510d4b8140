/*
 * Reports whether a cached local file exists, is missing, or lookup failed.
 */
package com.renvetix.lsxlibrary.my_interface;

import java.io.File;

/**
 * 本地缓存文件检查结果。
 */
public interface LSXOnCheckFileExistListener {
    void onExist(File file);

    void onNotExist();

    void onError(String message);
}
