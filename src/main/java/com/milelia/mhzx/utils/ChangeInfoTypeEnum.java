/*
 * Kinds of profile field, passed to ChangeInfoActivity as its "type" extra.
 */
package com.milelia.mhzx.utils;

public enum ChangeInfoTypeEnum {
    ID_CARD, DETAILS_ADDRESS, INTRO, WECHAT, EMAIL, MOBILE;
}
