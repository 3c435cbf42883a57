/*
 * Binds DoctorDiagnosisRoomActivity's views in ButterKnife style. The constructor looks up each
 * view by id in the inflated source, casts it and assigns it to the activity's public fields. It
 * also attaches debounced click listeners that forward to target.doClick for five ids. Those five
 * views are kept in fields so unbind can detach their listeners. unbind clears the activity's
 * fields and the listeners, and a second call throws because target is already null.
 */
package com.bridavo.doctor.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridavo.doctor.R;

public class DoctorDiagnosisRoomActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bindings are live; unbind sets it to null and uses that as the marker that
     * clearing has already happened.
     */
    public DoctorDiagnosisRoomActivity target;

    /**
     * Kept only so unbind can remove listeners; cd_diagnosis and cd_gua_hao have no activity
     * field, so these are the only references to them here.
     */
    public View viewFollow;
    public View viewFollowed;
    public View viewPaiBan;
    public View viewDiagnosis;
    public View viewGuaHao;

    public DoctorDiagnosisRoomActivity_ViewBinding(final DoctorDiagnosisRoomActivity target, View source) {
        this.target = target;

        // Reused for each clickable view so the same instance can be cast into the activity field
        // and also receive the listener.
        View view;
        // findRequiredViewAsType throws if the id is absent from source or has the wrong type; the
        // quoted description is used in that error message.
        target.iv_doctor_icon = Utils.findRequiredViewAsType(source, R.id.iv_doctor_icon, "field 'iv_doctor_icon'", ImageView.class);
        target.tv_doctor_name = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tv_doctor_name'", TextView.class);
        target.tv_doctor_level = Utils.findRequiredViewAsType(source, R.id.tv_doctor_level, "field 'tv_doctor_level'", TextView.class);
        target.tv_doctor_orz = Utils.findRequiredViewAsType(source, R.id.tv_doctor_orz, "field 'tv_doctor_orz'", TextView.class);
        target.tv_orz_level = Utils.findRequiredViewAsType(source, R.id.tv_orz_level, "field 'tv_orz_level'", TextView.class);
        // Lookup and cast are split, unlike the plain fields, because the uncast view is also
        // needed for the listener and the stored reference.
        view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tv_follow' and method 'doClick'");
        target.tv_follow = Utils.castView(view, R.id.tv_follow, "field 'tv_follow'", TextView.class);
        viewFollow = view;
        // DebouncingOnClickListener filters out repeated clicks delivered in quick succession, so
        // a double tap reaches the activity once; the anonymous class captures target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_followed, "field 'tv_followed' and method 'doClick'");
        target.tv_followed = Utils.castView(view, R.id.tv_followed, "field 'tv_followed'", TextView.class);
        viewFollowed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClick(p0);
            }
        });
        // tv_visit_count gets no listener; it sits between clickable views only because bindings
        // follow declaration order.
        target.tv_visit_count = Utils.findRequiredViewAsType(source, R.id.tv_visit_count, "field 'tv_visit_count'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_pai_ban, "field 'tv_pai_ban' and method 'doClick'");
        target.tv_pai_ban = Utils.castView(view, R.id.tv_pai_ban, "field 'tv_pai_ban'", TextView.class);
        viewPaiBan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClick(p0);
            }
        });
        target.tv_doctor_good_at = Utils.findRequiredViewAsType(source, R.id.tv_doctor_good_at, "field 'tv_doctor_good_at'", TextView.class);
        target.tv_item_name = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tv_item_name'", TextView.class);
        target.tv_doctor_item = Utils.findRequiredViewAsType(source, R.id.tv_doctor_item, "field 'tv_doctor_item'", TextView.class);
        target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
        target.tv_item_type = Utils.findRequiredViewAsType(source, R.id.tv_item_type, "field 'tv_item_type'", TextView.class);
        target.rv_articles = Utils.findRequiredViewAsType(source, R.id.rv_articles, "field 'rv_articles'", RecyclerView.class);
        // The description names only the method because this view has no field on the activity; it
        // exists solely to route clicks.
        view = Utils.findRequiredView(source, R.id.cd_diagnosis, "method 'doClick'");
        viewDiagnosis = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cd_gua_hao, "method 'doClick'");
        viewGuaHao = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DoctorDiagnosisRoomActivity target = this.target;
        // The guard makes unbind single-use: a second call throws IllegalStateException instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding itself no longer references the activity even
        // if a later step throws.
        this.target = null;

        // Nulling the activity's fields drops its references to views of the destroyed layout.
        target.iv_doctor_icon = null;
        target.tv_doctor_name = null;
        target.tv_doctor_level = null;
        target.tv_doctor_orz = null;
        target.tv_orz_level = null;
        target.tv_follow = null;
        target.tv_followed = null;
        target.tv_visit_count = null;
        target.tv_pai_ban = null;
        target.tv_doctor_good_at = null;
        target.tv_item_name = null;
        target.tv_doctor_item = null;
        target.tv_start_time = null;
        target.tv_item_type = null;
        target.rv_articles = null;

        // Each listener captures target, so removing it stops the view from keeping the activity
        // reachable and from forwarding clicks after unbind.
        viewFollow.setOnClickListener(null);
        viewFollow = null;
        viewFollowed.setOnClickListener(null);
        viewFollowed = null;
        viewPaiBan.setOnClickListener(null);
        viewPaiBan = null;
        viewDiagnosis.setOnClickListener(null);
        viewDiagnosis = null;
        viewGuaHao.setOnClickListener(null);
        viewGuaHao = null;
    }
}
