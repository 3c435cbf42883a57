/*
 * Shows the customer-service call flow. showCallTips opens a tip dialog, and confirming it opens a
 * bottom sheet with cancel and call rows. The call row opens the system dialer with the service
 * number already filled in, then closes the sheet. Any exception while building either dialog is
 * printed and swallowed, so nothing appears and no error reaches the caller.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.widget.BottomDialog;
import com.bridavo.doctor.widget.TipDialogBuilder;

public class KefuCallHelper {
    /**
     * 显示拨打提示
     *
     * @param context 上下文
     * @param title   提示文案，为空时使用默认文案
     */
    public static void showCallTips(final Activity context, String title) {
        // Both null and an empty title fall back to the default call prompt.
        if (TextUtils.isEmpty(title)) {
            title = "您即将拨打客服电话400-555-0199";
        }
        try {
            TipDialogBuilder.create(context,
                            true)
                    .setContent(title)
                    .setListener(() -> showKefuCallDialog(context))
                    .display(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示拨打客服电话
     *
     * @param context 上下文
     */
    public static void showKefuCallDialog(final Activity context) {
        buildKefuCallDialog(context);
    }

    /**
     * lambda 取消按钮回调
     *
     * @param bottomDialog 底部弹窗
     * @param btnView      按钮
     */
    public static void dismissDialog(final BottomDialog bottomDialog, final View btnView) {
        bottomDialog.dismiss();
    }

    /**
     * lambda 拨打客服点击回调
     *
     * @param context      上下文
     * @param bottomDialog 底部弹窗
     * @param btnView      按钮
     */
    public static void dialKefu(final Activity context, final BottomDialog bottomDialog, final View btnView) {
        // ACTION_DIAL only fills in the dialer and does not place the call, so no call-phone
        // permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-555-0199"));
        // Without this flag, a non-Activity context would fail to start the dialer; here it is
        // also harmless from an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        bottomDialog.dismiss();
    }


    public static void buildKefuCallDialog(final Activity context) {
        try {
            final BottomDialog bottomDialog = new BottomDialog(context);
            bottomDialog.setContentView(R.layout.dialog_bottom_call_kefu);
            // The layout must contain tv_call, tv_cancel and ll_call. If one is missing,
            // findViewById returns null and the catch below hides the failure.
            TextView callTextView = bottomDialog.findViewById(R.id.tv_call);
            callTextView.setText(String.format("呼叫    %1$s",
                    "400-555-0199"));
            bottomDialog.findViewById(R.id.tv_cancel).setOnClickListener(view ->
                    dismissDialog(bottomDialog, view));
            bottomDialog.findViewById(R.id.ll_call).setOnClickListener(view ->
                    dialKefu(context, bottomDialog, view));
            bottomDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
