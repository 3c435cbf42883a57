/*
 * Receives WeChat login and mini-program responses and finishes after handling each one. The
 * static createApi registers an app id, and sendAuthRequest starts a login with scope
 * snsapi_userinfo, recording in the static silentAuth flag whether the resulting code should be
 * broadcast. When the activity starts or gets a new intent, it passes the intent to AppInitializer
 * together with itself as the event handler. In onResp, a successful non-silent login posts
 * EventMessage 12 carrying the auth code over EventBus. Any other result shows a toast.
 */
package com.bridavo.doctor.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.bridavo.doctor.R;

import app.AppInitializer;

import app.organization.EventMessage;

import org.greenrobot.eventbus.EventBus;

import com.google.gson.Gson;

/**
 * 微信回调
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Static so that the value set by sendAuthRequest from another screen is still visible in
     * onResp here; the most recent request wins.
     */
    public static boolean silentAuth;
    /**
     * Holds the code from the latest successful SendAuth response; it is also the data of the
     * posted event.
     */
    public String authCode;
    public Gson loginHelper;

    public static IWXAPI createApi(Context context, String AppId) {
        // An empty id only triggers a toast; execution goes on and the API is still created and
        // registered with it.
        if (TextUtils.isEmpty(AppId)) {
            Toast.makeText(context.getApplicationContext(), "app_id 不能为空", Toast.LENGTH_SHORT).show();
        }
        // The third argument asks the SDK to check the app signature.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, AppId, true);
        iwxapi.registerApp(AppId);
        return iwxapi;
    }

    /**
     * When WeChat is not installed, no request is sent and silentAuth keeps its previous value.
     */
    public static void sendAuthRequest(Context context, IWXAPI iwxapi, boolean IsSilentAuth) {
        if (!iwxapi.isWXAppInstalled()) {
            Toast.makeText(context.getApplicationContext(), "您还未安装微信客户端！", Toast.LENGTH_SHORT).show();
        } else {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // A fixed state string is sent with every login request.
            req.state = "app_wechat";
            //这里设置获取授权类型
            silentAuth = IsSilentAuth;
            iwxapi.sendReq(req);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);
        // The incoming WeChat intent is passed on with this activity as the IWXAPIEventHandler, so
        // responses come back to onResp.
        AppInitializer.getInstance().handleIntent(getIntent(), this);
        loginHelper = new Gson();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent() calls see the new WeChat callback rather
        // than the launch intent.
        setIntent(intent);
        AppInitializer.getInstance().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Incoming requests are read for their type and otherwise ignored.
        baseReq.getType();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        LogUtils.e("BaseResp", baseResp.errCode, baseResp.errStr);
        // Mini-program launch responses close the activity whatever their errCode, with no toast
        // or event.
        if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) baseResp;
            finish();
        } else {
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:      //用户同意
                    // An ERR_OK response of any other type skips the event and just closes the
                    // activity.
                    if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
                        SendAuth.Resp resp = ((SendAuth.Resp) baseResp);
                        authCode = resp.code;
                        Log.e("WXEntryActivity", "onResp: auth code received");
                        // 是否获取用户信息 true 不获取直接返回，
                        if (!silentAuth) {
                            //authCode 以刷新页面
                            EventMessage messageEvent = new EventMessage(12, null);
                            messageEvent.setData(authCode);
                            EventBus.getDefault().post(messageEvent);
                        }
                    }
                    // Every branch of the switch finishes, so the activity never stays on screen
                    // after a response.
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:         //用户拒绝授权
                    Toast.makeText(this, "拒绝授权微信登录", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:         //用户取消
                    ToastUtils.showShort("取消了微信登录");
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_SENT_FAILED:           //发送失败
                    Toast.makeText(this, "授权微信登录出错", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
                default:                                           //其他错误
                    ToastUtils.showShort("授权微信登录出错");
                    finish();
                    break;
            }
        }
    }
}
