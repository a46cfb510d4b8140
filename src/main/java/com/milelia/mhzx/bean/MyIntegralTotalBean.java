/*
 * Serializable holder for one int total point value, which is 0 until set, with a getter and a
 * setter.
 */
package com.milelia.mhzx.bean;

import java.io.Serializable;

/**
 * description：我的积分总分Bean类
 */
public class MyIntegralTotalBean implements Serializable{

	private int totalPoint;     //总积分

	public int getTotalPoint(){
		return totalPoint;
	}

	public void setTotalPoint(int totalPoint){
		this.totalPoint = totalPoint;
	}
}
