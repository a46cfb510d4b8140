/*
 * A happy circle post parsed from JSON and Serializable for passing in an Intent or Bundle.
 * myLike, likeCount and replyCount have setters, so a list row can update its like and reply
 * counters in place. All other fields stay as parsed.
 */
package com.milelia.mhzx.bean;

import java.io.Serializable;
import java.util.List;

/**
 * description：快乐圈Bean类
 */
public class HappyCircleBean implements Serializable{

	private int id;
	private int userId;
	private String userAvatar;
	private String userName;
	private String addTime;
	private String content;
	private int myLike;               //大于0为已点赞
	private int likeCount;
	private int replyCount;
	private List<ImagesBean> images;
	private List<FilesBean> files;

	public int getId(){
		return id;
	}

	public int getUserId(){
		return userId;
	}

	public String getUserAvatar(){
		return userAvatar;
	}

	public String getUserName(){
		return userName;
	}

	public String getAddTime(){
		return addTime;
	}

	public String getContent(){
		return content;
	}

	public int getMyLike(){
		return myLike;
	}

	/**
	 * A value above 0 marks the post as liked by the current user.
	 */
	public void setMyLike(int myLike){
		this.myLike = myLike;
	}

	public int getLikeCount(){
		return likeCount;
	}

	public void setLikeCount(int likeCount){
		this.likeCount = likeCount;
	}

	public int getReplyCount(){
		return replyCount;
	}

	public void setReplyCount(int replyCount){
		this.replyCount = replyCount;
	}

	public List<ImagesBean> getImages(){
		return images;
	}

	public List<FilesBean> getFiles(){
		return files;
	}
}
