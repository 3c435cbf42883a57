/*
 * Attaches ten display views of the personal info screen to the activity's fields and routes
 * clicks from eleven other views to the activity's doClick. The clickable views never get an
 * activity field. This object alone keeps them, so that unbind can remove their listeners. unbind
 * may run once; it nulls the ten fields, detaches and drops the eleven listener views, and throws
 * IllegalStateException on a second call.
 */
package com.bridavo.doctor.ui.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridavo.doctor.R;
import com.bridavo.doctor.widget.RoundImageView;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
    public PersonalInfoActivity target;

    /**
     * These eleven references exist only here. Without them, unbind would have no handle to the
     * views whose listeners hold the activity.
     */
    public View logoutView;
    public View unregisterView;
    public View headView;
    public View genderView;
    public View birthdayView;
    public View qrcodeView;
    public View clearCacheView;
    public View weChatView;
    public View qqView;
    public View alipayView;
    public View ziZhiView;

    public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
        this.target = target;

        View view;
        // The display fields are filled with findRequiredViewAsType, which throws if an id is
        // absent or has the wrong type. After the constructor returns, all ten are non-null.
        target.riv_head_img = Utils.findRequiredViewAsType(source, R.id.riv_head_img, "field 'riv_head_img'", RoundImageView.class);
        target.riv_doctor_photo = Utils.findRequiredViewAsType(source, R.id.riv_doctor_photo, "field 'riv_doctor_photo'", RoundImageView.class);
        target.tv_gender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tv_gender'", TextView.class);
        target.tv_birthDay = Utils.findRequiredViewAsType(source, R.id.tv_birthDay, "field 'tv_birthDay'", TextView.class);
        target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
        target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
        target.tv_app_cache = Utils.findRequiredViewAsType(source, R.id.tv_app_cache, "field 'tv_app_cache'", TextView.class);
        target.tv_we_chat = Utils.findRequiredViewAsType(source, R.id.tv_we_chat, "field 'tv_we_chat'", TextView.class);
        target.tv_qq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tv_qq'", TextView.class);
        target.tv_alipay = Utils.findRequiredViewAsType(source, R.id.tv_alipay, "field 'tv_alipay'", TextView.class);
        // The description mentions only the method, because no field receives this view. A missing
        // id still throws at bind time.
        view = Utils.findRequiredView(source, R.id.tv_logout, "method 'doClick'");
        logoutView = view;
        // All eleven listeners forward to the same doClick, so the activity has to branch on the
        // clicked view. Each listener is debounced against rapid repeat taps before forwarding.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_unregister, "method 'doClick'");
        unregisterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_head, "method 'doClick'");
        headView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_gender, "method 'doClick'");
        genderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_birthday, "method 'doClick'");
        birthdayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_qrcode, "method 'doClick'");
        qrcodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_clear_cache, "method 'doClick'");
        clearCacheView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_we_chat, "method 'doClick'");
        weChatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_qq, "method 'doClick'");
        qqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_alipay, "method 'doClick'");
        alipayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_zi_zhi, "method 'doClick'");
        ziZhiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The activity is kept in a local while this.target is set to null, so the clearing below
        // still reaches it and any second call throws.
        PersonalInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.riv_head_img = null;
        target.riv_doctor_photo = null;
        target.tv_gender = null;
        target.tv_birthDay = null;
        target.tv_user_name = null;
        target.tv_version = null;
        target.tv_app_cache = null;
        target.tv_we_chat = null;
        target.tv_qq = null;
        target.tv_alipay = null;

        // Listeners are removed through the saved references, because these views have no activity
        // field. Each reference is nulled right after its listener is removed, so this object no
        // longer holds the views or, through the listeners, the activity.
        logoutView.setOnClickListener(null);
        logoutView = null;
        unregisterView.setOnClickListener(null);
        unregisterView = null;
        headView.setOnClickListener(null);
        headView = null;
        genderView.setOnClickListener(null);
        genderView = null;
        birthdayView.setOnClickListener(null);
        birthdayView = null;
        qrcodeView.setOnClickListener(null);
        qrcodeView = null;
        clearCacheView.setOnClickListener(null);
        clearCacheView = null;
        weChatView.setOnClickListener(null);
        weChatView = null;
        qqView.setOnClickListener(null);
        qqView = null;
        alipayView.setOnClickListener(null);
        alipayView = null;
        ziZhiView.setOnClickListener(null);
        ziZhiView = null;
    }
}
