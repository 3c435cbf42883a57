/*
 * Receives WeChat Pay results and broadcasts them over EventBus. onCreate builds its own IWXAPI
 * with IntExtKt.APP_ID and passes it the launch intent. For a pay response, every errCode posts a
 * PayResultEvent through EventBusHelper. Success additionally shows a toast and posts EventMessage
 * 13. The activity finishes only after a pay response.
 */
package com.bridavo.doctor.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.event.wallet.PayResultEvent;

import app.AppInitializer;
import app.IntExtKt;

import app.organization.EventMessage;

import org.greenrobot.eventbus.EventBus;

import app.util.EventBusHelper;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    public IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);
        // Uses the two-argument factory, so no signature-check flag is passed here.
        wxApi = WXAPIFactory.createWXAPI(this, IntExtKt.APP_ID);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // New intents go through AppInitializer rather than the wxApi created in onCreate.
        AppInitializer.getInstance().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // errCode 0 is BaseResp.ErrCode.ERR_OK; any other value, such as a user cancel, counts
            // as failure and only the PayResultEvent is posted.
            if (resp.errCode != 0) {//支付失败
                EventBusHelper.postEvent(new PayResultEvent(resp.errCode));
            } else {
                ToastUtils.showShort("支付成功");
                EventBus.getDefault().post(new EventMessage(13, null));
                EventBusHelper.postEvent(new PayResultEvent(resp.errCode));
            }
            // Responses of other types skip this block, so the activity stays open for them.
            finish();
        }
    }
}
