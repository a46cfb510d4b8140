/*
 * Shows chat messages in a RecyclerView, one row per ChatBean taken from the inherited mData, each
 * with avatar, user name and message text.
 */
package com.milelia.mhzx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renvetix.lsxlibrary.utils.LSXImageUtils;
import com.milelia.mhzx.base.BaseAdapter;
import com.milelia.mhzx.bean.ChatBean;
import com.milelia.mhzx.databinding.ItemChatBinding;

public class ChatAdapter extends BaseAdapter {
    public ChatAdapter(Context context) {
        super(context);
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Each holder keeps its generated ItemChatBinding, so binding a row reads views straight
        // from it with no findViewById calls.
        return new ViewHolder(ItemChatBinding.inflate(LayoutInflater.from(mContext)));
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder)holder;
        // Entries of mData are cast to ChatBean, so the list must hold only ChatBean objects or
        // binding throws ClassCastException.
        ChatBean bean = (ChatBean) mData.get(position);
        LSXImageUtils.loadImage(mContext, bean.getFace(), viewHolder.binding.avatarIv);
        viewHolder.binding.nameTv.setText(bean.getUsername());
        viewHolder.binding.messageTv.setText(bean.getMessage());
    }
    
    
    private class ViewHolder extends RecyclerView.ViewHolder {
        private ItemChatBinding binding;
        public ViewHolder(ItemChatBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
