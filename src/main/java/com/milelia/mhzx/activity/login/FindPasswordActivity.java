/*
 * Password recovery screen with two modes chosen by the isMobile intent extra: by phone, with an
 * image captcha, or by email. In both modes the user first asks for a code, the server returns a
 * sign that is kept in a field, and the later reset request sends that sign back with the code and
 * the new password; on success the screen closes. The captcha response supplies imgCodeSign, which
 * the phone-code request sends. Each request goes through NetUtils.post with a Gson-parsed reply,
 * and a successful code request starts a 120-second countdown on a background thread that updates
 * the code button through runOnUiThread.
 */
package com.milelia.mhzx.activity.login;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.renvetix.lsxlibrary.my_interface.LSXOnRequestCommonCallback;
import com.renvetix.lsxlibrary.utils.LSXStatusBarUtil;
import com.renvetix.lsxlibrary.utils.LSXToastUtils;
import com.renvetix.lsxlibrary.views.LoadingDialog;
import com.renvetix.lsxlibrary.views.TitleLayout;
import com.milelia.mhzx.R;
import com.milelia.mhzx.base.BaseActivity;
import com.milelia.mhzx.base.BaseDataBean;
import com.milelia.mhzx.base.BaseRequestParams;
import com.milelia.mhzx.base.BaseResultBean;
import com.milelia.mhzx.bean.ImgCodeBean;
import com.milelia.mhzx.bean.MobileSignBean;
import com.milelia.mhzx.utils.NetUtils;
import com.milelia.mhzx.utils.PublicUtils;

/**
 * 找回密码页面
 */
public class FindPasswordActivity extends BaseActivity {

    private TitleLayout mTitle;
    /**
     * mEt_mobile holds a phone number or an email address depending on isMobile; mEt_student
     * supplies the value sent as the number parameter.
     */
    private EditText mEt_mobile, mEt_code, mEt_new, mEt_confirm, mEt_imgCode, mEt_student;
    private TextView mTv_find, mTv_getCode;
    private ImageView mIv_imgCode;
    private LinearLayout mLl_imgCodeParent;

    // 是否是使用手机验证码
    private boolean isMobile = true;
    // 获取验证码时服务器返回的sign
    private String mobileSign;
    // 倒计时时间
    private int timeDown = 120;
    // 图形验证码的sign
    private String imgCodeSign;
    // 邮件验证获取验证码时返回的sign
    private String emailSign;

    @Override
    protected int onCreateView(Bundle savedInstanceState) {
        return R.layout.activity_find_password;
    }

    @Override
    protected void initView() {
        LSXStatusBarUtil.setStatusBarColor(mContext, getResources().getColor(R.color.theme_color));
        mTitle = (TitleLayout) findViewById(R.id.find_password_title);
        mEt_mobile = (EditText) findViewById(R.id.find_password_mobile_et);
        mEt_code = (EditText) findViewById(R.id.find_password_code_et);
        mEt_new = (EditText) findViewById(R.id.find_password_new_et);
        mEt_confirm = (EditText) findViewById(R.id.find_password_confirm_et);
        mTv_find = (TextView) findViewById(R.id.find_password_find_tv);
        mTv_getCode = (TextView) findViewById(R.id.find_password_code_tv);
        mIv_imgCode = (ImageView) findViewById(R.id.find_password_img_code_iv);
        mEt_imgCode = (EditText) findViewById(R.id.find_password_img_code_et);
        mLl_imgCodeParent = (LinearLayout) findViewById(R.id.find_password_img_code_ll);
        mEt_student = (EditText) findViewById(R.id.find_password_student_et);
    }

    @Override
    protected void initData() {
        // Defaults to phone mode when the caller passes no extra; the flag is read once here and
        // decides the title, hint, input type, captcha row, and which methods both buttons call.
        isMobile = getIntent().getBooleanExtra("isMobile", true);
        if (isMobile) {
            mTitle.setTitle(R.string.mobile_find_title);
            mEt_mobile.setHint(R.string.input_mobile);
            mLl_imgCodeParent.setVisibility(View.VISIBLE);
            mEt_mobile.setInputType(InputType.TYPE_CLASS_PHONE);

            // Only phone mode uses a captcha, so its image and sign are fetched as soon as the
            // data is set up; email mode hides the row and never fetches one.
            getImgCode();// 获取图形验证码
        } else {
            mTitle.setTitle(R.string.email_find_title);
            mEt_mobile.setHint(R.string.input_email);
            mLl_imgCodeParent.setVisibility(View.GONE);
            mEt_mobile.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        }
    }

    @Override
    protected void setListener() {
        mTitle.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mTv_getCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same button sends either an SMS or an email code, picked by the mode flag.
                if (isMobile) {
                    // 手机验证
                    getMobileCode();
                } else {
                    // 邮箱验证
                    getEmailCode();
                }
            }
        });

        mIv_imgCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the image asks for a fresh captcha, replacing both the bitmap and
                // imgCodeSign.
                getImgCode();
            }
        });

        mTv_find.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMobile) {
                    // 手机验证
                    mobileFindPassword();
                } else {
                    // 邮箱验证
                    emailFindPassword();
                }
            }
        });
    }

    /**
     * 发送手机验证码
     */
    private void getMobileCode() {
        // Checks run in a fixed order and stop at the first empty field with its own toast, so
        // nothing is sent until mobile, student number, captcha text and a stored school id are
        // all present.
        String mobile = mEt_mobile.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            LSXToastUtils.show(mContext, R.string.input_mobile);
            return;
        }
        String student = mEt_student.getText().toString();
        if (TextUtils.isEmpty(student)) {
            LSXToastUtils.show(mContext, R.string.input_student);
            return;
        }
        String imgCode = mEt_imgCode.getText().toString();
        if (TextUtils.isEmpty(imgCode)) {
            LSXToastUtils.show(mContext, R.string.input_img_code);
            return;
        }
        if (TextUtils.isEmpty(spUtils.getSchoolId())) {
            LSXToastUtils.show(mContext, R.string.school_error);
            return;
        }

        BaseRequestParams params = new BaseRequestParams(mContext, spUtils.getBaseUrl() + "/api/login/send_mobile.json");
        params.addParams("number", student);
        params.addParams("mobile", mobile);
        params.addParams("imgCode", imgCode);
        // imgCodeSign comes from the last successful getImgCode reply and is still null if none
        // has arrived.
        params.addParams("imgSign", imgCodeSign);
        params.addParams("schoolId", spUtils.getSchoolId());
        NetUtils.post(mContext, params, new LoadingDialog(mContext), new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    // The reply is parsed as a nested wrapper whose data carries the sign; a
                    // JsonSyntaxException is caught below and reported through NetUtils.jsonError.
                    BaseDataBean<BaseResultBean<MobileSignBean>> baseDataBean = new Gson().fromJson(response, new TypeToken<BaseDataBean<BaseResultBean<MobileSignBean>>>() {
                    }.getType());
                    if (baseDataBean.isStatus()) {
                        // The sign is kept for mobileFindPassword, which sends it as the sign
                        // parameter, and the countdown starts only after the server reports
                        // success.
                        mobileSign = baseDataBean.getResult().getData().getSign();
                        countDown();
                        LSXToastUtils.show(mContext, baseDataBean.getMsg());
                    } else {
                        // A false status shows the server's message through NetUtils.requestFail
                        // and leaves the button enabled for another try.
                        NetUtils.requestFail(mContext, baseDataBean.getMsg());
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
     * 点击发布验证码后倒计时
     */
    private void countDown() {
        // Restarts at 120 each time; the input field and code button stay disabled until the loop
        // ends, which keeps the button from starting a second countdown.
        timeDown = 120;
        mEt_mobile.setEnabled(false);
        mTv_getCode.setEnabled(false);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 验证码倒计时
                while (timeDown > 0 && !isDestroyed()) {
                    // Decrement and label update run on the UI thread while this thread sleeps one
                    // second per pass, so the label reads 119, then 118, counting toward 0; the
                    // loop ends early if the activity is destroyed.
                    runOnUiThread(() -> {
                        --timeDown;
                        mTv_getCode.setText(timeDown + getString(R.string.register_auth_send));
                    });
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // Runs however the loop ended, re-enabling the field and button and restoring the
                // get-code label.
                runOnUiThread(() -> {
                    mEt_mobile.setEnabled(true);
                    mTv_getCode.setEnabled(true);
                    mTv_getCode.setText(R.string.register_auth_get);
                });
            }
        }).start();
    }

    /**
     * 获取图形验证码
     */
    private void getImgCode() {
        // Fetches a captcha for the stored school id; null is passed for the loading dialog,
        // unlike the other requests here, which each pass a LoadingDialog.
        BaseRequestParams params = new BaseRequestParams(mContext, spUtils.getBaseUrl() + "/api/login/img_code.json");
        params.addParams("schoolId", spUtils.getSchoolId());
        NetUtils.post(mContext, params, null, new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    BaseDataBean<BaseResultBean<ImgCodeBean>> baseDataBean = new Gson().fromJson(response, new TypeToken<BaseDataBean<BaseResultBean<ImgCodeBean>>>() {
                    }.getType());
                    if (baseDataBean.isStatus()) {
                        // The sign and image are updated together from one response, keeping the
                        // stored sign paired with the shown image; the image string becomes a
                        // bitmap through PublicUtils.stringToBitmap.
                        imgCodeSign = baseDataBean.getResult().getData().getImgSign();
                        mIv_imgCode.setImageBitmap(PublicUtils.stringToBitmap(baseDataBean.getResult().getData().getImage()));
                    } else {
                        NetUtils.requestFail(mContext, baseDataBean.getMsg());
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
     * 手机找回密码请求
     */
    private void mobileFindPassword() {
        // Validates mobile, student number, captcha text, SMS code, new password, confirmation and
        // school id in that order, stopping at the first empty one with its toast.
        String mobile = mEt_mobile.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            LSXToastUtils.show(mContext, R.string.input_mobile);
            return;
        }
        String student = mEt_student.getText().toString();
        if (TextUtils.isEmpty(student)) {
            LSXToastUtils.show(mContext, R.string.input_student);
            return;
        }
        String imgCode = mEt_imgCode.getText().toString();
        if (TextUtils.isEmpty(imgCode)) {
            LSXToastUtils.show(mContext, R.string.input_img_code);
            return;
        }
        String code = mEt_code.getText().toString();
        if (TextUtils.isEmpty(code)) {
            LSXToastUtils.show(mContext, R.string.input_code);
            return;
        }
        String password = mEt_new.getText().toString();
        if (TextUtils.isEmpty(password)) {
            LSXToastUtils.show(mContext, R.string.set_new_password);
            return;
        }
        String confirm = mEt_confirm.getText().toString();
        if (TextUtils.isEmpty(confirm)) {
            LSXToastUtils.show(mContext, R.string.password_confirm);
            return;
        }
        if (TextUtils.isEmpty(spUtils.getSchoolId())) {
            LSXToastUtils.show(mContext, R.string.school_error);
            return;
        }

        BaseRequestParams params = new BaseRequestParams(mContext, spUtils.getBaseUrl() + "/api/login/forget_by_mobile.json");
        params.addParams("number", student);
        params.addParams("mobile", mobile);
        params.addParams("mbCode", code);
        params.addParams("newPass", password);
        // Both passwords are sent as entered, as newPass and cfmPass.
        params.addParams("cfmPass", confirm);
        // mobileSign is the sign from send_mobile and stays null until getMobileCode has succeeded
        // once.
        params.addParams("sign", mobileSign);
        params.addParams("schoolId", spUtils.getSchoolId());
        NetUtils.post(mContext, params, new LoadingDialog(mContext), new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    // Only status and msg are read, so the reply is parsed into the raw
                    // BaseDataBean type; on success the server message is shown and the screen
                    // closes.
                    BaseDataBean<String> baseDataBean = new Gson().fromJson(response, new TypeToken<BaseDataBean>() {
                    }.getType());
                    if (baseDataBean.isStatus()) {
                        LSXToastUtils.show(mContext, baseDataBean.getMsg());
                        finish();
                    } else {
                        NetUtils.requestFail(mContext, baseDataBean.getMsg());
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
     * 发送邮箱验证码
     */
    private void getEmailCode() {
        // In email mode the same input field holds the address; only email and student number are
        // checked here, with no captcha or school id check before sending.
        String email = mEt_mobile.getText().toString();
        if (TextUtils.isEmpty(email)) {
            LSXToastUtils.show(mContext, R.string.input_email);
            return;
        }
        String student = mEt_student.getText().toString();
        if (TextUtils.isEmpty(student)) {
            LSXToastUtils.show(mContext, R.string.input_student);
            return;
        }

        BaseRequestParams params = new BaseRequestParams(mContext, spUtils.getBaseUrl() + "/api/login/send_email.json");
        params.addParams("email", email);
        params.addParams("number", student);
        params.addParams("schoolId", spUtils.getSchoolId());
        NetUtils.post(mContext, params, new LoadingDialog(mContext), new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    // The email reply has the same shape as the phone one, so MobileSignBean is
                    // reused; its sign goes to emailSign and the same countdown starts.
                    BaseDataBean<BaseResultBean<MobileSignBean>> baseDataBean = new Gson().fromJson(response, new TypeToken<BaseDataBean<BaseResultBean<MobileSignBean>>>() {
                    }.getType());
                    if (baseDataBean.isStatus()) {
                        emailSign = baseDataBean.getResult().getData().getSign();
                        countDown();
                        LSXToastUtils.show(mContext, baseDataBean.getMsg());
                    } else {
                        NetUtils.requestFail(mContext, baseDataBean.getMsg());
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
     * 邮箱找回密码请求
     */
    private void emailFindPassword() {
        // Same ordered checks as the phone flow minus the captcha, each stopping at the first
        // empty field.
        String email = mEt_mobile.getText().toString();
        if (TextUtils.isEmpty(email)) {
            LSXToastUtils.show(mContext, R.string.input_email);
            return;
        }
        String student = mEt_student.getText().toString();
        if (TextUtils.isEmpty(student)) {
            LSXToastUtils.show(mContext, R.string.input_student);
            return;
        }
        String code = mEt_code.getText().toString();
        if (TextUtils.isEmpty(code)) {
            LSXToastUtils.show(mContext, R.string.input_code);
            return;
        }
        String password = mEt_new.getText().toString();
        if (TextUtils.isEmpty(password)) {
            LSXToastUtils.show(mContext, R.string.set_new_password);
            return;
        }
        String confirm = mEt_confirm.getText().toString();
        if (TextUtils.isEmpty(confirm)) {
            LSXToastUtils.show(mContext, R.string.password_confirm);
            return;
        }
        if (TextUtils.isEmpty(spUtils.getSchoolId())) {
            LSXToastUtils.show(mContext, R.string.school_error);
            return;
        }

        BaseRequestParams params = new BaseRequestParams(mContext, spUtils.getBaseUrl() + "/api/login/forget_by_email.json");
        params.addParams("number", student);
        params.addParams("email", email);
        // The email code is sent as emCode, while the phone flow uses mbCode; emailSign from
        // send_email goes in the sign parameter.
        params.addParams("emCode", code);
        params.addParams("newPass", password);
        params.addParams("cfmPass", confirm);
        params.addParams("sign", emailSign);
        params.addParams("schoolId", spUtils.getSchoolId());
        NetUtils.post(mContext, params, new LoadingDialog(mContext), new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    // Success shows the server message and closes the screen; a false status
                    // reports the message through NetUtils.requestFail.
                    BaseDataBean<String> baseDataBean = new Gson().fromJson(response, new TypeToken<BaseDataBean>() {
                    }.getType());
                    if (baseDataBean.isStatus()) {
                        LSXToastUtils.show(mContext, baseDataBean.getMsg());
                        finish();
                    } else {
                        NetUtils.requestFail(mContext, baseDataBean.getMsg());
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

}
