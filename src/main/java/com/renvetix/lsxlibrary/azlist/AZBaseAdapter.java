package com.renvetix.lsxlibrary.azlist;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A–Z 列表的适配器基类，数据需已按分组字母排好序
 */
public abstract class AZBaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected List<AZItemEntity<T>> mDataList;

    public AZBaseAdapter(List<AZItemEntity<T>> dataList) {
        mDataList = dataList;
    }

    public void setDataList(List<AZItemEntity<T>> dataList) {
        mDataList = dataList;
        notifyDataSetChanged();
    }

    public String getSortLetters(int position) {
        return mDataList.get(position).getSortLetters();
    }

    /**
     * 该字母第一次出现的位置，没有时为 -1
     */
    public int getSortLettersFirstPosition(String letters) {
        for (int i = 0; i < mDataList.size(); i++) {
            if (letters.equals(mDataList.get(i).getSortLetters())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }
}
