/*
 * Base RecyclerView adapter holding one untyped list that backs getItemCount, with bulk replace,
 * append and single-item removal that each notify the RecyclerView. The item click listener is
 * only stored here, for subclasses to call from their view holders.
 */
package com.renvetix.lsxlibrary.base;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.renvetix.lsxlibrary.my_interface.LSXOnRecyclerViewItemListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Untyped base adapter: subclasses cast the items of mData. mData starts empty and is never null.
 */
public abstract class LSXBaseAdapter extends RecyclerView.Adapter {

    /**
     * The same list object lives for the adapter's whole life: setData clears and refills it
     * instead of replacing it, so references from getAllData stay valid.
     */
    public ArrayList mData;

    public Context mContext;

    public LSXOnRecyclerViewItemListener onRecyclerViewItemListener;

    public LSXBaseAdapter(Context context) {
        this.mContext = context;
        this.mData = new ArrayList();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * 设置数据（替换原有数据，null 清空列表）
     */
    public void setData(List data) {
        // Clearing first makes this a full replacement; passing null leaves the list empty.
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * 追加数据（下一页）
     */
    public void addData(List data) {
        if (data != null) {
            mData.addAll(data);
        }
        // Notifies even when data is null and nothing was added.
        notifyDataSetChanged();
    }

    /**
     * 设置Item点击监听
     */
    public void setOnRecyclerViewItemListener(LSXOnRecyclerViewItemListener listener) {
        this.onRecyclerViewItemListener = listener;
    }

    /**
     * 删除指定位置的数据
     */
    public void removeItem(int position) {
        // With an int argument this removes by index, so position must be within 0 to size minus
        // one.
        mData.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, mData.size());
    }

    /**
     * 获取列表所有数据（即适配器自身使用的列表）
     */
    public ArrayList getAllData() {
        // Returns the live backing list, so any change made through it needs a notify call before
        // the RecyclerView shows it.
        return mData;
    }
}
