/*
 * Eight reply kinds in two groups of four; declaration order fixes each constant's ordinal.
 */
package com.milelia.mhzx.utils;

/**
 * 回复类型
 */
public enum ReplyType {

    /**
     * 留言问答
     */
    QUESTION_COMMENT,
    QUESTION_REPLY,
    QUESTION_REPLY_COMMENT,
    QUESTION_COMMENT_EDIT,

    /**
     * 流水账问答
     */
    DISCUSS_ADD,
    DISCUSS_COMMENT,
    DISCUSS_COMMENT_REPLY,
    DISCUSS_COMMENT_EDIT
}
