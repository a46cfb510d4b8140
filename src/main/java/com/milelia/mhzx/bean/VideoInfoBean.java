/*
 * Serializable video details: mime type, token, id and an int duration, plus a nested CheatBean
 * that holds an int state and an int duration, all reached through plain accessors.
 */
package com.milelia.mhzx.bean;

import java.io.Serializable;

public class VideoInfoBean implements Serializable{

	private String videoMime;
	private String videoToken;
	private CheatBean cheat;
	private String videoId;
	private int videoDuration;

	public CheatBean getCheat(){
		return cheat;
	}

	public void setCheat(CheatBean cheat){
		this.cheat = cheat;
	}

	public String getVideoMime(){
		return videoMime;
	}

	public void setVideoMime(String videoMime){
		this.videoMime = videoMime;
	}

	public String getVideoId(){
		return videoId;
	}

	public void setVideoId(String videoId){
		this.videoId = videoId;
	}

	public int getVideoDuration(){
		return videoDuration;
	}

	public void setVideoDuration(int videoDuration){
		this.videoDuration = videoDuration;
	}

	public String getVideoToken(){
		return videoToken;
	}

	public void setVideoToken(String videoToken){
		this.videoToken = videoToken;
	}

	/**
	 * CheatBean is a non-static inner class, so each instance needs an enclosing VideoInfoBean to
	 * be created, and serializing it also serializes that outer object along with its own fields.
	 */
	public class CheatBean implements Serializable{

		private int state;
		private int duration;

		public int getState(){
			return state;
		}

		public void setState(int state){
			this.state = state;
		}

		public int getDuration(){
			return duration;
		}

		public void setDuration(int duration){
			this.duration = duration;
		}
	}
}
