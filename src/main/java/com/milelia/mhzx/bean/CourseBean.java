/*
 * A course record parsed from JSON with getters only. Many fields are numeric codes whose meanings
 * are noted on each field, and content, teacherIntro and scoreRuleUrl hold web addresses rather
 * than text.
 */
package com.milelia.mhzx.bean;

/**
 * description：课程Bean类
 */
public class CourseBean{

	private int id;
	private String cover;             //封面
	private String name;
	private String teachers;
	private String classTeacher;      //班主任
	/**
	 * Minutes held as text, so callers must parse it before doing any arithmetic.
	 */
	private String duration;          //学时（分钟）
	private String credit;            //学分
	private int evaluationState;      //1：不显示评分
	private String collegeName;
	private String categoryName;
	private String startDate;
	private String endDate;
	private int sign;                 //0：未报名 1：审核中 2：已报名
	/**
	 * A fraction, so 0.35 means 35 percent.
	 */
	private double progress;          //学习进度0~1
	private String evaluationRatio;   //好评率
	private int state;                //2：已结课
	private int learning;             //在学人数
	/**
	 * 0 removes the cap; any other value is the most who may enrol, to set against signCount.
	 */
	private int signLimit;            //报名人数上限，0为不限
	private int signCount;            //已报名人数
	private String content;           //课程介绍网址
	private String teacherIntro;      //讲师介绍网址
	private String scoreRuleUrl;      //成绩规则网址
	/**
	 * When this is 0, signedIn and the sign times do not describe a real sign-in.
	 */
	private int signInId;             //签到id，0为无签到
	/**
	 * An int flag read from JSON, not a boolean.
	 */
	private int signedIn;             //是否已签到
	private String signStartTime;
	private String signEndTime;

	public int getId(){
		return id;
	}

	public String getCover(){
		return cover;
	}

	public String getName(){
		return name;
	}

	public String getTeachers(){
		return teachers;
	}

	public String getClassTeacher(){
		return classTeacher;
	}

	public String getDuration(){
		return duration;
	}

	public String getCredit(){
		return credit;
	}

	public int getEvaluationState(){
		return evaluationState;
	}

	public String getCollegeName(){
		return collegeName;
	}

	public String getCategoryName(){
		return categoryName;
	}

	public String getStartDate(){
		return startDate;
	}

	public String getEndDate(){
		return endDate;
	}

	public int getSign(){
		return sign;
	}

	public double getProgress(){
		return progress;
	}

	public String getEvaluationRatio(){
		return evaluationRatio;
	}

	public int getState(){
		return state;
	}

	public int getLearning(){
		return learning;
	}

	public int getSignLimit(){
		return signLimit;
	}

	public int getSignCount(){
		return signCount;
	}

	public String getContent(){
		return content;
	}

	public String getTeacherIntro(){
		return teacherIntro;
	}

	public String getScoreRuleUrl(){
		return scoreRuleUrl;
	}

	public int getSignInId(){
		return signInId;
	}

	public int getSignedIn(){
		return signedIn;
	}

	public String getSignStartTime(){
		return signStartTime;
	}

	public String getSignEndTime(){
		return signEndTime;
	}
}
