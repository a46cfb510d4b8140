/*
 * Holds one entry of the user's points history: the event that earned the points, when it happened
 * and the score as a string.
 */
package com.milelia.mhzx.bean;

/**
 * description：我的积分Bean类
 */
public class MyIntegralBean{

	private String evName;            //积分事件
	private String addTime;
	private String score;

	public String getEvName(){
		return evName;
	}

	public String getAddTime(){
		return addTime;
	}

	public String getScore(){
		return score;
	}
}
