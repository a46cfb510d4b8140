/*
 * Stand-in for the Tencent LiteAV SDK's video view (com.tencent.rtmp.ui), whose players are native
 * Android code (the served 25 MB AAR) that cannot run here: a plain FrameLayout the stand-in
 * TXLivePlayer is given; nothing is drawn in it.
 */
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
