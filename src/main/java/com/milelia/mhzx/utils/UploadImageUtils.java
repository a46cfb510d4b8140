/*
 * Uploads a list of local image files to the server one at a time and reports the combined result
 * to a listener. uploadImages resets the run and starts at index 0. Each image is compressed
 * unless it is a GIF, then posted as multipart. On a success code the result is recorded and the
 * handler is messaged to move to the next index. Once the index reaches the list size, the
 * listener gets either a comma-joined URL string or, in JSON mode, a Gson array of name and URL
 * entries. A failed upload or parse reports onError and ends the run.
 */
package com.milelia.mhzx.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.renvetix.lsxlibrary.my_interface.LSXOnCompressImageListener;
import com.renvetix.lsxlibrary.my_interface.LSXOnRequestCommonCallback;
import com.renvetix.lsxlibrary.utils.LSXImageUtils;
import com.renvetix.lsxlibrary.utils.LSXLogUtils;
import com.renvetix.lsxlibrary.utils.LSXNetUtils;
import com.milelia.mhzx.HttpConstant;
import com.milelia.mhzx.base.BaseDataBean;
import com.milelia.mhzx.base.BaseRequestParams;
import com.milelia.mhzx.bean.ImagesBean;
import com.milelia.mhzx.bean.UploadFileResultBean;
import com.milelia.mhzx.my_interface.OnUploadImageListener;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;

public class UploadImageUtils {

    private final String TAG = "UploadImageUtils";
    private Activity mContext;
    private SpUtils spUtils;
    private ArrayList<String> images;
    private OnUploadImageListener onUploadImageListener;
    private StringBuffer completedImages;
    private ArrayList<ImagesBean> imagesBeans;
    /**
     * Index of the image being handled. It advances only after a successful upload, and the
     * handler compares it with images.size() to decide whether the run is done.
     */
    private int currentIndex = 0;
    /**
     * Chooses the output form. It is read on every success and again at completion, so set it
     * before uploadImages starts a run.
     */
    private boolean isJsonOut = false;

    /**
     * The handler field is initialised during construction and binds to the current thread's
     * Looper. This must therefore run on a thread that has one, and that thread is where
     * completion is delivered.
     */
    public UploadImageUtils(Activity mContext) {
        this.mContext = mContext;
        spUtils = SpUtils.getInstance(mContext);
        completedImages = new StringBuffer();
        imagesBeans = new ArrayList<>();
    }

    /**
     * Clears the previous run's results. An empty list starts nothing, so neither onCompleted nor
     * onError fires. Run one upload per instance at a time, because calling this again mid-run
     * resets the shared index and buffers that the earlier run still writes to.
     */
    public void uploadImages(ArrayList<String> images) {
        this.images = images;
        currentIndex = 0;
        completedImages.setLength(0);
        imagesBeans.clear();
        if (images.size() > 0) {
            compressImage(currentIndex);
        }
    }

    public void setOnUploadImageListener(OnUploadImageListener onUploadImageListener) {
        this.onUploadImageListener = onUploadImageListener;
    }

    private void compressImage(final int index) {
        // Only a .gif or .GIF suffix skips compression; other spellings such as .Gif go through
        // the compressor.
        if (!images.get(index).endsWith(".gif") && !images.get(index).endsWith(".GIF")) {
            LSXImageUtils.compressImages(mContext, images.get(index), new LSXOnCompressImageListener() {
                @Override
                public void onCompleted(String s) {
                    uploadImage(s);
                }

                @Override
                public void onCompressError(String msg) {
                    // On compression failure the error is reported to analytics and the original
                    // file is uploaded, so the run continues.
                    MobclickAgent.reportError(mContext, "CompressError(图片压缩失败):" + msg + "-----path-----" + images.get(index));
                    uploadImage(images.get(index));
                }
            });
        } else {
            uploadImage(images.get(index));
        }
    }

    private void uploadImage(String path) {
        // The URL is the stored base address plus the upload path; with no stored base it is just
        // /api/upload.json.
        BaseRequestParams requestParams = new BaseRequestParams(mContext, spUtils.getBaseUrl() + "/api/upload.json");
        requestParams.addBodyParameter("filedata", new File(path));
        requestParams.addParameter("token", spUtils.getToken());
        requestParams.setMultipart(true);
        LSXNetUtils.post(mContext, requestParams, null, new LSXOnRequestCommonCallback() {
            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String s) {
                try {
                    Gson gson = new Gson();
                    BaseDataBean<UploadFileResultBean> baseDataBeanUploadResult = gson.fromJson(s, new TypeToken<BaseDataBean<UploadFileResultBean>>() {
                    }.getType());
                    // Any other code, like a network or parse failure, reports onError without
                    // advancing currentIndex or messaging the handler. The remaining images are
                    // then never uploaded and onCompleted never fires.
                    if (baseDataBeanUploadResult.get_code() == HttpConstant.SUCCESS_CODE) {
                        if (isJsonOut) {
                            ImagesBean imagesBean = new ImagesBean();
                            imagesBean.setName(baseDataBeanUploadResult.getData().getName());
                            imagesBean.setUrl(baseDataBeanUploadResult.getData().getUrl());
                            imagesBeans.add(imagesBean);
                        } else {
                            // Runs before the increment, so only the last image gets no trailing
                            // comma. For three images the buffer ends as url0,url1,url2.
                            if (currentIndex == images.size() - 1) {
                                completedImages.append(baseDataBeanUploadResult.getData().getUrl());
                            } else {
                                completedImages.append(baseDataBeanUploadResult.getData().getUrl()).append(",");
                            }
                        }
                        currentIndex++;
                        // The next step runs as a fresh message on the handler's thread rather
                        // than inside this network callback.
                        imgUploadHandler.sendEmptyMessage(1);
                    } else {

                        if (onUploadImageListener != null) {
                            onUploadImageListener.onError(baseDataBeanUploadResult.getMsg());
                        }

                        NetUtils.requestError(mContext, s);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    if (onUploadImageListener != null) {
                        onUploadImageListener.onError("上传图片json解析失败：" + e.toString());
                    }
                    LSXLogUtils.e(TAG, "lsx-------------json解析失败：" + e.toString());
                }
            }

            @Override
            public void onError() {
                if (onUploadImageListener != null) {
                    onUploadImageListener.onError("上传图片连接失败");
                }
            }
        });
    }

    public void setJsonOut(boolean jsonOut) {
        isJsonOut = jsonOut;
    }

    private Handler imgUploadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Reached after the last success, for example with currentIndex at 2 for a list of
                // two. Otherwise the next image is compressed.
                if (currentIndex == images.size()) {
                    if (isJsonOut) {
                        if (onUploadImageListener != null) {
                            Gson gson = new Gson();
                            String json = gson.toJson(imagesBeans);
                            LSXLogUtils.i(TAG,"lsx----------------toJson:"+json);
                            onUploadImageListener.onCompleted(json);
                        }
                    } else {
                        if (onUploadImageListener != null) {
                            onUploadImageListener.onCompleted(completedImages.toString());
                        }
                    }
                } else {
                    compressImage(currentIndex);
                }
            }
        }
    };


}
