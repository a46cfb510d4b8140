/*
 * Holds one homework row of the study record: title, lesson node, homework type name, number of
 * questions, finish time, two score strings (finalScore and score) and the submission state code.
 */
package com.milelia.mhzx.bean;

/**
 * description：学习记录-作业Bean类
 */
public class RecordWorkBean{

	private String title;
	private String nodeName;
	private String typeName;
	private int topicNumber;
	private String finishTime;
	private String finalScore;
	private String score;
	private int state;                //0未交 1在做 2已交 3已阅

	public String getTitle(){
		return title;
	}

	public String getNodeName(){
		return nodeName;
	}

	public String getTypeName(){
		return typeName;
	}

	public int getTopicNumber(){
		return topicNumber;
	}

	public String getFinishTime(){
		return finishTime;
	}

	public String getFinalScore(){
		return finalScore;
	}

	public String getScore(){
		return score;
	}

	public int getState(){
		return state;
	}
}
