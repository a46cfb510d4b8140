/*
 * Wraps a transparent-styled Dialog that holds three choice labels and a surrounding layout.
 * Tapping a label sends the Chinese text for confidential, male or female to the registered
 * OnSexSelectListener and then closes the dialog. Tapping the surrounding layout only closes it.
 * All views and click handlers are wired once in the constructor, so callers construct the dialog,
 * optionally register a listener, then call show().
 */
package com.milelia.mhzx.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.milelia.mhzx.R;
import com.milelia.mhzx.my_interface.OnSexSelectListener;

/**
 * 选择性别的对话框
 */
public class ChooseSexDialog
{
    private final String TAG = "ChooseSexDialog";
    private Context mContext;
    private View root;
    private Dialog dialog;
    private TextView mTv_secret;
    private TextView mTv_male;
    private TextView mTv_female;
    private RelativeLayout mRl;

    public ChooseSexDialog(Context context)
    {
        mContext = context;
        dialog = new Dialog(context, R.style.Transparent);
        // Inflated with a null parent, so the layout is attached only through setContentView
        // below.
        root = View.inflate(context, R.layout.dialog_choose_sex, null);

        mTv_secret = (TextView) root.findViewById(R.id.choose_sex_secret_tv);
        mTv_male = (TextView) root.findViewById(R.id.choose_sex_male_tv);
        mTv_female = (TextView) root.findViewById(R.id.choose_sex_female_tv);
        mRl = (RelativeLayout) root.findViewById(R.id.choose_sex_rl);

        dialog.setContentView(root);

        // A tap on this layout, rather than on one of the labels, dismisses the dialog without
        // notifying the listener, so no value is reported.
        mRl.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
            }
        });
        mTv_secret.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The listener is read at click time, so setting it after show() still works; with
                // none set, the tap just closes the dialog.
                if (onSexSelectListener != null)
                {
                    onSexSelectListener.onChange("保密");
                }
                dialog.dismiss();
            }
        });
        mTv_male.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (onSexSelectListener != null)
                {
                    onSexSelectListener.onChange("男");
                }
                dialog.dismiss();
            }
        });
        mTv_female.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (onSexSelectListener != null)
                {
                    onSexSelectListener.onChange("女");
                }
                dialog.dismiss();
            }
        });
    }

    public void show()
    {
        dialog.show();
    }


    private OnSexSelectListener onSexSelectListener;

    /**
     * Replaces any earlier listener; passing null stops values from being reported.
     */
    public void setOnSexSelectListener(OnSexSelectListener onSexSelectListener)
    {
        this.onSexSelectListener = onSexSelectListener;
    }
}
