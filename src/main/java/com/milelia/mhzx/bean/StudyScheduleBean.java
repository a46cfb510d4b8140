/*
 * Keeps study time that failed to upload as rows of the study_schedule table, mapped through
 * xUtils annotations. Each row stores the lesson node, seconds studied, the study record id, the
 * token and the terminal, the same values OnUploadScheduleListener.onFail reports.
 */
package com.milelia.mhzx.bean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * description：上传失败的学习时长缓存（数据库表）
 */
@Table(name = "study_schedule")
public class StudyScheduleBean{

	/**
	 * isId marks id as the table's primary key; it has a getter only.
	 */
	@Column(name = "id", isId = true)
	private int id;
	@Column(name = "NODE_ID")
	private String nodeId;      //课时id
	@Column(name = "STUDY_TIME")
	private long studyTime;     //学习时长（秒）
	@Column(name = "STUDY_ID")
	private long studyId;       //学习记录id
	/**
	 * token and terminal can only be set here, with no getters, so they are written before saving
	 * and read back only through the database.
	 */
	@Column(name = "token")
	private String token;
	@Column(name = "terminal")
	private String terminal;

	public int getId(){
		return id;
	}

	public String getNodeId(){
		return nodeId;
	}

	public void setNodeId(String nodeId){
		this.nodeId = nodeId;
	}

	public long getStudyTime(){
		return studyTime;
	}

	public void setStudyTime(long studyTime){
		this.studyTime = studyTime;
	}

	public long getStudyId(){
		return studyId;
	}

	public void setStudyId(long studyId){
		this.studyId = studyId;
	}

	public void setToken(String token){
		this.token = token;
	}

	public void setTerminal(String terminal){
		this.terminal = terminal;
	}
}
