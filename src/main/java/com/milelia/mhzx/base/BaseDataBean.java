/*
 * Generic reply envelope filled by Gson. _code and status are two separate success signals, and
 * the payload of type T sits in result for most requests or in data for uploads.
 */
package com.milelia.mhzx.base;

/**
 * description：接口返回数据的外层Bean类（_code、msg、status、result，上传接口用data）
 */
public class BaseDataBean<T>{

	private int _code;          //返回码，0为成功
	private String msg;         //提示信息
	private boolean status;     //是否成功
	private T result;           //返回结果
	private T data;             //返回数据（上传文件接口）

	public int get_code(){
		return _code;
	}

	public String getMsg(){
		return msg;
	}

	public boolean isStatus(){
		return status;
	}

	public T getResult(){
		return result;
	}

	public T getData(){
		return data;
	}
}
