/*
 * Callbacks for a tapped homework or quiz item and for its review action, each given position and
 * item.
 */
package com.milelia.mhzx.my_interface;

/**
 * 作业/测验列表操作监听
 */
public interface OnCourseWorkListener {
    void onItemClick(int position, Object object);

    void onReview(int position, Object object);
}
