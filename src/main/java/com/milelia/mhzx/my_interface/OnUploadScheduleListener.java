/*
 * Reports a study time upload: success gives the result bean, failure gives node, token, record id
 * and seconds, matching StudyScheduleBean's fields.
 */
package com.milelia.mhzx.my_interface;

import com.milelia.mhzx.bean.UploadScheduleBean;

/**
 * 学习时长上传监听
 */
public interface OnUploadScheduleListener {
    void onUploaded(UploadScheduleBean schedule);

    void onFail(String nodeId, String token, long studyId, long studyTime);
}
