/*
 * An abstract bottom dialog with confirm and cancel buttons around a view supplied by a subclass.
 * Subclasses provide the content through createCustomView and the action through onConfirm.
 * Confirm runs onConfirm and then dismisses; cancel only dismisses.
 */
package com.bridavo.doctor.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bridavo.doctor.R;

public abstract class BottomConfirmDialog extends BottomDialog {

    @BindView(R.id.tv_confirm)
    public TextView tv_confirm;
    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(R.id.fl_customer_view)
    public FrameLayout fl_customer_view;

    public BottomConfirmDialog(@NonNull Context context) {
        super(context);
        View view = View.inflate(context, R.layout.dialog_bottom_confirm, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        // createCustomView runs from this superclass constructor, before a subclass's own field
        // initializers and constructor body. It must not rely on subclass fields.
        fl_customer_view.addView(createCustomView());
    }

    @OnClick({R.id.tv_confirm, R.id.tv_cancel})
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                onConfirm();
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    public abstract View createCustomView();

    public abstract void onConfirm();

}
