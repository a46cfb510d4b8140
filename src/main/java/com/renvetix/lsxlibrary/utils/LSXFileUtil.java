/*
 * Builds paths and Uris for camera photos, and turns a picked Uri back into a file path.
 * getUriOfFile is also used by LSXPublicUtils.cameraIntent to give the camera app its output
 * target.
 */
package com.renvetix.lsxlibrary.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 文件与 Uri 工具
 */
public class LSXFileUtil {

    /**
     * 新的拍照文件路径（图片目录下，以当前时间命名）
     */
    public static String getCameraUri(Activity activity) {
        // Returns a path string, not a Uri: the image directory, which ends in a slash, plus the
        // current millisecond time and ".jpg", so two calls in the same millisecond give the same
        // path.
        return LSXPublicUtils.getImagePath(activity) + System.currentTimeMillis() + ".jpg";
    }

    /**
     * 文件的 Uri：7.0 及以上通过 FileProvider（授权为 包名.provider），以下为 file:// Uri
     */
    public static Uri getUriOfFile(Activity activity, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(activity, LSXPublicUtils.getPackageName(activity) + ".provider", file);
        }
        return Uri.fromFile(file);
    }

    /**
     * Uri 对应的文件路径：file Uri 取其路径，content Uri 查询媒体库的 DATA 列；查不到时返回 null
     */
    public static String getPathOfUri(Activity activity, Uri uri) {
        if (uri == null) return null;
        // A file Uri already holds the path, so no query is needed.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        // Any other Uri is queried for the single media DATA column; a null cursor, an empty
        // result or a missing column all leave path null.
        Cursor cursor = activity.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index >= 0) path = cursor.getString(index);
            }
            // Closed once any row has been read, whether or not a path was found.
            cursor.close();
        }
        return path;
    }
}
