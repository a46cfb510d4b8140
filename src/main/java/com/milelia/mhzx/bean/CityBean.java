/*
 * A region node whose list holds the next level down, so provinces, cities and districts nest as
 * one recursive tree.
 */
package com.milelia.mhzx.bean;

import java.util.List;

/**
 * description：省市区Bean类
 */
public class CityBean{

	private String id;
	private String name;
	private List<CityBean> list;      //下级地区

	public String getId(){
		return id;
	}

	public String getName(){
		return name;
	}

	public List<CityBean> getList(){
		return list;
	}

	/**
	 * 地区选择器显示的文字
	 */
	@Override
	public String toString(){
		// Returns name, which is null if the JSON lacked it.
		return name;
	}
}
