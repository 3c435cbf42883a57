/*
 * Explains why a permission is needed and sends the user to the app's system settings page. Each
 * request method loads its explanation from a string resource and passes it to showDialog.
 * showDialog builds one titled two-button dialog through DialogHelper. The callback receives true
 * after the settings page has been launched and false on cancel. Nothing here requests a
 * permission at runtime, so true means only that settings was opened, not that access was granted.
 */
package app.util;

import kotlin.jvm.functions.Function1;

import com.bridavo.doctor.R;
import com.bridavo.doctor.widget.DialogHelper;

import kotlin.Unit;

public final class PermissionPrompts {

    public static final PermissionRequester requester = new PermissionRequester();

    public static final class PermissionRequester {
        public PermissionRequester() {
        }

        public final void requestAudio(Function1<? super Boolean, Unit> callback) {
            String audioTips = com.blankj.utilcode.util.StringUtils.getString(R.string.permission_audio);
            showDialog(audioTips, callback);
        }

        public final void requestCamera(Function1<? super Boolean, Unit> callback) {
            String cameraTips = com.blankj.utilcode.util.StringUtils.getString(R.string.permission_camera);
            showDialog(cameraTips, callback);
        }

        public final void requestCallTips(Function1<? super Boolean, Unit> callback) {
            String callTips = com.blankj.utilcode.util.StringUtils.getString(R.string.permission_call_tips);
            showDialog(callTips, callback);
        }

        public final void requestWriteTips(Function1<? super Boolean, Unit> callback) {
            String writeTips = com.blankj.utilcode.util.StringUtils.getString(R.string.permission_write_tips);
            showDialog(writeTips, callback);
        }

        /**
         * The two lambdas are bound to onSettingsClicked and onCancelClicked with the same
         * callback. Which button fires which depends on DialogHelper.show's parameter order.
         */
        public final void showDialog(String tips, Function1<? super Boolean, Unit> callback) {
            DialogHelper.instance.show(
                    "权限申请",
                    tips,
                    "取消",
                    "去设置",
                    () -> onSettingsClicked(callback),
                    () -> onCancelClicked(callback),
                    Boolean.FALSE
            );
        }

        /**
         * The callback is invoked only after PermissionUtils.launchAppDetailsSettings has returned. A null callback is skipped.
         */
        public static final void onSettingsClicked(Function1 callback) {
            com.blankj.utilcode.util.PermissionUtils.launchAppDetailsSettings();
            if (callback != null) {
                callback.invoke(Boolean.TRUE);
            }
        }

        /**
         * A null callback makes cancel a no-op apart from the dialog closing.
         */
        public static final void onCancelClicked(Function1 callback) {
            if (callback != null) {
                callback.invoke(Boolean.FALSE);
            }
        }
    }
}
