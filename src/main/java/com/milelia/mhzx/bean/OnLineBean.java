/*
 * Serializable holder for two int values, loginDays and loginQty, each 0 until set and read and
 * written through plain accessors.
 */
package com.milelia.mhzx.bean;

import java.io.Serializable;

/**
 * description：登录统计数据
 */
public class OnLineBean implements Serializable{
	private int loginDays;
	private int loginQty;

	public int getLoginDays(){
		return loginDays;
	}

	public void setLoginDays(int loginDays){
		this.loginDays = loginDays;
	}

	public int getLoginQty(){
		return loginQty;
	}

	public void setLoginQty(int loginQty){
		this.loginQty = loginQty;
	}
}
