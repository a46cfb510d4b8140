/*
 * Holds the study record id returned when study time uploads.
 */
package com.milelia.mhzx.bean;

/**
 * description：学习时长上传结果Bean类
 */
public class UploadScheduleBean{

	private long studyId;

	public long getStudyId(){
		return studyId;
	}
}
