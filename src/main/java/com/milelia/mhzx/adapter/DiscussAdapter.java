/*
 * Binds one discussion post per row: avatar, name, time, like count and state, text, an image
 * grid, attachment entries and a reply list. Taps on the row go to the inherited
 * onRecyclerViewItemListener. Like, delete, comment, view-all-replies and taps on a single reply
 * go to the OnQuestionItemListener set through setOnQuestionItemListener. setView shows the delete
 * icon only on posts whose user id matches the one held by spUtils. Each ViewHolder owns its own
 * image and reply adapters, and every bind refills them with the current post.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvetix.lsxlibrary.my_interface.LSXOnRecyclerViewItemListener;
import com.renvetix.lsxlibrary.utils.LSXImageUtils;
import com.milelia.mhzx.R;
import com.milelia.mhzx.base.BaseAdapter;
import com.milelia.mhzx.bean.DiscussBean;
import com.milelia.mhzx.bean.FilesBean;
import com.milelia.mhzx.my_interface.OnQuestionItemListener;
import com.milelia.mhzx.utils.PublicUtils;
import com.milelia.mhzx.view.ViewFilesItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 讨论列表适配器
 */

public class DiscussAdapter extends BaseAdapter {

    /**
     * Receives like, delete, comment, all-replies and reply taps; every call site checks it for
     * null.
     */
    private OnQuestionItemListener onQuestionItemListener;

    public DiscussAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_discuss, parent, false));
    }

    /**
     * getImages, getFiles and getSublist must not return null, because size() is called on each.
     * The cast also requires every mData entry to be a DiscussBean.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        ViewHolder viewHolder = (ViewHolder) holder;
        final DiscussBean bean = (DiscussBean) mData.get(position);
        setView(viewHolder, bean);
        LSXImageUtils.loadImage(mContext, bean.getUserAvatar(), viewHolder.mIv_avatar);
        viewHolder.mTv_name.setText(bean.getUserName());
        viewHolder.mTv_time.setText(bean.getAddTime());
        viewHolder.mTv_praise.setText(String.valueOf(bean.getLikeCount()));
        // Both branches set the state, so a recycled row never keeps the previous post's like
        // highlight. Any positive getMyLike counts as liked.
        if (bean.getMyLike() > 0) {
            viewHolder.mIv_praise.setSelected(true);
        } else {
            viewHolder.mIv_praise.setSelected(false);
        }

        viewHolder.mTv_content.setText(bean.getContent());
        //图片列表
        List<String> thumbList = new ArrayList<>();
        // Only each image's URL is passed to the grid adapter, which is refilled on every bind.
        for (int i = 0; i < bean.getImages().size(); i++) {
            thumbList.add(bean.getImages().get(i).getUrl());
        }
        viewHolder.imgAdapter.setData(thumbList);

        // With no files, the container is hidden rather than cleared. Its stale children stay, but
        // they are invisible until the next post that has files clears them.
        if (bean.getFiles().size()>0){
            viewHolder.mLl_files.setVisibility(View.VISIBLE);
            // Clearing first keeps a recycled row from adding this post's attachment items after
            // the previous post's items.
            viewHolder.mLl_files.removeAllViews();
            for (FilesBean filesBean : bean.getFiles()) {
                ViewFilesItem viewFilesItem = new ViewFilesItem(mContext,filesBean.getName());
                viewHolder.mLl_files.addView(viewFilesItem);
                viewFilesItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The file name passed second is the text after the URL's last slash; for
                        // example, a URL ending in /docs/a.pdf gives a.pdf. A URL with no slash
                        // gives lastIndexOf -1, so substring(0) yields the whole URL.
                        PublicUtils.openFiles(mContext,filesBean.getName(),filesBean.getUrl().substring(filesBean.getUrl().lastIndexOf("/")+1),filesBean.getUrl());
                    }
                });
            }
        }else {
            viewHolder.mLl_files.setVisibility(View.GONE);
        }

        //回复列表
        viewHolder.replyAdapter.setData(bean.getSublist());
        // The all-replies row appears only when the sublist holds more than 3 entries, for example
        // 4, and then shows getReplyCount rather than the sublist size.
        if (bean.getSublist().size() > 3) {
            viewHolder.mLl_allReply.setVisibility(View.VISIBLE);
            viewHolder.mTv_reply.setText(String.valueOf(bean.getReplyCount()));
        } else {
            viewHolder.mLl_allReply.setVisibility(View.GONE);
        }
        viewHolder.mLl_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewItemListener != null) {
                    onRecyclerViewItemListener.onItemClick(position, bean);
                }
            }
        });
        viewHolder.mIv_praise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onQuestionItemListener != null) {
                    onQuestionItemListener.onPraise(position, bean);
                }
            }
        });
        viewHolder.mIv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onQuestionItemListener != null) {
                    onQuestionItemListener.onDelete(position, bean);
                }
            }
        });
        viewHolder.mIv_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onQuestionItemListener != null) {
                    onQuestionItemListener.onComment(position, bean);
                }
            }
        });
        viewHolder.mLl_allReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onQuestionItemListener != null) {
                    onQuestionItemListener.onAllReply(position, bean);
                }
            }
        });

        // The reply adapter's listener is replaced on every bind. It forwards the reply's index
        // within the reply list and the reply object, not the outer row position.
        viewHolder.replyAdapter.setOnRecyclerViewItemListener(new LSXOnRecyclerViewItemListener() {
            @Override
            public void onItemClick(int position1, Object obj1) {
                if (onQuestionItemListener != null) {
                    onQuestionItemListener.onReply(position1, obj1);
                }
            }
        });

    }

    public void setOnQuestionItemListener(OnQuestionItemListener onQuestionItemListener) {
        this.onQuestionItemListener = onQuestionItemListener;
    }

    /**
     * Each holder creates its own image and reply adapters, so each row's inner lists show only
     * that row's data. As a non-static inner class, it reads mContext from the outer adapter.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout mLl_root;      //布局
        private ImageView mIv_avatar;        //头像
        private TextView mTv_name;          //用户名
        private ImageView mIv_praise;        //点赞
        private TextView mTv_praise;        //点赞数量
        private TextView mTv_time;          //时间
        private TextView mTv_content;       //内容
        private RecyclerView mRlv_reply;    //回复列表
        private RecyclerView mRlv;    //图片列表
        private TextView mTv_reply;         //回复数量
        private LinearLayout mLl_allReply;        //全部回复
        private ImageView mIv_comment;       //评论
        private ImageView mIv_delete;       //删除
        private LinearLayout mLl_files;       //附件列表

        /**
         * Field initializers run right after super(view), so both adapters exist before the
         * constructor body attaches them.
         */
        private DiscussGridImageAdapter imgAdapter = new DiscussGridImageAdapter(mContext, 10, 90, 3);
        private DiscussReplyAdapter replyAdapter = new DiscussReplyAdapter(mContext);

        ViewHolder(View view) {
            super(view);
            mLl_root = (LinearLayout) view.findViewById(R.id.item_question_ll);
            mIv_avatar = (ImageView) view.findViewById(R.id.item_question_avatar_iv);
            mTv_name = (TextView) view.findViewById(R.id.item_question_name_tv);
            mIv_praise = (ImageView) view.findViewById(R.id.item_question_praise_iv);
            mTv_praise = (TextView) view.findViewById(R.id.item_question_praise_tv);
            mTv_time = (TextView) view.findViewById(R.id.item_question_time_tv);
            mTv_content = (TextView) view.findViewById(R.id.item_question_content_tv);

            mRlv = (RecyclerView) view.findViewById(R.id.item_question_thumb_rlv);
            // The image grid lays out 3 columns.
            mRlv.setLayoutManager(new GridLayoutManager(mContext, 3));
            mRlv.setAdapter(imgAdapter);

            mRlv_reply = (RecyclerView) view.findViewById(R.id.item_question_reply_rlv);
            mRlv_reply.setLayoutManager(new LinearLayoutManager(mContext));
            // Nested scrolling is turned off on both inner lists, so a scroll gesture on them is
            // not handed on through the nested-scrolling mechanism.
            mRlv.setNestedScrollingEnabled(false);
            mRlv_reply.setAdapter(replyAdapter);

            mTv_reply = (TextView) view.findViewById(R.id.item_question_reply_tv);
            mLl_allReply = (LinearLayout) view.findViewById(R.id.item_question_all_ll);

            mRlv_reply.setNestedScrollingEnabled(false);
            mIv_comment = (ImageView) view.findViewById(R.id.item_question_comment_iv);
            mIv_delete = (ImageView) view.findViewById(R.id.item_question_delete_iv);

            mLl_files = (LinearLayout) view.findViewById(R.id.item_discuss_files_ll);
        }
    }

    /**
     * 设置控件显示或隐藏
     */
    private void setView(DiscussAdapter.ViewHolder mHolder, DiscussBean result) {
        // The comment icon is made visible on every bind, and the delete icon is hidden or shown,
        // so recycled rows always get both set. Delete is visible only when spUtils.getUserId()
        // equals the post's user id.
        mHolder.mIv_comment.setVisibility(View.VISIBLE);
        if (spUtils.getUserId() != result.getUserId()) {
            mHolder.mIv_delete.setVisibility(View.GONE);
        } else {
            mHolder.mIv_delete.setVisibility(View.VISIBLE);
        }
    }
}
