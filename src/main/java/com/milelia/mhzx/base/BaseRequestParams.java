/*
 * Request-parameter base for a URI. On construction it sets User-Agent to the WebView default plus
 * a fixed suffix and adds platform and version parameters, taking the version from
 * PublicUtils.getVersionName.
 */
package com.milelia.mhzx.base;

import android.content.Context;
import android.webkit.WebSettings;

import com.renvetix.lsxlibrary.utils.LSXBaseRequestParams;
import com.milelia.mhzx.utils.PublicUtils;

/**
 * description：请求参数基类
 */
public class BaseRequestParams extends LSXBaseRequestParams{

	/**
	 * 把请求地址作为构造函数参数传入
	 * @param uri 请求地址
	 */
	public BaseRequestParams(Context context,String uri){
		super(uri);

		//添加请求头
		addHeader("User-Agent", WebSettings.getDefaultUserAgent(context) + ";vendor.example");

		//添加公共请求参数
		addParams("platform", "Android"); //终端类型
		addParams("version", PublicUtils.getVersionName(context)); //版本号
	}

}
