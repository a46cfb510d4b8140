/*
 * Keeps a list of items for a RecyclerView adapter and tells the RecyclerView how the list
 * changed, leaving view holders and binding to subclasses. The list starts empty in the
 * constructor. setData replaces it, addData and addSingleData append to it, removeItem shrinks it,
 * and getItemCount reads its size. The two listener fields are only stored by their setters, for
 * subclasses to call on tap and on long press.
 */
package com.renvetix.lsxlibrary.base;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.renvetix.lsxlibrary.my_interface.LSXOnRecyclerViewItemListenerEntity;

import java.util.ArrayList;

public abstract class LSXBaseAdapterEntity<T> extends RecyclerView.Adapter {

    public ArrayList<T> mData;

    public Context mContext;

    public LSXOnRecyclerViewItemListenerEntity<T> lsxOnRecyclerViewItemListenerEntity;

    public LSXOnRecyclerViewItemListenerEntity<T> lsxOnRecyclerViewItemLongListenerEntity;


    public LSXBaseAdapterEntity(Context context) {
        this.mContext = context;
        this.mData = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * 设置数据
     *
     * @param entities
     */
    public void setData(ArrayList<T> entities) {
        // Clearing comes before the null check, so passing null empties the list instead of
        // keeping the old items.
        mData.clear();
        if (entities != null) {
            mData.addAll(entities);
        }
        notifyDataSetChanged();     //通知数据，刷新列表界面
    }

    /**
     * 新增数据
     *
     * @param entities
     */
    public void addData(ArrayList<T> entities) {
        if (entities != null) {
            mData.addAll(entities);
        }
        notifyDataSetChanged();
    }

    public void addSingleData(T entity) {
        mData.add(entity);
        // With three items already held, the new item lands at index 3, so mData.size() - 1 gives
        // 3.
        notifyItemInserted(mData.size() - 1); //在列表尾插入一条数据
        notifyDataSetChanged();
    }

    /**
     * 设置Item点击监听
     *
     * @param listener
     */
    public void setOnRecyclerViewItemListener(LSXOnRecyclerViewItemListenerEntity<T> listener) {
        this.lsxOnRecyclerViewItemListenerEntity = listener;
    }

    public void setOnRecyclerViewItemLongListener(LSXOnRecyclerViewItemListenerEntity<T> listener) {
        this.lsxOnRecyclerViewItemLongListenerEntity = listener;
    }

    /**
     * 删除数组里指定位置 的数据
     *
     * @param position
     */
    public void removeItem(final int position) {
        // A position outside 0 to size-1 throws IndexOutOfBoundsException before any notify call
        // is made.
        mData.remove(position);
        //有更新动画
        notifyItemRemoved(position);
        //修复删除后角标紊乱问题
        notifyItemRangeChanged(position, mData.size());
    }

    /**
     * 获取列表所有数据
     */
    public ArrayList getAllData() {
        // Returns the adapter's own list, so changes made through it reach no notify call.
        return mData;
    }
}
