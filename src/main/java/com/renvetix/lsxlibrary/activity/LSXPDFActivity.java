/*
 * Shows a PDF named by the intent's "url" extra under the "title" heading, reusing a local copy
 * when the database already maps that URL to a file. initData asks LSXPublicUtils.checkFileExist
 * for the cached file. A hit goes straight to loadPDF. A miss goes to downloadFile, which renders
 * the downloaded file and then records its path under the URL. A lookup error only shows its
 * message. The db handle comes from the base class and is shared by the lookup and the save.
 */
package com.renvetix.lsxlibrary.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.renvetix.lsxlibrary.LSXFilePathBean;
import com.renvetix.lsxlibrary.base.LSXBaseAppActivityOfView;
import com.renvetix.lsxlibrary.databinding.ActivityPdfBinding;
import com.renvetix.lsxlibrary.my_interface.LSXOnCheckFileExistListener;
import com.renvetix.lsxlibrary.utils.LSXDownLoadUtil;
import com.renvetix.lsxlibrary.utils.LSXPublicUtils;
import com.renvetix.lsxlibrary.utils.LSXToastUtils;

import java.io.File;

import org.xutils.common.Callback;
import org.xutils.common.util.LogUtil;
import org.xutils.common.util.MD5;
import org.xutils.ex.DbException;

public class LSXPDFActivity extends LSXBaseAppActivityOfView {


    private ActivityPdfBinding binding;
    /**
     * Used both as the database key and to build the download folder and file name, so it must be
     * non-null before downloadFile runs.
     */
    private String mUrl;
    private String title;

    @Override
    protected View onCreateView(Bundle savedInstanceState) {
        binding = ActivityPdfBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }


    @Override
    protected void init() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        mUrl = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        binding.titleLayout.setTitle(title);
        // The URL is the cache key. A file stored under it is opened directly; otherwise the PDF
        // is downloaded and its path saved under the same URL.
        LSXPublicUtils.checkFileExist(db, mUrl, new LSXOnCheckFileExistListener() {
            @Override
            public void onExist(File file) {
                loadPDF(file);
            }

            @Override
            public void onNotExist() {
                downloadFile();
            }

            @Override
            public void onError(String message) {
                LSXToastUtils.show(LSXPDFActivity.this, message);
            }
        });
    }


    @Override
    protected void setListener() {
        binding.titleLayout.setLeftBtnListener(view -> finish());
    }

    /**
     * A null file stands for a failed download. The loading text is hidden first in every case, so
     * it disappears even when opening fails. Render errors from the PDF view show the same toast
     * as a null file.
     */
    private void loadPDF(File file) {
        binding.loadingTv.setVisibility(View.GONE);
        if (file == null) {
            Toast.makeText(this, "文件打开失败，请用PC端查看", Toast.LENGTH_SHORT).show();
        } else {
            binding.pdfView.fromFile(file)
                    .onError(throwable -> Toast.makeText(LSXPDFActivity.this, "文件打开失败，请用PC端查看", Toast.LENGTH_SHORT).show())
                    .load();
        }
    }

    /**
     * The file name is the text after the last "/", so ".../files/report.pdf" is saved as
     * report.pdf. A URL without "/" gives lastIndexOf -1, and the whole URL becomes the name.
     */
    private void downloadFile() {
        // Each URL gets its own folder (its MD5), so two URLs ending in the same name keep two files.
        LSXDownLoadUtil.downloadFile(this, mUrl, LSXPublicUtils.getFilePath(this) + "/" + MD5.md5(mUrl),
                mUrl.substring(mUrl.lastIndexOf("/") + 1), new Callback.ProgressCallback<File>() {
            public void onWaiting() {
                //下载等待
            }

            public void onStarted() {
                //下载开始
            }

            public void onLoading(long total, long current, boolean isDownloading) {//下载中
            }

            @Override
            public void onSuccess(File result) {
                //下载成功
                loadPDF(result);
                // The row is written only after the PDF is already on screen. A DbException is
                // only logged, so the user still sees the document.
                try {
                    // One row per URL. An existing row only gets its path replaced, and
                    // saveOrUpdate writes it back without adding a duplicate.
                    LSXFilePathBean bean = db.selector(LSXFilePathBean.class).where("NAME", "=", mUrl).findFirst();
                    // Null here means this URL has never been stored, so a fresh row keyed by the
                    // URL is created.
                    if (bean == null) {
                        bean = new LSXFilePathBean();
                        bean.setName(mUrl);
                    }
                    bean.setPath(result.getAbsolutePath());
                    db.saveOrUpdate(bean);
                } catch (DbException e) {
                    e.printStackTrace();
                    LogUtil.i("lsx----------downloadFile:保存失败" + e.toString());
                }
            }

            // Passing null routes the failure through loadPDF, which clears the loading text and
            // shows the open-failed toast.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                //下载失败
                loadPDF(null);
            }

            @Override
            public void onCancelled(CancelledException cex) {
                //下载取消
            }

            @Override
            public void onFinished() {
                //下载完成
            }
        });
    }
}
