/*
 * Shows a notification's text passed in by the launching intent, with a back button that closes
 * the screen.
 */
package com.milelia.mhzx.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.renvetix.lsxlibrary.utils.LSXStatusBarUtil;
import com.renvetix.lsxlibrary.views.TitleLayout;
import com.milelia.mhzx.R;
import com.milelia.mhzx.base.BaseActivity;

public class NotifyDetailsActivity extends BaseActivity {

    private TitleLayout mTitle;
    private TextView mTv_content;


    @Override
    protected int onCreateView(Bundle savedInstanceState) {
        return R.layout.activity_notify_details;
    }

    @Override
    protected void initView() {
        LSXStatusBarUtil.setStatusBarColor(mContext, getResources().getColor(R.color.theme_color));
        mTitle = findViewById(R.id.notify_details_title);
        mTv_content = findViewById(R.id.notify_details_content_tv);
    }

    @Override
    protected void initData() {
        // Read from the "content" extra. When that extra is absent, getStringExtra returns null
        // and the text view is given null.
        String content = getIntent().getStringExtra("content");
        mTv_content.setText(content);
    }

    @Override
    protected void setListener() {
        // The title bar's left button finishes the activity, returning to the previous screen.
        mTitle.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
