/*
 * Binds video-study records to rows inflated from item_record_video, one RecordVideoBean per
 * position taken from the inherited data list. Each bind fills in the title, view count, watched
 * and total time, progress percentage, and begin and final time, and shows or hides a status block
 * and an error block. Whether the status block appears depends on the adapter-wide mode set
 * through setState, so one call affects every row the next time it is bound. Inside the block, the
 * label comes from the bean's state and view count. formatSeconds renders both time values.
 */
package com.milelia.mhzx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milelia.mhzx.R;
import com.milelia.mhzx.base.BaseAdapter;
import com.milelia.mhzx.bean.RecordVideoBean;

import java.util.Locale;

public class RecordVideoAdapter extends BaseAdapter {
    /**
     * Display mode shared by all rows: 2 hides the status block, and any other value, including
     * the default 0, shows it.
     */
    private int state = 0;

    public RecordVideoAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_record_video, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast assumes the list holds only RecordVideoBean items; any other type fails with a
        // ClassCastException at bind time.
        final RecordVideoBean bean = (RecordVideoBean) mData.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.mTv_title.setText(bean.getName());
        viewHolder.mTv_count.setText(String.valueOf(bean.getViewCount()));
        // Watched time over total time; for example, 125 and 3725 seconds give "02:05/01:02:05".
        viewHolder.mTv_time.setText(formatSeconds(bean.getViewedDuration()) + "/" + formatSeconds(bean.getVideoDuration()));
        // Both branches set visibility explicitly because a recycled holder keeps whatever the
        // previous row left.
        if (state != 2) {
            viewHolder.mLl_status.setVisibility(View.VISIBLE);
            // Checks run in order: bean state 2 means finished, otherwise any view count above
            // zero means in progress, and zero views means not started, each with its own color.
            if (bean.getState() == 2) {
                viewHolder.mTv_status.setText("已学完");
                viewHolder.mTv_status.setTextColor(mContext.getResources().getColor(R.color.text_color));
            } else if (bean.getViewCount() > 0) {
                viewHolder.mTv_status.setText("正在学习");
                viewHolder.mTv_status.setTextColor(mContext.getResources().getColor(R.color.green));
            } else {
                viewHolder.mTv_status.setText("未学习");
                viewHolder.mTv_status.setTextColor(mContext.getResources().getColor(R.color.red));
            }
        } else {
            viewHolder.mLl_status.setVisibility(View.GONE);
        }
        viewHolder.mTv_progress.setText(bean.getProgress() + "%");
        // Only an error flag of exactly 1 shows the message; every other value hides the block,
        // which is reset on each bind for recycled rows.
        if (bean.getError() == 1) {
            viewHolder.mLl_error.setVisibility(View.VISIBLE);
            viewHolder.mTv_error.setText(bean.getErrorMessage());
        } else {
            viewHolder.mLl_error.setVisibility(View.GONE);
        }
        viewHolder.mTv_beginTime.setText(bean.getBeginTime());
        viewHolder.mTv_finalTime.setText(bean.getFinalTime());
    }

    /**
     * Converts a second count to mm:ss below one hour and to hh:mm:ss from one hour on; zero or
     * negative input gives "00:00". For 45, the first branch yields "00:45". 3725 splits into
     * 3725/3600 = 1 hour, (3725 % 3600)/60 = 2 minutes and 3725 % 60 = 5 seconds, giving
     * "01:02:05". Hours are not capped, so 360000 gives "100:00:00".
     */
    private static String formatSeconds(long timeInSeconds) {
        if (timeInSeconds <= 0) {
            return "00:00";
        }

        if (timeInSeconds < 60) {
            return String.format(Locale.getDefault(), "00:%02d", timeInSeconds % 60);
        } else if (timeInSeconds < 3600) {
            long minutes = timeInSeconds / 60;
            long seconds = timeInSeconds % 60;
            return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        } else {
            long hours = timeInSeconds / 3600;
            long minutes = (timeInSeconds % 3600) / 60;
            long seconds = timeInSeconds % 60;
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
        }
    }

    /**
     * Only stores the mode; rows already on screen keep their look until they are bound again.
     */
    public void setState(int state) {
        this.state = state;
    }

    /**
     * Looks up the row's child views once per inflated layout, so each bind avoids repeated
     * findViewById calls.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout mLl_root;
        private TextView mTv_title;
        private TextView mTv_count;
        private TextView mTv_time;
        private TextView mTv_status;
        private LinearLayout mLl_status;
        private TextView mTv_progress;
        private LinearLayout mLl_error;
        private TextView mTv_error;
        private TextView mTv_beginTime;
        private TextView mTv_finalTime;

        ViewHolder(View itemView) {
            super(itemView);
            mLl_root = itemView.findViewById(R.id.item_record_video_ll);
            mTv_title = itemView.findViewById(R.id.item_record_video_title_tv);
            mTv_count = itemView.findViewById(R.id.item_record_video_count_tv);
            mTv_time = itemView.findViewById(R.id.item_record_video_time_tv);
            mTv_status = itemView.findViewById(R.id.item_record_video_status_tv);
            mLl_status = itemView.findViewById(R.id.item_record_video_status_ll);
            mTv_progress = itemView.findViewById(R.id.item_record_video_progress_tv);
            mLl_error = itemView.findViewById(R.id.item_record_video_error_ll);
            mTv_error = itemView.findViewById(R.id.item_record_video_error_msg_tv);
            mTv_beginTime = itemView.findViewById(R.id.item_record_video_begin_time_tv);
            mTv_finalTime = itemView.findViewById(R.id.item_record_video_final_time_tv);
        }
    }
}
