/*
 * Holds one course in the study record: id, name, progress as a fraction, a learning flag and the
 * result score; progress 0.75 means three quarters done.
 */
package com.milelia.mhzx.bean;

/**
 * description：学习记录Bean类
 */
public class StudyRecordBean{

	private int id;
	private String name;
	private double progress;          //学习进度0~1
	private int learning;
	private String resultScore;

	public int getId(){
		return id;
	}

	public String getName(){
		return name;
	}

	public double getProgress(){
		return progress;
	}

	public int getLearning(){
		return learning;
	}

	public String getResultScore(){
		return resultScore;
	}
}
