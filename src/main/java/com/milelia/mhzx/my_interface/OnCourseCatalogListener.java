/*
 * Callback for a tap on a course catalog entry, passing the entry as Object.
 */
package com.milelia.mhzx.my_interface;

/**
 * 课程目录点击监听
 */
public interface OnCourseCatalogListener {
    void onCourseClick(Object object);
}
