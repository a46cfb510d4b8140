/*
 * One chapter of a course outline: a name plus its lessons in nodeList. Each lesson carries flags
 * for the tabs it has, its video state and its unlock rule. Lessons are Serializable, so one can
 * be put into an Intent or Bundle.
 */
package com.milelia.mhzx.bean;

import java.io.Serializable;
import java.util.List;

/**
 * description：课程目录（章）Bean类
 */
public class CourseCatalogBean{

	private String name;
	private List<NodeListBean> nodeList;

	public String getName(){
		return name;
	}

	public List<NodeListBean> getNodeList(){
		return nodeList;
	}

	/**
	 * 课时
	 */
	public static class NodeListBean implements Serializable{

		private int id;
		private String name;
		/**
		 * tabVideo through tabFile are plain JSON booleans, false when the key is absent.
		 */
		private boolean tabVideo;
		private boolean tabWork;
		private boolean tabExam;
		private boolean tabVote;
		private boolean tabFile;
		private int videoState;           //2：已看完
		/**
		 * With nodeLock 2, unlockTime holds when the lesson opens.
		 */
		private int nodeLock;             //0：开放 1：学完上一节解锁 2：定时解锁
		private String unlockTime;
		private String voteUrl;

		public int getId(){
			return id;
		}

		public String getName(){
			return name;
		}

		public boolean isTabVideo(){
			return tabVideo;
		}

		public boolean isTabWork(){
			return tabWork;
		}

		public boolean isTabExam(){
			return tabExam;
		}

		public boolean isTabVote(){
			return tabVote;
		}

		public boolean isTabFile(){
			return tabFile;
		}

		public int getVideoState(){
			return videoState;
		}

		public int getNodeLock(){
			return nodeLock;
		}

		public String getUnlockTime(){
			return unlockTime;
		}

		public String getVoteUrl(){
			return voteUrl;
		}
	}
}
