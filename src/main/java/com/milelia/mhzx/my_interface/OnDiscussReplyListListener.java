/*
 * Callbacks to comment on or delete a reply in a lesson discussion.
 */
package com.milelia.mhzx.my_interface;

/**
 * 课时讨论回复列表操作监听
 */
public interface OnDiscussReplyListListener {
    void onComment(int position, Object object);

    void onDelete(int position, Object object);
}
