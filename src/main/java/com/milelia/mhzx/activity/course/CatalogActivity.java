/*
 * Shows a course's catalog, resource and discussion pages as three tabs sharing one container,
 * switching between them by hiding and showing fragments instead of replacing them. The course id
 * from the "id" extra goes into each fragment's arguments when that fragment is first created.
 * initData first adopts any of the three fragments the fragment manager already holds, then shows
 * the current tab. Each tab click updates currentType and calls changeTab, which hides every
 * existing fragment, creates the chosen one on first use, shows it and commits.
 */
package com.milelia.mhzx.activity.course;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.renvetix.lsxlibrary.utils.LSXStatusBarUtil;
import com.renvetix.lsxlibrary.views.TitleLayout;
import com.milelia.mhzx.R;
import com.milelia.mhzx.base.BaseFragmentActivity;
import com.milelia.mhzx.fragment.course.CourseCatalogFragment;
import com.milelia.mhzx.fragment.course.CourseDiscussFragment;
import com.milelia.mhzx.fragment.course.CourseResourceFragment;

public class CatalogActivity extends BaseFragmentActivity {

    private TitleLayout mTitle;
    private RelativeLayout mRl_catalog;
    private RelativeLayout mRl_resource;
    private RelativeLayout mRl_discuss;

    private CourseDiscussFragment discussFragment;
    private CourseCatalogFragment catalogFragment;
    private CourseResourceFragment resourceFragment;
    /**
     * fm is set in initData and must exist before changeTab runs; ft is replaced with a fresh
     * transaction on every changeTab call.
     */
    private FragmentTransaction ft;
    private FragmentManager fm;

    private String courseId;
    /**
     * Starts on the catalog tab, including after the activity is recreated, because this field is
     * not saved.
     */
    private Type currentType = Type.CATALOG;

    @Override
    protected int onCreateView(Bundle savedInstanceState) {
        return R.layout.activity_catalog;
    }

    @Override
    protected void initView() {
        LSXStatusBarUtil.setStatusBarColor(mContext, getResources().getColor(R.color.theme_color));

        mTitle = findViewById(R.id.catalog_title);
        mRl_catalog = findViewById(R.id.catalog_catalog_rl);
        mRl_resource = findViewById(R.id.catalog_resource_rl);
        mRl_discuss = findViewById(R.id.catalog_discuss_rl);
    }

    @Override
    protected void initData() {
        courseId = getIntent().getStringExtra("id");

        fm = getSupportFragmentManager();
        // After recreation the fragment manager already holds fragments added earlier; adopting
        // them here stops changeTab from adding a second copy of the same tab.
        for (Fragment f : fm.getFragments()) {
            if (f instanceof CourseCatalogFragment) catalogFragment = (CourseCatalogFragment) f;
            else if (f instanceof CourseResourceFragment) resourceFragment = (CourseResourceFragment) f;
            else if (f instanceof CourseDiscussFragment) discussFragment = (CourseDiscussFragment) f;
        }
        changeTab();
    }

    @Override
    protected void setListener() {
        mTitle.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mRl_catalog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the tab that is already showing does nothing, so no transaction is run.
                if (currentType != Type.CATALOG) {
                    currentType = Type.CATALOG;
                    changeTab();
                }
            }
        });

        mRl_resource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentType != Type.RESOURCE) {
                    currentType = Type.RESOURCE;
                    changeTab();
                }
            }
        });

        mRl_discuss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentType != Type.DISCUSS) {
                    currentType = Type.DISCUSS;
                    changeTab();
                }
            }
        });
    }

    private void changeTab() {
        ft = fm.beginTransaction();

        Bundle bundle = new Bundle();
        // The same id bundle is built on every call but is attached only to a fragment being
        // created, so later calls leave existing arguments untouched.
        bundle.putSerializable("id", courseId);

        // Every existing fragment is hidden first so that only the one shown below stays visible.
        if (catalogFragment != null) ft.hide(catalogFragment);
        if (discussFragment != null) ft.hide(discussFragment);
        if (resourceFragment != null) ft.hide(resourceFragment);

        switch (currentType) {
            case CATALOG:
                // Exactly one tab row is marked selected, matching the fragment that is shown.
                mRl_catalog.setSelected(true);
                mRl_resource.setSelected(false);
                mRl_discuss.setSelected(false);

                if (catalogFragment == null) {
                    catalogFragment = new CourseCatalogFragment();
                    catalogFragment.setArguments(bundle);
                    ft.add(R.id.catalog_fr, catalogFragment);
                }
                ft.show(catalogFragment);
                break;
            case RESOURCE:
                mRl_catalog.setSelected(false);
                mRl_resource.setSelected(true);
                mRl_discuss.setSelected(false);
                if (resourceFragment == null) {
                    resourceFragment = new CourseResourceFragment();
                    resourceFragment.setArguments(bundle);
                    ft.add(R.id.catalog_fr, resourceFragment);
                }
                ft.show(resourceFragment);
                break;
            case DISCUSS:
                mRl_catalog.setSelected(false);
                mRl_resource.setSelected(false);
                mRl_discuss.setSelected(true);
                if (discussFragment == null) {
                    discussFragment = new CourseDiscussFragment();
                    discussFragment.setArguments(bundle);
                    ft.add(R.id.catalog_fr, discussFragment);
                }
                ft.show(discussFragment);
                break;
        }
        ft.commit();
    }

    /**
     * Identifies the three tabs; currentType holds one of them and changeTab switches on it.
     */
    private enum Type {
        CATALOG,    //目录
        RESOURCE,   //资料
        DISCUSS     //讨论
    }
}
