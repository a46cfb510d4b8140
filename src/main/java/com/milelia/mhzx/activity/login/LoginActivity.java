/*
 * Runs the sign-in screen. The user picks a school, enters an account and password, and adds an
 * image captcha once the server asks for one; the form is posted to the school's base URL. A
 * WeChat path sends an auth request, and the openId it returns is later posted to the server. The
 * chosen school, its base URL, the remembered password and the privacy-consent flag live in
 * spUtils. A password login either finishes through saveInfo or, when its force value is 0, keeps
 * the returned token and asks the user to bind WeChat. The fields needAuthCode, imgCodeSign, token
 * and loginType carry state between these asynchronous steps.
 */
package com.milelia.mhzx.activity.login;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.renvetix.lsxlibrary.my_interface.LSXOnRequestCommonCallback;
import com.renvetix.lsxlibrary.utils.LSXImageUtils;
import com.renvetix.lsxlibrary.utils.LSXNetUtils;
import com.renvetix.lsxlibrary.utils.LSXStatusBarUtil;
import com.renvetix.lsxlibrary.utils.LSXToastUtils;
import com.renvetix.lsxlibrary.views.LoadingDialog;
import com.milelia.mhzx.GKConstant;
import com.milelia.mhzx.HttpConstant;
import com.milelia.mhzx.R;
import com.milelia.mhzx.base.BaseActivityOfView;
import com.milelia.mhzx.base.BaseDataBean;
import com.milelia.mhzx.base.BaseRequestParams;
import com.milelia.mhzx.base.BaseResultBean;
import com.milelia.mhzx.bean.ImgCodeBean;
import com.milelia.mhzx.bean.SchoolBean;
import com.milelia.mhzx.bean.UserInfoBean;
import com.milelia.mhzx.databinding.ActivityLoginBinding;
import com.milelia.mhzx.utils.IntentManager;
import com.milelia.mhzx.utils.LoginType;
import com.milelia.mhzx.utils.NetUtils;
import com.milelia.mhzx.utils.PublicUtils;
import com.milelia.mhzx.utils.SpUtils;
import com.milelia.mhzx.view.DialogForgetPassword;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.lang.reflect.Type;
import java.util.List;

/**
 * @description: 登录
 */
public class LoginActivity extends BaseActivityOfView {

    private EditText mEt_account, mEt_password, mEt_auth;
    private LinearLayout mLl_remember;
    private TextView mTv_forget, mTv_login;
    private ImageView mIv_logo;
    private LinearLayout mLl_chooseUnit;
    private ImageView mIv_auth;
    private LinearLayout mLl_auth;
    /**
     * Set to true once the server answers code 18 or 19, and nothing here sets it back. While it
     * is true, login refuses an empty captcha and also sends imgSign and imgCode.
     */
    private boolean needAuthCode = false;
    /**
     * Replaced by getImgCode each time a new captcha image arrives, so login sends the sign of the
     * image currently on screen.
     */
    private String imgCodeSign;
    /**
     * Set only by a successful password login whose force value is 0, and read by checkAuthority.
     * It stays empty until then.
     */
    private String token = "";
    private ImageView mIv_weChatLogin;
    /**
     * Tells weChatTokenSuccess what the next openId is for. It defaults to a plain WeChat login,
     * and getWeChatToken overwrites it before every request.
     */
    private LoginType loginType = LoginType.WE_CHAT_LOGIN;
    private ActivityLoginBinding binding;

    /**
     * Assigned in initData. getWeChatToken calls through it, so a WeChat request made before
     * initData would fail.
     */
    private IWXAPI iwxapi;

    /**
     * Lets onActivityResult recognise the result coming back from the school picker.
     */
    private final int CHOOSE_SCHOOL_REQUEST_CODE = 10001;

    @Override
    protected View onCreateView(Bundle savedInstanceState) {
        // Assigns the preference helper that every later step reads and writes: account, password,
        // school, base URL and consent.
        spUtils = SpUtils.getInstance(mContext);
        binding = ActivityLoginBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        LSXStatusBarUtil.setStatusBarColor(mContext, getResources().getColor(R.color.black_50));
        mEt_account = findViewById(R.id.login_account_et);
        mEt_password = findViewById(R.id.login_password_et);
        mLl_remember = findViewById(R.id.login_remember_ll);
        mTv_forget = findViewById(R.id.login_forget_tv);
        mTv_login = findViewById(R.id.login_tv);
        mIv_logo = findViewById(R.id.login_icon_iv);
        mLl_chooseUnit = findViewById(R.id.login_choose_unit_ll);
        mIv_auth = findViewById(R.id.login_auth_code_iv);
        mEt_auth = findViewById(R.id.login_auth_code_et);
        mLl_auth = findViewById(R.id.login_auth_code_ll);
        mIv_weChatLogin = findViewById(R.id.we_chat_login_iv);

        // The account is always prefilled. The password is filled only if remember-password was on
        // at the last successful login, because saveInfo otherwise stores an empty password.
        mEt_account.setText(spUtils.getAccount());
        if (spUtils.getIsRememberPassword()) {
            setRememberStatus(true);
            mEt_password.setText(spUtils.getPassword());
        } else {
            setRememberStatus(false);
        }

        // Shows the school logo and the WeChat button for the stored school, then builds the
        // agreement line with its saved consent state.
        putSchoolInfo();
        setupPrivacy();
    }

    @Override
    protected void initData() {
        // Creates the WeChat API handle with the app id from GKConstant.
        iwxapi = WXAPIFactory.createWXAPI(mContext, GKConstant.WX_APP_ID, false);
    }

    @Override
    protected void setListener() {
        mTv_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                login();
            }
        });

        mLl_remember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selected state of the row is the only record of the remember choice until
                // saveInfo persists it.
                if (mLl_remember.isSelected()) {
                    setRememberStatus(false);
                } else {
                    setRememberStatus(true);
                }
            }
        });

        mTv_forget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog offers three ways out. Email and mobile open the find-password screen
                // with the flag false or true, and service dials the member service number through
                // call. Each one dismisses the dialog first.
                DialogForgetPassword forgetPassword = new DialogForgetPassword(mContext);
                forgetPassword.setOnForgetPasswordListener(new DialogForgetPassword.OnForgetPasswordListener() {
                    @Override
                    public void onEmail() {
                        forgetPassword.dismiss();
                        IntentManager.startToFindPasswordActivity(mContext, false);
                    }

                    @Override
                    public void onMobile() {
                        forgetPassword.dismiss();
                        IntentManager.startToFindPasswordActivity(mContext, true);
                    }

                    @Override
                    public void onService() {
                        forgetPassword.dismiss();
                        call(mContext, getString(R.string.service_tel_member));
                    }
                });
                forgetPassword.show();
            }
        });

        mLl_chooseUnit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the school picker for a result. The chosen school comes back in
                // onActivityResult under CHOOSE_SCHOOL_REQUEST_CODE.
                IntentManager.startToChooseSchoolsActivity(mContext, CHOOSE_SCHOOL_REQUEST_CODE);
            }
        });

        mIv_auth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getImgCode();
            }
        });

        mIv_weChatLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // WeChat login has the same gate as password login: the agreement row must be
                // selected first.
                if (binding.readAgreementLl.isSelected()) {
                    showWeChatLoginDialog();
                } else {
                    LSXToastUtils.show(mContext, R.string.place_select_read_agreement);
                }
            }
        });

        binding.readAgreementLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The consent checkbox is the selected state of this row. The first span built in
                // setupPrivacy toggles the same state.
                binding.readAgreementLl.setSelected(!binding.readAgreementLl.isSelected());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the school picker is handled here; every other result goes to
        // super alone.
        if (resultCode == RESULT_OK && requestCode == CHOOSE_SCHOOL_REQUEST_CODE) {
            SchoolBean school = (SchoolBean) data.getSerializableExtra("data");
            if (school != null) {
                // Writes four school values in a row, including host3 as the base URL. Every
                // endpoint on this screen is built from that URL, so picking a school also
                // switches the server used.
                spUtils.setSchoolId(school.getId());
                spUtils.setSchoolName(school.getName());
                spUtils.setSchoolThumb(school.getBadge());
                spUtils.setBaseUrl(school.getHost3());
                // Refreshes the logo and the visibility of the WeChat button now that a school
                // name is stored.
                putSchoolInfo();
            } else {
                LSXToastUtils.show(mContext, "数据出错");
            }
        }
    }

    // 登录
    private void login() {
        // The checks run in order: account, password, school, then captcha (only when
        // needAuthCode), then consent. The first failing check shows its toast and stops, so no
        // request is sent.
        final String userName = mEt_account.getText().toString();
        if (TextUtils.isEmpty(userName)) {
            LSXToastUtils.show(mContext, R.string.empty_account);
            return;
        }
        final String password = mEt_password.getText().toString();
        if (TextUtils.isEmpty(password)) {
            LSXToastUtils.show(mContext, R.string.empty_password);
            return;
        }
        if (TextUtils.isEmpty(spUtils.getSchoolId())) {
            LSXToastUtils.show(mContext, R.string.empty_school);
            return;
        }
        if (needAuthCode && TextUtils.isEmpty(mEt_auth.getText().toString())) {
            LSXToastUtils.show(mContext, R.string.empty_auth_code);
            return;
        }

        // The checkbox state is saved before it is checked, so unchecking it also clears stored
        // consent. setupPrivacy reads this value back the next time the screen opens.
        spUtils.setPrivacyPass(binding.readAgreementLl.isSelected());
        if (!spUtils.getPrivacyPass()) {
            LSXToastUtils.show(mContext, R.string.place_select_read_agreement);
            return;
        }

        BaseRequestParams params = new BaseRequestParams(mContext, spUtils.getBaseUrl() + "/api/login.json");
        params.addParams("username", userName);
        params.addParams("password", password);
        params.addParams("pushId", spUtils.getClientId());
        params.addParams("schoolId", spUtils.getSchoolId());
        // The captcha fields are sent only after the server has asked for them. imgCodeSign comes
        // from the latest getImgCode response.
        if (needAuthCode) {
            params.addParams("imgSign", imgCodeSign);
            params.addParams("imgCode", mEt_auth.getText().toString());
        }
        // The LoadingDialog is handed to LSXNetUtils.post for this request. onError and onFinish
        // do nothing here.
        LSXNetUtils.post(mContext, params, new LoadingDialog(mContext), new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<BaseDataBean<BaseResultBean<UserInfoBean>>>() {
                    }.getType();
                    BaseDataBean<BaseResultBean<UserInfoBean>> bean = gson.fromJson(result, type);

                    // On success there are two outcomes. If the username is not "apple" and force
                    // is 0, the token is kept and the WeChat binding dialog opens instead of
                    // entering the app. Otherwise, for example with force 1, saveInfo completes
                    // the login.
                    if (bean.get_code() == HttpConstant.SUCCESS_CODE) {
                        if (!userName.equals("apple") && bean.getResult().getData().getForce() == 0) {
                            token = bean.getResult().getData().getToken();
                            showAuthDialog();
                        } else {
                            saveInfo(bean.getResult().getData());
                        }
                    } else if (bean.get_code() == 18) {
                        needAuthCode = true;
                        LSXToastUtils.show(mContext, bean.getMsg());
                        mLl_auth.setVisibility(View.VISIBLE);
                        getImgCode();
                    } else if (bean.get_code() == 19) {
                        // 需要重新输入验证码
                        needAuthCode = true;
                        LSXToastUtils.show(mContext, bean.getMsg());
                        mLl_auth.setVisibility(View.VISIBLE);
                        // Unlike code 18, this also clears the typed captcha, because a new image
                        // replaces the old one.
                        mEt_auth.setText("");
                        getImgCode();
                    } else {
                        // Any other code goes to the shared error handler with the raw response.
                        NetUtils.requestError(mContext, result);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    LSXNetUtils.jsonError(mContext, e.toString());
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

    // 保存用户信息
    private void saveInfo(final UserInfoBean data) {
        // Shared end point of all three login paths: password, WeChat login and WeChat
        // authorization.
        PublicUtils.saveUserInfo(spUtils, data);
        spUtils.setLogin(true);

        // The reset state and password go into static fields of GKConstant, not into preferences,
        // so they last only for this process.
        GKConstant.IS_RESET_PASSWORD = data.getReset().getState();
        GKConstant.PASSWORD = data.getReset().getPwd();

        // Reads the remember row at the moment of success. Turning it off stores an empty
        // password, which initView will not prefill.
        if (mLl_remember.isSelected()) {
            spUtils.setIsRememberPassword(true);
            spUtils.setPassword(mEt_password.getText().toString());
        } else {
            spUtils.setIsRememberPassword(false);
            spUtils.setPassword("");
        }

        // Initialises the SDKs through PublicUtils, then opens the home screen. finish removes
        // this screen, so Back does not return to login.
        PublicUtils.initSDK(getApplicationContext());

        IntentManager.startToHomeActivity(mContext);
        finish();
    }

    // 切换是否记住密码
    private void setRememberStatus(boolean b) {
        // The result is the same as setSelected(b): the row's selected state is the remember flag.
        if (b) {
            mLl_remember.setSelected(true);
        } else {
            mLl_remember.setSelected(false);
        }
    }

    // 显示当前选中的学校信息
    private void putSchoolInfo() {
        // A stored school name counts as a chosen school. Without one, the WeChat button is
        // hidden, because every WeChat endpoint needs the school base URL.
        if (!TextUtils.isEmpty(spUtils.getSchoolName())) {
            LSXImageUtils.loadImage(mContext, spUtils.getSchoolThumb(), mIv_logo);
            mIv_weChatLogin.setVisibility(View.VISIBLE);
        } else {
            mIv_weChatLogin.setVisibility(View.GONE);
        }
    }

    // 打电话
    public void call(final Activity mContext, final String tel) {
        // Asks for CALL_PHONE at runtime through AndPermission. If granted, startCall dials; if
        // denied, a dialog offers to open the permission settings.
        AndPermission.with(mContext)
                .permission(Manifest.permission.CALL_PHONE)
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
                        startCall(mContext, tel);
                    }

                    @Override
                    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                        AndPermission.defaultSettingDialog(mContext).setTitle(R.string.no_permission)
                                .setMessage(R.string.no_phone_permission)
                                .setPositiveButton(R.string.set_permission)
                                .setNegativeButton(R.string.cancel, null).show();
                    }
                }).start();
    }

    private int startCall(final Context context, final String phone) {
        int flag;
        try {
            String number = phone;
            // Numbers that start with neither "+" nor "0" get a "+" prefix. For example, "12345"
            // is dialled as tel:+12345, while "0123" and "+12345" are dialled unchanged.
            if (!number.startsWith("+") && !number.startsWith("0")) {
                number = "+" + number;
            }
            // ACTION_CALL places the call directly instead of opening the dialer, which is why
            // call secures CALL_PHONE first.
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse((new StringBuilder()).append("tel:").append(number).toString()));
            context.startActivity(intent);
            // Returns 1 after the call activity starts, or -1 if any exception occurs, in which
            // case a failure toast is shown.
            flag = 1;
        } catch (Exception e) {
            e.printStackTrace();
            LSXToastUtils.show(context, "拨打电话失败");
            flag = -1;
        }
        return flag;
    }

    // 获取验证码
    private void getImgCode() {
        // Asks the school's server for a new captcha image. No loading dialog is passed, so
        // tapping the image refreshes it quietly.
        BaseRequestParams params = new BaseRequestParams(mContext, spUtils.getBaseUrl() + "/api/login/img_code.json");
        params.addParams("schoolId", spUtils.getSchoolId());
        NetUtils.post(mContext, params, null, new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<BaseDataBean<BaseResultBean<ImgCodeBean>>>() {
                    }.getType();
                    BaseDataBean<BaseResultBean<ImgCodeBean>> bean = gson.fromJson(result, type);

                    if (bean.get_code() == HttpConstant.SUCCESS_CODE) {
                        // The sign and the image are updated together on success. On failure both
                        // keep their old values and the server message is shown.
                        imgCodeSign = bean.getResult().getData().getImgSign();
                        mIv_auth.setImageBitmap(PublicUtils.stringToBitmap(bean.getResult().getData().getImage()));
                    } else {
                        NetUtils.requestFail(mContext, bean.getMsg());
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
     * Opened only after a password login that returned force 0. Confirming starts a WeChat request
     * marked as authorization, so the openId returned is sent to checkAuthority together with the
     * token kept from that login. Cancelling leaves the user on this screen, not logged in.
     */
    private void showAuthDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(R.string.need_auth);
        builder.setMessage(R.string.need_auth_msg);
        builder.setPositiveButton(R.string.to_auth, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                getWeChatToken(LoginType.WE_CHAT_AUTHORIZATION);
            }
        });
        builder.setNegativeButton(R.string.cancel, null);
        builder.show();
    }

    // 申请微信鉴权
    private void getWeChatToken(LoginType loginType) {
        // loginType is recorded before the request goes out, because the result arrives later in
        // weChatTokenSuccess and is routed by this value.
        this.loginType = loginType;
        // Builds the SendAuth request with a fixed scope list and state "none" and sends it
        // through iwxapi. Nothing here checks the state that comes back.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo,snsapi_friend,snsapi_message,snsapi_contact";
        req.state = "none";
        iwxapi.sendReq(req);
    }

    // 成功获取token
    public void weChatTokenSuccess(String openId) {
        // Routes the openId by the loginType recorded in getWeChatToken. A plain login goes to
        // weChatLogin; an authorization goes to checkAuthority, which also needs token.
        switch (loginType) {
            case WE_CHAT_LOGIN:
                weChatLogin(openId);
                break;
            case WE_CHAT_AUTHORIZATION:
                checkAuthority(openId);
                break;
            default:
                break;
        }
    }

    /**
     * Posts the openId with the school and push ids to wxgrant. On success it goes to saveInfo;
     * any other code just shows the server message, and a parse error is reported through
     * jsonError.
     */
    private void weChatLogin(String openId) {
        BaseRequestParams params = new BaseRequestParams(mContext, spUtils.getBaseUrl() + "/api/login/wxgrant.json");
        params.addParameter("openId", openId);
        params.addParams("schoolId", spUtils.getSchoolId());
        params.addParams("pushId", spUtils.getClientId());
        NetUtils.post(mContext, params, new LoadingDialog(mContext), new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<BaseDataBean<BaseResultBean<UserInfoBean>>>() {
                    }.getType();
                    BaseDataBean<BaseResultBean<UserInfoBean>> bean = gson.fromJson(result, type);

                    if (bean.get_code() == HttpConstant.SUCCESS_CODE) {
                        saveInfo(bean.getResult().getData());
                    } else {
                        LSXToastUtils.show(mContext, bean.getMsg());
                    }
                } catch (JsonSyntaxException e) {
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
     * Binds WeChat to the account that has just logged in with a password, by sending the stored
     * token and the openId to grant. Success finishes through saveInfo, as the other paths do; if
     * token is still empty, the server receives an empty value.
     */
    private void checkAuthority(String openId) {
        BaseRequestParams params = new BaseRequestParams(mContext, spUtils.getBaseUrl() + "/api/login/grant.json");
        params.addParameter("token", token);
        params.addParameter("openId", openId);
        params.addParams("schoolId", spUtils.getSchoolId());
        params.addParams("pushId", spUtils.getClientId());
        NetUtils.post(mContext, params, new LoadingDialog(mContext), new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<BaseDataBean<BaseResultBean<UserInfoBean>>>() {
                    }.getType();
                    BaseDataBean<BaseResultBean<UserInfoBean>> bean = gson.fromJson(result, type);

                    if (bean.get_code() == HttpConstant.SUCCESS_CODE) {
                        saveInfo(bean.getResult().getData());
                    } else {
                        LSXToastUtils.show(mContext, bean.getMsg());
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
     * Shown from the WeChat button once consent is given. Confirming starts a WeChat request
     * marked as plain login, so the openId goes to weChatLogin.
     */
    private void showWeChatLoginDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(R.string.hint);
        builder.setMessage(R.string.we_chat_login_msg);
        builder.setPositiveButton(R.string.go_on, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                getWeChatToken(LoginType.WE_CHAT_LOGIN);
            }
        });
        builder.setNegativeButton(R.string.cancel, null);
        builder.show();
    }

    private void setupPrivacy() {
        // Turns the read_agreement string into four clickable ranges. The first toggles the
        // consent row; the other three open web pages for privacy, user service and nonage.
        SpannableString spannableString = new SpannableString(getString(R.string.read_agreement));
        ClickableSpan privacyClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                IntentManager.startToWebViewActivity(mContext, HttpConstant.PRIVACY, getString(R.string.privacy));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(mContext, R.color.theme_color));
            }
        };
        ClickableSpan userServiceClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                IntentManager.startToWebViewActivity(mContext, HttpConstant.USER_SERVICE, getString(R.string.user_service));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(mContext, R.color.theme_color));
            }
        };
        ClickableSpan nonageClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                IntentManager.startToWebViewActivity(mContext, HttpConstant.NONAGE, getString(R.string.nonage));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(mContext, R.color.theme_color));
            }
        };
        ClickableSpan privacyPassClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                binding.readAgreementLl.setSelected(!binding.readAgreementLl.isSelected());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(mContext, R.color.text_color));
            }
        };
        // The spans sit at the fixed character ranges 0 to 5, 5 to 11, 11 to 17 and 17 to the end.
        // Changing the wording or the translation of read_agreement means changing these offsets
        // too, or the wrong words become clickable.
        spannableString.setSpan(privacyClickableSpan, 5, 11, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(userServiceClickableSpan, 11, 17, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(nonageClickableSpan, 17, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(privacyPassClickableSpan, 0, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // LinkMovementMethod is what makes the ClickableSpans respond to taps. The transparent
        // highlight stops a coloured box from flashing over a tapped range.
        binding.readAgreementTv.setMovementMethod(LinkMovementMethod.getInstance());
        binding.readAgreementTv.setHighlightColor(Color.TRANSPARENT);
        binding.readAgreementTv.setText(spannableString);
        // The consent row is restored only when consent was saved. Otherwise it keeps whatever
        // selected state the layout gives it.
        if (spUtils.getPrivacyPass()) {
            binding.readAgreementLl.setSelected(true);
        }
    }
}
