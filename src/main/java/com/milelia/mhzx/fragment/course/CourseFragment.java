/*
 * Switches between two child course lists, studying and finished, inside one container managed by
 * the child fragment manager. initData first attaches or recovers the fragments in initFragment
 * and then calls chooseTab. chooseTab hides both fragments, clears the selected state of both tab
 * views, and shows the one named by tabType. The tab clicks change tabType and rerun chooseTab
 * only when the tab really changes. Fragments are shown and hidden rather than replaced, so a
 * hidden list stays attached with its loaded data.
 */
package com.milelia.mhzx.fragment.course;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.milelia.mhzx.R;
import com.milelia.mhzx.base.BaseFragment;

/**
 * 课程
 */
public class CourseFragment extends BaseFragment {
    private RelativeLayout mRl_studying, mRl_final;

    private CourseStudyingFragment studyingFragment;
    private CourseFinalFragment finalFragment;

    /**
     * This is the child manager, so the list fragments belong to this fragment and are restored
     * along with it.
     */
    private FragmentManager fm;
    /**
     * Each method that changes fragments begins and commits its own transaction in this field.
     */
    private FragmentTransaction ft;

    /**
     * chooseTab reads this field to decide which fragment to show and which tab view to mark as
     * selected.
     */
    private TabType tabType = TabType.STUDYING;

    private enum TabType {
        STUDYING, FINAL
    }

    @Override
    protected int onCreateView() {
        return R.layout.fragment_course;
    }

    @Override
    protected void initView() {
        mRl_studying = (RelativeLayout) findViewById(R.id.course_fragment_studying_rl);
        mRl_final = (RelativeLayout) findViewById(R.id.course_fragment_final_rl);
    }

    @Override
    protected void initData() {
        fm = getChildFragmentManager();
        // initFragment must run before chooseTab, because chooseTab hides studyingFragment without
        // a null check.
        initFragment();
        chooseTab();
    }

    @Override
    protected void setListener() {
        mRl_studying.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the tab that is already shown does nothing, so no redundant transaction
                // is committed.
                if (tabType != TabType.STUDYING) {
                    tabType = TabType.STUDYING;
                    chooseTab();
                }
            }
        });
        mRl_final.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tabType != TabType.FINAL) {
                    tabType = TabType.FINAL;
                    chooseTab();
                }
            }
        });
    }

    /**
     * Only the studying fragment is added up front; the finished one is created on first use.
     * Fragments that the system restored are reused instead of being added again.
     */
    private void initFragment() {
        for (Fragment fragment : fm.getFragments()) {
            if (fragment instanceof CourseStudyingFragment) {
                studyingFragment = (CourseStudyingFragment) fragment;
            } else if (fragment instanceof CourseFinalFragment) {
                finalFragment = (CourseFinalFragment) fragment;
            }
        }
        ft = fm.beginTransaction();
        if (studyingFragment == null) {
            studyingFragment = new CourseStudyingFragment();
            ft.add(R.id.course_fragment_fl, studyingFragment);
        }
        // A restored finished fragment is hidden here so that only the studying list is visible at
        // first.
        if (finalFragment != null) {
            ft.hide(finalFragment);
        }
        ft.show(studyingFragment);
        ft.commit();
    }

    private void chooseTab() {
        ft = fm.beginTransaction();
        // Both fragments are hidden first, so only the selected one ends up visible.
        ft.hide(studyingFragment);
        if (finalFragment != null) {
            ft.hide(finalFragment);
        }

        // Both tab views are cleared before one is marked, so only one tab view stays selected.
        mRl_final.setSelected(false);
        mRl_studying.setSelected(false);

        switch (tabType) {
            case STUDYING:
                mRl_studying.setSelected(true);
                ft.show(studyingFragment);
                break;
            case FINAL:
                mRl_final.setSelected(true);
                // The finished list is created and added the first time its tab is chosen; after
                // that, the same instance is only shown.
                if (finalFragment == null) {
                    finalFragment = new CourseFinalFragment();
                    ft.add(R.id.course_fragment_fl, finalFragment);
                }
                ft.show(finalFragment);
                break;
        }
        ft.commit();
    }

}
