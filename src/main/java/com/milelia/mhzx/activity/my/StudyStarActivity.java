/*
 * Presents three study-star rankings (today, this month and all time) as pages of a ViewPager,
 * with a row of three tab views above it. The selected tab is held in tabEnum. A tab click sets
 * tabEnum, and changeTab then marks the matching view selected and moves the pager. A swipe sets
 * tabEnum from the page position and runs the same changeTab. initFragment builds one
 * StudyStarFragment per tab, each given its tab type and the courseId from the launching intent,
 * in the order the position mapping relies on.
 */
package com.milelia.mhzx.activity.my;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.renvetix.lsxlibrary.utils.LSXStatusBarUtil;
import com.milelia.mhzx.adapter.StudyStarPagerAdapter;
import com.milelia.mhzx.base.BaseFragmentActivityOfView;
import com.milelia.mhzx.databinding.ActivityStudyStarBinding;
import com.milelia.mhzx.fragment.StudyStarFragment;
import com.milelia.mhzx.utils.StudyStarTabEnum;

import java.util.ArrayList;

public class StudyStarActivity extends BaseFragmentActivityOfView {
    /**
     * Generated view binding, created in onCreateView. Every view is reached through it, so it
     * must exist before initView runs.
     */
    private ActivityStudyStarBinding binding;
    /**
     * Starts at TODAY to match todayRl being marked selected in initView. If the two disagreed, a
     * tap on today would be ignored while another tab looked active.
     */
    private StudyStarTabEnum tabEnum = StudyStarTabEnum.TODAY;
    /**
     * Read once from the intent in initData and copied into each fragment's arguments. It is null
     * if the extra is absent.
     */
    private String courseId;
    private StudyStarPagerAdapter pagerAdapter;

    @Override
    protected View onCreateView(Bundle savedInstanceState) {
        // The layout is inflated without a parent, and its root view is returned.
        binding = ActivityStudyStarBinding.inflate(LayoutInflater.from(mContext));
        return binding.getRoot();
    }

    @Override
    protected void initView() {
        LSXStatusBarUtil.setTranslucentStatus(mContext);
        // Gives the today tab its selected look on first display, since changeTab is not called
        // during setup.
        binding.todayRl.setSelected(true);
    }

    @Override
    protected void initData() {
        courseId = getIntent().getStringExtra("courseId");
        // The adapter is attached while still empty; initFragment fills it immediately afterwards.
        pagerAdapter = new StudyStarPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        initFragment();
    }

    @Override
    protected void setListener() {
        binding.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.todayRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the tab that is already active does nothing, so the views are not reset
                // and the pager is not moved again.
                if (tabEnum != StudyStarTabEnum.TODAY) {
                    tabEnum = StudyStarTabEnum.TODAY;
                    changeTab();
                }
            }
        });
        binding.monthRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tabEnum != StudyStarTabEnum.MONTH) {
                    tabEnum = StudyStarTabEnum.MONTH;
                    changeTab();
                }
            }
        });
        binding.totalRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tabEnum != StudyStarTabEnum.TOTAL) {
                    tabEnum = StudyStarTabEnum.TOTAL;
                    changeTab();
                }
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions follow the fragment order from initFragment: 0 is today, 1 is month
                // and 2 is total. Any other position leaves tabEnum unchanged, and changeTab then
                // reapplies the current tab.
                switch (position) {
                    case 0:
                        tabEnum = StudyStarTabEnum.TODAY;
                        break;
                    case 1:
                        tabEnum = StudyStarTabEnum.MONTH;
                        break;
                    case 2:
                        tabEnum = StudyStarTabEnum.TOTAL;
                        break;
                }
                // changeTab calls setCurrentItem with the position that was just selected. The
                // pager is therefore asked for the page it is already showing, and control does
                // not bounce to another page.
                changeTab();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Keeps the three tab views and the pager in step with tabEnum: exactly one view is selected,
     * and the pager shows page 0, 1 or 2 for TODAY, MONTH or TOTAL. An enum constant without a
     * case here leaves both the views and the page unchanged.
     */
    private void changeTab() {
        switch (tabEnum) {
            case TODAY:
                binding.todayRl.setSelected(true);
                binding.monthRl.setSelected(false);
                binding.totalRl.setSelected(false);
                binding.viewPager.setCurrentItem(0);
                break;
            case MONTH:
                binding.todayRl.setSelected(false);
                binding.monthRl.setSelected(true);
                binding.totalRl.setSelected(false);
                binding.viewPager.setCurrentItem(1);
                break;
            case TOTAL:
                binding.todayRl.setSelected(false);
                binding.monthRl.setSelected(false);
                binding.totalRl.setSelected(true);
                binding.viewPager.setCurrentItem(2);
                break;
        }
    }

    /**
     * Each fragment gets its own Bundle holding the tab type as a Serializable enum plus the
     * shared courseId. The list order must match the indexes used in changeTab and onPageSelected.
     */
    private void initFragment() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        StudyStarFragment todayFragment=new StudyStarFragment();
        Bundle todayArgs=new Bundle();
        todayArgs.putSerializable("type", StudyStarTabEnum.TODAY);
        todayArgs.putString("courseId",courseId);
        todayFragment.setArguments(todayArgs);
        fragments.add(todayFragment);

        StudyStarFragment monthFragment=new StudyStarFragment();
        Bundle monthArgs=new Bundle();
        monthArgs.putSerializable("type", StudyStarTabEnum.MONTH);
        monthArgs.putString("courseId",courseId);
        monthFragment.setArguments(monthArgs);
        fragments.add(monthFragment);

        StudyStarFragment totalFragment=new StudyStarFragment();
        Bundle totalArgs=new Bundle();
        totalArgs.putSerializable("type", StudyStarTabEnum.TOTAL);
        totalArgs.putString("courseId",courseId);
        totalFragment.setArguments(totalArgs);
        fragments.add(totalFragment);

        // Hands the finished list to the adapter that is already set on the pager.
        pagerAdapter.setFragments(fragments);

    }
}
