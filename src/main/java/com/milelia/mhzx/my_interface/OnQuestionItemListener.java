/*
 * Callbacks for a discussion or Q&A list item: like, comment, reply, show all replies, edit or
 * delete, each given position and item.
 */
package com.milelia.mhzx.my_interface;

/**
 * 讨论/答疑列表操作监听
 */
public interface OnQuestionItemListener {
    void onPraise(int position, Object object);

    void onComment(int position, Object object);

    void onReply(int position, Object object);

    void onAllReply(int position, Object object);

    void onEdit(int position, Object object);

    void onDelete(int position, Object object);
}
