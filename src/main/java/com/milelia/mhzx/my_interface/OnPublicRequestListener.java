/*
 * Single callback that hands back the result of a shared request as Object.
 */
package com.milelia.mhzx.my_interface;

/**
 * 公共请求成功回调
 */
public interface OnPublicRequestListener {
    void onSuccess(Object t);
}
