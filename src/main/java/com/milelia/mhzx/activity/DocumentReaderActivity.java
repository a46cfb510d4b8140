/*
 * Opens a remote document and picks the route from the file extension. PDFs go to a separate PDF
 * screen and this one closes. Office formats load in the WebView through an online viewer page.
 * Anything else shows a toast and closes. start() packs the name, title and URL into intent
 * extras, and initData reads them back and lets the name alone decide the route. The WebView keeps
 * followed links inside itself, exposes two script callbacks, and the back key walks its history
 * before leaving.
 */
package com.milelia.mhzx.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.renvetix.lsxlibrary.utils.LSXToastUtils;
import com.milelia.mhzx.base.BaseActivityOfView;
import com.milelia.mhzx.databinding.ActivityDocumentReaderBinding;
import com.milelia.mhzx.utils.IntentManager;
import com.milelia.mhzx.utils.PublicUtils;

import java.util.Locale;

/**
 * 文档阅读器
 */
public class DocumentReaderActivity extends BaseActivityOfView {

    private ActivityDocumentReaderBinding binding;
    private String mTitle;
    private String mUrl;
    private String mName;

    public static final String PARAMS_TITLE = "title";
    public static final String PARAMS_URL = "url";
    public static final String PARAMS_NAME = "name";


    /**
     * name is used only for its extension, title fills the header bar, and url is the document
     * address.
     */
    public static void start(Context context,String name, String title, String url) {
        Intent intent = new Intent(context, DocumentReaderActivity.class);
        intent.putExtra(PARAMS_TITLE, title);
        intent.putExtra(PARAMS_URL, url);
        intent.putExtra(PARAMS_NAME, name);
        context.startActivity(intent);
    }


    @Override
    protected void initView() {

    }

    @Override
    protected View onCreateView(Bundle savedInstanceState) {
        binding = ActivityDocumentReaderBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        mTitle = getIntent().getStringExtra(PARAMS_TITLE);
        mUrl = getIntent().getStringExtra(PARAMS_URL);
        mName = getIntent().getStringExtra(PARAMS_NAME);

        binding.publicWebviewTitle.setTitle(mTitle);
        // The WebView is configured before the switch so the Office branch loads with the client
        // and script bridge already attached.
        setupWebView();
        // Example: "Report.DOCX" yields "docx" and takes the Office branch; a null or
        // extension-less name yields "" and falls to the unsupported-format toast.
        switch (getFileType(mName)) {
            case "pdf":
                IntentManager.startToPDFActivity(mContext, mTitle, mUrl);
                finish();
                break;
            case "doc":
            case "docx":
            case "ppt":
            case "pptx":
            case "xls":
            case "xlsx":
                binding.publicWebview.loadUrl("https://view.officeapps.live.com/op/view.aspx?src=" + mUrl);
                break;
            default:
                LSXToastUtils.show(mContext, "不支持的文件格式");
                finish();
                break;
        }
    }

    @Override
    protected void setListener() {

    }

    private void setupWebView() {
        binding.publicWebview.addJavascriptInterface(new AndroidJS(), "JSInterface");
        binding.publicWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading in the same view keeps each followed link inside
                // this WebView instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through pages visited in the WebView; only with no history does the
        // default handling close the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.publicWebview.canGoBack()) {
                binding.publicWebview.goBack();//返回上一页面
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Page script calls these as JSInterface.pdfActivity(...) and
     * JSInterface.thumbnailActivity(...).
     */
    private class AndroidJS {
        @JavascriptInterface
        public void pdfActivity(String title, String url) {
            String name = url.substring(url.lastIndexOf("/") + 1);
            PublicUtils.openFiles(mContext, title, name, url);
        }

        @JavascriptInterface
        public void thumbnailActivity(String url) {
            IntentManager.startToImageBrowseSingleActivity(mContext, url);
        }
    }

    /**
     * 获取文件后缀
     */
    private String getFileType(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return "";
        }
        // The last dot is used, so "a.b.xlsx" gives "xlsx"; Locale.ROOT keeps lower-casing
        // independent of the device language.
        int end = fileName.lastIndexOf('.');
        if (end <= -1) {
            return "";
        }
        return fileName.substring(end + 1).toLowerCase(Locale.ROOT);
    }
}
