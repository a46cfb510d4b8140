/*
 * Callbacks for a happy-circle list item: open it, like, comment or delete, each given position
 * and item.
 */
package com.milelia.mhzx.my_interface;

/**
 * 快乐圈列表操作监听
 */
public interface OnHappyCircleListener {
    void onItemClick(int position, Object object);

    void onPraise(int position, Object object);

    void onComment(int position, Object object);

    void onDelete(int position, Object object);
}
