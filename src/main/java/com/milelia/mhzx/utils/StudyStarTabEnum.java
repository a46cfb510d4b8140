/*
 * Three fixed tab choices, in declaration order: today, month, total.
 */
package com.milelia.mhzx.utils;

/**
 * 学习之星Tab页
 */

public enum StudyStarTabEnum {
    TODAY, MONTH, TOTAL
}
