package com.milelia.mhzx.utils;

/**
 * FINAL and APPLY carry the comments below; constant order fixes ordinal().
 */
public enum LearnEnum {
    LEARNING, FINAL,//最终考试
    APPLY,//申请考试
}
