/*
 * Serializable pair of String values, image and imgSign, with plain getters and setters; both are
 * null until set.
 */
package com.milelia.mhzx.bean;

import java.io.Serializable;

public class ImgCodeBean implements Serializable{
	private String imgSign;
	private String image;

	public String getImgSign(){
		return imgSign;
	}

	public void setImgSign(String imgSign){
		this.imgSign = imgSign;
	}

	public String getImage(){
		return image;
	}

	public void setImage(String image){
		this.image = image;
	}
}
