package com.milelia.mhzx.utils;

/**
 * Sent as the "type" extra to CircleCreateActivity; the overload chosen decides which bean goes
 * with it.
 */
public enum CircleCreateType {
    CIRCLE, //创建圈子
    REPLY,  //创建回复
    COMMENT; //创建评论
}
