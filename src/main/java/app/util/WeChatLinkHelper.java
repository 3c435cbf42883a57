/*
 * Opens a customer-service link. A link with the WeChat customer-service marker becomes a weixin
 * scheme URI opened by an ACTION_VIEW intent, but only if package com.tencent.mm is installed;
 * otherwise a toast is shown. Other links that start with http open in NormalWebViewActivity with
 * an empty title. Anything else, including null or blank, is ignored.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bridavo.doctor.widget.NormalWebViewActivity;

import kotlin.text.StringsKt;

public final class WeChatLinkHelper {

    public static final WeChatLinkHelper instance = new WeChatLinkHelper();

    public final void openKefu(String linkUrl) {
        if (linkUrl == null || StringsKt.isBlank(linkUrl)) {
            return;
        }

        String weixinKefuUrl = buildKefuUrl(linkUrl);
        if (weixinKefuUrl != null) {
            openWeChatLink(weixinKefuUrl);
            return;
        }

        // The prefix test is case-sensitive, so HTTP links or links with no scheme are dropped
        // silently.
        if (StringsKt.startsWith(linkUrl, "http", false)) {
            String title = "";
            NormalWebViewActivity.start(ActivityUtils.getTopActivity(), linkUrl, title);
        }
    }

    public final String buildKefuUrl(String linkUrl) {
        if (!StringsKt.contains(linkUrl, "work.weixin.qq.com/kfid", false)) {
            return null;
        }
        // The whole original link, scheme included, is placed after the fixed prefix. refkey is
        // left empty.
        return "weixin://biz/ww/kefu/" + linkUrl + "?schema=1&refkey=";
    }

    public final void openWeChatLink(String linkUrl) {
        if (!PackageUtil.instance.isPackageInstalled("com.tencent.mm")) {
            ToastUtils.showShort("请在设备上安装微信应用，我们的客服沟通需通过微信平台进行");
            return;
        }
        // Uses whatever activity is on top. No chooser is shown, and the intent goes to whichever
        // app handles the scheme.
        Activity target = ActivityUtils.getTopActivity();
        Uri uri = Uri.parse(linkUrl);
        target.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
