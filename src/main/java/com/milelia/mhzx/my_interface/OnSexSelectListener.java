/*
 * Callback that passes the newly chosen gender as a string.
 */
package com.milelia.mhzx.my_interface;

/**
 * 性别选择监听
 */
public interface OnSexSelectListener {
    void onChange(String sex);
}
