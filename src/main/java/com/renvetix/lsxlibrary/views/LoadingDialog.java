/*
 * Modal loading dialog: builds its spinner layout in the constructor and ignores outside touches.
 */
package com.renvetix.lsxlibrary.views;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;

import com.renvetix.lsxlibrary.R;
import com.renvetix.lsxlibrary.databinding.DialogLoadingBinding;

/**
 * 加载中对话框（dialog_loading：转圈加“加载中…”），点击外部不消失
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Activity context) {
        super(context, R.style.LSXDialog);
        setContentView(DialogLoadingBinding.inflate(LayoutInflater.from(context)).getRoot());
        // The back key can still cancel it, since only outside touches are turned off.
        setCanceledOnTouchOutside(false);
    }
}
