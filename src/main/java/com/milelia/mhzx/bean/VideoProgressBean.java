/*
 * Persists a video's playback position as a row of the video_progress table via xUtils
 * annotations; videoId and progress can be set, and only progress can be read back.
 */
package com.milelia.mhzx.bean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * description：视频播放进度（数据库表）
 */
@Table(name = "video_progress")
public class VideoProgressBean{

	@Column(name = "id", isId = true)
	private int id;
	@Column(name = "VIDEO_ID")
	private String videoId;
	@Column(name = "PROGRESS")
	private int progress;       //播放进度

	public void setVideoId(String videoId){
		this.videoId = videoId;
	}

	public int getProgress(){
		return progress;
	}

	public void setProgress(int progress){
		this.progress = progress;
	}
}
