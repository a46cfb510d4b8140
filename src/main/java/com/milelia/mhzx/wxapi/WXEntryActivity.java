package com.milelia.mhzx.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.milelia.mhzx.GKConstant;
import com.milelia.mhzx.activity.login.LoginActivity;
import com.milelia.mhzx.manager.ActivityManager;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import wechat.signin.WeChatSignIn;

/**
 * 微信回调：授权成功后把结果交给登录界面
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI iwxapi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iwxapi = WXAPIFactory.createWXAPI(this, GKConstant.WX_APP_ID, false);
        iwxapi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        iwxapi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // This activity is not registered with ActivityManager, so the top one is the login
            // screen that sent the request. WeChat's sign-in service turns the auth code into the openId.
            Activity top = ActivityManager.getTopActivity();
            if (top instanceof LoginActivity) {
                ((LoginActivity) top).weChatTokenSuccess(WeChatSignIn.openIdFor(((SendAuth.Resp) resp).code));
            }
        }
        finish();
    }
}
