/*
 * Binds the feed's HappyCircleBean posts to RecyclerView rows: author avatar, name, time, text,
 * like and reply counts, a nested three-column image grid and a list of attachment rows. Taps on
 * delete, like, comment and the whole row go to an OnHappyCircleListener with the position and
 * bean. The delete control is shown only when the post's user id equals the one read from the
 * inherited spUtils. updateData copies fresh counts into matching beans and redraws the list.
 */
package com.milelia.mhzx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvetix.lsxlibrary.utils.LSXImageUtils;
import com.milelia.mhzx.R;
import com.milelia.mhzx.base.BaseAdapter;
import com.milelia.mhzx.bean.FilesBean;
import com.milelia.mhzx.bean.HappyCircleBean;
import com.milelia.mhzx.my_interface.OnHappyCircleListener;
import com.milelia.mhzx.utils.PublicUtils;
import com.milelia.mhzx.view.ViewFilesItem;

import java.util.ArrayList;

/***
 * 开心圈
 * */
public class CircleAdapter extends BaseAdapter {
    /**
     * Null until set; every tap handler checks it, so taps are ignored without it.
     */
    private OnHappyCircleListener onHappyCircleListener;
    public CircleAdapter(Context context) {
        super(context);
    }
    
    @Override
    public int getItemCount() {
        return mData.size();
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_circle, viewGroup, false));
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        final HappyCircleBean bean = (HappyCircleBean) mData.get(position);
        // Both branches set visibility because a recycled holder may still show the previous
        // post's delete control.
        if (bean.getUserId() == spUtils.getUserId()) { // 属于自己的才能删除
            holder.mLl_delete.setVisibility(View.VISIBLE);
        } else {
            holder.mLl_delete.setVisibility(View.GONE);
        }
        LSXImageUtils.loadImage(mContext, bean.getUserAvatar(), holder.mIv_avatar);
        holder.mTv_name.setText(bean.getUserName());
        holder.mTv_time.setText(bean.getAddTime());
        holder.mTv_content.setText(bean.getContent());
        // Any myLike value above zero counts as liked; zero or below clears the selected state.
        if (bean.getMyLike() > 0) {
            holder.mIv_praise.setSelected(true);
        } else {
            holder.mIv_praise.setSelected(false);
        }
        holder.mTv_praise.setText(String.valueOf(bean.getLikeCount()));
        holder.mTv_comment.setText(String.valueOf(bean.getReplyCount()));
        
        // Only the URLs are copied out of the image beans, into a new list handed to this row's
        // own grid adapter on every bind.
        ArrayList<String> data = new ArrayList<>();
        for (int i = 0; i < bean.getImages().size(); i++) {
            data.add(bean.getImages().get(i).getUrl());
        }
        holder.imageAdapter.setData(data);
    
        if (bean.getFiles().size() > 0) { // 有附件
            holder.mLl_file.setVisibility(View.VISIBLE);
            // Old attachment views are removed first; otherwise a recycled row would keep the
            // previous post's files and add these after them.
            holder.mLl_file.removeAllViews();
            for (FilesBean filesBean : bean.getFiles()) {
                ViewFilesItem viewFilesItem = new ViewFilesItem(mContext, filesBean.getName());
                holder.mLl_file.addView(viewFilesItem);
                viewFilesItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The second argument is the URL text after its last slash, e.g.
                        // dir/sub/report.pdf gives report.pdf; a URL with no slash gives index -1
                        // + 1 = 0, so the whole URL is used.
                        PublicUtils.openFiles(mContext, filesBean.getName(),
                                filesBean.getUrl().substring(filesBean.getUrl().lastIndexOf("/") + 1),
                                filesBean.getUrl());
                    }
                });
            }
        } else {
            holder.mLl_file.setVisibility(View.GONE);
        }
        
        // Each handler captures position and bean from this bind, so the position reported is the
        // one the row had when it was bound.
        holder.mLl_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onHappyCircleListener != null) {
                    onHappyCircleListener.onDelete(position, bean);
                }
            }
        });
        holder.mLl_praise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onHappyCircleListener != null) {
                    onHappyCircleListener.onPraise(position, bean);
                }
            }
        });
        holder.mLl_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onHappyCircleListener != null) {
                    onHappyCircleListener.onComment(position, bean);
                }
            }
        });
        holder.mLl_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onHappyCircleListener != null) {
                    onHappyCircleListener.onItemClick(position, bean);
                }
            }
        });
    }
    
    private class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout mLl_root;
        private ImageView mIv_avatar;
        private TextView mTv_name;
        private TextView mTv_time;
        private TextView mTv_content;
        private RecyclerView mRlv;
        private LinearLayout mLl_praise;
        private ImageView mIv_praise;
        private TextView mTv_praise;
        private TextView mTv_comment;
        private LinearLayout mLl_comment;
        private LinearLayout mLl_delete;
        /**
         * Each holder owns one grid adapter, built with the outer adapter's context and installed
         * on the nested RecyclerView in the constructor, so a bind only swaps the URL list.
         */
        private CircleGridImageAdapter imageAdapter = new CircleGridImageAdapter(mContext, 10, 3);
        private LinearLayout mLl_file;
        ViewHolder(View itemView) {
            super(itemView);
            mLl_root = itemView.findViewById(R.id.item_happy_circle_ll);
            mIv_avatar = itemView.findViewById(R.id.item_circle_avatar_iv);
            mTv_name = itemView.findViewById(R.id.item_circle_name_tv);
            mTv_time = itemView.findViewById(R.id.item_circle_time_tv);
            mTv_content = itemView.findViewById(R.id.item_circle_content_tv);
            mTv_praise = itemView.findViewById(R.id.item_circle_praise_tv);
            mTv_comment = itemView.findViewById(R.id.item_circle_comment_tv);
            mLl_delete = itemView.findViewById(R.id.item_circle_delete_ll);
            mLl_praise = itemView.findViewById(R.id.item_circle_praise_ll);
            mLl_comment = itemView.findViewById(R.id.item_circle_comment_ll);
            mRlv = itemView.findViewById(R.id.item_circle_thumb_rlv);
            mIv_praise = itemView.findViewById(R.id.item_circle_praise_iv);
            mRlv.setLayoutManager(new GridLayoutManager(mContext, 3));
            mRlv.setAdapter(imageAdapter);
            mLl_file = itemView.findViewById(R.id.item_circle_files_ll);
        }
    }
    
    public void setOnHappyCircleListener(OnHappyCircleListener onHappyCircleListener) {
        this.onHappyCircleListener = onHappyCircleListener;
    }
    
    /*** 更新数据*/
    public void updateData(HappyCircleBean item) {
        // Matches by id and copies only reply count, like flag and like count into the stored
        // bean; every entry with that id is updated, and an unmatched item changes nothing, though
        // the whole list is still redrawn.
        for (int i = 0; i < mData.size(); i++) {
            HappyCircleBean bean = (HappyCircleBean) mData.get(i);
            if (item.getId() == bean.getId()) {
                bean.setReplyCount(item.getReplyCount());
                bean.setMyLike(item.getMyLike());
                bean.setLikeCount(item.getLikeCount());
            }
        }
        notifyDataSetChanged();
    }
}
