/*
 * Wraps a sign-in status reply; the nested DataBean holds the finish and signed flags, read
 * through getData().
 */
package com.milelia.mhzx.bean;

/**
 * description：签到状态Bean类
 */
public class SignInStatusBean{

	private DataBean data;

	public DataBean getData(){
		return data;
	}

	public static class DataBean{

		private int finish;               //1：签到已结束
		private int signed;               //1：已签到

		public int getFinish(){
			return finish;
		}

		public int getSigned(){
			return signed;
		}
	}
}
