/*
 * Renders a ranking list of StudyStarBean entries in rows inflated from item_study_star, showing
 * avatar, rank number, name and points. The first three list positions are highlighted in the
 * ranking color, and all other positions are drawn in black. The avatar is loaded into the row's
 * image view through LSXImageUtils on each bind.
 */
package com.milelia.mhzx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvetix.lsxlibrary.utils.LSXImageUtils;
import com.milelia.mhzx.R;
import com.milelia.mhzx.base.BaseAdapter;
import com.milelia.mhzx.bean.StudyStarBean;

public class StudyStarAdapter extends BaseAdapter {
    public StudyStarAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_study_star, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // The cast assumes every item in the inherited list is a StudyStarBean.
        final StudyStarBean bean = (StudyStarBean) mData.get(position);

        // Highlighting follows list position, not the bean's rank value, so it relies on the data
        // being sorted best first; positions 0, 1 and 2 get the ranking color. The else branch
        // restores black because a recycled holder may still carry the highlight from a top row.
        if (position < 3) {
            viewHolder.mTv_ranking.setTextColor(mContext.getResources().getColor(R.color.ranking_color));
            viewHolder.mTv_name.setTextColor(mContext.getResources().getColor(R.color.ranking_color));
            viewHolder.mTv_integral.setTextColor(mContext.getResources().getColor(R.color.ranking_color));
        } else {
            viewHolder.mTv_ranking.setTextColor(mContext.getResources().getColor(R.color.black));
            viewHolder.mTv_name.setTextColor(mContext.getResources().getColor(R.color.black));
            viewHolder.mTv_integral.setTextColor(mContext.getResources().getColor(R.color.black));
        }
        // The library helper receives the context, the avatar source and the target view, and is
        // called again whenever a recycled row is rebound.
        LSXImageUtils.loadImage(mContext, bean.getAvatar(), viewHolder.mIv_avatar);
        viewHolder.mTv_ranking.setText(String.valueOf(bean.getRank()));
        viewHolder.mTv_name.setText(bean.getName());
        viewHolder.mTv_integral.setText(bean.getPoint());
    }

    /**
     * Being a static nested class, the holder keeps no reference to the adapter; it caches the
     * three text views and the avatar image view.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mTv_ranking;
        private TextView mTv_name;
        private TextView mTv_integral;
        private ImageView mIv_avatar;

        ViewHolder(View itemView) {
            super(itemView);
            mTv_ranking = itemView.findViewById(R.id.item_study_star_ranking_tv);
            mTv_name = itemView.findViewById(R.id.name_tv);
            mTv_integral = itemView.findViewById(R.id.item_study_star_integral_tv);
            mIv_avatar = itemView.findViewById(R.id.item_study_star_avatar_iv);
        }
    }
}
