/*
 * Sends the app's server requests and interprets the replies. Each public method builds a
 * BaseRequestParams from the SpUtils base URL plus an endpoint path, adds the token and ids, and
 * passes it to the inherited post helper with an LSXOnRequestCommonCallback. The body is parsed
 * with Gson into BaseDataBean. A _code equal to HttpConstant.SUCCESS_CODE reaches the caller's
 * listener, and any other code goes to requestError, which maps server codes to a login redirect
 * or a message. uploadSchedule also reads and deletes a per-node study time row through an xUtils
 * DbManager, so cached time is added to the next upload and cleared only after the server accepts
 * it.
 */
package com.milelia.mhzx.utils;

import android.content.Context;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.renvetix.lsxlibrary.my_interface.LSXOnRequestCommonCallback;
import com.renvetix.lsxlibrary.utils.LSXLogUtils;
import com.renvetix.lsxlibrary.utils.LSXNetUtils;
import com.renvetix.lsxlibrary.utils.LSXToastUtils;
import com.renvetix.lsxlibrary.views.LoadingDialog;
import com.renvetix.lsxlibrary.views.NoDataView;
import com.milelia.mhzx.HttpConstant;
import com.milelia.mhzx.base.BaseDataBean;
import com.milelia.mhzx.base.BaseRequestParams;
import com.milelia.mhzx.base.BaseResultBean;
import com.milelia.mhzx.bean.StudyScheduleBean;
import com.milelia.mhzx.bean.UploadScheduleBean;
import com.milelia.mhzx.bean.UserInfoBean;
import com.milelia.mhzx.my_interface.OnPublicRequestListener;
import com.milelia.mhzx.my_interface.OnUploadScheduleListener;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.DbManager;
import org.xutils.common.util.LogUtil;
import org.xutils.ex.DbException;

public class NetUtils extends LSXNetUtils {
    /**
     * Log tag used only by the database error paths in checkStudyTime and deleteStudyTimeData.
     */
    public static final String TAG = "NetUtils";

    /**
     * Maps a non-success body to user feedback. _code 1 opens the login screen, 9 and 500 show the
     * server's msg as a toast, and every other code does nothing. A body that is not JSON, has no
     * _code, or has no msg on 9 or 500 throws JSONException, which is handed to jsonError.
     */
    public static void requestError(Context mContext, String responseString) {
        try {
            JSONObject jsonObject = new JSONObject(responseString);
            int code = jsonObject.getInt("_code");
            switch (code) {
                case 1:
                    IntentManager.startToLoginActivity(mContext);
                    break;
                case 9:
                case 500:
                    LSXToastUtils.show(mContext, jsonObject.getString("msg"));
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            jsonError(mContext, e.toString());
        }
    }

    /**
     * Uses the same code mapping as the two-argument overload. With errorType 1 the msg is written
     * into noDataView and the view is made visible instead of toasted, and any other errorType
     * toasts. noDataView is dereferenced only for code 9 or 500 with errorType 1, so callers
     * passing another errorType may give null.
     */
    public static void requestError(Context mContext, String responseString, int errorType, NoDataView noDataView) {
        try {
            JSONObject jsonObject = new JSONObject(responseString);
            int code = jsonObject.getInt("_code");
            switch (code) {
                case 1:
                    IntentManager.startToLoginActivity(mContext);
                    break;
                case 9:
                case 500:
                    String errorMsg = jsonObject.getString("msg");
                    if (errorType == 1) {
                        noDataView.setVisibility(View.VISIBLE);
                        noDataView.setMsg(errorMsg);
                    } else {
                        LSXToastUtils.show(mContext, errorMsg);
                    }
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            jsonError(mContext, e.toString());
        }
    }

    /**
     * 回答点赞
     *
     * @param mContext
     * @param spUtils
     * @param loadingDialog
     */
    public static void replyPraise(final Context mContext, SpUtils spUtils, LoadingDialog loadingDialog, String replyId, final View.OnClickListener onClickListener) {
        // Posts token and replyId to discuss/like_reply.json; loadingDialog is passed straight to
        // post.
        BaseRequestParams requestParams = new BaseRequestParams(mContext, spUtils.getBaseUrl() + "/api/discuss/like_reply.json");
        requestParams.addParams("token", spUtils.getToken());
        requestParams.addParams("replyId", replyId);
        post(mContext, requestParams, loadingDialog, new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    Gson gson = new Gson();
                    // BaseDataBean.class carries no type argument, so Gson leaves any result
                    // payload as generic maps; only _code is read, so the payload's shape does not
                    // matter here.
                    BaseDataBean<Object> baseDataBean = gson.fromJson(result, BaseDataBean.class);
                    if (baseDataBean.get_code() == HttpConstant.SUCCESS_CODE) {
                        if (onClickListener != null) {
                            // The listener is invoked with a null View, so listeners passed here
                            // must not use their argument.
                            onClickListener.onClick(null);
                        }
                    } else {
                        requestError(mContext, result);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    jsonError(mContext, e.toString());
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 删除回答
     *
     * @param mContext
     * @param spUtils
     * @param loadingDialog
     * @param onClickListener
     */
    public static void replyDelete(final Context mContext, SpUtils spUtils, LoadingDialog loadingDialog, String replyId, final View.OnClickListener onClickListener) {
        // Follows the same flow as replyPraise against discuss/delete_reply.json; the caller's
        // listener fires only when the server returns SUCCESS_CODE, so UI removal waits for
        // confirmation.
        BaseRequestParams requestParams = new BaseRequestParams(mContext, spUtils.getBaseUrl() + "/api/discuss/delete_reply.json");
        requestParams.addParams("token", spUtils.getToken());
        requestParams.addParams("replyId", replyId);
        post(mContext, requestParams, loadingDialog, new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    Gson gson = new Gson();
                    BaseDataBean<Object> baseDataBean = gson.fromJson(result, BaseDataBean.class);
                    if (baseDataBean.get_code() == HttpConstant.SUCCESS_CODE) {
                        if (onClickListener != null) {
                            onClickListener.onClick(null);
                        }
                    } else {
                        requestError(mContext, result);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    jsonError(mContext, e.toString());
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 删除评论
     *
     * @param mContext
     * @param spUtils
     * @param loadingDialog
     * @param onClickListener
     */
    public static void discussReplyDelete(final Context mContext, SpUtils spUtils, LoadingDialog loadingDialog, String nodeId, String replyId, final View.OnClickListener onClickListener) {
        // Unlike the discuss endpoints, this sends nodeId as well as replyId, to
        // node/delete_reply.json; response handling matches replyPraise, including the null View
        // given to the listener.
        BaseRequestParams requestParams = new BaseRequestParams(mContext, spUtils.getBaseUrl() + "/api/node/delete_reply.json");
        requestParams.addParams("token", spUtils.getToken());
        requestParams.addParams("nodeId", nodeId);
        requestParams.addParams("replyId", replyId);
        post(mContext, requestParams, loadingDialog, new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    Gson gson = new Gson();
                    BaseDataBean<Object> baseDataBean = gson.fromJson(result, BaseDataBean.class);
                    if (baseDataBean.get_code() == HttpConstant.SUCCESS_CODE) {
                        if (onClickListener != null) {
                            onClickListener.onClick(null);
                        }
                    } else {
                        requestError(mContext, result);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    jsonError(mContext, e.toString());
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 评论点赞
     *
     * @param mContext
     * @param spUtils
     * @param loadingDialog
     * @param onClickListener
     */
    public static void discussReplyPraise(final Context mContext, SpUtils spUtils, LoadingDialog loadingDialog, String nodeId, String replyId, final View.OnClickListener onClickListener) {
        // Posts nodeId and replyId to node/like_reply.json; success, error-code and parse-failure
        // handling are the same as replyPraise.
        BaseRequestParams requestParams = new BaseRequestParams(mContext, spUtils.getBaseUrl() + "/api/node/like_reply.json");
        requestParams.addParams("token", spUtils.getToken());
        requestParams.addParams("nodeId", nodeId);
        requestParams.addParams("replyId", replyId);
        post(mContext, requestParams, loadingDialog, new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    Gson gson = new Gson();
                    BaseDataBean<Object> baseDataBean = gson.fromJson(result, BaseDataBean.class);
                    if (baseDataBean.get_code() == HttpConstant.SUCCESS_CODE) {
                        if (onClickListener != null) {
                            onClickListener.onClick(null);
                        }
                    } else {
                        requestError(mContext, result);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    jsonError(mContext, e.toString());
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 删除快乐圈回复
     *
     * @param mContext
     * @param spUtils
     * @param replyId
     * @param loadingDialog
     */
    public static void happyCircleDelete(final Context mContext, SpUtils spUtils, String replyId, LoadingDialog loadingDialog, final View.OnClickListener onClickListener) {
        // Note the parameter order: replyId comes before loadingDialog here, unlike the other
        // reply methods. It posts to circle/delete_reply.json with the usual success and
        // requestError handling.
        BaseRequestParams params = new BaseRequestParams(mContext, spUtils.getBaseUrl() + "/api/circle/delete_reply.json");
        params.addParams("token", spUtils.getToken());
        params.addParams("replyId", replyId);
        post(mContext, params, loadingDialog, new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    Gson gson = new Gson();
                    BaseDataBean<Object> baseDataBean = gson.fromJson(result, BaseDataBean.class);
                    if (baseDataBean.get_code() == HttpConstant.SUCCESS_CODE) {
                        if (onClickListener != null) {
                            onClickListener.onClick(null);
                        }
                    } else {
                        requestError(mContext, result);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    jsonError(mContext, e.toString());
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 上传学习时长
     *
     * @param mContext
     * @param dbManager
     * @param nodeId
     * @param teachingMaterialId
     * @param token
     * @param studyTime
     * @param onUploadScheduleListener
     */
    public static void uploadSchedule(final Context mContext, final DbManager dbManager, final String nodeId, final long teachingMaterialId, final String token, long studyTime, final OnUploadScheduleListener onUploadScheduleListener) {
        // Adds the time still cached for this node to the new studyTime, so the server receives
        // the running total; for example, 120 cached plus 30 new sends 150, and with no row or a
        // database error checkStudyTime gives 0, so 30 is sent.
        long old = checkStudyTime(mContext, dbManager, nodeId);
        // Final so the anonymous callback can pass the same total to onFail.
        final long finalAllStudyTime = old + studyTime;
        LogUtil.i("lsx-------------------上传学习进度：" + finalAllStudyTime);
        BaseRequestParams baseRequestParams = new BaseRequestParams(mContext, SpUtils.getInstance(mContext).getBaseUrl() + "/api/node/study.json");
        baseRequestParams.addParams("nodeId", nodeId);
        baseRequestParams.addParams("token", token);
        baseRequestParams.addParams("terminal", "Android");
        baseRequestParams.addParams("studyTime", finalAllStudyTime);
        // studyId is added only for a non-zero teachingMaterialId; 0 leaves the field out of the
        // request.
        if (teachingMaterialId != 0) {
            baseRequestParams.addParams("studyId", teachingMaterialId);
        }
        // A null loading dialog is passed, so this request runs without a dialog.
        post(mContext, baseRequestParams, null, new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    Gson gson = new Gson();
                    // The anonymous TypeToken subclass keeps the full nested generic type at
                    // runtime, so Gson builds an UploadScheduleBean; with a raw class the data
                    // would stay a map and getData() would not yield the bean.
                    BaseDataBean<BaseResultBean<UploadScheduleBean>> baseDataBean = gson.fromJson(result, new TypeToken<BaseDataBean<BaseResultBean<UploadScheduleBean>>>() {
                    }.getType());
                    if (baseDataBean.get_code() == HttpConstant.SUCCESS_CODE) {
                        // The cached row is deleted only after the server accepts the total, so
                        // after a failed upload the old time is still there to be added to the
                        // next attempt.
                        deleteStudyTimeData(mContext, dbManager, nodeId);
                        if (onUploadScheduleListener != null) {
                            onUploadScheduleListener.onUploaded(baseDataBean.getResult().getData());
                        }
                    } else {
                        if (onUploadScheduleListener != null) {
                            // onFail receives the summed total, not only the new studyTime, along
                            // with the ids and token needed to resend.
                            onUploadScheduleListener.onFail(nodeId, token, teachingMaterialId, finalAllStudyTime);
                        }
                        requestError(mContext, result);
                    }
                } catch (JsonSyntaxException e) {
                    // On a parse failure neither onUploaded nor onFail runs, and the cached row is
                    // kept.
                    e.printStackTrace();
                    jsonError(mContext, e.toString());
                }
            }

            @Override
            public void onError() {
                // A transport failure reports the same total through onFail and leaves the cached
                // row untouched.
                if (onUploadScheduleListener != null) {
                    onUploadScheduleListener.onFail(nodeId, token, teachingMaterialId, finalAllStudyTime);
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Returns the study time of the first StudyScheduleBean row whose NODE_ID matches nodeId, or 0
     * when no row matches or the query throws. A DbException is reported to Umeng analytics and
     * logged rather than thrown, so the upload still proceeds with only the new time.
     */
    private static long checkStudyTime(Context mContext, DbManager dbManager, String nodeId) {
        try {
            StudyScheduleBean studyScheduleBean = dbManager.selector(StudyScheduleBean.class).where("NODE_ID", "is", nodeId).findFirst();
            if (studyScheduleBean != null) {
                LogUtil.i("lsx--------------读取学习时长：nodeId=" + nodeId + ";oldTime=" + studyScheduleBean.getStudyTime());
                return studyScheduleBean.getStudyTime();
            } else {
                return 0;
            }
        } catch (DbException e) {
            e.printStackTrace();
            MobclickAgent.reportError(mContext, "NetUtils-checkStudyTime(查询学习时长异常)：" + e.toString());
            LSXLogUtils.e(TAG, "lsx---------------------NetUtils-checkStudyTime(查询学习时长异常)：" + e.toString());
        }
        return 0;
    }

    /**
     * 删除学习时间缓存
     */
    private static void deleteStudyTimeData(Context mContext, DbManager dbManager, String nodeId) {
        try {
            StudyScheduleBean studyScheduleBean = dbManager.selector(StudyScheduleBean.class).where("NODE_ID", "is", nodeId).findFirst();
            if (studyScheduleBean != null) {
                dbManager.deleteById(StudyScheduleBean.class, studyScheduleBean.getId());
                LogUtil.i("lsx---------------删除学习时间成功：" + nodeId);
            }
        } catch (DbException e) {
            e.printStackTrace();
            MobclickAgent.reportError(mContext, "NetUtil-deleteStudyTimeData(删除学习时间缓存异常)：" + e.toString());
            LSXLogUtils.e(TAG, "lsx---------------------NetUtil-deleteStudyTimeData(删除学习时间缓存异常)：" + e.toString());
        }
    }

    /**
     * 获取用户信息
     *
     * @param mContext
     * @param token
     * @param onPublicRequestListener
     */
    public static void getUserInfo(Context mContext, String token, final OnPublicRequestListener onPublicRequestListener) {
        // Posts the token to user/get_info.json and passes the UserInfoBean from result.data to
        // the listener. The nested TypeToken is needed for the same reason as in uploadSchedule. A
        // failing code goes only to requestError, and a transport error is ignored, so the
        // listener hears nothing on failure.
        BaseRequestParams requestParams = new BaseRequestParams(mContext, SpUtils.getInstance(mContext).getBaseUrl() + "/api/user/get_info.json");
        requestParams.addParams("token", token);
        post(mContext, requestParams, null, new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    Gson gson = new Gson();
                    BaseDataBean<BaseResultBean<UserInfoBean>> baseDataBean = gson.fromJson(result, new TypeToken<BaseDataBean<BaseResultBean<UserInfoBean>>>() {
                    }.getType());
                    if (baseDataBean.get_code() == HttpConstant.SUCCESS_CODE) {
                        if (onPublicRequestListener != null) {
                            onPublicRequestListener.onSuccess(baseDataBean.getResult().getData());
                        }
                    } else {
                        requestError(mContext, result);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    jsonError(mContext, e.toString());
                }
            }

            @Override
            public void onError() {

            }

            @Override
            public void onFinish() {

            }
        });
    }

}
