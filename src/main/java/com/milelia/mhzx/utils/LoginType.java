/*
 * Two plain constants, one per login type, with no fields or methods.
 */
package com.milelia.mhzx.utils;

public enum LoginType {
    WE_CHAT_LOGIN, WE_CHAT_AUTHORIZATION;
}
