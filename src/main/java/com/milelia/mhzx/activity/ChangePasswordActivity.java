/*
 * Lets the user set a new password in one of two modes, chosen by the boolean "isDefault" extra on
 * the starting intent. In default mode the old-password row and the title's back button are
 * hidden, and the old password sent is the value held in GKConstant.PASSWORD. In normal mode the
 * user types the old password. A click on save runs commit, which checks the fields, posts them
 * with the stored token and, on SUCCESS_CODE, updates the saved password and closes the screen.
 * initData uses the views found in initView, so it must run after initView.
 */
package com.milelia.mhzx.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.renvetix.lsxlibrary.my_interface.LSXOnRequestCommonCallback;
import com.renvetix.lsxlibrary.utils.LSXStatusBarUtil;
import com.renvetix.lsxlibrary.utils.LSXToastUtils;
import com.renvetix.lsxlibrary.views.LoadingDialog;
import com.renvetix.lsxlibrary.views.TitleLayout;
import com.milelia.mhzx.GKConstant;
import com.milelia.mhzx.HttpConstant;
import com.milelia.mhzx.R;
import com.milelia.mhzx.base.BaseActivity;
import com.milelia.mhzx.base.BaseDataBean;
import com.milelia.mhzx.base.BaseRequestParams;
import com.milelia.mhzx.utils.NetUtils;

public class ChangePasswordActivity extends BaseActivity {

    private TitleLayout mTitle;
    private EditText mEt_old;
    private EditText mEt_new;
    private EditText mEt_confirm;
    private TextView mTv_save;
    private LinearLayout mLl_old;
    /**
     * Set only from the intent in initData. It decides whether the old-password field is shown and
     * read, or hidden and replaced by GKConstant.PASSWORD.
     */
    private boolean isDefault = false;

    @Override
    protected int onCreateView(Bundle savedInstanceState) {
        return R.layout.activity_change_password;
    }

    @Override
    protected void initView() {
        //设置状态栏颜色
        LSXStatusBarUtil.setStatusBarColor(mContext, getResources().getColor(R.color.theme_color));
        mTitle = (TitleLayout) findViewById(R.id.change_password_title);
        mEt_old = (EditText) findViewById(R.id.change_password_old_et);
        mEt_new = (EditText) findViewById(R.id.change_password_new_et);
        mEt_confirm = (EditText) findViewById(R.id.change_password_confirm_et);
        mTv_save = (TextView) findViewById(R.id.change_password_save_tv);
        mLl_old = (LinearLayout) findViewById(R.id.change_password_old_ll);
    }

    @Override
    protected void initData() {
        // If the extra is absent this is false, so the screen opens in normal mode.
        isDefault = getIntent().getBooleanExtra("isDefault", false);
        if (isDefault) {
            // In default mode the title's back button is hidden. Within this class, only a
            // successful save calls finish and closes the screen.
            mTitle.setLeftBtnVisible(View.GONE);
            mLl_old.setVisibility(View.GONE);
        } else {
            mTitle.setLeftBtnVisible(View.VISIBLE);
            mLl_old.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void setListener() {
        mTitle.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mTv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commit();
            }
        });
    }

    /**
     * Checks the fields in order old, new, confirm. It stops with a toast at the first empty one,
     * so at most one message shows per click.
     */
    private void commit() {
        final String oldPwd = mEt_old.getText().toString();
        // The old password is only required in normal mode, because in default mode its field is
        // hidden and would always be empty.
        if (!isDefault && oldPwd.isEmpty()) {
            LSXToastUtils.show(mContext, "请输入旧密码");
            return;
        }
        final String newPwd = mEt_new.getText().toString();
        if (newPwd.isEmpty()) {
            LSXToastUtils.show(mContext, "请输入新密码");
            return;
        }
        final String confirmPwd = mEt_confirm.getText().toString();
        if (confirmPwd.isEmpty()) {
            LSXToastUtils.show(mContext, "请输入确认密码");
            return;
        }
        // The path is joined to the base URL stored in settings, and the stored token identifies
        // the account.
        final BaseRequestParams params = new BaseRequestParams(mContext, spUtils.getBaseUrl() + HttpConstant.CHANGE_PASSWORD);
        params.addParams("token", spUtils.getToken());
        if (isDefault) {
            // In default mode anything in the hidden old-password field is ignored.
            params.addParams("oldPwd", GKConstant.PASSWORD);
        } else {
            params.addParams("oldPwd", oldPwd);
        }
        params.addParams("newPwd", newPwd);
        params.addParams("cfmPwd", confirmPwd);
        NetUtils.post(mContext, params, new LoadingDialog(mContext), new LSXOnRequestCommonCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    BaseDataBean baseDataBean = new Gson().fromJson(result, BaseDataBean.class);
                    if (baseDataBean.get_code() == HttpConstant.SUCCESS_CODE) {
                        // The new password replaces the saved one only when "remember password" is
                        // on. This keeps a stored login from holding the old value.
                        if (spUtils.getIsRememberPassword()) {
                            spUtils.setPassword(newPwd);
                        }
                        if (isDefault) {
                            // After a successful change in default mode, both GKConstant values
                            // are reset so the held default password is no longer kept.
                            GKConstant.IS_RESET_PASSWORD = 0;
                            GKConstant.PASSWORD = "";
                        }
                        finish();
                    }
                    // The server message is shown on success and on failure alike. On failure
                    // finish is not called, so the user can edit and try again.
                    LSXToastUtils.show(mContext, baseDataBean.getMsg());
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
