/*
 * Holds one item of the review lists: title, subject, teacher, work type, score and a page
 * address. The not-reviewed list opens url in a web view and passes workType along with it.
 */
package com.milelia.mhzx.bean;

/**
 * description：点评Bean类
 */
public class ReviewedBean{

	private String title;
	private String subjectName;
	private String teacherName;
	private String workType;
	private String score;
	private String url;

	public String getTitle(){
		return title;
	}

	public String getSubjectName(){
		return subjectName;
	}

	public String getTeacherName(){
		return teacherName;
	}

	public String getWorkType(){
		return workType;
	}

	public String getScore(){
		return score;
	}

	public String getUrl(){
		return url;
	}
}
