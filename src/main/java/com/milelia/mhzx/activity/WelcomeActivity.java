/*
 * Splash screen that waits three seconds on a background thread and then opens the home screen if
 * spUtils.isLogin() is true, or the login screen otherwise, before finishing. onStop interrupts
 * the wait and onRestart starts a new three-second wait.
 */
package com.milelia.mhzx.activity;

import android.os.Bundle;

import com.renvetix.lsxlibrary.utils.LSXStatusBarUtil;
import com.milelia.mhzx.R;
import com.milelia.mhzx.base.BaseActivity;
import com.milelia.mhzx.utils.IntentManager;

public class WelcomeActivity extends BaseActivity {

    private Thread countDownThread;

    @Override
    protected int onCreateView(Bundle savedInstanceState) {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initView() {
        LSXStatusBarUtil.setTranslucentStatus(mContext);
    }

    @Override
    protected void initData() {
        countDown();
    }

    @Override
    protected void setListener() {

    }

    // Leaving the splash (back or home) stops the wait; coming back starts it again.
    @Override
    protected void onStop() {
        super.onStop();
        countDownThread.interrupt();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        countDown();
    }

    private void countDown() {
        countDownThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // An interrupt during the sleep jumps to the catch block, so no screen is
                    // opened.
                    Thread.sleep(3000);
                    if (spUtils.isLogin()) {
                        IntentManager.startToHomeActivity(mContext);
                    } else {
                        IntentManager.startToLoginActivity(mContext);
                    }
                    // The splash finishes after navigating, so Back from the next screen does not
                    // return here.
                    finish();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        countDownThread.start();
    }
}
