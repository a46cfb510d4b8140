/*
 * Holds the summary shown at the top of the study record: total study time and activity level,
 * both as strings.
 */
package com.milelia.mhzx.bean;

/**
 * description：学习记录总览Bean类
 */
public class StudyRecordTopBean{

	private String totalDuration;     //总学习时长
	private String activeLevel;       //活跃度

	public String getTotalDuration(){
		return totalDuration;
	}

	public String getActiveLevel(){
		return activeLevel;
	}
}
