/*
 * Item click callback with its position and the untyped item.
 */
package com.renvetix.lsxlibrary.my_interface;

/**
 * 列表条目点击监听，object 为该位置的数据。
 */
public interface LSXOnRecyclerViewItemListener {
    void onItemClick(int position, Object object);
}
