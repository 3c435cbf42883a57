/*
 * Wraps the fragment_feedback layout, exposing a feedback EditText, a bottom FrameLayout, two
 * RadioButtons with their RadioGroup, a picture RecyclerView and two TextViews as typed fields. An
 * inflate overload inflates the layout and hands the root to bind, which can also be called on an
 * existing tree. Bind finds the eight views in a fixed order, and the first one it cannot find
 * ends it with a NullPointerException naming that ID.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;

/**
 * Holds the views of fragment_feedback. Each public field is set once through the constructor.
 */
public final class FragmentFeedbackBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etFeedbackInfo;

    @NonNull
    public final FrameLayout flBottom;

    @NonNull
    public final RadioButton rbDrug;

    @NonNull
    public final RadioButton rbFeature;

    /**
     * The group is looked up by its own ID, separate from the two buttons, so the buttons and the
     * group are held as independent fields.
     */
    @NonNull
    public final RadioGroup rbGroup;

    @NonNull
    public final RecyclerView rvPics;

    @NonNull
    public final TextView tvPicCount;

    @NonNull
    public final TextView tvSubmit;

    private FragmentFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText etFeedbackInfo, @NonNull FrameLayout flBottom, @NonNull RadioButton rbDrug, @NonNull RadioButton rbFeature, @NonNull RadioGroup rbGroup, @NonNull RecyclerView rvPics, @NonNull TextView tvPicCount, @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.etFeedbackInfo = etFeedbackInfo;
        this.flBottom = flBottom;
        this.rbDrug = rbDrug;
        this.rbFeature = rbFeature;
        this.rbGroup = rbGroup;
        this.rvPics = rvPics;
        this.tvPicCount = tvPicCount;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root carries no container layout params until the
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching is left to the check below so
        // that bind always gets this layout's root.
        View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFeedbackBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first; a null result breaks out of the block, leaving id at the
        // missing view for the message below.
        missingId: {
            id = R.id.et_feedback_info;
            EditText etFeedbackInfo = ViewBindings.findChildViewById(rootView, id);
            if (etFeedbackInfo == null) {
                break missingId;
            }
            id = R.id.fl_bottom;
            FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
            if (flBottom == null) {
                break missingId;
            }
            id = R.id.rb_drug;
            // The buttons are searched from rootView, not from inside the group, so they are found
            // wherever they sit in the tree.
            RadioButton rbDrug = ViewBindings.findChildViewById(rootView, id);
            if (rbDrug == null) {
                break missingId;
            }
            id = R.id.rb_feature;
            RadioButton rbFeature = ViewBindings.findChildViewById(rootView, id);
            if (rbFeature == null) {
                break missingId;
            }
            id = R.id.rb_group;
            RadioGroup rbGroup = ViewBindings.findChildViewById(rootView, id);
            if (rbGroup == null) {
                break missingId;
            }
            id = R.id.rv_pics;
            RecyclerView rvPics = ViewBindings.findChildViewById(rootView, id);
            if (rvPics == null) {
                break missingId;
            }
            id = R.id.tv_pic_count;
            TextView tvPicCount = ViewBindings.findChildViewById(rootView, id);
            if (tvPicCount == null) {
                break missingId;
            }
            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }
            // The LinearLayout cast requires the layout's root to be of that type, otherwise a
            // ClassCastException is thrown.
            return new FragmentFeedbackBinding((LinearLayout) rootView, etFeedbackInfo, flBottom, rbDrug, rbFeature, rbGroup, rvPics, tvPicCount, tvSubmit);
        }
        // Only reached by a break: once all eight views are found, the method has already returned
        // inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

