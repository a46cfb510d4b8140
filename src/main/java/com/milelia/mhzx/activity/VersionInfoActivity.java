/*
 * Shows the app's version name and lets the user phone the service line from a contact row. A tap
 * goes through call(), which asks for CALL_PHONE and, once it is granted, dials through startCall;
 * a refusal opens a dialog that leads to the permission settings.
 */
package com.milelia.mhzx.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvetix.lsxlibrary.utils.LSXStatusBarUtil;
import com.renvetix.lsxlibrary.views.TitleLayout;
import com.milelia.mhzx.R;
import com.milelia.mhzx.base.BaseActivity;
import com.milelia.mhzx.utils.PublicUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

/**
 * 版本信息
 */

public class VersionInfoActivity extends BaseActivity {
    private TitleLayout mTitle;
    private TextView mTv_version;
    private LinearLayout mLl_contact;

    @Override
    protected void initView() {
        mTitle = findViewById(R.id.version_title);
        mLl_contact = findViewById(R.id.version_contact_ll);
        mTv_version = findViewById(R.id.version_info_tv);
    }

    @Override
    protected void initData() {
        LSXStatusBarUtil.setStatusBarColor(mContext, getResources().getColor(R.color.theme_color));
        mTv_version.setText(PublicUtils.getVersionName(mContext));
    }

    @Override
    protected void setListener() {
        mTitle.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mLl_contact.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The number comes from a string resource and is adjusted in startCall before
                // dialing.
                call(mContext, getString(R.string.service_tel_member));
            }
        });

    }

    @Override
    protected int onCreateView(Bundle savedInstanceState) {
        return R.layout.activity_version_info;
    }

    /**
     * The Activity parameter shadows the mContext field, and both the permission request and the
     * refusal dialog use the one passed in.
     */
    public void call(final Activity mContext, final String tel) {
        PermissionListener listener = new PermissionListener() {
            @Override
            public void onSucceed(int requestCode, List<String> grantPermissions) {
                startCall(mContext, tel);
            }

            @Override
            public void onFailed(int requestCode, List<String> deniedPermissions) {
                AndPermission.defaultSettingDialog(mContext)
                        .setTitle(R.string.no_permission)
                        .setMessage(R.string.no_phone_permission)
                        .setPositiveButton(R.string.set_permission)
                        .setNegativeButton(R.string.cancel, (DialogInterface.OnClickListener) null)
                        .show();
            }
        };
        AndPermission.with(mContext)
                .permission("android.permission.CALL_PHONE")
                .callback(listener)
                .start();
    }

    /**
     * Returns 1 once the call activity has been started and -1 if anything throws; call() ignores
     * the returned value.
     */
    private int startCall(Context context, String telNum) {
        int resultCode = -1;
        // A null number throws inside the try and yields -1 instead of crashing.
        try {
            //判断号码是否以+号或0开头
            if (!(telNum.startsWith("+") || telNum.startsWith("0"))) {
                //既不以"+"号也不以"0"开头时补上"+"号
                telNum = "+" + telNum;
            }
            // A number that starts with neither "+" nor "0" gets "+" prepended: "4001234567" dials
            // "+4001234567", while "0571123" is dialed unchanged.
            context.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + telNum)));
            resultCode = 1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultCode;
    }
}
