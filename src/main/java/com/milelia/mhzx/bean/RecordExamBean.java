/*
 * Holds one quiz row of the study record: title, the lesson node it belongs to, number of
 * questions, finish time, two score strings (finalScore and score) and a state code.
 */
package com.milelia.mhzx.bean;

/**
 * description：学习记录-测验Bean类
 */
public class RecordExamBean{

	private String title;
	private String nodeName;
	private int topicNumber;
	private String finishTime;
	private String finalScore;
	private String score;
	private int state;

	public String getTitle(){
		return title;
	}

	public String getNodeName(){
		return nodeName;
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
