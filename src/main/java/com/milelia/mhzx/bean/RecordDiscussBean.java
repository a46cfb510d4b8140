/*
 * Holds one discussion row of the study record: the title, counts of posts, replies and likes, and
 * the score kept as a string.
 */
package com.milelia.mhzx.bean;

/**
 * description：学习记录-讨论Bean类
 */
public class RecordDiscussBean{

	private String title;
	private int recordsCount;
	private int replyCount;
	private int likeCount;
	private String score;

	public String getTitle(){
		return title;
	}

	public int getRecordsCount(){
		return recordsCount;
	}

	public int getReplyCount(){
		return replyCount;
	}

	public int getLikeCount(){
		return likeCount;
	}

	public String getScore(){
		return score;
	}
}
