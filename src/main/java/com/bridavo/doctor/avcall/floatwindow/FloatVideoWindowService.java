/*
 * Service that shows a draggable overlay window with a small remote-video preview. onCreate
 * inflates the layout and adds it to the WindowManager 70 by 210 pixels from the top-left corner.
 * onBind then reads the userImName extra, puts a new render view into the small_size_preview
 * container, starts that user's remote stream in it, and attaches click and drag listeners.
 * initPreview reads floatView, so it depends on initWindow having run first. Tapping the preview
 * opens HuiZhenVideoActivity, and onDestroy takes the window off the screen.
 */
package com.bridavo.doctor.avcall.floatwindow;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.bridavo.doctor.R;
import com.bridavo.doctor.ui.huizhen.HuiZhenVideoActivity;

public class FloatVideoWindowService extends Service {
    public WindowManager windowManager;

    // 浮窗视图
    public View floatView;

    // 小预览窗口
    public LinearLayout previewContainer;

    // 浮窗参数
    public WindowManager.LayoutParams layoutParams;
    public LayoutInflater inflater;

    // 拖动相关的参数
    public int rawX, rawY, downRawX, downRawY, downX, downY, upX, upY;
    /**
     * DragTouchListener sets this on ACTION_UP when the finger moved at least one pixel inside the
     * view. onTouch returns it, so a drag consumes the up event and no click is fired.
     */
    public boolean moving;

    public static void onPreviewClick(View view) {
        ActivityUtils.startActivity(HuiZhenVideoActivity.class);
    }

    public class LocalBinder extends Binder {

        public FloatVideoWindowService getService() {
            return FloatVideoWindowService.this;
        }

        /** The window is added in onCreate and filled in onBind; this adds it again if it is gone. */
        public void startFloatWindow() {
            if (floatView == null) initWindow();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        String userImName = intent.getStringExtra("userImName");
        //加载小窗口预览
        initPreview(userImName);
        return new LocalBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initWindow();
    }



    public final void initPreview(String userImName) {
        previewContainer = (LinearLayout) floatView.findViewById(R.id.small_size_preview);
        previewContainer.setOnClickListener(view -> onPreviewClick(view));
        startRemoteVideo(userImName);
        previewContainer.setOnTouchListener(new DragTouchListener());
    }

    public final void startRemoteVideo(String userImName) {
        TXCloudVideoView smallRenderView = new TXCloudVideoView(this);
        if (smallRenderView.getParent() != null) {
            ((ViewGroup) smallRenderView.getParent()).removeView(smallRenderView);
        }
        previewContainer.addView(smallRenderView);
        TRTCCloud.sharedInstance(this).startRemoteView(userImName, smallRenderView);

    }

    /**
     * 初始化浮窗属性参数
     */
    public final WindowManager.LayoutParams createLayoutParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // TYPE_APPLICATION_OVERLAY is required for overlay windows from Android O on. Older
        // releases use TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        // 设置浮窗不可获取焦点，否则无法传递按键事件
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR |
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        return params;
    }

    // 触摸监听器
    public class DragTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    moving = false;
                    downRawX = (int) event.getRawX();
                    downRawY = (int) event.getRawY();
                    downX = (int) event.getX();
                    downY = (int) event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    upX = (int) event.getX();
                    upY = (int) event.getY();
                    // View-local positions are compared here. For example, down at (10, 10) and up
                    // at (10, 11) differ by one pixel, so the gesture counts as a drag.
                    if (Math.abs(downX - upX) >= 1 || Math.abs(downY - upY) >= 1) {
                        moving = true;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    rawX = (int) event.getRawX();
                    rawY = (int) event.getRawY();
                    // Moves the window by the raw screen delta since the previous event, then
                    // makes the current point the new reference. Each MOVE therefore adds only its
                    // own step: raw x going from 100 to 130 shifts the window 30 pixels right.
                    layoutParams.x += rawX - downRawX;
                    layoutParams.y += rawY - downRawY;
                    windowManager.updateViewLayout(floatView, layoutParams);
                    downRawX = rawX;
                    downRawY = rawY;
                    break;
            }
            return moving;
        }
    }

    /**
     * 初始化浮窗视图、WindowManager等属性
     */
    public final void initWindow() {
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        layoutParams = createLayoutParams();
        // With this gravity, the x and y offsets below and the drag updates are measured from the
        // screen's top-left corner.
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        layoutParams.x = 70;
        layoutParams.y = 210;
        inflater = LayoutInflater.from(this);
        floatView = inflater.inflate(R.layout.alert_float_video_layout, null);
        windowManager.addView(floatView, layoutParams);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skips removeView when no view was inflated, so the WindowManager is never asked to
        // remove a null view.
        if (floatView != null) {
            windowManager.removeView(floatView);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }
}
