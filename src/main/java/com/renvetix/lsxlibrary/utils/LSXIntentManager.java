/*
 * Starts library screens: the scanner, the image browser, the photo picker and the PDF viewer.
 * Scanning and picking first request runtime permission through AndPermission. On grant they build
 * the intent and start it for a result from the Activity or the Fragment, so that the result
 * returns to whichever one launched it. On denial they show AndPermission's settings dialog.
 * Browsing and PDF viewing start directly, with no permission check and no result. Extras use the
 * keys "title", "url", "theme", "position" and "bundle", which the target activities must read
 * with the same names.
 */
package com.renvetix.lsxlibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.foamtrace.photopicker.SelectModel;
import com.foamtrace.photopicker.intent.PhotoPickerIntent;
import com.renvetix.lsxlibrary.R;
import com.renvetix.lsxlibrary.activity.GalleryActivity;
import com.renvetix.lsxlibrary.activity.LSXPDFActivity;
import com.renvetix.lsxlibrary.activity.ScanActivity;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * All members are static and hold no state. Each method builds and starts one intent.
 */
public class LSXIntentManager {
    /**
     * 前往扫描
     *
     * @param mContext
     */
    public static void startToScanActivity(final Activity mContext, final String title, final int scanRequestCode) {
        // The requestCode given to onSucceed is the permission request's code. scanRequestCode is
        // the one passed to startActivityForResult and comes back in onActivityResult.
        AndPermission.with(mContext).permission(Permission.CAMERA).callback(new PermissionListener() {
            @Override
            public void onSucceed(int requestCode, List<String> grantPermissions) {
                Intent intent = new Intent(mContext, ScanActivity.class);
                // The title goes to ScanActivity under the key "title".
                intent.putExtra("title", title);
                // The scan result returns to this activity's onActivityResult with
                // scanRequestCode.
                mContext.startActivityForResult(intent, scanRequestCode);
            }

            @Override
            public void onFailed(int requestCode, List<String> deniedPermissions) {
                // On denial, the positive button leads to the permission settings. The cancel
                // button has no listener, so it only closes the dialog.
                AndPermission.defaultSettingDialog(mContext).setTitle(R.string.no_permission)
                        .setMessage(R.string.no_camera_permission).setNegativeButton(R.string.cancel, null).setPositiveButton(R.string.set_permission).show();
            }
        }).start();
    }

    /**
     * 前往扫描
     *
     * @param mContext
     */
    public static void startToScanActivity(final Context mContext, final Fragment fragment,
                                           final String title, final int scanRequestCode) {
        // Permission is requested through the Context, but the result goes to the fragment's
        // onActivityResult because the fragment starts the activity.
        AndPermission.with(mContext).permission(Permission.CAMERA).callback(new PermissionListener() {
            @Override
            public void onSucceed(int requestCode, List<String> grantPermissions) {
                Intent intent = new Intent(mContext, ScanActivity.class);
                intent.putExtra("title", title);
                fragment.startActivityForResult(intent, scanRequestCode);
            }

            @Override
            public void onFailed(int requestCode, List<String> deniedPermissions) {
                AndPermission.defaultSettingDialog(mContext).setTitle(R.string.no_permission)
                        .setMessage(R.string.no_camera_permission).setNegativeButton(R.string.cancel, null).setPositiveButton(R.string.set_permission).show();
            }
        }).start();
    }


    public static void startToImageBrowseActivity(Context context, ArrayList<String> themes, int position) {
        //跳转至浏览大图界面
        Intent intent = new Intent(context, GalleryActivity.class);
        // The image list and start position travel inside a Bundle stored under "bundle", not as
        // top-level extras, so the receiver must unwrap that Bundle first.
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("theme", themes);
        bundle.putInt("position", position);
        intent.putExtra("bundle", bundle);
        // Pass an Activity context, because no FLAG_ACTIVITY_NEW_TASK is added here.
        context.startActivity(intent);
    }

    public static void startToImageBrowseSingleActivity(Context context, String imagePath) {
        //跳转至浏览大图界面
        Intent intent = new Intent(context, GalleryActivity.class);
        Bundle bundle = new Bundle();
        // One path is wrapped into a one-element list at position 0 so it uses the same
        // GalleryActivity contract as browsing many images.
        ArrayList<String> themes = new ArrayList<>();
        themes.add(imagePath);
        bundle.putStringArrayList("theme", themes);
        bundle.putInt("position", 0);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }


    /**
     * 选择图片
     *
     * @param mContext
     * @param requestcode
     * @param imgs        已选择的图片
     * @param maxNum      最多可选择数量
     */
    public static void startToGallery(final Activity mContext, final int requestcode, final ArrayList<String> imgs, final int maxNum) {
        // Camera and storage are requested together before the multi-select picker opens.
        AndPermission.with(mContext).permission(Permission.CAMERA, Permission.STORAGE).callback(new PermissionListener() {
            @Override
            public void onSucceed(int requestCode, List<String> grantPermissions) {
                PhotoPickerIntent intent = new PhotoPickerIntent(mContext);
                intent.setSelectModel(SelectModel.MULTI);
                intent.setShowCarema(false);
                // imgs are passed as the already selected paths and maxNum as the selection limit.
                intent.setSelectedPaths(imgs);
                intent.setMaxTotal(maxNum);
                mContext.startActivityForResult(intent, requestcode);
            }

            @Override
            public void onFailed(int requestCode, List<String> deniedPermissions) {
                AndPermission.defaultSettingDialog(mContext).setTitle(R.string.no_permission)
                        .setMessage(R.string.no_camera_permission).setPositiveButton(R.string.set_permission).setNegativeButton(R.string.cancel, null).show();
            }
        }).start();
    }

    /**
     * 选择图片
     *
     * @param mContext
     * @param fragment
     * @param requestcode
     * @param imgs        已选择的图片
     * @param maxNum      最多可选择数量
     */
    public static void startToGallery(final Activity mContext, final Fragment fragment, final int requestcode,
                                      final ArrayList<String> imgs, final int maxNum) {
        // The Activity serves the permission request and the intent, while the fragment receives
        // the picked paths in its onActivityResult.
        AndPermission.with(mContext).permission(Permission.CAMERA, Permission.STORAGE).callback(new PermissionListener() {
            @Override
            public void onSucceed(int requestCode, List<String> grantPermissions) {
                PhotoPickerIntent intent = new PhotoPickerIntent(mContext);
                intent.setSelectModel(SelectModel.MULTI);
                intent.setShowCarema(false);
                intent.setSelectedPaths(imgs);
                intent.setMaxTotal(maxNum);
                fragment.startActivityForResult(intent, requestcode);
            }

            @Override
            public void onFailed(int requestCode, List<String> deniedPermissions) {
                AndPermission.defaultSettingDialog(mContext).setTitle(R.string.no_permission)
                        .setMessage(R.string.no_camera_permission).setPositiveButton(R.string.set_permission).setNegativeButton(R.string.cancel, null).show();
            }
        }).start();
    }


    /**
     * 选择图片
     *
     * @param mContext
     * @param requestcode
     */
    public static void startToSingleGallery(final Activity mContext, final int requestcode) {
        AndPermission.with(mContext).permission(Permission.CAMERA, Permission.STORAGE).callback(new PermissionListener() {
            @Override
            public void onSucceed(int requestCode, List<String> grantPermissions) {
                PhotoPickerIntent intent = new PhotoPickerIntent(mContext);
                // Single-select mode passes neither a selected list nor a limit.
                intent.setSelectModel(SelectModel.SINGLE);
                intent.setShowCarema(false);
                mContext.startActivityForResult(intent, requestcode);
            }

            @Override
            public void onFailed(int requestCode, List<String> deniedPermissions) {
                AndPermission.defaultSettingDialog(mContext).setTitle(R.string.no_permission)
                        .setMessage(R.string.no_camera_permission).setPositiveButton(R.string.set_permission).setNegativeButton(R.string.cancel, null).show();
            }
        }).start();
    }

    /**
     * 选择图片
     *
     * @param mContext
     * @param fragment
     * @param requestcode
     */
    public static void startToSingleGallery(final Activity mContext, final Fragment fragment, final int requestcode) {
        AndPermission.with(mContext).permission(Permission.CAMERA, Permission.STORAGE).callback(new PermissionListener() {
            @Override
            public void onSucceed(int requestCode, List<String> grantPermissions) {
                PhotoPickerIntent intent = new PhotoPickerIntent(mContext);
                intent.setSelectModel(SelectModel.SINGLE);
                intent.setShowCarema(false);
                // The result returns to the fragment under requestcode.
                fragment.startActivityForResult(intent, requestcode);
            }

            @Override
            public void onFailed(int requestCode, List<String> deniedPermissions) {
                AndPermission.defaultSettingDialog(mContext).setTitle(R.string.no_permission)
                        .setMessage(R.string.no_camera_permission).setPositiveButton(R.string.set_permission).setNegativeButton(R.string.cancel, null).show();
            }
        }).start();
    }

    /**
     * 查看PDF
     */
    public static void startToPDFActivity(Context context, String title, String url) {
        // Title and URL travel as top-level extras. There is no permission check, and no result is
        // expected.
        Intent intent = new Intent(context, LSXPDFActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

}
