/*
 * Lets the signed-in user check in to one sign-in session, whose id arrives as the "signId" extra,
 * and keeps the button in step with the server. While the screen is resumed a background thread
 * requests the status every five seconds; onPause ends that loop through isGetStatus and posts a
 * cancel request. A status reply can close the screen when the session has ended, and tapping the
 * button posts the sign-in itself. isGetStatus and mStatusThread are shared between the UI thread
 * and the polling thread.
 */
package com.milelia.mhzx.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.renvetix.lsxlibrary.my_interface.LSXOnRequestCommonCallback;
import com.renvetix.lsxlibrary.utils.LSXImageUtils;
import com.renvetix.lsxlibrary.utils.LSXStatusBarUtil;
import com.renvetix.lsxlibrary.utils.LSXToastUtils;
import com.milelia.mhzx.HttpConstant;
import com.milelia.mhzx.R;
import com.milelia.mhzx.base.BaseActivity;
import com.milelia.mhzx.base.BaseDataBean;
import com.milelia.mhzx.base.BaseRequestParams;
import com.milelia.mhzx.bean.SignInStatusBean;
import com.milelia.mhzx.utils.NetUtils;

/**
 * 签到界面
 */

public class SignInActivity extends BaseActivity {
    private ImageView mIv_avatar;
    private TextView mTv_name;
    private TextView mTv_number;
    private TextView mTv_signIn;
    private TextView mTv_status;
    /**
     * Read once in initData and used by all three requests.
     */
    private String signId;
    /**
     * volatile so the polling thread sees the false written by onPause on the UI thread.
     */
    private volatile boolean isGetStatus = true;
    /**
     * Each loop checks that this still holds its own thread, so starting a newer loop retires any
     * older one.
     */
    private volatile Thread mStatusThread;

    @Override
    protected void initView() {
        LSXStatusBarUtil.setStatusBarColor(mContext, getResources().getColor(R.color.theme_color));
        mIv_avatar = findViewById(R.id.sign_in_avatar_iv);
        mTv_name = findViewById(R.id.sign_in_name_tv);
        mTv_number = findViewById(R.id.sign_in_number_tv);
        mTv_signIn = findViewById(R.id.sign_in_now_tv);
        mTv_status = findViewById(R.id.sign_in_status_tv);
    }

    @Override
    protected void initData() {
        signId = getIntent().getStringExtra("signId");
        mTv_name.setText(spUtils.getName());
        mTv_number.setText(String.valueOf(spUtils.getUserId()));
        LSXImageUtils.loadImage(mContext, spUtils.getAvatar(), mIv_avatar);
    }

    @Override
    protected void setListener() {
        mTv_signIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signIn(signId);
            }
        });
    }

    @Override
    protected int onCreateView(Bundle savedInstanceState) {
        return R.layout.activity_sign_in;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume starts a fresh polling thread, and the first status request goes out at once
        // rather than after a delay.
        startGetStatus();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The loop sees the flag only after its current sleep ends and then exits without sending
        // another request.
        isGetStatus = false;
        // The cancel is posted on every pause, including the one caused by getStatus closing the
        // screen, and its reply is ignored.
        cancelSignIn(signId);
    }

    /**
     * 开始签到
     */
    private void signIn(String signId) {
        BaseRequestParams params = new BaseRequestParams(mContext, spUtils.getBaseUrl() + "/api/sign.json");
        params.addParams("token", spUtils.getToken());
        params.addParams("signId", signId);
        NetUtils.post(mContext, params, null, new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                BaseDataBean bean = gson.fromJson(result, BaseDataBean.class);
                // Success disables the button; a later poll re-enables it only if the server
                // reports the user as not signed.
                if (bean.get_code() == HttpConstant.SUCCESS_CODE) {
                    mTv_signIn.setText(R.string.sign_in_success);
                    mTv_signIn.setEnabled(false);
                    mTv_status.setText(R.string.sign_in_success);
                } else {
                    NetUtils.requestError(mContext, result);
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
     * 获取签到状态
     */
    private void getStatus(String signId) {
        BaseRequestParams params = new BaseRequestParams(mContext, spUtils.getBaseUrl() + "/api/sign/detail.json");
        params.addParams("token", spUtils.getToken());
        params.addParams("signId", signId);
        NetUtils.post(mContext, params, null, new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    Gson gson = new Gson();
                    BaseDataBean<SignInStatusBean> bean = gson.fromJson(result, new TypeToken<BaseDataBean<SignInStatusBean>>() {
                    }.getType());
                    if (bean.get_code() == HttpConstant.SUCCESS_CODE) {
                        // A finish value of 1 closes the screen, but finish() does not return from
                        // this method, so the signed state below is still applied.
                        if (bean.getResult().getData().getFinish() == 1) {
                            //签到已结束
                            LSXToastUtils.show(mContext, "签到已结束");
                            finish();
                        }
                        // signed equal to 1 disables the button; any other value re-enables it so
                        // the user can sign.
                        if (bean.getResult().getData().getSigned() == 1) {
                            //已签到
                            mTv_signIn.setText(R.string.sign_in_success);
                            mTv_signIn.setEnabled(false);
                            mTv_status.setText(R.string.sign_in_success);
                        } else {
                            //未签到
                            mTv_signIn.setText(R.string.no_sign_in);
                            mTv_signIn.setEnabled(true);
                            mTv_status.setText(R.string.no_sign_in);
                        }
                    } else {
                        NetUtils.requestError(mContext, result);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    NetUtils.jsonError(mContext, e.toString());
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
     * 取消签到
     */
    private void cancelSignIn(final String signId) {
        BaseRequestParams params = new BaseRequestParams(mContext, spUtils.getBaseUrl() + "/api/sign/cancel.json");
        params.addParams("token", spUtils.getToken());
        params.addParams("signId", signId);
        NetUtils.post(mContext, params, null, new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String result) {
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
     * 每五秒获取签到状态
     */
    private void startGetStatus() {
        // Setting the flag true again cannot revive an older thread, because the identity check in
        // the loop stops it.
        isGetStatus = true;
        mStatusThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Example: a resume at 0 s gives requests at 0, 5 and 10 s; a pause at 12 s sets
                // the flag false, so the loop wakes at 15 s and exits without a fourth request.
                while (isGetStatus && mStatusThread == Thread.currentThread()) {
                    getStatus(signId);
                    try {
                        Thread.sleep(5 * 1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

            }
        });
        mStatusThread.start();
    }
}
