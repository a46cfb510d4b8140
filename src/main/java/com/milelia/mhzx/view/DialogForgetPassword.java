/*
 * Builds a transparent-styled Dialog with email, mobile and service option rows plus a cancel row.
 * Each option row forwards its tap to the matching OnForgetPasswordListener method, and the cancel
 * row closes the dialog. The option rows do not close the dialog themselves, so a listener that
 * moves on to another screen should call dismiss() when it wants the dialog gone. Everything is
 * wired in the constructor, so show() and dismiss() only toggle visibility.
 */
package com.milelia.mhzx.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.milelia.mhzx.R;

/**
 * 忘记密码按钮的弹框类
 */
public class DialogForgetPassword
{
    private Dialog dialog;

    private View contentView;

    private LinearLayout mLl_email;
    private LinearLayout mLl_mobile;
    private LinearLayout mLl_root;
    private LinearLayout mLl_cancel;

    public DialogForgetPassword(Context context)
    {
        //设置弹出框透明色
        dialog = new Dialog(context, R.style.Transparent);

        //设置弹出框的内容
        contentView = View.inflate(context, R.layout.dialog_forget_password, null);

        //实例化对象
        mLl_email = (LinearLayout) contentView.findViewById(R.id.dialog_forget_email_ll);
        mLl_mobile = (LinearLayout) contentView.findViewById(R.id.dialog_forget_mobile_ll);
        mLl_root = (LinearLayout) contentView.findViewById(R.id.dialog_forget_parent_ll);
        mLl_cancel = (LinearLayout) contentView.findViewById(R.id.dialog_forget_cancel_ll);

        //给点击事件设置监听
        mLl_email.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // With no listener set, taps on the option rows do nothing and the dialog stays
                // open.
                if (onForgetPasswordListener != null) onForgetPasswordListener.onEmail();
            }
        });
        mLl_mobile.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (onForgetPasswordListener != null) onForgetPasswordListener.onMobile();
            }
        });
        // The service row is looked up inline and not kept in a field, because nothing else in
        // this class touches it.
        contentView.findViewById(R.id.dialog_forget_service_ll).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (onForgetPasswordListener != null) onForgetPasswordListener.onService();
            }
        });

        //屏蔽掉根部局的点击事件
        mLl_root.setOnClickListener(null);

        //给取消按钮设置监听器
        mLl_cancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
            }
        });

        dialog.setContentView(contentView);
    }

    public void show()
    {
        dialog.show();
    }
    /**
     * Lets the listener close the dialog after handling an option, because the option rows leave
     * it showing.
     */
    public void dismiss()
    {
        dialog.dismiss();
    }

    private OnForgetPasswordListener onForgetPasswordListener;

    /**
     * Read at click time, so it may be set before or after show(); a later call replaces the
     * earlier listener.
     */
    public void setOnForgetPasswordListener(OnForgetPasswordListener onForgetPasswordListener)
    {
        this.onForgetPasswordListener = onForgetPasswordListener;
    }

    /**
     * Implementers must define all three methods, one for each row of the dialog.
     */
    public interface OnForgetPasswordListener
    {
        public void onEmail();

        public void onMobile();

        public void onService();
    }
}
