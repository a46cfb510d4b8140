package com.renvetix.lsxlibrary.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.renvetix.lsxlibrary.utils.LSXPublicUtils;

import org.xutils.DbManager;
import org.xutils.x;

/**
 * AppCompat activity whose subclass builds the root View. db is opened before the hooks, so all of
 * them can use it.
 */
public abstract class LSXBaseAppActivityOfView extends AppCompatActivity {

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

    protected abstract View onCreateView(Bundle savedInstanceState);

    protected abstract void init();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void setListener();
}
