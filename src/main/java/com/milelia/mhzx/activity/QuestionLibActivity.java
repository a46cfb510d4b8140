/*
 * Switches between a collected-questions fragment and a wrong-questions fragment inside one
 * container, driven by two tab headers. initFragment either rebuilds state from fragments the
 * FragmentManager restored by tag, or adds the collect fragment on a fresh start. The wrong
 * fragment is created only the first time its tab is chosen. tabType holds the current tab, and
 * changeFragment hides both fragments, then shows the one tabType names, in a single transaction.
 * initData must set fm before initFragment runs, and changeFragment needs collectFragment to be
 * set already.
 */
package com.milelia.mhzx.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.renvetix.lsxlibrary.utils.LSXStatusBarUtil;
import com.renvetix.lsxlibrary.views.TitleLayout;
import com.milelia.mhzx.R;
import com.milelia.mhzx.base.BaseFragmentActivity;
import com.milelia.mhzx.fragment.QuestionLibCollectFragment;
import com.milelia.mhzx.fragment.QuestionLibWrongFragment;

public class QuestionLibActivity extends BaseFragmentActivity {

    private TitleLayout mTitle;
    private RelativeLayout mRl_collect;
    private RelativeLayout mRl_wrong;

    private FragmentManager fm;
    private FragmentTransaction ft;

    private QuestionLibCollectFragment collectFragment;
    private QuestionLibWrongFragment wrongFragment;

    /**
     * Current tab. It starts at COLLECT, which matches the fragment initFragment adds on a fresh
     * start.
     */
    private TabType tabType = TabType.COLLECT;

    private enum TabType {
        COLLECT, WRONG
    }

    @Override
    protected int onCreateView(Bundle savedInstanceState) {
        return R.layout.activity_question_lib;
    }

    @Override
    protected void initView() {
        LSXStatusBarUtil.setStatusBarColor(mContext, getResources().getColor(R.color.theme_color));
        mTitle = findViewById(R.id.question_lib_title);
        mRl_collect = findViewById(R.id.question_lib_collect_rl);
        mRl_wrong = findViewById(R.id.question_lib_wrong_rl);
    }

    @Override
    protected void initData() {
        fm = getSupportFragmentManager();
        initFragment();
    }

    @Override
    protected void setListener() {
        mTitle.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A view keeps only its last click listener, so this empty handler is replaced by the one
        // set further down.
        mRl_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        mRl_wrong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        mRl_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the tab that is already shown does nothing, so no transaction is run.
                if (tabType != TabType.COLLECT) {
                    tabType = TabType.COLLECT;
                    changeFragment();
                }
            }
        });

        mRl_wrong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tabType != TabType.WRONG) {
                    tabType = TabType.WRONG;
                    changeFragment();
                }
            }
        });
    }

    /**
     * 初始化fragment
     */
    private void initFragment() {
        // Fragments restored after recreation are reused instead of being added again.
        collectFragment = (QuestionLibCollectFragment) fm.findFragmentByTag("collect");
        wrongFragment = (QuestionLibWrongFragment) fm.findFragmentByTag("wrong");
        if (collectFragment != null) {
            // A visible restored wrong fragment means the wrong tab was showing before recreation;
            // otherwise the collect tab is kept.
            if (wrongFragment != null && !wrongFragment.isHidden()) {
                tabType = TabType.WRONG;
            }
            changeFragment();
            return;
        }
        // Fresh start: only the collect fragment is added, tagged "collect" so a later recreation
        // can find it.
        mRl_collect.setSelected(true);
        ft = fm.beginTransaction();
        collectFragment = new QuestionLibCollectFragment();
        ft.add(R.id.question_lib_fl, collectFragment, "collect");
        ft.show(collectFragment);
        ft.commit();
    }

    /**
     * 切换fragment
     */
    private void changeFragment() {
        mRl_collect.setSelected(false);
        mRl_wrong.setSelected(false);
        ft = fm.beginTransaction();
        // Hiding both before showing one leaves only the chosen fragment visible. wrongFragment
        // may still be null if its tab was never opened.
        ft.hide(collectFragment);
        if (wrongFragment != null) {
            ft.hide(wrongFragment);
        }

        switch (tabType) {
            case COLLECT:
                mRl_collect.setSelected(true);
                tabType = TabType.COLLECT;
                ft.show(collectFragment);
                break;
            case WRONG:
                mRl_wrong.setSelected(true);
                tabType = TabType.WRONG;
                // First visit to this tab: the fragment is added with tag "wrong" in the same
                // transaction that shows it.
                if (wrongFragment == null) {
                    wrongFragment = new QuestionLibWrongFragment();
                    ft.add(R.id.question_lib_fl, wrongFragment, "wrong");
                }
                ft.show(wrongFragment);
                break;
        }
        // A new transaction is begun and committed on every switch, so ft never carries steps from
        // an earlier one.
        ft.commit();
    }
}
