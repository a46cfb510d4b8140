/*
 * Serializable holder for the signed flag, kept as an int that is 0 until set.
 */
package com.milelia.mhzx.bean;

import java.io.Serializable;

/**
 * description：签到状态Bean类
 */
public class SignStatusBean implements Serializable{

	private int signed; //是否签到

	public int getSigned(){
		return signed;
	}

	public void setSigned(int signed){
		this.signed = signed;
	}
}
