package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * Part of the XPopup stand-in: a title, a message and cancel/confirm buttons. With a bind layout
 * (the caller's own layout) the views are looked up by XPopup's id names tv_title, tv_content,
 * tv_cancel, tv_confirm (and et_input for the input variant); without one they are built in code.
 * An empty title or message is hidden; isHideCancel hides the cancel button. Tapping a button
 * calls its listener and, when autoDismiss is on (the default), dismisses the popup.
 */
public class ConfirmPopupView extends CenterPopupView {
    protected final int bindLayoutId;
    protected TextView tvTitle, tvContent, tvCancel, tvConfirm;
    protected EditText etInput;
    protected CharSequence title, content, hint, cancelText, confirmText;
    protected OnConfirmListener confirmListener;
    protected OnCancelListener cancelListener;
    public boolean isHideCancel;

    public ConfirmPopupView(Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        this.title = title;
        this.content = content;
        this.hint = hint;
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    /** Whether the built-in layout has an input box. */
    protected boolean hasInput() {
        return false;
    }

    @Override
    protected View createImplView() {
        View root = bindLayoutId != 0
                ? LayoutInflater.from(getContext()).inflate(bindLayoutId, (android.view.ViewGroup) getPopupContentView(), false)
                : buildDefaultLayout();
        if (bindLayoutId != 0) {
            tvTitle = find(root, "tv_title");
            tvContent = find(root, "tv_content");
            tvCancel = find(root, "tv_cancel");
            tvConfirm = find(root, "tv_confirm");
            etInput = find(root, "et_input");
        }
        return root;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        getPopupImplView();
        setTextOrHide(tvTitle, title);
        setTextOrHide(tvContent, content);
        if (tvCancel != null) {
            if (!TextUtils.isEmpty(cancelText)) tvCancel.setText(cancelText);
            tvCancel.setVisibility(isHideCancel ? View.GONE : View.VISIBLE);
            tvCancel.setOnClickListener(v -> {
                if (cancelListener != null) cancelListener.onCancel();
                if (popupInfo.autoDismiss) dismiss();
            });
        }
        if (tvConfirm != null) {
            if (!TextUtils.isEmpty(confirmText)) tvConfirm.setText(confirmText);
            tvConfirm.setOnClickListener(v -> {
                onConfirmClick();
                if (popupInfo.autoDismiss) dismiss();
            });
        }
    }

    protected void onConfirmClick() {
        if (confirmListener != null) confirmListener.onConfirm();
    }

    private static void setTextOrHide(TextView view, CharSequence text) {
        if (view == null) return;
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T find(View root, String idName) {
        // Looks up each id by name in the app's package at run time, where XPopup's own view uses
        // its id resources directly.
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        View view = id == 0 ? null : root.findViewById(id);
        try {
            return (T) view;
        } catch (ClassCastException e) {
            return null;
        }
    }

    private View buildDefaultLayout() {
        Context context = getContext();
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(padding, padding, padding, (int) (8 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(10 * density);
        box.setBackground(background);
        box.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        tvTitle = new TextView(context);
        tvTitle.setTextSize(18);
        tvTitle.setTextColor(Color.BLACK);
        tvTitle.setGravity(Gravity.CENTER);
        box.addView(tvTitle);

        tvContent = new TextView(context);
        tvContent.setTextSize(15);
        tvContent.setTextColor(Color.DKGRAY);
        tvContent.setPadding(0, (int) (12 * density), 0, 0);
        box.addView(tvContent);

        if (hasInput()) {
            etInput = new EditText(context);
            box.addView(etInput);
        }

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        buttons.setPadding(0, (int) (12 * density), 0, 0);
        tvCancel = new TextView(context);
        tvCancel.setText("取消");
        tvConfirm = new TextView(context);
        tvConfirm.setText("确定");
        for (TextView button : new TextView[]{tvCancel, tvConfirm}) {
            button.setTextSize(16);
            button.setPadding(padding, padding / 2, padding / 2, padding / 2);
            buttons.addView(button);
        }
        tvCancel.setTextColor(Color.GRAY);
        tvConfirm.setTextColor(Color.rgb(0x12, 0x96, 0xDB));
        box.addView(buttons);
        return box;
    }
}
