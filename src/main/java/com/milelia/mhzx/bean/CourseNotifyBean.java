/*
 * A course notice parsed from JSON: title, time, body and the name of the course it belongs to.
 */
package com.milelia.mhzx.bean;

/**
 * description：课程通知Bean类
 */
public class CourseNotifyBean{

	private String title;
	private String addTime;
	private String content;
	private String courseName;

	public String getTitle(){
		return title;
	}

	public String getAddTime(){
		return addTime;
	}

	public String getContent(){
		return content;
	}

	public String getCourseName(){
		return courseName;
	}
}
