/*
 * Holds one entry of the study-star ranking: avatar, rank position, name and points, the points
 * kept as a string.
 */
package com.milelia.mhzx.bean;

/**
 * description：学习之星排名Bean类
 */
public class StudyStarBean{

	private String avatar;
	private int rank;
	private String name;
	private String point;

	public String getAvatar(){
		return avatar;
	}

	public int getRank(){
		return rank;
	}

	public String getName(){
		return name;
	}

	public String getPoint(){
		return point;
	}
}
