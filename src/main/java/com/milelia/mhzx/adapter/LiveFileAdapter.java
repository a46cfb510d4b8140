/*
 * Lists files by name using view binding, and passes a tap on a row to the item listener from
 * BaseAdapter, with the position and the LiveFileBean.
 */
package com.milelia.mhzx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milelia.mhzx.base.BaseAdapter;
import com.milelia.mhzx.bean.LiveFileBean;
import com.milelia.mhzx.databinding.ItemLiveFileBinding;

public class LiveFileAdapter extends BaseAdapter{

    /**
     * One shared params object, full width with wrapped height, applied to every row root.
     */
    private ViewGroup.LayoutParams lp;
    public LiveFileAdapter(Context context) {
        super(context);
        lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the row root starts with no layout params; the holder sets
        // lp to make it span the list width.
        return new ViewHolder(ItemLiveFileBinding.inflate(LayoutInflater.from(mContext)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final LiveFileBean bean = (LiveFileBean) mData.get(position);
        viewHolder.binding.nameTv.setText(bean.getName());

        viewHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecyclerViewItemListener != null) {
                    onRecyclerViewItemListener.onItemClick(position,bean);
                }
            }
        });

    }
    private class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemLiveFileBinding binding;

        public ViewHolder(ItemLiveFileBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Every holder's root receives this same params instance.
            binding.getRoot().setLayoutParams(lp);
        }
    }
}
