/*
 * A lesson assignment entry using the same flag codes as CourseExamBean, but with no score field.
 */
package com.milelia.mhzx.bean;

/**
 * description：课时作业Bean类
 */
public class CourseWorkBean{

	private String title;
	private String endTime;
	private int flag;                 //-1未开始 0开始 1继续 2待批阅 3查看 9已过期
	private String url;

	public String getTitle(){
		return title;
	}

	public String getEndTime(){
		return endTime;
	}

	public int getFlag(){
		return flag;
	}

	public String getUrl(){
		return url;
	}
}
