/*
 * Holds the current user's own study-star rank and points, points as a string.
 */
package com.milelia.mhzx.bean.result;

/**
 * description：我的学习之星排名Bean类
 */
public class StudyStarTopBean{

	private int rank;                 //0：未上榜
	private String point;

	public int getRank(){
		return rank;
	}

	public String getPoint(){
		return point;
	}
}
