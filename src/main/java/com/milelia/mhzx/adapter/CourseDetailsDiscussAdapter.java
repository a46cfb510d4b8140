/*
 * Binds a course's discussion posts into list rows with avatar, name, time, like and reply counts,
 * text, an image grid and a list of attached files. Each row has its own nested three-column image
 * grid, and its attachment views are rebuilt on every bind. A tap on the row goes to the item
 * listener inherited from the base adapter. Like, edit, delete and comment taps go to an
 * OnQuestionItemListener set through setOnQuestionItemListener. Both listeners are null-checked
 * when tapped, so they can be set before or after binding.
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

import com.renvetix.lsxlibrary.base.LSXBaseAdapter;
import com.renvetix.lsxlibrary.utils.LSXImageUtils;
import com.milelia.mhzx.R;
import com.milelia.mhzx.bean.CourseDetailsDiscussBean;
import com.milelia.mhzx.bean.FilesBean;
import com.milelia.mhzx.my_interface.OnQuestionItemListener;
import com.milelia.mhzx.utils.PublicUtils;
import com.milelia.mhzx.utils.SpUtils;
import com.milelia.mhzx.view.ViewFilesItem;

import java.util.ArrayList;

public class CourseDetailsDiscussAdapter extends LSXBaseAdapter {

    /**
     * Receives like, edit, delete and comment taps; while it is null those taps do nothing.
     */
    private OnQuestionItemListener onQuestionItemListener;

    public CourseDetailsDiscussAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_course_details_discuss,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        final CourseDetailsDiscussBean bean = (CourseDetailsDiscussBean) mData.get(i);

        // Only the author of a post gets the edit and delete controls; both branches set
        // visibility because holders are recycled.
        if (SpUtils.getInstance(mContext).getUserId() == bean.getUserId()) {
            holder.mTv_edit.setVisibility(View.VISIBLE);
            holder.mLl_delete.setVisibility(View.VISIBLE);
        } else {
            holder.mTv_edit.setVisibility(View.GONE);
            holder.mLl_delete.setVisibility(View.GONE);
        }

        LSXImageUtils.loadImage(mContext,bean.getUserAvatar(),holder.mIv_avatar);
        holder.mTv_name.setText(bean.getUserName());
        holder.mTv_time.setText(bean.getAddTime());
        holder.mTv_praise.setText(String.valueOf(bean.getLikeCount()));
        // A myLike value of 1 marks the current user's like and selects the icon; any other value
        // clears the selection, which also resets reused rows.
        if (bean.getMyLike() == 1) {
            holder.mIv_praise.setSelected(true);
        } else {
            holder.mIv_praise.setSelected(false);
        }
        holder.mTv_comment.setText(String.valueOf(bean.getReplyCount()));
        holder.mTv_content.setText(bean.getContent());
        // Copies only the URL of each image bean into a raw list for the row's grid adapter; a
        // post with no images gives the grid an empty list.
        ArrayList imgList = new ArrayList();
        for (int j = 0;j < bean.getImages().size();j++) {
            imgList.add(bean.getImages().get(j).getUrl());
        }
        holder.imgAdapter.setData(imgList);
        //附件
        if (bean.getFiles().size() > 0) {
            // The container is emptied before adding, because a reused row may still hold the
            // previous post's file views, which would otherwise pile up.
            holder.mLl_files.setVisibility(View.VISIBLE);
            holder.mLl_files.removeAllViews();
            for (final FilesBean filesBean : bean.getFiles()) {
                ViewFilesItem viewfilesItem = new ViewFilesItem(mContext,filesBean.getName());
                holder.mLl_files.addView(viewfilesItem);
                viewfilesItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The second argument is the part of the URL after its last slash, e.g.
                        // .../docs/notes.pdf gives notes.pdf; a URL with no slash yields the whole
                        // URL, since lastIndexOf returns -1 and the substring starts at 0.
                        PublicUtils.openFiles(mContext,
                                filesBean.getName(),
                                filesBean.getUrl().substring(filesBean.getUrl().lastIndexOf("/") + 1),
                                filesBean.getUrl());
                    }
                });
            }
        } else {
            // The container is hidden but not cleared; its old children stay until a later bind
            // with files removes them.
            holder.mLl_files.setVisibility(View.GONE);
        }


        // Every listener captures the position and bean from this bind, so callbacks report those
        // values as of the row's last bind.
        holder.mLl_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onRecyclerViewItemListener != null) {
                    onRecyclerViewItemListener.onItemClick(i,bean);
                }
            }
        });
        holder.mLl_praise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onQuestionItemListener != null) {
                    onQuestionItemListener.onPraise(i,bean);
                }
            }
        });
        holder.mTv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onQuestionItemListener != null) {
                    onQuestionItemListener.onEdit(i,bean);
                }
            }
        });
        holder.mLl_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onQuestionItemListener != null) {
                    onQuestionItemListener.onDelete(i,bean);
                }
            }
        });
        holder.mLl_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onQuestionItemListener != null) {
                    onQuestionItemListener.onComment(i,bean);
                }
            }
        });
    }

    /**
     * Replaces any earlier listener; passing null turns off the like, edit, delete and comment
     * callbacks.
     */
    public void setOnQuestionItemListener(OnQuestionItemListener onQuestionItemListener) {
        this.onQuestionItemListener = onQuestionItemListener;
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout mLl_root;
        private ImageView mIv_avatar;
        private TextView mTv_name;
        private TextView mTv_praise;
        private TextView mTv_time;
        private TextView mTv_content;
        private RecyclerView mRlv;
        /**
         * Each holder owns its own grid adapter, made with the adapter's context and the arguments
         * 10 and 3. It is attached to mRlv in the constructor and given new URLs on every bind.
         */
        private GridImageAdapter imgAdapter = new GridImageAdapter(mContext,10,3);
        private LinearLayout mLl_praise;
        private LinearLayout mLl_comment;
        private LinearLayout mLl_delete;
        private TextView mTv_edit;
        private ImageView mIv_praise;
        private ImageView mIv_comment;
        private TextView mTv_comment;
        private LinearLayout mLl_files;

        ViewHolder(View itemView) {
            super(itemView);
            mLl_root = itemView.findViewById(R.id.item_course_details_discuss_ll);
            mIv_avatar = itemView.findViewById(R.id.item_course_details_discuss_avatar_iv);
            mTv_name = itemView.findViewById(R.id.item_course_details_discuss_name_tv);
            mLl_praise = itemView.findViewById(R.id.item_course_details_discuss_praise_ll);
            mTv_praise = itemView.findViewById(R.id.item_course_details_discuss_praise_tv);
            mTv_time = itemView.findViewById(R.id.item_course_details_discuss_time_tv);
            mTv_content = itemView.findViewById(R.id.item_course_details_discuss_content_tv);
            mRlv = itemView.findViewById(R.id.item_course_details_discuss_thumb_rlv);
            // Lays the images out in three columns; turning nested scrolling off keeps the inner
            // grid from joining the outer list's nested scrolling.
            mRlv.setLayoutManager(new GridLayoutManager(mContext,3));
            mRlv.setAdapter(imgAdapter);
            mRlv.setNestedScrollingEnabled(false);
            mLl_comment = itemView.findViewById(R.id.item_course_details_discuss_comment_ll);
            mLl_delete = itemView.findViewById(R.id.item_course_details_discuss_delete_ll);
            mTv_edit = itemView.findViewById(R.id.item_course_details_discuss_edit_tv);
            mIv_praise = itemView.findViewById(R.id.item_course_details_discuss_praise_iv);
            mIv_comment = itemView.findViewById(R.id.item_course_details_discuss_comment_iv);
            mTv_comment = itemView.findViewById(R.id.item_course_details_discuss_comment_tv);
            mLl_files = itemView.findViewById(R.id.item_course_discuss_files_ll);
        }
    }
}
