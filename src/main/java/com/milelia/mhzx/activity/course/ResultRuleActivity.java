/*
 * Shows a static rules screen: the layout supplies the content, the status bar is tinted with the
 * theme color, and the title bar's left button closes the activity without loading any data.
 */
package com.milelia.mhzx.activity.course;

import android.os.Bundle;
import android.view.View;

import com.renvetix.lsxlibrary.utils.LSXStatusBarUtil;
import com.renvetix.lsxlibrary.views.TitleLayout;
import com.milelia.mhzx.R;
import com.milelia.mhzx.base.BaseActivity;

public class ResultRuleActivity extends BaseActivity {

    private TitleLayout mTitle;

    @Override
    protected void initView() {
        LSXStatusBarUtil.setStatusBarColor(mContext, getResources().getColor(R.color.theme_color));
        mTitle = findViewById(R.id.result_rule_title);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int onCreateView(Bundle savedInstanceState) {
        return R.layout.activity_result_rule;
    }

    @Override
    protected void setListener() {
        // mTitle is only assigned in initView, so initView must have run before this listener is
        // attached.
        mTitle.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
