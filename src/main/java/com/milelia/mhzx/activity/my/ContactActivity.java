/*
 * Shows the cached WeChat ID, email and mobile number from spUtils and opens ChangeInfoActivity
 * for whichever row is tapped. Each row passes its type, its current text and the same request
 * code. When that screen finishes with RESULT_OK, putInfo reads the values from spUtils again,
 * because ChangeInfoActivity updates that cache before returning.
 */
package com.milelia.mhzx.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvetix.lsxlibrary.utils.LSXStatusBarUtil;
import com.renvetix.lsxlibrary.views.TitleLayout;
import com.milelia.mhzx.R;
import com.milelia.mhzx.base.BaseActivity;
import com.milelia.mhzx.utils.ChangeInfoTypeEnum;
import com.milelia.mhzx.utils.IntentManager;

public class ContactActivity extends BaseActivity {

    /**
     * One request code serves all three rows, because any successful edit is handled the same way
     * by rereading every field.
     */
    private final int UPDATE_REQUEST_CODE = 10001;
    // view
    private TitleLayout mTitle;
    private TextView mTv_wechat, mTv_email, mTv_mobile;
    private LinearLayout mLl_wechat, mLl_email, mLl_mobile;

    @Override
    protected int onCreateView(Bundle savedInstanceState) {
        return R.layout.activity_contact;
    }

    @Override
    protected void initView() {
        LSXStatusBarUtil.setStatusBarColor(mContext, getResources().getColor(R.color.theme_color));
        mTitle = (TitleLayout) findViewById(R.id.contact_title);
        mTv_wechat = (TextView) findViewById(R.id.contact_wechat_tv);
        mTv_email = (TextView) findViewById(R.id.contact_email_tv);
        mTv_mobile = (TextView) findViewById(R.id.contact_mobile_tv);
        mLl_wechat = (LinearLayout) findViewById(R.id.contact_wechat_ll);
        mLl_email = (LinearLayout) findViewById(R.id.contact_email_ll);
        mLl_mobile = (LinearLayout) findViewById(R.id.contact_mobile_ll);
    }

    @Override
    protected void initData() {
        putInfo();
    }

    @Override
    protected void setListener() {
        mTitle.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mLl_wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row's displayed text is passed as the starting value, so the edit screen
                // opens with what the user sees here.
                IntentManager.startToChangeInfoActivity(mContext, ChangeInfoTypeEnum.WECHAT,
                        mTv_wechat.getText().toString(), UPDATE_REQUEST_CODE);
            }
        });
        mLl_email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentManager.startToChangeInfoActivity(mContext, ChangeInfoTypeEnum.EMAIL,
                        mTv_email.getText().toString(), UPDATE_REQUEST_CODE);
            }
        });
        mLl_mobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentManager.startToChangeInfoActivity(mContext, ChangeInfoTypeEnum.MOBILE,
                        mTv_mobile.getText().toString(), UPDATE_REQUEST_CODE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks must pass: a cancelled edit, or a result for another request, leaves the
        // shown values unchanged.
        if (RESULT_OK == resultCode && requestCode == UPDATE_REQUEST_CODE) {
            putInfo();
        }
    }

    /**
     * Reads everything from spUtils instead of from the returned Intent, which the edit screen
     * does not fill.
     */
    private void putInfo() {
        mTv_wechat.setText(spUtils.getWechat());
        mTv_email.setText(spUtils.getEmail());
        mTv_mobile.setText(spUtils.getMobile());
    }

}
