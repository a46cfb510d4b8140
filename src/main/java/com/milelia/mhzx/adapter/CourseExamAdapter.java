/*
 * Binds each exam in mData to a row that shows its title, score and end time, plus an action
 * button whose label and enabled state come from the exam's flag. Button taps go to the
 * OnCourseWorkListener set through setOnCourseExamListener. For an expired exam (flag 9), a
 * confirmation dialog appears first, and only its positive button forwards the tap. Until a
 * listener is set, taps on the button do nothing.
 */
package com.milelia.mhzx.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvetix.lsxlibrary.base.LSXBaseAdapter;
import com.milelia.mhzx.R;
import com.milelia.mhzx.bean.CourseExamBean;
import com.milelia.mhzx.my_interface.OnCourseWorkListener;

/**
 * 考试列表适配器
 */

public class CourseExamAdapter extends LSXBaseAdapter {

    /**
     * Receives button taps with the row position and bean. It stays null until
     * setOnCourseExamListener is called, and every call site checks for null.
     */
    private OnCourseWorkListener onCourseExamListener;

    public CourseExamAdapter(Context context) {
        super(context);
    }

    /**
     * Inflates against parent with attachToRoot false, so the row gets the parent's layout params
     * while the RecyclerView does the attaching itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_course_exam, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The cast requires every entry in mData to be a CourseExamBean; any other type throws
        // ClassCastException here.
        final CourseExamBean bean = (CourseExamBean) mData.get(position);
        viewHolder.mTv_title.setText(bean.getTitle());
        viewHolder.mTv_grade.setText(String.valueOf(bean.getScore()));
        // Visibility is set on every bind, so a recycled row always shows the end time.
        viewHolder.mTv_commitTime.setVisibility(View.VISIBLE);
        viewHolder.mTv_commitTime.setText(bean.getEndTime());
        // Each case sets text, enabled and selected together, so a recycled row does not keep the
        // previous exam's look. A flag outside these six cases leaves the button exactly as it
        // was.
        switch (bean.getFlag()) {
            case -1://未开始
                viewHolder.mTv_review.setText("未开始");
                // A disabled view does not dispatch clicks, so the listener below never fires for
                // an exam that has not started.
                viewHolder.mTv_review.setEnabled(false);
                viewHolder.mTv_review.setSelected(false);
                break;
            case 0://开始考试
                viewHolder.mTv_review.setText("开始考试");
                viewHolder.mTv_review.setEnabled(true);
                viewHolder.mTv_review.setSelected(true);
                break;
            case 1://继续考试
                viewHolder.mTv_review.setText("继续考试");
                viewHolder.mTv_review.setEnabled(true);
                viewHolder.mTv_review.setSelected(true);
                break;
            case 2:// 待批阅
                viewHolder.mTv_review.setText("待批阅");
                viewHolder.mTv_review.setEnabled(true);
                viewHolder.mTv_review.setSelected(true);
                break;
            case 3:// 考试回顾
                viewHolder.mTv_review.setText("考试回顾");
                viewHolder.mTv_review.setEnabled(true);
                viewHolder.mTv_review.setSelected(true);
                break;
            case 9:// 已过期
                viewHolder.mTv_review.setText("已过期");
                viewHolder.mTv_review.setEnabled(true);
                viewHolder.mTv_review.setSelected(true);
                break;
        }

        // Position and bean are captured at bind time, so the callback reports the values from
        // this row's latest bind.
        viewHolder.mTv_review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read when tapped, not when bound. For flag 9, the 否 button has no
                // listener and only dismisses the dialog, while 是 forwards the tap.
                if (bean.getFlag() == 9) {
                   AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setTitle("考试已过期");
                    builder.setMessage("考试已过期，您将无法获得成绩，是否继续做题？");
                    builder.setNegativeButton("否",null);
                    builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (onCourseExamListener != null) {
                                onCourseExamListener.onItemClick(position, bean);
                            }
                        }
                    }).show();
                }else {
                    if (onCourseExamListener != null) {
                        onCourseExamListener.onItemClick(position, bean);
                    }
                }

            }
        });
    }

    /**
     * Replaces any previous listener; passing null stops button taps from being forwarded.
     */
    public void setOnCourseExamListener(OnCourseWorkListener onCourseExamListener) {
        this.onCourseExamListener = onCourseExamListener;
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTv_title;        //考试标题
        private TextView mTv_review;        //考试回顾
        private TextView mTv_grade;        //考试成绩
        private TextView mTv_commitTime;    //提交时间

        ViewHolder(View view) {
            super(view);
            mTv_title = (TextView) view.findViewById(R.id.item_course_exam_title_tv);
            mTv_grade = (TextView) view.findViewById(R.id.item_course_exam_grade_tv);
            mTv_commitTime = (TextView) view.findViewById(R.id.item_course_exam_commit_time_tv);
            mTv_review = (TextView) view.findViewById(R.id.item_course_exam_review_tv);
        }
    }
}
