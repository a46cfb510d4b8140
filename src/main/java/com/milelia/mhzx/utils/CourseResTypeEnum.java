/*
 * Three plain constants naming course resource kinds, with no fields or methods.
 */
package com.milelia.mhzx.utils;

public enum CourseResTypeEnum {
    MP3, MP4, VID;
}
