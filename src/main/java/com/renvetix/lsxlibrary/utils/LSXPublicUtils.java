/*
 * Static helpers for the app: version and package info, app-specific download and picture
 * directories, Base64 images, camera launching, the xUtils database config, cached-file lookup,
 * saving a remote image to the gallery, double-back exit, dp conversion, the keyboard, analytics
 * startup and a scroll-bottom test. The one static state is exitTime, shared by every call to
 * exit.
 */
package com.renvetix.lsxlibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.renvetix.lsxlibrary.LSXFilePathBean;
import com.renvetix.lsxlibrary.constant.LSXConstant;
import com.renvetix.lsxlibrary.my_interface.LSXOnCheckFileExistListener;
import com.umeng.commonsdk.UMConfigure;

import org.xutils.DbManager;
import org.xutils.common.Callback;
import org.xutils.ex.DbException;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * 公共工具
 */
public class LSXPublicUtils {

    // 上次按返回键的时间，用于“再按一次退出”
    private static long exitTime = 0;

    /**
     * 版本名称，读取失败时为空字符串
     */
    public static String getVersionName(Context context) {
        try {
            // Reads versionName of this app's own package; returns an empty string if the lookup
            // fails.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * 下载文件目录（以 / 结尾）
     */
    public static String getFilePath(Context context) {
        // An app-specific external directory, so no storage permission is needed; mkdirs does
        // nothing when it already exists. The trailing slash lets callers append a file name
        // directly.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        dir.mkdirs();
        return dir.getAbsolutePath() + "/";
    }

    /**
     * 图片目录（拍照、压缩后的图片，以 / 结尾）
     */
    public static String getImagePath(Context context) {
        // LSXFileUtil.getCameraUri builds its photo paths on this directory.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        return dir.getAbsolutePath() + "/";
    }

    /**
     * Base64 图片字符串转 Bitmap（可带 "data:image/...;base64," 前缀），无法解析时返回 null
     */
    public static Bitmap stringToBitmap(String string) {
        try {
            // Without a comma, indexOf returns −1 and substring(0) keeps the whole string, so both
            // raw Base64 and data-URI input work.
            byte[] bytes = Base64.decode(string.substring(string.indexOf(',') + 1), Base64.DEFAULT);
            // decodeByteArray returns null for bytes that are not an image; bad Base64 instead
            // throws IllegalArgumentException, caught below.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 打开相机，照片写入 path，结果回到 activity 的 onActivityResult
     */
    public static void openCamera(Activity activity, String path, int requestCode) {
        activity.startActivityForResult(cameraIntent(activity, path), requestCode);
    }

    /**
     * 打开相机，结果回到 fragment 的 onActivityResult
     */
    public static void openCamera(Activity activity, Fragment fragment, String path, int requestCode) {
        fragment.startActivityForResult(cameraIntent(activity, path), requestCode);
    }

    /**
     * Shared by both openCamera overloads, so only the component that receives the result differs.
     */
    private static Intent cameraIntent(Activity activity, String path) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera app writes the full-size photo to this Uri instead of returning a thumbnail.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, LSXFileUtil.getUriOfFile(activity, new File(path)));
        // The grant flags let the camera app write to the FileProvider content Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }

    /**
     * 数据库配置，表由 xUtils 按实体类的 @Table 注解创建
     */
    public static DbManager.DaoConfig initDb(Context context) {
        // The name and version are fixed, so every base activity calling x.getDb with this config
        // opens the same database.
        return new DbManager.DaoConfig()
                .setDbName("lsx.db")
                .setDbVersion(1)
                .setAllowTransaction(true);
    }

    /**
     * 按名称查找已保存的文件：记录存在且文件还在时 onExist，否则 onNotExist，查询出错时 onError
     */
    public static void checkFileExist(DbManager db, String name, LSXOnCheckFileExistListener listener) {
        try {
            // findFirst returns null when no row matches, which leads to onNotExist.
            LSXFilePathBean bean = db.selector(LSXFilePathBean.class).where("NAME", "=", name).findFirst();
            // A row whose file has since been deleted also reports onNotExist, not a stale file.
            if (bean != null && bean.getPath() != null && new File(bean.getPath()).exists()) {
                // Runs synchronously on the calling thread; each call reaches exactly one of the
                // three listener methods.
                listener.onExist(new File(bean.getPath()));
            } else {
                listener.onNotExist();
            }
        } catch (DbException e) {
            e.printStackTrace();
            listener.onError("文件查询失败：" + e.getMessage());
        }
    }

    /**
     * 下载图片（网络地址或本地路径）并保存到系统相册
     */
    public static void downloadToPictureFolder(final Activity activity, String url) {
        // Saved under a fixed sub-folder of the app's own Pictures directory before being copied
        // to the gallery.
        File dir = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), LSXConstant.DOWNLOAD_IMG_FOLDER_NAME);
        dir.mkdirs();
        RequestParams params = new RequestParams(url);
        params.setSaveFilePath(new File(dir, System.currentTimeMillis() + ".jpg").getAbsolutePath());
        // With auto-rename off, the file keeps the exact millisecond name set above.
        params.setAutoRename(false);
        x.http().get(params, new Callback.CommonCallback<File>() {
            @Override
            public void onSuccess(File file) {
                try {
                    // insertImage copies the file into the system media store, which is what makes
                    // it show up in the gallery.
                    MediaStore.Images.Media.insertImage(activity.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
                    LSXToastUtils.show(activity, "图片已保存到相册");
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    LSXToastUtils.show(activity, "保存失败");
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                LSXLogUtils.e("LSXPublicUtils", "lsx----------保存图片失败：" + ex);
                LSXToastUtils.show(activity, "保存失败");
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * 再按一次退出：两秒内第二次调用时结束 activity
     */
    public static void exit(Activity activity) {
        // exitTime starts at 0, so the first call always shows the toast. Example: a press at t =
        // 10000 ms sets exitTime; a press at 11500 ms is 1500 ms later and finishes; one at 12000
        // ms also finishes, since exactly 2000 is not greater than 2000.
        if (System.currentTimeMillis() - exitTime > 2000) {
            LSXToastUtils.show(activity, "再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            activity.finish();
        }
    }

    /**
     * dp 转 px（四舍五入）
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // The 0.5 rounds to nearest before truncation. Example: 10dp at density 2.75 gives 27.5 +
        // 0.5 = 28px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 隐藏软键盘
     */
    public static void hideKeyBoard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Any view attached to the window can supply the token.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 友盟正式初始化（预初始化在 LSXBaseApplication 中）
     */
    public static void initUmeng(Context context) {
        // Uses the app key constant, channel "Office", phone device type and an empty final
        // argument.
        UMConfigure.init(context, LSXConstant.UMENG_APP_KEY, "Office", UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    /**
     * RecyclerView 是否已滑到底部
     */
    public static boolean isSlideToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) return false;
        // True when the visible extent plus the scroll offset reaches the full range. Example:
        // range 3000, extent 1000, offset 2000 gives true. Content shorter than the view also
        // counts as bottom.
        return recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()
                >= recyclerView.computeVerticalScrollRange();
    }
}
