/*
 * One lesson quiz entry: title, deadline, url and a status flag; score is kept as text, so it is
 * shown as received.
 */
package com.milelia.mhzx.bean;

/**
 * description：课时测验Bean类
 */
public class CourseExamBean{

	private String title;
	private String score;
	private String endTime;
	private int flag;                 //-1未开始 0开始 1继续 2待批阅 3查看 9已过期
	private String url;

	public String getTitle(){
		return title;
	}

	public String getScore(){
		return score;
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
