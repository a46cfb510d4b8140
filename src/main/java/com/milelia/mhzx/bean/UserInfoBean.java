/*
 * Holds the signed-in user's profile: token, id, student number, name, contact details, college
 * and class, gender, ID card and a home address. Two fields are flags rather than profile data:
 * force, and the nested ResetBean whose state tells whether the password must be changed.
 */
package com.milelia.mhzx.bean;

/**
 * description：用户信息Bean类
 */
public class UserInfoBean{

	private String token;
	private String avatar;
	private String number;            //学号
	private String name;
	private String weChat;
	private String className;
	private int id;
	private String intro;
	private String email;
	private String collegeName;
	private String mobile;
	private String gender;
	private String idCard;
	/**
	 * Province, city and region are numeric codes; their readable names sit in provinceName,
	 * cityName and regionName.
	 */
	private int province;
	private int city;
	private int region;
	private String provinceName;
	private String cityName;
	private String regionName;
	private String address;
	private int force;                //0：需要微信授权
	private ResetBean reset;

	public String getToken(){
		return token;
	}

	public String getAvatar(){
		return avatar;
	}

	public String getNumber(){
		return number;
	}

	public String getName(){
		return name;
	}

	public String getWeChat(){
		return weChat;
	}

	public String getClassName(){
		return className;
	}

	public int getId(){
		return id;
	}

	public String getIntro(){
		return intro;
	}

	public String getEmail(){
		return email;
	}

	public String getCollegeName(){
		return collegeName;
	}

	public String getMobile(){
		return mobile;
	}

	public String getGender(){
		return gender;
	}

	public String getIdCard(){
		return idCard;
	}

	public int getProvince(){
		return province;
	}

	public int getCity(){
		return city;
	}

	public int getRegion(){
		return region;
	}

	public String getProvinceName(){
		return provinceName;
	}

	public String getCityName(){
		return cityName;
	}

	public String getRegionName(){
		return regionName;
	}

	public String getAddress(){
		return address;
	}

	public int getForce(){
		return force;
	}

	public ResetBean getReset(){
		return reset;
	}

	/**
	 * Password reset status: state is the flag and pwd comes with it.
	 */
	public static class ResetBean{

		private int state;                //1：需要修改密码
		private String pwd;

		public int getState(){
			return state;
		}

		public String getPwd(){
			return pwd;
		}
	}
}
