/*
 * Holds direct references to the views of the msg_layout_subscribe_inquiry_chat layout: a
 * LinearLayout root with one divider, four RecyclerViews and three TextViews. Callers either
 * inflate the layout through one of the two inflate methods or hand an existing root to bind. Both
 * paths end in bind, which looks up each child by id and only then calls the private constructor.
 * All fields are final, so a binding keeps pointing at the same views for as long as a caller
 * holds it.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;

public final class MsgLayoutSubscribeInquiryChatBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the passed view to LinearLayout, so a layout whose top
     * element is another type fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View dividerAfterDesc;

    @NonNull
    public final RecyclerView rvFacePic;

    @NonNull
    public final RecyclerView rvFirstVisitPic;

    @NonNull
    public final RecyclerView rvOtherPic;

    @NonNull
    public final RecyclerView rvTonguePic;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvDoctorStatement;

    @NonNull
    public final TextView tvIllnessDesc;

    /**
     * Private so every instance comes from bind, which has already found all eight views before
     * any is stored.
     */
    private MsgLayoutSubscribeInquiryChatBinding(@NonNull LinearLayout rootView,
            @NonNull View dividerAfterDesc, @NonNull RecyclerView rvFacePic,
            @NonNull RecyclerView rvFirstVisitPic, @NonNull RecyclerView rvOtherPic,
            @NonNull RecyclerView rvTonguePic, @NonNull TextView tvAgreement,
            @NonNull TextView tvDoctorStatement, @NonNull TextView tvIllnessDesc) {
        this.rootView = rootView;
        this.dividerAfterDesc = dividerAfterDesc;
        this.rvFacePic = rvFacePic;
        this.rvFirstVisitPic = rvFirstVisitPic;
        this.rvOtherPic = rvOtherPic;
        this.rvTonguePic = rvTonguePic;
        this.tvAgreement = tvAgreement;
        this.tvDoctorStatement = tvDoctorStatement;
        this.tvIllnessDesc = tvIllnessDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MsgLayoutSubscribeInquiryChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container until some
        // code adds it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MsgLayoutSubscribeInquiryChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params suited to parent while
        // keeping the view detached; attaching happens just below, and only when asked.
        View root = inflater.inflate(R.layout.msg_layout_subscribe_inquiry_chat, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView, so
        // callers without a container should use the one-argument form.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MsgLayoutSubscribeInquiryChatBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path with id still
        // holding the id just tried; for example, if the divider and rv_face_pic are found but
        // rv_first_visit_pic is not, the exception names rv_first_visit_pic and no later id is
        // searched.
        missingId: {
            id = R.id.divider_after_desc;
            View dividerAfterDesc = ViewBindings.findChildViewById(rootView, id);
            if (dividerAfterDesc == null) {
                break missingId;
            }

            id = R.id.rv_face_pic;
            RecyclerView rvFacePic = ViewBindings.findChildViewById(rootView, id);
            if (rvFacePic == null) {
                break missingId;
            }

            id = R.id.rv_first_visit_pic;
            RecyclerView rvFirstVisitPic = ViewBindings.findChildViewById(rootView, id);
            if (rvFirstVisitPic == null) {
                break missingId;
            }

            id = R.id.rv_other_pic;
            RecyclerView rvOtherPic = ViewBindings.findChildViewById(rootView, id);
            if (rvOtherPic == null) {
                break missingId;
            }

            id = R.id.rv_tongue_pic;
            RecyclerView rvTonguePic = ViewBindings.findChildViewById(rootView, id);
            if (rvTonguePic == null) {
                break missingId;
            }

            id = R.id.tv_agreement;
            TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreement == null) {
                break missingId;
            }

            id = R.id.tv_doctor_statement;
            TextView tvDoctorStatement = ViewBindings.findChildViewById(rootView, id);
            if (tvDoctorStatement == null) {
                break missingId;
            }

            id = R.id.tv_illness_desc;
            TextView tvIllnessDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvIllnessDesc == null) {
                break missingId;
            }

            return new MsgLayoutSubscribeInquiryChatBinding((LinearLayout) rootView,
                    dividerAfterDesc, rvFacePic, rvFirstVisitPic, rvOtherPic, rvTonguePic,
                    tvAgreement, tvDoctorStatement, tvIllnessDesc);
        }
        // Reached only by a break; getResourceName turns the numeric id into its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
