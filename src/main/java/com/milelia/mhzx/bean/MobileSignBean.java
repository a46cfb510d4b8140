/*
 * Holds the signature string returned for a verification-code request.
 */
package com.milelia.mhzx.bean;

/**
 * description：验证码签名Bean类
 */
public class MobileSignBean{

	private String sign;

	public String getSign(){
		return sign;
	}
}
