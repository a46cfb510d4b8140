/*
 * Downloads files through two libraries, each with its own progress dialog and result callback.
 * downloadFile asks xUtils for an HTTP GET only when external storage is mounted. It saves to
 * dirPath/s, creating the directory first, and forwards every xUtils callback to the caller's
 * ProgressCallback after logging. Its ProgressDialog is built up front but only appears on the
 * first progress tick, and it is dismissed on success, error, cancel and finish. updateApkDownload
 * uses FileDownloader to fetch an APK into a path built from LSXPublicUtils, always downloading
 * again, and drives a dialog that the caller owns. Success reaches LSXOnDownloadListener on the UI
 * thread after a 2 second delay.
 */
package com.renvetix.lsxlibrary.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Environment;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.renvetix.lsxlibrary.my_interface.LSXOnDownloadListener;

import java.io.File;

import org.xutils.common.Callback;
import org.xutils.common.util.LogUtil;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class LSXDownLoadUtil {
    /**
     * Only updateApkDownload logs under this tag; downloadFile logs through xUtils LogUtil.
     */
    private static final String TAG = "LSX_DOWNLOADS_UTILS";
    /**
     * 下载文件
     *
     * @param context 上下文
     */
    public static void downloadFile(Context context, final String url_string, String dirPath, final String s, final Callback.ProgressCallback<File> onCallBack) {
        // When storage is not mounted the method returns with no request and no callback, so the
        // caller hears nothing.
        String status = Environment.getExternalStorageState();
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            // Not cancelable, so the back key cannot close it while a download runs. It is not
            // shown yet; onLoading shows it.
            final ProgressDialog mProgressDialog = new ProgressDialog(context);
            mProgressDialog.setCancelable(false);
            RequestParams params = new RequestParams(url_string);
            // mkdirs creates every missing parent, so the save path below has a directory to land
            // in.
            if(!(new File(dirPath).exists())){
                new File(dirPath).mkdirs();
            }
            // For example, dirPath "/sdcard/app" and s "a.pdf" give "/sdcard/app/a.pdf".
            params.setSaveFilePath(dirPath + "/"+s);
            // With auto-rename off, xUtils keeps the exact name s rather than a name taken from
            // the response.
            params.setAutoRename(false);
            x.http().get(params, new Callback.ProgressCallback<File>() {
                @Override
                public void onSuccess(File file) {
                    LogUtil.i("lsx----------下载成功:" + file.getPath());
                    // Any exception from dismissing the dialog or from the caller's callback is
                    // caught and printed, so it does not propagate back into xUtils.
                    try {
                        mProgressDialog.dismiss();
                        if (onCallBack != null) {
                            onCallBack.onSuccess(file);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable throwable, boolean b) {
                    LogUtil.i("lsx----------下载失败:" + throwable.toString());
                    try {
                        mProgressDialog.dismiss();
                        if (onCallBack != null) {
                            onCallBack.onError(throwable, b);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCancelled(CancelledException e) {
                    LogUtil.i("lsx----------取消下载");
                    try {
                        mProgressDialog.dismiss();
                        if (onCallBack != null) {
                            onCallBack.onCancelled(e);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onFinished() {
                    LogUtil.i("lsx----------结束下载");
                    try {
                        // onFinished follows success, error or cancel, so the dialog is dismissed
                        // a second time here. Dismissing a dialog that is already dismissed has no
                        // effect.
                        mProgressDialog.dismiss();
                        if (onCallBack != null) {
                            onCallBack.onFinished();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onWaiting() {
                    LogUtil.i("lsx----------等待下载");
                    // Unlike the other callbacks, onWaiting and onStarted have no try/catch, so an
                    // exception thrown by the caller's callback here is not caught.
                    if (onCallBack != null) {
                        onCallBack.onWaiting();
                    }
                }

                @Override
                public void onStarted() {
                    LogUtil.i("lsx----------开始下载："+url_string);
                    if (onCallBack != null) {
                        onCallBack.onStarted();
                    }
                }

                @Override
                public void onLoading(long totals, long current, boolean b) {
                    try {
                        // Style, message and show are applied on every tick, so the dialog first
                        // becomes visible when bytes start arriving. Nothing is shown while
                        // waiting or starting.
                        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                        mProgressDialog.setMessage("正在下载中......");
                        mProgressDialog.show();
                        mProgressDialog.setMax(100);
                        // Percent is current divided by one hundredth of the total, in long
                        // arithmetic. For example, totals 250000 and current 125000 give 125000 /
                        // 2500 = 50. The guard skips totals under 100, including an unknown
                        // length, where totals / 100 would be 0 and the division would throw.
                        if (totals >= 100) {
                            mProgressDialog.setProgress((int) (current / (totals / 100)));
                        }
                        if (onCallBack != null) {
                            onCallBack.onLoading(totals, current, b);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }


    /**
     * The caller owns progressDialog and must show it and set its max to 100. This method only
     * sets a percentage on it and dismisses it.
     */
    public static void updateApkDownload(final Activity mContext, String url, final ProgressDialog progressDialog, final LSXOnDownloadListener onDownloadListener) {
        // setup runs on every call so that getImpl below works.
        FileDownloader.setup(mContext);
        String fileDir = LSXPublicUtils.getFilePath(mContext);
        String apkName = LSXPublicUtils.getPackageName(mContext);
        // No separator is added, so the directory string must already end with one. With package
        // name "com.x.app" the file is fileDir + "com.x.app.apk".
        String filePath = fileDir + apkName + ".apk";
        // Forcing a re-download makes FileDownloader fetch again even when a completed file
        // already sits at this path.
        FileDownloader.getImpl().create(url).setPath(filePath).setForceReDownload(true).setListener(new FileDownloadListener() {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                LSXLogUtils.i(TAG, "lsx--------等待");
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                // 总大小未知或不足100字节时无法按百分比计算
                if (totalBytes >= 100) {
                    // Integer arithmetic: 5000000 of 10000000 bytes gives 5000000 / 100000 = 50.
                    progressDialog.setProgress(soFarBytes / (totalBytes / 100));
                }
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                LSXLogUtils.i(TAG, "lsx--------完成：" + filePath);
                // A background thread waits 2 seconds, then posts the dismiss and the success call
                // to the UI thread. If the sleep is interrupted, neither happens.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(2000);
                            mContext.runOnUiThread(() -> {
                                progressDialog.dismiss();
                                if (onDownloadListener != null) {
                                    // The listener receives a new File built from filePath, not
                                    // the task's own path.
                                    onDownloadListener.onSuccess(new File(filePath));
                                }
                            });
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }

            // A pause leaves the dialog open and tells the listener nothing.
            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                LSXLogUtils.i(TAG, "lsx--------错误：" + e.toString());
                progressDialog.dismiss();
                if (onDownloadListener != null) {
                    onDownloadListener.onFailed();
                }
            }

            @Override
            protected void warn(BaseDownloadTask task) {
                // warn logs "same", and it reports exactly like error: dismiss, then onFailed. The
                // listener cannot tell the two cases apart.
                LSXLogUtils.i(TAG, "lsx--------相同：");
                progressDialog.dismiss();
                if (onDownloadListener != null) {
                    onDownloadListener.onFailed();
                }
            }
        }).start();
    }
}
