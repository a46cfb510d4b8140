/*
 * Shows a web page in a WebView, taking the URL and title from the intent extras and keeping every
 * link inside the same view. When the page asks for a file, the chooser callback is stored as a
 * pending value: uploadMessageHigh from API 21, uploadMessageLow below that. After camera and
 * storage permission is granted, a camera/gallery sheet is shown, and onActivityResult answers the
 * pending callback, with the newer path compressing the image first. Cancel, denial and non-OK
 * results go through uploadMessageRelease, which answers with null. JavaScript alerts act as
 * commands through the prefixes "file|", "image|" and "close".
 */
package com.milelia.mhzx.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import com.renvetix.lsxlibrary.my_interface.LSXOnCompressImageListener;
import com.renvetix.lsxlibrary.utils.LSXFileUtil;
import com.renvetix.lsxlibrary.utils.LSXImageUtils;
import com.renvetix.lsxlibrary.utils.LSXLogUtils;
import com.renvetix.lsxlibrary.utils.LSXStatusBarUtil;
import com.renvetix.lsxlibrary.views.ChoosePicDialog;
import com.renvetix.lsxlibrary.views.LoadingDialog;
import com.renvetix.lsxlibrary.views.TitleLayout;
import com.milelia.mhzx.R;
import com.milelia.mhzx.base.BaseActivity;
import com.milelia.mhzx.utils.IntentManager;
import com.milelia.mhzx.utils.PublicUtils;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class WebViewActivity extends BaseActivity {

    private WebView webView;

    private TitleLayout mTitle;
    /**
     * Set by the camera sheet item just before the camera starts, and read back in
     * onActivityResult for CAMERA_REQUEST_CODE.
     */
    private String cameraPath = "";//照相地址路径

    /**
     * These two codes tell onActivityResult which picker produced the result.
     */
    private final int CAMERA_REQUEST_CODE = 10001;
    private final int GALLERY_REQUEST_CODE = 10002;

    /**
     * 当android版本在5.0以下的时候,选择文件消息的回调记录
     */
    private ValueCallback<Uri> uploadMessageLow;

    /**
     * 当android版本在5.0以上的时候,选择文件消息的回调记录
     */
    public ValueCallback<Uri[]> uploadMessageHigh;

    @Override
    protected int onCreateView(Bundle savedInstanceState) {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initView() {
        LSXStatusBarUtil.setStatusBarColor(mContext, getResources().getColor(R.color.theme_color));
        webView = findViewById(R.id.web_view);
        mTitle = findViewById(R.id.web_view_title);
        initWebSetting();
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra("url");
        webView.loadUrl(url);
        mTitle.setTitle(getIntent().getStringExtra("title"));
        LSXLogUtils.i(getClass().getName(), "lsx-----------openWebView:" + getIntent().getStringExtra("url"));
    }

    @Override
    protected void setListener() {

        mTitle.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A non-OK result, such as backing out of the camera or gallery, answers the pending
        // callbacks with null so the page's chooser request does not stay open.
        if (resultCode == RESULT_OK) {
            // From API 21 the picked image goes through uploadImage to uploadMessageHigh. Below
            // that, uploadMessageLow is used.
            if (Build.VERSION.SDK_INT >= 21) {
                if (requestCode == CAMERA_REQUEST_CODE) {
                    uploadImage(cameraPath);
                } else if (requestCode == GALLERY_REQUEST_CODE) {
                    // The gallery returns a content Uri, which is turned into a file path so
                    // uploadImage can compress the file.
                    uploadImage(LSXFileUtil.getPathOfUri(mContext, data.getData()));
                }
            } else {
                if (requestCode == CAMERA_REQUEST_CODE || requestCode == GALLERY_REQUEST_CODE) {
                    if (null == uploadMessageLow) {
                        return;
                    }

                    // Below API 21 the picked Uri is passed on unchanged, without compression. The
                    // field is then cleared so a later result cannot answer it a second time.
                    Uri result = data == null ? null : data.getData();
                    uploadMessageLow.onReceiveValue(result);
                    uploadMessageLow = null;
                }
            }
        } else {
            uploadMessageRelease();
        }
    }

    private void initWebSetting() {

        WebSettings settings = webView.getSettings();

        settings.setUseWideViewPort(true);//将图片调整到适合webView的大小
        settings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        settings.setDomStorageEnabled(true);//设置适应Html5 重点是这个设置
        settings.setDefaultTextEncodingName("UTF-8");
        // Content URIs stay readable while file access and file-URL cross access are switched off.
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        String ua = settings.getUserAgentString();
        // The default user agent is kept and the suffix is appended, so the server sees both.
        settings.setUserAgentString(ua + "; app-vendor.example");

        webView.setWebViewClient(new MyWebClient());
        webView.setWebChromeClient(new MyWebChromeClient());
    }

    private class MyWebClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps navigation inside this WebView instead
            // of handing it to another app.
            webView.loadUrl(url);//強制要求點擊後仍在當前的WebView顯示，不調用系統瀏覽器
            return true;
        }
    }

    private class MyWebChromeClient extends WebChromeClient {
        //选择文件
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Only one callback is tracked. A still-pending one from an earlier request is
            // answered with null before it is replaced.
            if (uploadMessageHigh != null) {
                uploadMessageHigh.onReceiveValue(null);
                uploadMessageHigh = null;
            }
            uploadMessageHigh = filePathCallback;

            showChooseDialog();
            // Returning true means the result will arrive later through filePathCallback, from
            // onActivityResult or uploadMessageRelease.
            return true;
        }

        //旧版WebView的选择文件回调
        protected void openFileChooser(ValueCallback valueCallback, String acceptType) {
            if (uploadMessageLow != null) {
                uploadMessageLow.onReceiveValue(null);
                uploadMessageLow = null;
            }
            uploadMessageLow = valueCallback;
            showChooseDialog();
        }

        //旧版WebView的选择文件回调
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            if (uploadMessageLow != null) {
                uploadMessageLow.onReceiveValue(null);
                uploadMessageLow = null;
            }
            uploadMessageLow = valueCallback;
            showChooseDialog();
        }

        @Override
        public boolean onJsAlert(WebView webview, final String url, final String message, JsResult result) {
            // The message is handled on the UI thread, because it opens activities and dialogs.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LSXLogUtils.i(getClass().getName(), "lsx-----------message:" + message);
                    // For "file|/docs/a.pdf" the name passed is "a.pdf" (the text after the last
                    // "/") and the path is "/docs/a.pdf".
                    if (message.startsWith("file|")) {
                        PublicUtils.openFiles(mContext, getResources().getString(R.string.details), message.substring(message.lastIndexOf("/") + 1), message.replace("file|", ""));
                    } else if (message.startsWith("image|")) {
                        ArrayList<String> images = new ArrayList<>();
                        images.add(message.replace("image|", ""));
                        IntentManager.startToImageBrowseActivity(mContext, images, 0);
                    } else {
                        try {
                            // Any other text is shown in a dialog with "close|" removed. For
                            // "close|Saved" the dialog shows "Saved", and OK finishes the activity
                            // because the raw message starts with "close".
                            new AlertDialog.Builder(mContext).setMessage(message.replace("close|", "")).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (message.startsWith("close")) {
                                        finish();
                                    }

                                }
                            }).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });


            // The alert is confirmed at once, without waiting for the dialog. Returning true stops
            // the WebView from showing its own alert.
            result.confirm();
            return true;


        }
    }


    private void showChooseDialog() {
        // Both permission outcomes are handled, so the pending callback is answered on grant as
        // well as on denial.
        AndPermission.with(mContext).permission(Permission.CAMERA, Permission.STORAGE).callback(new PermissionListener() {
            @Override
            public void onSucceed(int i, List<String> list) {
                // Cancelling and touching outside are turned off, so the sheet's cancel button,
                // whose listener calls uploadMessageRelease, is the way out without picking.
                ChoosePicDialog dialog = new ChoosePicDialog(mContext, true).setCancelable(false).setCanceledOnTouchOutside(false).addSheetItem("拍照", ChoosePicDialog.SheetItemColor.Blue, new ChoosePicDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // A new camera file path is stored before the camera opens, so
                        // onActivityResult can find the photo.
                        cameraPath = LSXFileUtil.getCameraUri(mContext);
                        PublicUtils.openCamera(mContext, cameraPath, CAMERA_REQUEST_CODE);
                    }
                }).addSheetItem("相册", ChoosePicDialog.SheetItemColor.Blue, new ChoosePicDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        goForPicFile();
                    }
                });
                dialog.show();
                dialog.setCancleListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        uploadMessageRelease();
                    }
                });
            }

            @Override
            public void onFailed(int i, List<String> list) {
                // On denial the pending callback is released first, and then the settings dialog
                // is shown.
                uploadMessageRelease();
                AndPermission.defaultSettingDialog(mContext).setTitle("缺少权限").setMessage("该功能需要应用获取读写存储权限，否则无法使用该功能").setPositiveButton("好的，去设置").show();
            }
        }).start();
    }


    /**
     * 调用相册选择图片的方法
     */
    public void goForPicFile() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, GALLERY_REQUEST_CODE);
    }

    /**
     * Answers whichever callbacks are pending with null and clears them, so the next chooser
     * request starts empty.
     */
    private void uploadMessageRelease() {
        if (uploadMessageHigh != null) {
            uploadMessageHigh.onReceiveValue(null);
            uploadMessageHigh = null;
        }
        if (uploadMessageLow != null) {
            uploadMessageLow.onReceiveValue(null);
            uploadMessageLow = null;
        }
    }

    /**
     * 上传照片
     */
    private void uploadImage(final String path) {
        // Only the API 21+ callback is served here. With nothing pending, no compression is
        // started.
        if (null == uploadMessageHigh) {
            return;
        }
        final LoadingDialog loadingDialog = new LoadingDialog(mContext);
        loadingDialog.show();
        LSXImageUtils.compressImages(mContext, path, new LSXOnCompressImageListener() {
            @Override
            public void onCompleted(String url) {
                // The compressed file's Uri is delivered, and the field is cleared so it is
                // answered once.
                Uri[] result = {LSXFileUtil.getUriOfFile(mContext, new File(url))};

                uploadMessageHigh.onReceiveValue(result);
                uploadMessageHigh = null;
                loadingDialog.dismiss();
            }

            @Override
            public void onCompressError(String error) {
                // If compression fails, the original file is sent instead, and the error and path
                // are reported to analytics.
                Uri[] result = {LSXFileUtil.getUriOfFile(mContext, new File(path))};

                uploadMessageHigh.onReceiveValue(result);
                uploadMessageHigh = null;
                MobclickAgent.reportError(mContext, "CompressError(图片压缩失败):" + error + "-----path-----" + path);
                loadingDialog.dismiss();
            }
        });
    }
}
