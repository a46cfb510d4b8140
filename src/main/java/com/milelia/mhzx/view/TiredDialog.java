/*
 * Shows a transparent-styled dialog with a close icon and a continue label. Close only dismisses
 * the dialog, while continue first runs the caller's listener and then dismisses.
 */
package com.milelia.mhzx.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.milelia.mhzx.R;

/**
 * 累了弹框
 */
public class TiredDialog
{
    private Dialog dialog;

    /**
     * goOnListener is required: it is called without a null check, so null causes a
     * NullPointerException on the continue tap.
     */
    public TiredDialog(Context context, final View.OnClickListener goOnListener)
    {
        dialog = new Dialog(context, R.style.Transparent);
        View view = View.inflate(context, R.layout.dialog_tired, null);

        dialog.setContentView(view);

        ImageView closeIv = (ImageView) view.findViewById(R.id.dialog_tired_close_iv);
        TextView goOnTv = (TextView) view.findViewById(R.id.dialog_tired_go_on_tv);

        closeIv.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
            }
        });
        goOnTv.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The caller's listener runs while the dialog is still showing and receives the
                // tapped label as its view.
                goOnListener.onClick(v);
                dialog.dismiss();
            }
        });

    }

    public void show()
    {
        dialog.show();
    }
}
