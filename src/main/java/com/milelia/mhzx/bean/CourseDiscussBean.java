/*
 * Summary row for a course Q&A topic: title, the teacher who posted it, the time, and two
 * read-only counters for reviews and participants.
 */
package com.milelia.mhzx.bean;

/**
 * description：课程答疑讨论Bean类
 */
public class CourseDiscussBean{

	private int id;
	private String title;
	private String addTime;
	private int reviewCount;          //评论数
	private int joinCount;            //参与数
	private String teacherName;

	public int getId(){
		return id;
	}

	public String getTitle(){
		return title;
	}

	public String getAddTime(){
		return addTime;
	}

	public int getReviewCount(){
		return reviewCount;
	}

	public int getJoinCount(){
		return joinCount;
	}

	public String getTeacherName(){
		return teacherName;
	}
}
