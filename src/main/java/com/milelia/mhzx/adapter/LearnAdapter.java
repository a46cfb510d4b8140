/*
 * Lists courses, with each card's bottom section chosen by the LearnEnum given at construction.
 * APPLY shows enrolment state, LEARNING shows progress, and FINAL shows neither. onBindViewHolder
 * loads the cover, title and teachers from each CourseBean, then switches on that mode. Because
 * the mode is fixed per adapter, one list shows one kind of course card. Taps on the card root go
 * to the item listener from BaseAdapter, with the position and the bean.
 */
package com.milelia.mhzx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvetix.lsxlibrary.utils.LSXImageUtils;
import com.milelia.mhzx.R;
import com.milelia.mhzx.base.BaseAdapter;
import com.milelia.mhzx.bean.CourseBean;
import com.milelia.mhzx.utils.LearnEnum;

public class LearnAdapter extends BaseAdapter{

    /**
     * Display mode, set once in the constructor; it decides which views are shown and what text
     * they carry.
     */
    private LearnEnum learnEnum;

    public LearnAdapter(Context context,LearnEnum learnEnum) {
        super(context);
        this.learnEnum = learnEnum;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_learn,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        final CourseBean bean = (CourseBean) mData.get(position);
        LSXImageUtils.loadImage(mContext,bean.getCover(),viewHolder.mIv_thumb);
        viewHolder.mTv_title.setText(bean.getName());
        viewHolder.mTv_speakerTeacher.setText(bean.getTeachers());
        viewHolder.mTv_dutyTeacher.setText(bean.getClassTeacher());

        switch (learnEnum){
            case APPLY:
                viewHolder.mLl_bottom.setVisibility(View.VISIBLE);
                viewHolder.mTv_schedule.setVisibility(View.GONE);
                // Sign values 0 and 1 show the enrolment window under the apply-time hint; any
                // other value shows the course start and end dates.
                if (bean.getSign() == 0 || bean.getSign() == 1) {
                    viewHolder.mTv_timeHint.setText(R.string.apply_time);
                    viewHolder.mTv_courseTime.setText(bean.getSignStartTime()+" - "+bean.getSignEndTime());
                }else {
                    viewHolder.mTv_timeHint.setText(R.string.course_time);
                    viewHolder.mTv_courseTime.setText(bean.getStartDate()+" - "+bean.getEndDate());
                }

                // Button text by sign: 0 gives to_apply, 1 gives stay_check, and any other value,
                // such as 2, gives study_now.
                if (bean.getSign() == 0) {
                    viewHolder.mTv_studyNow.setText(R.string.to_apply);
                }else if (bean.getSign() == 1) {
                    viewHolder.mTv_studyNow.setText(R.string.stay_check);
                }else {
                    viewHolder.mTv_studyNow.setText(R.string.study_now);
                }
                break;
            case LEARNING:
                viewHolder.mLl_bottom.setVisibility(View.VISIBLE);
                viewHolder.mTv_schedule.setVisibility(View.VISIBLE);
                // Scales the progress fraction to a percent: a progress of 0.5 gives "50.0", and
                // one third gives "33.33333333333333".
                String schedule = String.valueOf(bean.getProgress()*100.0);
                // Keeps the first five characters without rounding, so "33.33333333333333" becomes
                // "33.33" while "50.0" stays as it is.
                if (schedule.length() > 5) {
                    schedule = schedule.substring(0,5);
                }

                viewHolder.mTv_schedule.setText("已学习  "+schedule+"%");

                // mTv_timeHint is never set in this mode, so it keeps the text from the layout.
                viewHolder.mTv_courseTime.setText(bean.getStartDate()+" - "+bean.getEndDate());
                viewHolder.mTv_studyNow.setText(R.string.study_now);
                break;
            case FINAL:
                viewHolder.mTv_schedule.setVisibility(View.GONE);
                // FINAL hides both the bottom section and the schedule, leaving only the cover,
                // title and teacher names.
                viewHolder.mLl_bottom.setVisibility(View.GONE);
                break;

        }


        viewHolder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets the list run with no listener set.
                if (onRecyclerViewItemListener != null) {
                    onRecyclerViewItemListener.onItemClick(position,bean);
                }
            }
        });




    }

    private class ViewHolder extends RecyclerView.ViewHolder{

        private LinearLayout root;
        private TextView mTv_schedule,mTv_title,mTv_speakerTeacher,
                mTv_dutyTeacher,mTv_courseTime,mTv_studyNow,mTv_timeHint;
        private LinearLayout mLl_bottom;
        private ImageView mIv_thumb;

        ViewHolder(View view) {
            super(view) ;
            mTv_schedule = view.findViewById(R.id.item_learn_schedule_tv);
            mIv_thumb = view.findViewById(R.id.item_learn_thumb_iv);
            mTv_title = view.findViewById(R.id.item_learn_title_tv);
            mTv_speakerTeacher = view.findViewById(R.id.item_learn_speaker_teacher_tv);
            mTv_dutyTeacher = view.findViewById(R.id.item_learn_duty_teacher_tv);
            mTv_courseTime = view.findViewById(R.id.item_learn_course_time_tv);
            mTv_studyNow = view.findViewById(R.id.item_learn_now_tv);
            root = view.findViewById(R.id.item_studying_ll);
            mLl_bottom = view.findViewById(R.id.item_learn_bottom_ll);
            mTv_timeHint = view.findViewById(R.id.item_learn_time_hint_tv);
        }
    }
}
