/*
 * Connects a BusinessSettingActivity to its inflated layout. The constructor looks up three tag
 * TextViews and stores them in the activity's fields. It then finds five clickable views and
 * routes each click to the activity's single doClick(View), which can tell the views apart by id.
 * unbind clears the activity's fields and detaches every listener, so the views no longer reach
 * the activity.
 */
package com.bridavo.doctor.ui.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridavo.doctor.R;

public class BusinessSettingActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how unbind detects a second call.
     */
    public BusinessSettingActivity target;

    /**
     * Click views are kept only so unbind can detach their listeners; the activity holds no fields
     * for them.
     */
    public View textImgView;

    public View phoneView;

    public View videoView;

    public View diagnosisRequireView;

    public View actionView;

    public BusinessSettingActivity_ViewBinding(final BusinessSettingActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view is not a TextView, and the field
        // name goes into the error message.
        target.tv_img_text_tag = Utils.findRequiredViewAsType(source, R.id.tv_img_text_tag, "field 'tv_img_text_tag'", TextView.class);
        target.tv_audio_tag = Utils.findRequiredViewAsType(source, R.id.tv_audio_tag, "field 'tv_audio_tag'", TextView.class);
        target.tv_video_tag = Utils.findRequiredViewAsType(source, R.id.tv_video_tag, "field 'tv_video_tag'", TextView.class);
        // All five clickable views call the same target.doClick(v), so the activity has to branch
        // on v.getId().
        view = Utils.findRequiredView(source, R.id.tv_text_img, "method 'doClick'");
        textImgView = view;
        // DebouncingOnClickListener drops clicks that arrive too soon after a previous one, so a
        // quick double tap reaches target.doClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_phone, "method 'doClick'");
        phoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_video, "method 'doClick'");
        videoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_diagnosis_require, "method 'doClick'");
        diagnosisRequireView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_action, "method 'doClick'");
        actionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        BusinessSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_img_text_tag = null;
        target.tv_audio_tag = null;
        target.tv_video_tag = null;

        // Each anonymous listener captures target, so leaving it attached would keep the activity
        // reachable from these views.
        textImgView.setOnClickListener(null);
        textImgView = null;
        phoneView.setOnClickListener(null);
        phoneView = null;
        videoView.setOnClickListener(null);
        videoView = null;
        diagnosisRequireView.setOnClickListener(null);
        diagnosisRequireView = null;
        actionView.setOnClickListener(null);
        actionView = null;
    }
}
