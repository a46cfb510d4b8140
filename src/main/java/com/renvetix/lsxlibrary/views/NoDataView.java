/*
 * A FrameLayout that inflates the no-data layout into itself when constructed and keeps the
 * binding, so that setMsg can later replace the text of its noDataTv label.
 */
package com.renvetix.lsxlibrary.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.renvetix.lsxlibrary.databinding.ViewNoDataBinding;

/**
 * 空数据/出错时显示的提示：图片加一行文字（默认“暂无数据”）
 */
public class NoDataView extends FrameLayout {
    private final ViewNoDataBinding binding;

    public NoDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewNoDataBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setMsg(String msg) {
        binding.noDataTv.setText(msg);
    }
}
