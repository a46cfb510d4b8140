package com.renvetix.lsxlibrary.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The subclass returns a layout id from onCreateView; after it is set as the content view the hooks
 * run in the order init, initView, initData, setListener.
 */
public abstract class LSXBaseActivity extends AppCompatActivity {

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

    protected abstract int onCreateView(Bundle savedInstanceState);

    public abstract void init();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void setListener();
}
