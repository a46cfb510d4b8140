/*
 * Binds each assignment in mData to a row with its title, its end time and an action button
 * labelled from the assignment's flag. Button taps go to the OnCourseWorkListener set through
 * setOnCourseTestListener. For an expired assignment (flag 9), a confirmation dialog appears
 * first, and only its positive button forwards the tap. Until a listener is set, button taps do
 * nothing.
 */
package com.milelia.mhzx.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvetix.lsxlibrary.base.LSXBaseAdapter;
import com.milelia.mhzx.R;
import com.milelia.mhzx.bean.CourseWorkBean;
import com.milelia.mhzx.my_interface.OnCourseWorkListener;

/**
 * 课程作业列表适配器
 */

public class CourseWorkAdapter extends LSXBaseAdapter {

    /**
     * Receives button taps with the row position and bean. It stays null until
     * setOnCourseTestListener is called, and both call sites check for null.
     */
    private OnCourseWorkListener onCourseTestListener;

    public CourseWorkAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_course_work, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Every mData entry must be a CourseWorkBean, or this cast throws ClassCastException.
        final CourseWorkBean bean = (CourseWorkBean) mData.get(position);
        viewHolder.mTv_title.setText(bean.getTitle());
        // String.valueOf turns whatever getEndTime returns into text before it is shown.
        viewHolder.mTv_time.setText(String.valueOf(bean.getEndTime()));
        // Each case sets label, enabled and selected together, so a recycled row does not keep the
        // previous assignment's state. A flag outside these six cases leaves the button as it was.
        switch (bean.getFlag()) {
            case -1://未开始
                viewHolder.mTv_review.setText("未开始");
                // A disabled view does not dispatch clicks, so a not-started assignment never
                // reaches the listener.
                viewHolder.mTv_review.setEnabled(false);
                viewHolder.mTv_review.setSelected(false);
                break;
            case 0://开始做题
                viewHolder.mTv_review.setText("开始做题");
                viewHolder.mTv_review.setEnabled(true);
                viewHolder.mTv_review.setSelected(true);
                break;
            case 1://继续做题
                viewHolder.mTv_review.setText("继续做题");
                viewHolder.mTv_review.setEnabled(true);
                viewHolder.mTv_review.setSelected(true);
                break;
            case 2:// 待批阅
                viewHolder.mTv_review.setText("待批阅");
                viewHolder.mTv_review.setEnabled(true);
                viewHolder.mTv_review.setSelected(true);
                break;
            case 3:// 作业回顾
                viewHolder.mTv_review.setText("作业回顾");
                viewHolder.mTv_review.setEnabled(true);
                viewHolder.mTv_review.setSelected(true);
                break;
            case 9:// 已过期
                viewHolder.mTv_review.setText("已过期");
                viewHolder.mTv_review.setEnabled(true);
                viewHolder.mTv_review.setSelected(true);
                break;
        }

        viewHolder.mLl_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                            }
        });

        // Position and bean are captured at this bind, and the flag is checked at tap time.
        viewHolder.mTv_review.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flag 9 shows a yes/no dialog. 否 has no listener and only dismisses the dialog,
                // while 是 forwards the tap as if the row were not expired.
                if (bean.getFlag() == 9) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setTitle("作业已过期");
                    builder.setMessage("作业已过期，您将无法获得成绩，是否继续做题？");
                    builder.setNegativeButton("否", null);
                    builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (onCourseTestListener != null) {
                                onCourseTestListener.onItemClick(position, bean);
                            }
                        }
                    }).show();
                }else {
                    if (onCourseTestListener != null) {
                        onCourseTestListener.onItemClick(position, bean);
                    }
                }

            }
        });

    }

    /**
     * Replaces any previous listener; passing null stops button taps from being forwarded.
     */
    public void setOnCourseTestListener(OnCourseWorkListener onCourseTestListener) {
        this.onCourseTestListener = onCourseTestListener;
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mTv_title;        //作业标题
        private TextView mTv_review;        //作业回顾
        private TextView mTv_time;            //截止时间
        private LinearLayout mLl_root;

        ViewHolder(View view) {
            super(view);
            mLl_root = (LinearLayout) view.findViewById(R.id.item_course_test_ll);
            mTv_title = (TextView) view.findViewById(R.id.item_course_test_title_tv);
            mTv_review = (TextView) view.findViewById(R.id.item_course_test_review_tv);
            mTv_time = (TextView) view.findViewById(R.id.item_course_test_time_tv);
        }
    }
}
