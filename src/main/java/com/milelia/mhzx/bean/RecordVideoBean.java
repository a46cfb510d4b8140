/*
 * Holds one video row of the study record: name, view count, time watched against the video's
 * length, completion state, a progress string, an error flag with its message, and begin and end
 * times.
 */
package com.milelia.mhzx.bean;

/**
 * description：学习记录-视频Bean类
 */
public class RecordVideoBean{

	private String name;
	private int viewCount;
	/**
	 * Both durations are longs in seconds; a ten-minute video has videoDuration 600, and 300
	 * watched seconds is half of it.
	 */
	private long viewedDuration;      //已看时长（秒）
	private long videoDuration;       //视频时长（秒）
	private int state;                //2：已完成
	private String progress;
	private int error;                //1：异常
	private String errorMessage;
	private String beginTime;
	private String finalTime;

	public String getName(){
		return name;
	}

	public int getViewCount(){
		return viewCount;
	}

	public long getViewedDuration(){
		return viewedDuration;
	}

	public long getVideoDuration(){
		return videoDuration;
	}

	public int getState(){
		return state;
	}

	public String getProgress(){
		return progress;
	}

	public int getError(){
		return error;
	}

	public String getErrorMessage(){
		return errorMessage;
	}

	public String getBeginTime(){
		return beginTime;
	}

	public String getFinalTime(){
		return finalTime;
	}
}
