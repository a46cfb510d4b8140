/*
 * Shows the details of one study record split into four pages (video, work, exam and discussion)
 * in a ViewPager under a row of four tab views. initData reads courseId from the intent, builds
 * the four fragments, attaches the adapter and then selects the video tab. The tab views and the
 * pager stay in sync in both directions: a tab click marks its view and moves the pager, and a
 * swipe reports the new position to changeTab. Page positions 0 to 3 are the same indexes that
 * changeTab and the click handlers use.
 */
package com.milelia.mhzx.activity.record;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.renvetix.lsxlibrary.utils.LSXStatusBarUtil;
import com.renvetix.lsxlibrary.views.TitleLayout;
import com.milelia.mhzx.R;
import com.milelia.mhzx.adapter.RecordPagerAdapter;
import com.milelia.mhzx.base.BaseFragmentActivity;
import com.milelia.mhzx.fragment.record.RecordDiscussFragment;
import com.milelia.mhzx.fragment.record.RecordExamFragment;
import com.milelia.mhzx.fragment.record.RecordVideoFragment;
import com.milelia.mhzx.fragment.record.RecordWorkFragment;

import java.util.ArrayList;

public class StudyRecordDetailsActivity extends BaseFragmentActivity {

    private TitleLayout mTitle;
    private ViewPager mVp;
    /**
     * Tab views in page order: video is 0, work is 1, exam is 2 and discussion is 3.
     */
    private RelativeLayout mRl_video, mRl_work, mRl_exam, mRl_discuss;
    private RecordPagerAdapter adapter;
    /**
     * Null when the launching intent carries no courseId extra. It is passed unchanged to every
     * page.
     */
    private String courseId;

    @Override
    protected void initView() {
        LSXStatusBarUtil.setStatusBarColor(mContext, getResources().getColor(R.color.theme_color));
        mTitle = findViewById(R.id.record_details_title);
        mVp = findViewById(R.id.record_details_view_page);
        mRl_video = findViewById(R.id.study_record_details_video_rl);
        mRl_work = findViewById(R.id.study_record_details_work_rl);
        mRl_exam = findViewById(R.id.study_record_details_exam_rl);
        mRl_discuss = findViewById(R.id.study_record_details_discuss_rl);
    }

    @Override
    protected int onCreateView(Bundle savedInstanceState) {
        return R.layout.activity_study_record_details;
    }

    @Override
    protected void initData() {
        courseId = getIntent().getStringExtra("courseId");
        // The pager must have its adapter before a tab is selected.
        initFragment();
        // Highlights the video tab to match the pager's starting page 0.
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
                // Handles both swipes and the setCurrentItem calls from the click handlers, so the
                // highlight always follows the visible page.
                changeTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mRl_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // changeTab runs first so the highlight changes at once. setCurrentItem then fires
                // onPageSelected, which repeats the same changeTab call when the page actually
                // changes.
                changeTab(0);
                mVp.setCurrentItem(0);
            }
        });
        mRl_work.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTab(1);
                mVp.setCurrentItem(1);
            }
        });
        mRl_exam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTab(2);
                mVp.setCurrentItem(2);
            }
        });
        mRl_discuss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTab(3);
                mVp.setCurrentItem(3);
            }
        });
    }

    private void initFragment() {
        // A single Bundle instance is set as the arguments of all four fragments, so each one sees
        // the same courseId.
        Bundle bundle = new Bundle();
        bundle.putString("courseId", courseId);
        ArrayList<Fragment> list = new ArrayList<>();
        RecordVideoFragment videoFragment = new RecordVideoFragment();
        videoFragment.setArguments(bundle);
        RecordWorkFragment workFragment = new RecordWorkFragment();
        workFragment.setArguments(bundle);
        RecordExamFragment examFragment = new RecordExamFragment();
        examFragment.setArguments(bundle);
        RecordDiscussFragment discussFragment = new RecordDiscussFragment();
        discussFragment.setArguments(bundle);
        // The add order fixes the page positions, and it must match the indexes in changeTab and
        // the click handlers.
        list.add(videoFragment);
        list.add(workFragment);
        list.add(examFragment);
        list.add(discussFragment);
        adapter = new RecordPagerAdapter(getSupportFragmentManager(), list);
        mVp.setAdapter(adapter);
    }

    /**
     * Clears all four tabs and then selects the one for the position, so exactly one stays
     * selected for positions 0 to 3. Any other position leaves none selected.
     */
    private void changeTab(int position) {
        mRl_video.setSelected(false);
        mRl_work.setSelected(false);
        mRl_exam.setSelected(false);
        mRl_discuss.setSelected(false);
        switch (position) {
            case 0:
                mRl_video.setSelected(true);
                break;
            case 1:
                mRl_work.setSelected(true);
                break;
            case 2:
                mRl_exam.setSelected(true);
                break;
            case 3:
                mRl_discuss.setSelected(true);
                break;
        }
    }
}
