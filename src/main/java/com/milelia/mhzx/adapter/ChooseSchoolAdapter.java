/*
 * Lists schools by name in a RecyclerView built on the library's AZBaseAdapter, whose mDataList
 * entries wrap each SchoolBean and hand it out through getValue(). Each row is one TextView;
 * tapping it passes the position and the SchoolBean to the listener set through
 * setLsxOnRecyclerViewItemListener, when one is set.
 */
package com.milelia.mhzx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvetix.lsxlibrary.azlist.AZBaseAdapter;
import com.renvetix.lsxlibrary.my_interface.LSXOnRecyclerViewItemListener;
import com.milelia.mhzx.R;
import com.milelia.mhzx.bean.SchoolBean;

import java.util.List;

/*** 选择学校
 * */
public class ChooseSchoolAdapter extends AZBaseAdapter<SchoolBean, RecyclerView.ViewHolder> {
    private Context mContext;
    private LSXOnRecyclerViewItemListener lsxOnRecyclerViewItemListener;
    /**
     * The raw list goes straight to the AZBaseAdapter constructor; the context is kept only for
     * inflating rows.
     */
    public ChooseSchoolAdapter(List data, Context context) {
        super(data);
        mContext = context;
    }
    
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_choose_school,
                viewGroup, false));
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.mTv.setText(mDataList.get(i).getValue().getName());
        // The click listener is replaced on each bind and, when tapped, reports the position i
        // from that bind together with the entry found at i.
        holder.mTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered a tap does nothing.
                if (lsxOnRecyclerViewItemListener!= null) {
                    lsxOnRecyclerViewItemListener.onItemClick(i, mDataList.get(i).getValue());
                }
            }
        });
    }
    
    private class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTv;
        ViewHolder(View itemView) {
            super(itemView);
            mTv = itemView.findViewById(R.id.item_choose_school_tv);
        }
    }
    
    
    public void setLsxOnRecyclerViewItemListener(LSXOnRecyclerViewItemListener lsxOnRecyclerViewItemListener) {
        this.lsxOnRecyclerViewItemListener = lsxOnRecyclerViewItemListener;
    }
}
