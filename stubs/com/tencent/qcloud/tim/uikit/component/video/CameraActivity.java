// Stand-in for the old Tencent IM UI kit (TUIKit 4.x, not served): the kit's camera screen. There is no
// camera here: "拍照" saves a plain grey picture and hands its path to the static mCallBack, as the kit's
// capture did; "取消" closes the screen without a result. Recording (camera_type ONLY_RECORDER) reports an
// error. The callback is dropped when the screen closes.
package com.tencent.qcloud.tim.uikit.component.video;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import java.io.File;
import java.io.FileOutputStream;

public class CameraActivity extends Activity {
    public static final int BUTTON_STATE_ONLY_CAPTURE = 0x101;
    public static final int BUTTON_STATE_ONLY_RECORDER = 0x102;
    public static final int BUTTON_STATE_BOTH = 0x103;

    public static IUIKitCallBack mCallBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int type = getIntent().getIntExtra("camera_type", BUTTON_STATE_BOTH);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.BLACK);
        TextView hint = new TextView(this);
        hint.setText("相机");
        hint.setTextColor(Color.WHITE);
        root.addView(hint);
        Button shoot = new Button(this);
        shoot.setText(type == BUTTON_STATE_ONLY_RECORDER ? "录像" : "拍照");
        shoot.setOnClickListener(v -> {
            if (type == BUTTON_STATE_ONLY_RECORDER) deliverError("no video recorder");
            else deliverPicture();
            finish();
        });
        root.addView(shoot);
        Button cancel = new Button(this);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> finish());
        root.addView(cancel);
        setContentView(root);
    }

    private void deliverPicture() {
        File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        File file = new File(dir, "camera_" + System.currentTimeMillis() + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (Exception e) {
            deliverError(String.valueOf(e.getMessage()));
            return;
        }
        IUIKitCallBack cb = mCallBack;
        if (cb != null) cb.onSuccess(file.getAbsolutePath());
    }

    private void deliverError(String msg) {
        IUIKitCallBack cb = mCallBack;
        if (cb != null) cb.onError("CameraActivity", -1, msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCallBack = null;
    }
}
