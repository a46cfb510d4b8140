/*
 * Holds one question bank: its name, the course it belongs to, how many questions it has and the
 * address to open it.
 */
package com.milelia.mhzx.bean;

/**
 * description：题库Bean类
 */
public class QuestionLibBean{

	private String name;
	private String courseName;
	private int qty;                  //题数
	private String url;

	public String getName(){
		return name;
	}

	public String getCourseName(){
		return courseName;
	}

	public int getQty(){
		return qty;
	}

	public String getUrl(){
		return url;
	}
}
