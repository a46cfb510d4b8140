package com.renvetix.lsxlibrary.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.renvetix.lsxlibrary.utils.LSXPublicUtils;

import org.xutils.DbManager;
import org.xutils.x;

/**
 * Fragment-hosting activity; the subclass returns a layout id. db is opened before the hooks run
 * in the order init, initView, initData, setListener.
 */
public abstract class LSXBaseFragmentActivity extends FragmentActivity {

    public Activity mContext;

    public DbManager db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        db = x.getDb(LSXPublicUtils.initDb(mContext));
        setContentView(onCreateView(savedInstanceState));
        init();
        initView();
        initData();
        setListener();
    }

    protected abstract int onCreateView(Bundle savedInstanceState);

    public abstract void init();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void setListener();
}
