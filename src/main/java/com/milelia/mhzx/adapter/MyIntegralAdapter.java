/*
 * Shows a plain list of point records. Each row is inflated from item_my_integral. Binding casts
 * the mData entry to MyIntegralBean and writes its event name, time and score into three text
 * views held by the ViewHolder. The rows have no click handling, and viewType is ignored.
 */
package com.milelia.mhzx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.milelia.mhzx.R;
import com.milelia.mhzx.base.BaseAdapter;
import com.milelia.mhzx.bean.MyIntegralBean;

public class MyIntegralAdapter extends BaseAdapter {

    public MyIntegralAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_integral, parent,
                false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Entries in mData must be MyIntegralBean instances, or this cast throws.
        MyIntegralBean bean = (MyIntegralBean) mData.get(position);

        viewHolder.mTv_name.setText(bean.getEvName());
        viewHolder.mTv_time.setText(bean.getAddTime());
        // A plus sign is put before the score by string concatenation, so a score of 5 shows "+5".
        viewHolder.mTv_count.setText("+" + bean.getScore());
    }

    private class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mTv_name, mTv_time, mTv_count;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_name = itemView.findViewById(R.id.item_my_integral_name_tv);
            mTv_time = itemView.findViewById(R.id.item_my_integral_time_tv);
            mTv_count = itemView.findViewById(R.id.item_my_integral_count_tv);
        }
    }
}
