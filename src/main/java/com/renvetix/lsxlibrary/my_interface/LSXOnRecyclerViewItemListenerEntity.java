/*
 * Item click callback with its position and an item of type T.
 */
package com.renvetix.lsxlibrary.my_interface;

/**
 * 带类型的列表条目点击监听。
 */
public interface LSXOnRecyclerViewItemListenerEntity<T> {
    void onItemClick(int position, T entity);
}
