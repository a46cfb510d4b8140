/*
 * Opens the xUtils database from LSXPublicUtils.initDb, installs the View the subclass builds,
 * then runs the four setup hooks once per onCreate. Both mContext and db are public fields for
 * subclasses and their helpers.
 */
package com.renvetix.lsxlibrary.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.renvetix.lsxlibrary.utils.LSXPublicUtils;

import org.xutils.DbManager;
import org.xutils.x;

/**
 * Same lifecycle as LSXBaseFragmentActivity, but the subclass builds the root View itself.
 */
public abstract class LSXBaseFragmentActivityOfView extends FragmentActivity {

    public Activity mContext;

    public DbManager db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before onCreateView so the subclass can inflate its layout or binding with it.
        mContext = this;
        // Opened before content is set, so onCreateView and every hook can already query db.
        db = x.getDb(LSXPublicUtils.initDb(mContext));
        setContentView(onCreateView(savedInstanceState));
        // Hooks run in a fixed order: init, then views, then data, then listeners.
        init();
        initView();
        initData();
        setListener();
    }

    protected abstract View onCreateView(Bundle savedInstanceState);

    public abstract void init();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void setListener();
}
