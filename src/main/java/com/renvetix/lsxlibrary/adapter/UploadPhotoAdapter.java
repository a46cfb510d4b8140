package com.renvetix.lsxlibrary.adapter;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renvetix.lsxlibrary.databinding.ItemUploadLocalPhotoBinding;
import com.renvetix.lsxlibrary.utils.LSXImageUtils;

import java.util.ArrayList;

/**
 * 上传图片的网格：已选图片（带删除按钮），未达上限时末尾多一个添加按钮
 */
public class UploadPhotoAdapter extends RecyclerView.Adapter<UploadPhotoAdapter.ViewHolder> {
    private final Activity mContext;
    private final int addIconRes;
    private final int maxCount;
    private final int itemSize;
    // 自己的副本：调用方删掉自己列表中的一项后再 removeItem 同一位置
    private final ArrayList<String> mData = new ArrayList<>();
    private OnPhotoListener onPhotoListener;

    /**
     * @param addIconRes 添加按钮的图片
     * @param margin     从屏幕宽度中扣除的列表边距（dp）
     * @param span       每行个数
     * @param maxCount   最多几张，选满后不再显示添加按钮
     */
    public UploadPhotoAdapter(Activity context, int addIconRes, int margin, int span, int maxCount) {
        mContext = context;
        this.addIconRes = addIconRes;
        this.maxCount = maxCount;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // 每格四周各有 5dp 的内边距（item_upload_local_photo）
        itemSize = (int) ((dm.widthPixels - margin * dm.density) / span - 10 * dm.density);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemUploadLocalPhotoBinding binding = ItemUploadLocalPhotoBinding.inflate(LayoutInflater.from(mContext), parent, false);
        ViewGroup.LayoutParams params = binding.itemUploadLocalPhotoRl.getLayoutParams();
        params.width = itemSize;
        params.height = itemSize;
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ItemUploadLocalPhotoBinding binding = holder.binding;
        if (position == mData.size()) {
            // 添加按钮
            Glide.with(mContext).clear(binding.itemUploadLocalPhotoIv);
            binding.itemUploadLocalPhotoIv.setImageResource(addIconRes);
            binding.itemUploadLocalPhotoDeleteIv.setVisibility(View.GONE);
            binding.itemUploadLocalPhotoIv.setOnClickListener(v -> {
                if (onPhotoListener != null) {
                    onPhotoListener.onAddPhoto(v);
                }
            });
            return;
        }
        LSXImageUtils.loadImage(mContext, mData.get(position), binding.itemUploadLocalPhotoIv);
        binding.itemUploadLocalPhotoDeleteIv.setVisibility(View.VISIBLE);
        binding.itemUploadLocalPhotoIv.setOnClickListener(v -> {
            if (onPhotoListener != null) {
                onPhotoListener.onClick(holder.getAdapterPosition());
            }
        });
        binding.itemUploadLocalPhotoDeleteIv.setOnClickListener(v -> {
            if (onPhotoListener != null) {
                onPhotoListener.onDelete(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size() < maxCount ? mData.size() + 1 : mData.size();
    }

    public void setData(ArrayList<String> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        mData.remove(position);
        notifyDataSetChanged();
    }

    public void setOnPhotoListener(OnPhotoListener onPhotoListener) {
        this.onPhotoListener = onPhotoListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemUploadLocalPhotoBinding binding;

        ViewHolder(ItemUploadLocalPhotoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnPhotoListener {
        void onClick(int position);

        void onDelete(int position);

        void onAddPhoto(View view);
    }
}
