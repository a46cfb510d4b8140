package com.renvetix.lsxlibrary.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Same lifecycle as LSXBaseActivity, but the subclass builds the root View itself (e.g. a
 * ViewBinding root inflated with mContext, which is set before onCreateView is called).
 */
public abstract class LSXBaseActivityOfView extends AppCompatActivity {

    public Activity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(onCreateView(savedInstanceState));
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
