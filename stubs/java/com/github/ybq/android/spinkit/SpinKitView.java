/*
 * Stand-in for the Android-SpinKit library (com.github.ybq.android.spinkit), which no registry
 * serves: SpinKitView is only inflated in dialog_loading, so a plain indeterminate ProgressBar with
 * the inflation constructors takes its place.
 */
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context) {
        super(context);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpinKitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
