/*
 * Callback contract for the form POST helpers in LSXNetUtils.
 */
package com.renvetix.lsxlibrary.my_interface;

/**
 * 网络请求回调：onSuccess 收到响应体，onError 在请求失败时调用，onFinish 在两者之后总会调用。
 */
public interface LSXOnRequestCommonCallback {
    void onSuccess(String result);

    void onError();

    void onFinish();
}
