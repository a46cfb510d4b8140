/*
 * Binding screen that collects a mobile number and a code, but the code button only starts a
 * 120-second countdown and the bind button only shows a toast, with no request sent. The countdown
 * runs on a background thread that hands each decrement and label change to the UI thread through
 * runOnUiThread, sharing the timeDown field with it.
 */
package com.milelia.mhzx.activity.login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renvetix.lsxlibrary.utils.LSXToastUtils;
import com.renvetix.lsxlibrary.views.TitleLayout;
import com.milelia.mhzx.R;
import com.milelia.mhzx.base.BaseActivity;

/**
 * 绑定手机页面
 */
public class BindMobileActivity extends BaseActivity {

    private TitleLayout mTitle;
    private EditText mEt_mobile, mEt_code;
    private TextView mTv_getCode, mTv_bind;

    // 倒计时时间
    private int timeDown = 120;

    @Override
    protected int onCreateView(Bundle savedInstanceState) {
        return R.layout.activity_bind_mobile;
    }

    @Override
    protected void initView() {
        mTitle = (TitleLayout) findViewById(R.id.bind_mobile_title);
        mEt_mobile = (EditText) findViewById(R.id.bind_mobile_et);
        mEt_code = (EditText) findViewById(R.id.bind_mobile_code_et);
        mTv_getCode = (TextView) findViewById(R.id.bind_mobile_code_tv);
        mTv_bind = (TextView) findViewById(R.id.bind_mobile_bind_tv);
    }

    @Override
    protected void initData() {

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
                // 倒计时
                countDown();
            }
        });

        mTv_bind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LSXToastUtils.show(mContext, "绑定");
            }
        });
    }

    /**
     * 点击发布验证码后倒计时
     */
    private void countDown() {
        // Reset to 120 on every start so each countdown begins from full time; the field and
        // button stay disabled until the loop ends, so the button cannot start a second countdown
        // meanwhile.
        timeDown = 120;
        mEt_mobile.setEnabled(false);
        mTv_getCode.setEnabled(false);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 验证码倒计时
                while (timeDown > 0 && !isDestroyed()) {
                    // The decrement and label update run on the UI thread while this thread only
                    // sleeps, so the label reads 119 plus the send text, then 118 a second later,
                    // and so on toward 0; the loop also stops once the activity is destroyed.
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
                // Runs however the loop ended, restoring the field, the button and its original
                // label.
                runOnUiThread(() -> {
                    mEt_mobile.setEnabled(true);
                    mTv_getCode.setEnabled(true);
                    mTv_getCode.setText(R.string.register_auth_get);
                });
            }
        }).start();
    }

}
