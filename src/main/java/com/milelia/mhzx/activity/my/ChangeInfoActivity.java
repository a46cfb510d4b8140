/*
 * Lets the user bind a mobile number or an email, or edit one profile field (WeChat ID, ID card,
 * intro or detailed address), in one screen chosen by the "type" extra. initData reads the extras,
 * and setView then shows the matching panel. For a mobile number the user first fetches an image
 * code, sends it with the number to get an SMS code, and then submits number and code. For an
 * email the user requests a code and then submits it. The other fields are posted with the rest of
 * the cached profile. On success each flow writes the new value to spUtils, sets RESULT_OK and
 * finishes.
 */
package com.milelia.mhzx.activity.my;

import android.content.Intent;
import android.os.Bundle;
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
import com.milelia.mhzx.HttpConstant;
import com.milelia.mhzx.R;
import com.milelia.mhzx.base.BaseActivity;
import com.milelia.mhzx.base.BaseDataBean;
import com.milelia.mhzx.base.BaseRequestParams;
import com.milelia.mhzx.base.BaseResultBean;
import com.milelia.mhzx.bean.ImgCodeBean;
import com.milelia.mhzx.bean.MobileSignBean;
import com.milelia.mhzx.utils.ChangeInfoTypeEnum;
import com.milelia.mhzx.utils.NetUtils;
import com.milelia.mhzx.utils.PublicUtils;

public class ChangeInfoActivity extends BaseActivity {

    /**
     * Mode read from the "type" extra; setView, the save button and changeInfo all switch on it to
     * pick layout, request and cache field.
     */
    private ChangeInfoTypeEnum typeEnum;
    /**
     * Seconds left in a code countdown, shared by the SMS and email countdowns; it is reset to 120
     * whenever either one starts.
     */
    private int timeDown = 120;
    /**
     * content is the current value passed in by the caller and used to prefill the input.
     * imgCodeSign is the signature returned with the last image code, sent back with the SMS
     * request.
     */
    private String content, imgCodeSign;
    // view
    private TitleLayout mTitle;
    private EditText mEt, mEt_imgCode, mEt_mobile, mEt_mobileCode, mEt_emailCode;
    private ImageView mIv, mIv_imgCode;
    private LinearLayout mLl_mobile, mLl_content, mLl_emailCode;
    private TextView mTv_save, mTv_getCode, mTv_emailCode;

    @Override
    protected int onCreateView(Bundle savedInstanceState) {
        return R.layout.activity_change_info;
    }

    @Override
    protected void initView() {
        LSXStatusBarUtil.setStatusBarColor(mContext, getResources().getColor(R.color.theme_color));
        mTitle = (TitleLayout) findViewById(R.id.change_info_title);
        mEt = (EditText) findViewById(R.id.change_info_et);
        mIv = (ImageView) findViewById(R.id.change_info_icon_iv);
        mTv_save = (TextView) findViewById(R.id.change_info_save_tv);
        mLl_mobile = (LinearLayout) findViewById(R.id.change_info_mobile_parent_ll);
        mLl_content = (LinearLayout) findViewById(R.id.change_info_content_parent_ll);
        mIv_imgCode = (ImageView) findViewById(R.id.change_info_img_code_iv);
        mEt_imgCode = (EditText) findViewById(R.id.change_info_img_code_et);
        mEt_mobile = (EditText) findViewById(R.id.change_info_mobile_et);
        mEt_mobileCode = (EditText) findViewById(R.id.change_info_mobile_code_et);
        mTv_getCode = (TextView) findViewById(R.id.change_info_get_code_tv);
        mLl_emailCode = (LinearLayout) findViewById(R.id.change_info_email_code_ll);
        mEt_emailCode = (EditText) findViewById(R.id.change_info_email_code_et);
        mTv_emailCode = (TextView) findViewById(R.id.change_info_email_get_code_tv);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // The "type" extra must be present, because switching on a null enum throws
        // NullPointerException in setView and in the save handler.
        typeEnum = (ChangeInfoTypeEnum) intent.getSerializableExtra("type");
        content = intent.getStringExtra("content");
        // Runs after both extras are read, because setView prefills the inputs from content.
        setView();
    }

    @Override
    protected void setListener() {
        mTitle.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MOBILE and EMAIL go through their bind methods, which validate their own inputs.
                // The other four modes check the single input here and share changeInfo.
                switch (typeEnum) {
                    case MOBILE:
                        // 绑定手机号
                        bindMobile();
                        break;
                    case EMAIL:
                        // 绑定邮箱
                        bindEmail();
                        break;
                    case WECHAT:
                        // 修改微信号
                        String wechat = mEt.getText().toString();
                        if (TextUtils.isEmpty(wechat)) {
                            LSXToastUtils.show(mContext, R.string.empty_wechat);
                            return;
                        }
                        // The empty check above returns early, so changeInfo only receives
                        // non-empty text.
                        changeInfo(wechat);
                        break;
                    case ID_CARD:
                        // 修改身份证号
                        String idCard = mEt.getText().toString();
                        if (TextUtils.isEmpty(idCard)) {
                            LSXToastUtils.show(mContext, R.string.empty_id_card);
                            return;
                        }
                        changeInfo(idCard);
                        break;
                    case INTRO:
                        String intro = mEt.getText().toString();
                        if (TextUtils.isEmpty(intro)) {
                            LSXToastUtils.show(mContext, R.string.empty_intro);
                            return;
                        }
                        changeInfo(intro);
                        break;
                    case DETAILS_ADDRESS:
                        String address = mEt.getText().toString();
                        if (TextUtils.isEmpty(address)) {
                            LSXToastUtils.show(mContext, R.string.empty_details_address);
                            return;
                        }
                        changeInfo(address);
                        break;
                }
            }
        });
        // Tapping the image fetches a fresh code, which also replaces imgCodeSign, so the user
        // must type the newly shown code.
        mIv_imgCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getImgCode();
            }
        });
        mTv_getCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getMobileCode();
            }
        });
        mTv_emailCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getEmailCode();
            }
        });
    }

    /**
     * Toggles three panels: the mobile panel (number, image code, SMS code), the single-line
     * content panel with an optional icon, and the email-code row. Only EMAIL shows both the
     * content panel and the email-code row.
     */
    private void setView() {
        switch (typeEnum) {
            case MOBILE:
                mTitle.setTitle(R.string.bind_mobile);
                mLl_mobile.setVisibility(View.VISIBLE);
                mLl_content.setVisibility(View.GONE);
                mLl_emailCode.setVisibility(View.GONE);
                mEt_mobile.setText(content);
                // Mobile binding needs an image code before an SMS can be requested, so one is
                // loaded as soon as the screen opens.
                getImgCode();
                break;
            case EMAIL:
                mTitle.setTitle(R.string.bind_email);
                mEt.setHint(R.string.empty_email);
                mIv.setVisibility(View.VISIBLE);
                mIv.setImageResource(R.mipmap.change_info_email_icon);
                mLl_mobile.setVisibility(View.GONE);
                mLl_content.setVisibility(View.VISIBLE);
                mLl_emailCode.setVisibility(View.VISIBLE);
                // Unlike the other modes, EMAIL starts with an empty field and ignores content.
                mEt.setText("");
                break;
            case WECHAT:
                mTitle.setTitle(R.string.wechat);
                mEt.setHint(R.string.empty_wechat);
                mIv.setVisibility(View.VISIBLE);
                mIv.setImageResource(R.mipmap.change_info_wechat_icon);
                mLl_mobile.setVisibility(View.GONE);
                mLl_content.setVisibility(View.VISIBLE);
                mLl_emailCode.setVisibility(View.GONE);
                mEt.setText(content);
                break;
            case ID_CARD:
                mTitle.setTitle(R.string.id_card);
                mEt.setHint(R.string.empty_id_card);
                mIv.setVisibility(View.GONE);
                mLl_mobile.setVisibility(View.GONE);
                mLl_content.setVisibility(View.VISIBLE);
                mLl_emailCode.setVisibility(View.GONE);
                mEt.setText(content);
                break;
            case INTRO:
                mTitle.setTitle(R.string.introduce);
                mEt.setHint(R.string.empty_intro);
                mIv.setVisibility(View.GONE);
                mLl_mobile.setVisibility(View.GONE);
                mLl_content.setVisibility(View.VISIBLE);
                mLl_emailCode.setVisibility(View.GONE);
                mEt.setText(content);
                break;
            case DETAILS_ADDRESS:
                mTitle.setTitle(R.string.details_address);
                mEt.setHint(R.string.empty_details_address);
                mIv.setVisibility(View.GONE);
                mLl_mobile.setVisibility(View.GONE);
                mLl_content.setVisibility(View.VISIBLE);
                mLl_emailCode.setVisibility(View.GONE);
                mEt.setText(content);
                break;
        }
    }

    // 验证码倒计时
    private void countDown() {
        // Starting again always restarts from 120, even if the email countdown is running, because
        // both use the same field.
        timeDown = 120;
        // Locks the number while the code is pending, so the number that was sent the code is the
        // one later bound.
        mEt_mobile.setEnabled(false);
        mTv_getCode.setEnabled(false);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The background thread only paces the ticks. It stops when the count reaches zero
                // or when the activity is destroyed, so no UI update is posted to a finished
                // screen after that check.
                while (timeDown > 0 && !isDestroyed()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The decrement runs on the UI thread together with the label update.
                            // Starting from 120, the first tick shows 119 and about 120 seconds
                            // later the label shows 0, which ends the loop.
                            timeDown--;
                            mTv_getCode.setText(timeDown + getString(R.string.register_auth_send));
                        }
                    });
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // Runs once after the loop ends, whether by count or by destruction, and restores
                // the number field and the get-code button.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mEt_mobile.setEnabled(true);
                        mTv_getCode.setEnabled(true);
                        mTv_getCode.setText(R.string.register_auth_get);
                    }
                });
            }
        }).start();
    }

    // 获取图片验证码
    private void getImgCode() {
        // Posted with no loading dialog because it also runs on its own while the screen opens.
        BaseRequestParams params = new BaseRequestParams(mContext, spUtils.getBaseUrl() + "/api/login/img_code.json");
        NetUtils.post(mContext, params, null, new LSXOnRequestCommonCallback() {
            @Override
            public void onError() {}

            @Override
            public void onFinish() {}

            @Override
            public void onSuccess(String result) {
                try {
                    BaseDataBean<BaseResultBean<ImgCodeBean>> dataBean = new Gson().fromJson(
                            result, new TypeToken<BaseDataBean<BaseResultBean<ImgCodeBean>>>() {
                            }.getType());
                    // Success is judged by isStatus() here, while the other requests compare
                    // get_code() with HttpConstant.SUCCESS_CODE.
                    if (dataBean.isStatus()) {
                        // Kept for getMobileCode, which sends this signature with the typed code
                        // so the server can match them.
                        imgCodeSign = dataBean.getResult().getData().getImgSign();
                        // The image arrives as a string in the JSON and PublicUtils.stringToBitmap
                        // turns it into the bitmap shown.
                        mIv_imgCode.setImageBitmap(PublicUtils.stringToBitmap(dataBean.getResult().getData().getImage()));
                    } else {
                        NetUtils.requestFail(mContext, dataBean.getMsg());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    NetUtils.jsonError(mContext, e.toString());
                }
            }
        });
    }

    // 获取短信验证码
    private void getMobileCode() {
        // Both the number and the typed image code must be non-empty before any request is made.
        String mobile = mEt_mobile.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            LSXToastUtils.show(mContext, R.string.input_mobile);
            return;
        }
        String code = mEt_imgCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            LSXToastUtils.show(mContext, R.string.input_img_code);
            return;
        }
        BaseRequestParams params = new BaseRequestParams(mContext, spUtils.getBaseUrl() + "/api/user/send_mobile.json");
        params.addParams("mobile", mobile);
        params.addParams("imgCode", code);
        // Still null if no image-code request has succeeded yet.
        params.addParams("imgSign", imgCodeSign);
        params.addParams("token", spUtils.getToken());
        params.addParams("schoolId", spUtils.getSchoolId());
        NetUtils.post(mContext, params, new LoadingDialog(mContext), new LSXOnRequestCommonCallback() {
            @Override
            public void onError() {}

            @Override
            public void onFinish() {}

            @Override
            public void onSuccess(String result) {
                try {
                    BaseDataBean<BaseResultBean<MobileSignBean>> dataBean = new Gson().fromJson(result,
                            new TypeToken<BaseDataBean<BaseResultBean<MobileSignBean>>>() {
                            }.getType());
                    if (dataBean.get_code() == HttpConstant.SUCCESS_CODE) {
                        // The countdown starts only after the server accepts the request, so a
                        // rejected image code leaves the button usable.
                        countDown();
                        LSXToastUtils.show(mContext, dataBean.getMsg());
                    } else {
                        // Unlike getImgCode, failures here pass the whole raw response to
                        // NetUtils.requestError rather than just the message.
                        NetUtils.requestError(mContext, result);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    NetUtils.jsonError(mContext, e.toString());
                }
            }
        });
    }

    // 绑定手机号
    private void bindMobile() {
        // final so the success callback can store the exact number that was submitted.
        final String mobile = mEt_mobile.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            LSXToastUtils.show(mContext, R.string.input_mobile);
            return;
        }
        final String code = mEt_mobileCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            LSXToastUtils.show(mContext, R.string.input_code);
            return;
        }
        BaseRequestParams params = new BaseRequestParams(mContext, spUtils.getBaseUrl() + "/api/user/bind_mobile.json");
        params.addParams("mobile", mobile);
        // The SMS code goes under "mbCode"; bindEmail uses "emCode" for its code.
        params.addParams("mbCode", code);
        params.addParams("token", spUtils.getToken());
        NetUtils.post(mContext, params, new LoadingDialog(mContext), new LSXOnRequestCommonCallback() {
            @Override
            public void onError() {}

            @Override
            public void onFinish() {}

            @Override
            public void onSuccess(String result) {
                try {
                    BaseDataBean dataBean = new Gson().fromJson(result, BaseDataBean.class);
                    if (dataBean.get_code() == HttpConstant.SUCCESS_CODE) {
                        LSXToastUtils.show(mContext, dataBean.getMsg());
                        // The cache is updated before RESULT_OK, so a caller that reloads from
                        // spUtils in onActivityResult sees the new number.
                        spUtils.setMobile(mobile);
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        NetUtils.requestError(mContext, result);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    NetUtils.jsonError(mContext, e.toString());
                }
            }
        });
    }

    // 获取邮箱验证码
    private void getEmailCode() {
        // In EMAIL mode the shared content field holds the email address.
        String str = mEt.getText().toString();
        if (TextUtils.isEmpty(str)) {
            LSXToastUtils.show(mContext, R.string.input_email);
            return;
        }
        BaseRequestParams params = new BaseRequestParams(mContext, spUtils.getBaseUrl() + "/api/user/send_email.json");
        params.addParams("email", str);
        params.addParams("token", spUtils.getToken());
        NetUtils.post(mContext, params, new LoadingDialog(mContext), new LSXOnRequestCommonCallback() {
            @Override
            public void onError() {}

            @Override
            public void onFinish() {}

            @Override
            public void onSuccess(String result) {
                try {
                    BaseDataBean dataBean = new Gson().fromJson(result, BaseDataBean.class);
                    if (dataBean.get_code() == HttpConstant.SUCCESS_CODE) {
                        LSXToastUtils.show(mContext, dataBean.getMsg());
                        // The countdown starts only on a success code, and it locks mEt so the
                        // address cannot change while the code is pending.
                        emailCountDown();
                    } else {
                        NetUtils.requestError(mContext, result);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    NetUtils.jsonError(mContext, e.toString());
                }
            }
        });
    }

    // 邮箱验证码倒计时
    private void emailCountDown() {
        // Shares timeDown with countDown, so starting this one resets any SMS countdown in
        // progress to 120 as well.
        timeDown = 120;
        mEt.setEnabled(false);
        mTv_emailCode.setEnabled(false);
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (timeDown > 0 && !isDestroyed()) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            timeDown--;
                            mTv_emailCode.setText(timeDown + getString(R.string.register_auth_send));
                        }
                    });
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mEt.setEnabled(true);
                        mTv_emailCode.setEnabled(true);
                        mTv_emailCode.setText(R.string.register_auth_get);
                    }
                });
            }
        }).start();
    }

    // 绑定邮箱
    private void bindEmail() {
        // final so the success callback stores the submitted address. The address is not checked
        // for format here, only for being empty.
        final String email = mEt.getText().toString();
        if (TextUtils.isEmpty(email)){
            LSXToastUtils.show(mContext, R.string.input_email);
            return;
        }
        final String code = mEt_emailCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            LSXToastUtils.show(mContext, R.string.input_code);
            return;
        }
        BaseRequestParams params = new BaseRequestParams(mContext, spUtils.getBaseUrl() + "/api/user/bind_email.json");
        params.addParams("email", email);
        params.addParams("emCode", code);
        params.addParams("token", spUtils.getToken());
        NetUtils.post(mContext, params, new LoadingDialog(mContext), new LSXOnRequestCommonCallback() {
            @Override
            public void onError() {}

            @Override
            public void onFinish() {}

            @Override
            public void onSuccess(String result) {
                try {
                    BaseDataBean dataBean = new Gson().fromJson(result, BaseDataBean.class);
                    if (dataBean.get_code() == HttpConstant.SUCCESS_CODE) {
                        LSXToastUtils.show(mContext, dataBean.getMsg());
                        // The address is cached before RESULT_OK so the caller's refresh shows it.
                        spUtils.setEmail(email);
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        NetUtils.requestError(mContext, result);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    NetUtils.jsonError(mContext, e.toString());
                }
            }
        });
    }

    // 修改信息
    private void changeInfo(final String value) {
        // The save handler has already rejected an empty field, so this guard repeats that check.
        // Its toast is the WeChat message whatever the mode.
        if (TextUtils.isEmpty(mEt.getText().toString())) {
            LSXToastUtils.show(mContext, R.string.empty_wechat);
            return;
        }
        BaseRequestParams params = new BaseRequestParams(mContext, spUtils.getBaseUrl() + "/api/user/save.json");
        // Sends the whole cached profile with each save. Every field except the one being edited
        // keeps its value from spUtils.
        params.addParams("token", spUtils.getToken());
        params.addParams("weChat", spUtils.getWechat());
        params.addParams("province", spUtils.getProvince());
        params.addParams("city", spUtils.getCity());
        params.addParams("region", spUtils.getRegion());
        params.addParams("address", spUtils.getLocation());
        params.addParams("intro", spUtils.getIntro());
        params.addParams("idCard", spUtils.getIdCard());
        params.addParams("gender", spUtils.getSex());
        // Adds the edited value under the key of the current mode. DETAILS_ADDRESS writes to
        // "address", which the line above filled from getLocation.
        switch (typeEnum) {
            case WECHAT: // 微信号
                params.addParams("weChat", value);
                break;
            case ID_CARD:
                params.addParams("idCard", value);
                break;
            case INTRO:
                params.addParams("intro", value);
                break;
            case DETAILS_ADDRESS:
                params.addParams("address", value);
                break;
        }
        NetUtils.post(mContext, params, new LoadingDialog(mContext), new LSXOnRequestCommonCallback() {
            @Override
            public void onError() {}

            @Override
            public void onFinish() {}

            @Override
            public void onSuccess(String result) {
                try {
                    BaseDataBean dataBean = new Gson().fromJson(result, BaseDataBean.class);
                    if (dataBean.get_code() == HttpConstant.SUCCESS_CODE) {
                        LSXToastUtils.show(mContext, dataBean.getMsg());
                        // Writes the new value back to the spUtils field it was read from, for
                        // example the address goes through setLocation, which matches getLocation
                        // above.
                        switch (typeEnum) {
                            case WECHAT: // 微信号
                                spUtils.setWechat(value);
                                break;
                            case ID_CARD:
                                spUtils.setIdCard(value);
                                break;
                            case INTRO:
                                spUtils.setIntro(value);
                                break;
                            case DETAILS_ADDRESS:
                                spUtils.setLocation(value);
                                break;
                        }
                        // RESULT_OK tells the caller to reload its displayed values from spUtils.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        NetUtils.requestError(mContext, result);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    NetUtils.jsonError(mContext, e.toString());
                }
            }
        });
    }
}
