/*
 * Base fragment that inflates a layout chosen by the subclass's resource id. In onActivityCreated
 * it opens an xUtils database and then calls init, initView, initData and setListener in that
 * order. Subclasses get the host activity as mContext, a page counter starting at 1, and a typed
 * findViewById on the fragment's root view.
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

public abstract class LSXBaseFragment extends Fragment {

    private final String TAG = LSXBaseFragment.class.getSimpleName();
    public Activity mContext;
    //当前第几页
    public int currentPage = 1;

    public DbManager db;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.mContext = getActivity();
        // With a null parent, the container's layout params are not applied to the layout's root.
        return LayoutInflater.from(mContext).inflate(onCreateView(), null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // db is assigned before the four hooks run, so each of them can use it.
        db = x.getDb(LSXPublicUtils.initDb(mContext));
        init();
        initView();
        initData();
        setListener();
    }

    protected abstract int onCreateView();

    public abstract void init();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void setListener();

    public <T extends View> T findViewById(int id) {
        // The cast is unchecked, so asking for the wrong view type fails with ClassCastException
        // at the caller.
        return (T) getView().findViewById(id);
    }
}
