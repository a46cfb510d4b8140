/*
 * Feeds an expandable list with a course catalog: each CourseCatalogBean in mData is a group row
 * showing its name, and the entries of its node list are that group's child rows. Rows are
 * inflated once, keep a view holder in their tag and are refilled on every bind. A child row shows
 * or hides one icon per tab flag plus a lock icon. Tapping a child either reports the node to the
 * registered listener or shows a toast saying how it unlocks. setData and addData replace or
 * extend mData and then refresh the list.
 */
package com.milelia.mhzx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvetix.lsxlibrary.utils.LSXToastUtils;
import com.milelia.mhzx.R;
import com.milelia.mhzx.bean.CourseCatalogBean;
import com.milelia.mhzx.my_interface.OnCourseCatalogListener;

import java.util.ArrayList;

/*** 课程目录
 * */
public class CatalogAdapter extends BaseExpandableListAdapter {
    private Context mContext;
    private ArrayList<CourseCatalogBean> mData;
    /**
     * Optional; when it is null, taps on unlocked nodes do nothing, while locked nodes still show
     * their toast.
     */
    private OnCourseCatalogListener onCourseCatalogListener;
    public CatalogAdapter(Context context) {
        mContext = context;
        mData = new ArrayList<>();
    }
    
    @Override
    public int getGroupCount() {
        return mData.size();
    }
    
    @Override
    public int getChildrenCount(int i) {
        return mData.get(i).getNodeList().size();
    }
    
    @Override
    public Object getGroup(int i) {
        return mData.get(i);
    }
    
    @Override
    public Object getChild(int i, int i1) {
        return mData.get(i).getNodeList().get(i1);
    }
    
    /**
     * Ids are the positions themselves: group i has id i, and a child's id is only its index
     * inside its group, so children of different groups share ids.
     */
    @Override
    public long getGroupId(int i) {
        return i;
    }
    
    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }
    
    @Override
    public boolean hasStableIds() {
        return true;
    }
    
    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        CourseCatalogBean bean = mData.get(i);
        GroupViewHolder holder;
        // A recycled row already carries its holder in its tag, so findViewById runs only when a
        // row is first inflated.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_catalog_group, viewGroup, false);
            holder = new GroupViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (GroupViewHolder) view.getTag();
        }
        holder.mTv_title.setText(bean.getName());
        // The arrow's selected state follows the expanded flag b, so its drawable can switch
        // between the collapsed and expanded look.
        holder.mIv_arrow.setSelected(b);
        return view;
    }
    
    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup) {
        CourseCatalogBean.NodeListBean childBean = mData.get(i).getNodeList().get(i1);
        ChildViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_catalog_child, viewGroup, false);
            holder = new ChildViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ChildViewHolder) view.getTag();
        }
        holder.mTv_title.setText(childBean.getName());
        // Every icon gets an explicit visibility on each bind because the row may be reused from
        // another node; dropping a branch would leave the previous node's icon showing.
        if (!childBean.isTabVideo()) {
            holder.mIv_video.setVisibility(View.GONE);
        } else {
            holder.mIv_video.setVisibility(View.VISIBLE);
            // Only a video state of exactly 2 marks the video icon selected; any other value
            // clears it.
            if (childBean.getVideoState() == 2) {
                holder.mIv_video.setSelected(true);
            } else {
                holder.mIv_video.setSelected(false);
            }
        }
        if (!childBean.isTabWork()) {
            holder.mIv_work.setVisibility(View.GONE);
        } else {
            holder.mIv_work.setVisibility(View.VISIBLE);
        }
        if (!childBean.isTabExam()) {
            holder.mIv_exam.setVisibility(View.GONE);
        } else {
            holder.mIv_exam.setVisibility(View.VISIBLE);
        }
        if (!childBean.isTabVote()) {
            holder.mIv_web.setVisibility(View.GONE);
        } else {
            holder.mIv_web.setVisibility(View.VISIBLE);
        }
        if (!childBean.isTabFile()) {
            holder.mIv_info.setVisibility(View.GONE);
        } else {
            holder.mIv_info.setVisibility(View.VISIBLE);
        }
        // Any nonzero lock value shows the lock; INVISIBLE rather than GONE keeps the icon's space
        // in the layout for unlocked nodes.
        if (childBean.getNodeLock() == 0) { // 课程是否解锁，0.默认解锁，1.前置课程完成后解锁，2.具体时间后解锁
            holder.mIv_lock.setVisibility(View.INVISIBLE);
        } else {
            holder.mIv_lock.setVisibility(View.VISIBLE);
        }
        // A new listener is set on every bind so the captured childBean is the node this row shows
        // now.
        holder.mLl_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lock value is read from the bean at tap time, so a later change to the same
                // bean applies without rebinding; values other than 0, 1 or 2 fall through every
                // branch and the tap is ignored.
                if (onCourseCatalogListener != null && childBean.getNodeLock() == 0) { // 只有未锁定的课程才能进入
                    onCourseCatalogListener.onCourseClick(childBean);
                } else if (childBean.getNodeLock() == 1) { // 学习完前置课程后解锁
                    LSXToastUtils.show(mContext, "学习完上节课程才能解锁哦！");
                } else if (childBean.getNodeLock() == 2) { // 到具体时间后自动解锁
                    // %1$s is filled with getUnlockTime() exactly as the bean returns it.
                    LSXToastUtils.show(mContext, String.format("该课程于%1$s后自动解锁", childBean.getUnlockTime()));
                }
            }
        });
        return view;
    }
    
    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }
    
    private class GroupViewHolder {
        private TextView mTv_title;
        private ImageView mIv_arrow;
        GroupViewHolder(View view) {
            mTv_title = view.findViewById(R.id.item_catalog_group_title_tv);
            mIv_arrow = view.findViewById(R.id.item_catalog_group_arrow_iv);
        }
    }
    private class ChildViewHolder {
        private TextView mTv_title;
        private LinearLayout mLl_root;
        private ImageView mIv_video;
        private ImageView mIv_exam;
        private ImageView mIv_work;
        private ImageView mIv_web;
        private ImageView mIv_info;
        private ImageView mIv_lock;
        ChildViewHolder(View view) {
            mTv_title = view.findViewById(R.id.item_catalog_child_title_tv);
            mLl_root = view.findViewById(R.id.item_catalog_child_ll);
            mIv_video = view.findViewById(R.id.item_catalog_child_video_iv);
            mIv_exam = view.findViewById(R.id.item_catalog_child_exam_iv);
            mIv_work = view.findViewById(R.id.item_catalog_child_work_iv);
            mIv_web = view.findViewById(R.id.item_catalog_child_web_iv);
            mIv_info = view.findViewById(R.id.item_catalog_child_info_iv);
            mIv_lock = view.findViewById(R.id.item_catalog_child_lock_iv);
        }
    }
    
    /**
     * The list held before, unless it is the argument itself, is cleared in place. A non-null
     * argument then becomes the backing list itself, so later changes by the caller show through.
     * Null leaves the adapter empty.
     */
    public void setData(ArrayList<CourseCatalogBean> data) {
        if (data != mData) {
            mData.clear();
        }
        if (data != null) {
            mData = data;
        }
        notifyDataSetChanged();
    }
    
    /**
     * Appends to the current backing list, which after setData may be the caller's own list, so
     * the caller sees the additions too; null only triggers a refresh.
     */
    public void addData(ArrayList<CourseCatalogBean> data) {
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }
    
    public void setOnCourseCatalogListener(OnCourseCatalogListener onCourseCatalogListener) {
        this.onCourseCatalogListener = onCourseCatalogListener;
    }
}
