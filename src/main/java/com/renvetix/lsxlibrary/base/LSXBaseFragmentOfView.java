/*
 * Has the same lifecycle as LSXBaseFragment, but the subclass builds and returns its root View
 * itself instead of naming a layout id.
 */
package com.renvetix.lsxlibrary.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.renvetix.lsxlibrary.utils.LSXPublicUtils;

import org.xutils.DbManager;
import org.xutils.x;

public abstract class LSXBaseFragmentOfView extends Fragment {

    private final String TAG = LSXBaseFragmentOfView.class.getSimpleName();
    public Activity mContext;
    //当前第几页
    public int currentPage = 1;
    public DbManager db;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        // mContext is set before the subclass's onCreateView runs, so that method can build views
        // with it.
        return onCreateView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The database is opened before init and the other hooks, so each of them can use db.
        db = x.getDb(LSXPublicUtils.initDb(mContext));
        init();
        initView();
        initData();
        setListener();
    }

    protected abstract View onCreateView();

    public abstract void init();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void setListener();

    public <T extends View> T findViewById(int id) {
        // getView returns the View made by onCreateView, so this works from the hooks, which run
        // after the view exists.
        return (T) getView().findViewById(id);
    }
}
