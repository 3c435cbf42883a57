/*
 * Abstract base for the app's screens, giving each one a common setup order. onCreate rejects a
 * zero layout id with GetLayoutError, then sets the content view, binds ButterKnife views and
 * looks up optional title-bar views by fixed ids. Next it wires their clicks to overridable hooks,
 * styles the status bar, and only then calls the subclass's initData. EventBus subscription starts
 * on demand through registerEvent or registerEventBus, which forward events to a single stored
 * listener, and onDestroy ends it. A loading popup is created lazily and reused.
 */
package com.bridavo.doctor.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.event.IEventBusEvent;

import app.organization.EventMessage;

import com.blankj.utilcode.util.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * 重新及设置标题
     *
     * @param text
     */
    public void setTitleText(String text) {
        // titleView is null when the layout has no tv_title_global view, and the call then does
        // nothing.
        if (titleView != null) {
            titleView.setText(text);
        }
    }

    public static void startActivityWithIntent(Activity activity, Intent intent) {
        activity.startActivity(intent);
    }

    public static void startActivityByClass(Activity activity, Class<? extends BaseActivity> aClass) {
        // A null activity is ignored without error; otherwise the target screen is started with an
        // Intent that has no extras.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, aClass);
        startActivityWithIntent(activity, intent);
    }

    /**
     * Set by registerEventBus and registerEvent; while null, matching events are received but
     * dropped.
     */
    public BaseActivity.EventListener eventListener;
    public BaseActivity.BusEventListener busListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checked before setContentView so a subclass without a layout fails at once, with the
        // concrete class name in the message.
        if (getLayoutId() == 0) {
            throw new GetLayoutError("getLayout == 0 on " + this.getClass().getName());
        }
        setContentView(getLayoutId());
        // Binding has to follow setContentView, or the annotated views would not yet exist in the
        // hierarchy.
        ButterKnife.bind(this);
        // These title-bar ids are optional, and findViewById returns null for a layout without
        // them, which is why every method that touches these views checks for null.
        leftView = findViewById(R.id.tv_left_global);
        titleView = findViewById(R.id.tv_title_global);
        rightFirstView = findViewById(R.id.tv_right_fist_global);
        rightSecondView = findViewById(R.id.tv_right_second_global);
        initClickListeners();
        initStatusBar();
        // Runs last, so subclasses already see bound views, click handlers and the styled status
        // bar.
        initData();
    }

    /**
     * Final, so subclasses change behaviour through onLeftClick, onRightFirstAction and
     * onRightSecondAction rather than by rewiring.
     */
    public final void initClickListeners() {
        if (leftView != null) leftView.setOnClickListener(view -> onLeftClick(view));
        if (rightFirstView != null)
            rightFirstView.setOnClickListener(view -> onRightFirstClick(view));
        if (rightSecondView != null)
            rightSecondView.setOnClickListener(view -> onRightSecondClick(view));
    }

    /**
     * Adapts the View-taking click callback to the no-argument hook that subclasses override.
     */
    private void onLeftClick(View view) {
        onLeftClick();
    }

    /**
     * The left button's action; by default it closes the screen.
     */
    public void onLeftClick() {
        finish();
    }

    public void setLeftText(String text) {
        if (leftView != null) {
            leftView.setText(text);
        }
    }

    private void onRightFirstClick(View view) {
        onRightFirstAction();
    }

    /**
     * No-op by default; override to act on the first right-hand button.
     */
    public void onRightFirstAction() {

    }

    public void onRightSecondAction() {

    }

    private void onRightSecondClick(View view) {
        onRightSecondAction();
    }

    /**
     * Must return a non-zero layout resource, or onCreate throws.
     */
    public abstract int getLayoutId();

    public abstract void initData();

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so no event reaches a destroyed screen; it does
        // nothing for a screen that never registered.
        setEventBusRegistered(false);
        super.onDestroy();
    }


    /**
     * 注册事件
     *
     * @param status
     */
    public final void setEventBusRegistered(boolean status) {
        if (status) {
            // The isRegistered checks make repeated calls harmless, since EventBus throws when the
            // same subscriber is registered twice.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } else {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        }
    }

    /**
     * MAIN_ORDERED delivers on the main thread and always queues, even when posted from the main
     * thread; EventBus picks between the two onEvent methods by the posted object's type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onEvent(EventMessage message) {
        if (eventListener != null) {
            eventListener.onHandleEvent(message);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onEvent(IEventBusEvent message) {
        if (busListener != null) {
            busListener.onHandleEvent(message);
        }
    }


    public TextView leftView;
    public TextView titleView;
    public TextView rightFirstView;
    public TextView rightSecondView;

    public TextView getLeftView() {
        return leftView;
    }

    public TextView getRightSecondView() {
        return rightSecondView;
    }

    public void setRightSecondText(String text) {
        if (rightSecondView != null) {
            rightSecondView.setText(text);
            // Unlike setLeftText and setTitleText, this also makes the view visible.
            rightSecondView.setVisibility(View.VISIBLE);
        }
    }

    public void registerEvent(BusEventListener busEventListener) {
        setEventBusRegistered(true);
        // Only one listener of each kind is kept, so a second call replaces the first.
        busListener = busEventListener;
    }

    public void registerEventBus(BaseActivity.EventListener listener) {
        setEventBusRegistered(true);
        eventListener = listener;
    }

    public void initStatusBar() {
        // Takes the first child of the content frame, which is the layout root set in onCreate,
        // and pushes it down by the status-bar height so it does not sit under a white bar with
        // dark icons.
        View child = ((FrameLayout) this.findViewById(android.R.id.content)).getChildAt(0);
        LogUtils.e("SONG", "childAt=" + child.getClass().getName() + ",id=" + child.getId());
        BarUtils.addMarginTopEqualStatusBarHeight(child);
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));
        BarUtils.setStatusBarLightMode(this, true);
    }

    public interface EventListener {
        void onHandleEvent(EventMessage message);
    }

    public interface BusEventListener {
        void onHandleEvent(IEventBusEvent message);
    }

    /**
     * Created on the first showLoadingDialog call and reused afterwards.
     */
    public LoadingPopupView loadingPopup;

    public void showLoading() {
        showLoadingDialog(this, null);
    }

    public void showLoadingDialog(Context context, String tips) {
        // A finishing or destroyed screen gets no popup.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (TextUtils.isEmpty(tips)) {
            tips = "请稍后...";
        }
        if (loadingPopup == null)
            loadingPopup = new XPopup.Builder(this).hasShadowBg(Boolean.FALSE).asLoading();
        // The title is updated even when the popup is already showing, and the early return then
        // avoids showing it a second time.
        loadingPopup.setTitle(tips);
        if (loadingPopup.isShow()) return;
        loadingPopup.show();
    }

    public void dismissDialog() {
        if (loadingPopup != null) {
            // Posted to the UI thread so background callers can use it; nothing happens if the
            // popup was never created.
            runOnUiThread(() -> hideLoading());
        }
    }

    public void showEmptyView() {
        com.bridavo.doctor.widget.EmptyViewHelper.show(findViewById(android.R.id.content));
    }

    private void hideLoading() {
        loadingPopup.dismiss();
    }

}
