/*
 * Shows a transparent-styled dialog announcing the points earned, with a close icon as its only
 * control. The score string is fixed at construction.
 */
package com.milelia.mhzx.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.milelia.mhzx.R;

/**
 * 签到成功的弹框
 */
public class SignSuccessDialog
{
    private Dialog dialog;

    public SignSuccessDialog(Context context, String score)
    {
        dialog = new Dialog(context, R.style.Transparent);
        View view = View.inflate(context, R.layout.dialog_sign_success, null);
        ImageView cancelIv = (ImageView) view.findViewById(R.id.dialog_sign_success_cancel_iv);
        TextView numberTv = (TextView) view.findViewById(R.id.dialog_sign_success_number_tv);

        dialog.setContentView(view);

        // The score is inserted as given, so "5" shows as "+5积分" and a null score shows as
        // "+null积分".
        numberTv.setText("+" + score + "积分");

        cancelIv.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
            }
        });
    }

    public void show()
    {
        dialog.show();
    }
}
