package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * Part of the XPopup stand-in (XPopup 2.x is not served): a popup that covers the activity,
 * shown in a full-window transparent Dialog, or laid over the activity's window in view mode.
 * The popup itself draws the shadow and holds a content box (popupContentView) that is sized by
 * getMaxWidth/getMaxHeight/getPopupWidth/getPopupHeight; the box holds the view inflated from
 * getImplLayoutId() (popupImplView), inflated with the popup's context on first use. On the first
 * show onCreate runs once; every show runs beforeShow, then doAfterShow (onShow) when the show
 * animation ends; dismiss runs beforeDismiss, then doAfterDismiss (onDismiss) once the popup is
 * off the screen, and destroy (onDestroy) when isDestroyOnDismiss is set or the activity ends.
 * The popup is a LifecycleOwner: created on first show, resumed while shown, back to created
 * when dismissed, destroyed on destroy.
 */
public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    private static final int STATUS_DISMISS = 0;
    private static final int STATUS_SHOWING = 1;
    private static final int STATUS_SHOW = 2;
    private static final int STATUS_DISMISSING = 3;
    private static final int SHADOW_COLOR = 0x7F000000;
    private static final int ANIMATION_DURATION = 300;

    public PopupInfo popupInfo = new PopupInfo();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private ContentBox contentBox;
    private View implView;
    private Dialog dialog;
    private int status = STATUS_DISMISS;
    private boolean created;
    private PopupAnimator popupAnimator;
    private Lifecycle hostLifecycle;
    private float downX, downY;

    private final Runnable afterShowTask = () -> {
        if (status != STATUS_SHOWING) return;
        status = STATUS_SHOW;
        doAfterShow();
    };
    private final Runnable afterDismissTask = () -> {
        if (status == STATUS_DISMISSING) finishDismiss();
    };
    private final LifecycleEventObserver hostObserver = (source, event) -> {
        if (event != Lifecycle.Event.ON_DESTROY) return;
        if (status != STATUS_DISMISS) {
            status = STATUS_DISMISSING;
            finishDismiss();
        }
        if (lifecycleRegistry.getCurrentState() != Lifecycle.State.DESTROYED) destroy();
    };

    public BasePopupView(Context context) {
        super(context);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setOnKeyListener(this::onKey);
    }

    /** The layout of the popup's content; 0 when a popup builds its content in code. */
    protected int getImplLayoutId() {
        return 0;
    }

    /**
     * The fragments the popup's content holds (in the activity's fragment manager); a popup that
     * names some is laid over the activity's window, where that manager finds their containers.
     */
    protected java.util.List<String> getInternalFragmentNames() {
        return null;
    }

    /** Runs once, on the first show, after the content has been inflated. */
    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    /** After the show animation: calls onShow and the callback's onShow. */
    protected void doAfterShow() {
        onShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
    }

    /** After the popup has left the screen: calls onDismiss and the callback's onDismiss. */
    protected void doAfterDismiss() {
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
    }

    /** 0 means no limit. */
    protected int getMaxWidth() {
        return popupInfo.maxWidth;
    }

    /** 0 means no limit. */
    protected int getMaxHeight() {
        return popupInfo.maxHeight;
    }

    /** 0 means the content's own width. */
    protected int getPopupWidth() {
        return popupInfo.popupWidth;
    }

    /** 0 means the content's own height. */
    protected int getPopupHeight() {
        return popupInfo.popupHeight;
    }

    /** The animator for the content; null means the popup type's default. */
    protected PopupAnimator getPopupAnimator() {
        if (popupInfo.popupAnimation == null) return null;
        return new ScaleAlphaAnimator(getPopupContentView(), getAnimationDuration(), popupInfo.popupAnimation);
    }

    public int getAnimationDuration() {
        return ANIMATION_DURATION;
    }

    /** The box that holds the content; it is what gets sized, placed and animated. */
    public View getPopupContentView() {
        ensureContent();
        return contentBox;
    }

    /** The content inflated from getImplLayoutId() (or built in code). */
    public View getPopupImplView() {
        ensureContent();
        return implView;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public boolean isShow() {
        return status == STATUS_SHOWING || status == STATUS_SHOW;
    }

    public BasePopupView show() {
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) return this;
        if (status == STATUS_DISMISSING) {
            handler.removeCallbacks(afterDismissTask);
            finishDismiss();
        }
        if (status != STATUS_DISMISS) return this;
        status = STATUS_SHOWING;
        if (lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) {
            lifecycleRegistry = new LifecycleRegistry(this);
        }
        ensureContent();
        applyShadowBg(popupInfo.hasShadowBg);
        watchHost(activity);
        attach(activity);
        if (lifecycleRegistry.getCurrentState() == Lifecycle.State.INITIALIZED) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }
        if (!created) {
            created = true;
            onCreate();
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onCreated(this);
        }
        beforeShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeShow(this);
        lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
        popupAnimator = getPopupAnimator();
        if (popupAnimator == null) popupAnimator = createDefaultAnimator();
        final PopupAnimator animator = popupAnimator;
        animator.initAnimator();
        post(() -> {
            if (status == STATUS_SHOWING) animator.animateShow();
        });
        post(this::focusInput);
        handler.postDelayed(afterShowTask, getAnimationDuration());
        return this;
    }

    public void dismiss() {
        if (status == STATUS_DISMISS || status == STATUS_DISMISSING) return;
        handler.removeCallbacks(afterShowTask);
        status = STATUS_DISMISSING;
        hideSoftInput();
        beforeDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeDismiss(this);
        if (popupAnimator != null) popupAnimator.animateDismiss();
        handler.postDelayed(afterDismissTask, getAnimationDuration());
    }

    /** Releases the popup: calls onDestroy and ends its lifecycle. It may be shown again. */
    public void destroy() {
        handler.removeCallbacks(afterShowTask);
        handler.removeCallbacks(afterDismissTask);
        onDestroy();
        if (lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
            lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        }
        if (hostLifecycle != null) {
            hostLifecycle.removeObserver(hostObserver);
            hostLifecycle = null;
        }
        dialog = null;
    }

    /** The view of the content; the default inflates getImplLayoutId() into the content box. */
    protected View createImplView() {
        int layoutId = getImplLayoutId();
        if (layoutId == 0) return null;
        return LayoutInflater.from(getContext()).inflate(layoutId, contentBox, false);
    }

    /** Where the content box sits inside the popup; the default centres it. */
    protected LayoutParams createContentLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                android.view.Gravity.CENTER);
    }

    /** The animator used when getPopupAnimator() gives none. */
    protected PopupAnimator createDefaultAnimator() {
        return new ScaleAlphaAnimator(getPopupContentView(), getAnimationDuration(),
                PopupAnimation.ScaleAlphaFromCenter);
    }

    /** Draws (or clears) the dimmed background behind the content. */
    protected void applyShadowBg(boolean show) {
        setBackgroundColor(show ? SHADOW_COLOR : Color.TRANSPARENT);
    }

    protected static int shadowColor() {
        return SHADOW_COLOR;
    }

    /** An extra height limit for the content box (0 = none), used by attached popups. */
    protected void setContentHeightLimit(int limit) {
        ensureContent();
        contentBox.heightLimit = limit;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            boolean tap = Math.abs(event.getX() - downX) < slop && Math.abs(event.getY() - downY) < slop;
            Rect content = new Rect();
            if (contentBox != null) contentBox.getHitRect(content);
            if (tap && !content.contains((int) event.getX(), (int) event.getY()) && isShow()) {
                if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onClickOutside(this);
                if (popupInfo.dismissOnTouchOutside) dismiss();
            }
        }
        return true;
    }

    private void ensureContent() {
        if (contentBox != null) return;
        contentBox = new ContentBox(getContext());
        implView = createImplView();
        if (implView != null) contentBox.addView(implView);
        addView(contentBox, createContentLayoutParams());
    }

    private void attach(Activity activity) {
        if (popupInfo.isViewMode || getInternalFragmentNames() != null) {
            if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
            ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (popupInfo.isRequestFocus) requestFocus();
            return;
        }
        if (dialog == null) {
            dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setCancelable(false);
            dialog.setOnKeyListener((d, keyCode, event) -> onKey(this, keyCode, event));
            if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
            dialog.setContentView(this);
        }
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setSoftInputMode(popupInfo.moveUpToKeyboard
                    ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            setWindowFlag(window, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, !popupInfo.isRequestFocus);
            setWindowFlag(window, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, popupInfo.hasStatusBarShadow);
        }
        dialog.show();
    }

    private void finishDismiss() {
        status = STATUS_DISMISS;
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (RuntimeException ignored) {
                // The activity's window is already gone.
            }
        } else if ((popupInfo.isViewMode || getInternalFragmentNames() != null) && getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (lifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        }
        doAfterDismiss();
        if (popupInfo.isDestroyOnDismiss) destroy();
    }

    private boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK || !isShow()) return false;
        if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
            if (popupInfo.xPopupCallback != null && popupInfo.xPopupCallback.onBackPressed(this)) return true;
            if (popupInfo.dismissOnBackPressed) dismiss();
        }
        return true;
    }

    private void watchHost(Activity activity) {
        if (hostLifecycle != null || !(activity instanceof LifecycleOwner)) return;
        hostLifecycle = ((LifecycleOwner) activity).getLifecycle();
        hostLifecycle.addObserver(hostObserver);
    }

    private void focusInput() {
        if (!isShow() || !popupInfo.autoFocusEditText) return;
        EditText editText = findEditText(implView);
        if (editText == null) return;
        if (popupInfo.isViewMode) editText.setOnKeyListener(this::onKey);
        editText.requestFocus();
        if (popupInfo.autoOpenSoftInput) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private void hideSoftInput() {
        View focused = findFocus();
        if (focused == null) return;
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) return view.isEnabled() ? (EditText) view : null;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void setWindowFlag(Window window, int flag, boolean on) {
        if (on) window.addFlags(flag);
        else window.clearFlags(flag);
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    static int limitSpec(int spec, int exact, int max, int extra) {
        int size = MeasureSpec.getSize(spec);
        int mode = MeasureSpec.getMode(spec);
        int cap = max > 0 ? max : Integer.MAX_VALUE;
        if (extra > 0) cap = Math.min(cap, extra);
        if (exact > 0) {
            return MeasureSpec.makeMeasureSpec(extra > 0 ? Math.min(exact, extra) : exact, MeasureSpec.EXACTLY);
        }
        if (cap == Integer.MAX_VALUE) return spec;
        if (mode == MeasureSpec.UNSPECIFIED) return MeasureSpec.makeMeasureSpec(cap, MeasureSpec.AT_MOST);
        return MeasureSpec.makeMeasureSpec(Math.min(size, cap), mode);
    }

    /** The content box: a FrameLayout held to the popup's width and height rules. */
    private final class ContentBox extends FrameLayout {
        int heightLimit;

        ContentBox(Context context) {
            super(context);
            setClickable(false);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = limitSpec(widthMeasureSpec, getPopupWidth(), getMaxWidth(), 0);
            int height = limitSpec(heightMeasureSpec, getPopupHeight(), getMaxHeight(), heightLimit);
            ViewGroup.LayoutParams lp = implView == null ? null : implView.getLayoutParams();
            if (lp != null) {
                // Content that asks to fill takes all the room the popup allows it.
                width = fill(width, lp.width);
                height = fill(height, lp.height);
            }
            super.onMeasure(width, height);
        }

        private int fill(int spec, int childSize) {
            if (childSize != ViewGroup.LayoutParams.MATCH_PARENT || MeasureSpec.getMode(spec) != MeasureSpec.AT_MOST) {
                return spec;
            }
            return MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(spec), MeasureSpec.EXACTLY);
        }
    }
}
