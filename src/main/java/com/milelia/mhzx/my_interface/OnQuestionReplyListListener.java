/*
 * Callbacks to comment on or delete a reply in a Q&A thread.
 */
package com.milelia.mhzx.my_interface;

/**
 * 答疑回复列表操作监听
 */
public interface OnQuestionReplyListListener {
    void onComment(int position, Object object);

    void onDelete(int position, Object object);
}
