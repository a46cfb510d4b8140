/*
 * Shows two review lists, not reviewed and reviewed, as pages of a ViewPager with two tab headers
 * above it. initFragment builds the fragment list in tab order: index 0 is not reviewed and index
 * 1 is reviewed. changeTab keeps the headers' selected state in step with the page. A swipe
 * reaches changeTab through the page listener, while a header tap calls it directly and then moves
 * the pager.
 */
package com.milelia.mhzx.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.renvetix.lsxlibrary.utils.LSXStatusBarUtil;
import com.renvetix.lsxlibrary.views.TitleLayout;
import com.milelia.mhzx.R;
import com.milelia.mhzx.adapter.MyReviewPagerAdapter;
import com.milelia.mhzx.base.BaseFragmentActivity;
import com.milelia.mhzx.fragment.review.NotReviewedFragment;
import com.milelia.mhzx.fragment.review.ReviewedFragment;

import java.util.ArrayList;

public class MyReviewActivity extends BaseFragmentActivity {

    private TitleLayout mTitle;
    private RelativeLayout mRl_notReviewed;
    private RelativeLayout mRl_reviewed;
    private ViewPager mVp;

    private MyReviewPagerAdapter pagerAdapter;

    @Override
    protected int onCreateView(Bundle savedInstanceState) {
        return R.layout.activity_my_review;
    }

    @Override
    protected void initView() {
        LSXStatusBarUtil.setStatusBarColor(mContext, getResources().getColor(R.color.theme_color));
        mTitle = findViewById(R.id.my_review_title);
        mRl_notReviewed = findViewById(R.id.my_review_not_reviewed_rl);
        mRl_reviewed = findViewById(R.id.my_review_reviewed_rl);
        mVp = findViewById(R.id.my_review_view_pager);
    }


    @Override
    protected void initData() {
        initFragment();

        // Marks the not-reviewed header as selected to match page 0, the page shown first.
        changeTab(0);
    }

    @Override
    protected void setListener() {
        mTitle.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the headers in sync when the user swipes between pages.
                changeTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mRl_reviewed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the header that is already selected does nothing. Otherwise the header
                // is updated and the pager moved, and the onPageSelected that follows calls
                // changeTab(1) again, which leaves the same state.
                if (!mRl_reviewed.isSelected()) {
                    changeTab(1);
                    mVp.setCurrentItem(1);
                }
            }
        });

        mRl_notReviewed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mRl_notReviewed.isSelected()) {
                    changeTab(0);
                    mVp.setCurrentItem(0);
                }
            }
        });
    }

    /**
     * 初始化fragment
     */
    private void initFragment() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        //未点评
        NotReviewedFragment notReviewedFragment = new NotReviewedFragment();
        // List order sets the page index, so this fragment is page 0, matching changeTab case 0.
        fragments.add(notReviewedFragment);
        //已点评
        ReviewedFragment reviewedFragment = new ReviewedFragment();
        fragments.add(reviewedFragment);
        pagerAdapter = new MyReviewPagerAdapter(getSupportFragmentManager(), fragments);
        mVp.setAdapter(pagerAdapter);
    }

    /**
     * tab 界面切换
     */
    private void changeTab(int position) {
        // Both headers are cleared first so only one ends up selected; a position other than 0 or
        // 1 leaves both unselected.
        mRl_notReviewed.setSelected(false);
        mRl_reviewed.setSelected(false);
        switch (position) {
            case 0:
                mRl_notReviewed.setSelected(true);
                break;
            case 1:
                mRl_reviewed.setSelected(true);
                break;
        }
    }
}
