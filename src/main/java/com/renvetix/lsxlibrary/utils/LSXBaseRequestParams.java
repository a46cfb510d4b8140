package com.renvetix.lsxlibrary.utils;

import org.xutils.http.RequestParams;

/**
 * xUtils request parameters for the form POSTs sent by LSXNetUtils.
 */
public class LSXBaseRequestParams extends RequestParams {

    public LSXBaseRequestParams(String uri) {
        super(uri);
    }

    /**
     * 添加请求参数（POST 时放入请求体）。值按 String.valueOf 发送，null 值不发送。
     */
    public void addParams(String key, Object value) {
        addParameter(key, value);
    }
}
