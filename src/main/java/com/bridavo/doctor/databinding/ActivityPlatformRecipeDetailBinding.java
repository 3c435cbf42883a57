/*
 * Binds the activity_platform_recipe_detail layout to typed view references. A caller either
 * inflates the layout through one of the two inflate overloads, both of which end in bind, or
 * passes an already inflated tree straight to bind. bind resolves all twenty-four child views by
 * id in a fixed order and stops at the first one that is absent, so a binding object exists only
 * with every reference filled. The instance keeps no state beyond those final references, and
 * getRoot returns the LinearLayout at the top of the tree.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

/**
 * Holds the views of activity_platform_recipe_detail. Each public field is set once through the constructor.
 */
public final class ActivityPlatformRecipeDetailBinding implements ViewBinding {
    /**
     * The top of the inflated tree, reached from outside only through getRoot; bind casts the view
     * it receives to LinearLayout before it is stored here.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnRight;

    @NonNull
    public final Button btnSetTop;

    @NonNull
    public final LinearLayout llBottomBtn;

    @NonNull
    public final LinearLayout llBtnMenu;

    @NonNull
    public final TitleBarView titleBarView;

    @NonNull
    public final TextView tvAdaptiveDisease;

    @NonNull
    public final TextView tvAttending;

    @NonNull
    public final TextView tvCollect;

    @NonNull
    public final TextView tvCollectLarger;

    @NonNull
    public final TextView tvContraindication;

    @NonNull
    public final TextView tvDosage;

    @NonNull
    public final TextView tvDosageFormName;

    @NonNull
    public final TextView tvDrugs;

    @NonNull
    public final TextView tvIndication;

    @NonNull
    public final TextView tvIsSecret;

    @NonNull
    public final TextView tvIsTop;

    @NonNull
    public final TextView tvMedicationTime;

    @NonNull
    public final TextView tvMedicineFreq;

    @NonNull
    public final TextView tvMedicineUsage;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvPlatformHint;

    @NonNull
    public final TextView tvProcessMethod;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View vBtnLine;

    /**
     * Private, so bind is the only way to build an instance; it stores the references as given and
     * checks nothing itself, relying on bind having already rejected nulls.
     */
    private ActivityPlatformRecipeDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnRight, @NonNull Button btnSetTop, @NonNull LinearLayout llBottomBtn, @NonNull LinearLayout llBtnMenu, @NonNull TitleBarView titleBarView, @NonNull TextView tvAdaptiveDisease, @NonNull TextView tvAttending, @NonNull TextView tvCollect, @NonNull TextView tvCollectLarger, @NonNull TextView tvContraindication, @NonNull TextView tvDosage, @NonNull TextView tvDosageFormName, @NonNull TextView tvDrugs, @NonNull TextView tvIndication, @NonNull TextView tvIsSecret, @NonNull TextView tvIsTop, @NonNull TextView tvMedicationTime, @NonNull TextView tvMedicineFreq, @NonNull TextView tvMedicineUsage, @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvPlatformHint, @NonNull TextView tvProcessMethod, @NonNull View vBtnLine) {
        this.rootView = rootView;
        this.btnRight = btnRight;
        this.btnSetTop = btnSetTop;
        this.llBottomBtn = llBottomBtn;
        this.llBtnMenu = llBtnMenu;
        this.titleBarView = titleBarView;
        this.tvAdaptiveDisease = tvAdaptiveDisease;
        this.tvAttending = tvAttending;
        this.tvCollect = tvCollect;
        this.tvCollectLarger = tvCollectLarger;
        this.tvContraindication = tvContraindication;
        this.tvDosage = tvDosage;
        this.tvDosageFormName = tvDosageFormName;
        this.tvDrugs = tvDrugs;
        this.tvIndication = tvIndication;
        this.tvIsSecret = tvIsSecret;
        this.tvIsTop = tvIsTop;
        this.tvMedicationTime = tvMedicationTime;
        this.tvMedicineFreq = tvMedicineFreq;
        this.tvMedicineUsage = tvMedicineUsage;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvPlatformHint = tvPlatformHint;
        this.tvProcessMethod = tvProcessMethod;
        this.vBtnLine = vBtnLine;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout so callers get the concrete root type
     * without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment; with no parent, the layout_
     * attributes on the XML root are not turned into layout params, and the caller places the
     * returned root.
     */
    @NonNull
    public static ActivityPlatformRecipeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because addView is called on it
     * otherwise.
     */
    @NonNull
    public static ActivityPlatformRecipeDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for root
        // from that container while leaving root detached, so the value returned here is root
        // itself rather than parent.
        View root = inflater.inflate(R.layout.activity_platform_recipe_detail, parent, false);
        // Attaching by hand after inflation gives the same tree as letting the inflater attach,
        // while root stays the view that is bound below.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds the expected ids, whether it came from inflate or from
     * elsewhere; rootView itself must be a LinearLayout, or the cast at the end fails with
     * ClassCastException after all lookups have succeeded.
     */
    @NonNull
    public static ActivityPlatformRecipeDetailBinding bind(@NonNull View rootView) {
        // Always holds the last id tried, so after a break it names the view that was not found.
        int id;
        // Each lookup breaks out of this labelled block on null, which skips the return and falls
        // through to the throw; for example, if btn_right and btn_set_top resolve but
        // ll_bottom_btn does not, id is still R.id.ll_bottom_btn when control reaches the throw.
        missingId: {
            id = R.id.btn_right;
            Button btnRight = ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
                break missingId;
            }
            id = R.id.btn_set_top;
            Button btnSetTop = ViewBindings.findChildViewById(rootView, id);
            if (btnSetTop == null) {
                break missingId;
            }
            id = R.id.ll_bottom_btn;
            LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
            if (llBottomBtn == null) {
                break missingId;
            }
            id = R.id.ll_btn_menu;
            LinearLayout llBtnMenu = ViewBindings.findChildViewById(rootView, id);
            if (llBtnMenu == null) {
                break missingId;
            }
            id = R.id.title_bar_view;
            TitleBarView titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            id = R.id.tv_adaptive_disease;
            TextView tvAdaptiveDisease = ViewBindings.findChildViewById(rootView, id);
            if (tvAdaptiveDisease == null) {
                break missingId;
            }
            id = R.id.tv_attending;
            TextView tvAttending = ViewBindings.findChildViewById(rootView, id);
            if (tvAttending == null) {
                break missingId;
            }
            id = R.id.tv_collect;
            TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
            if (tvCollect == null) {
                break missingId;
            }
            id = R.id.tv_collect_larger;
            TextView tvCollectLarger = ViewBindings.findChildViewById(rootView, id);
            if (tvCollectLarger == null) {
                break missingId;
            }
            id = R.id.tv_contraindication;
            TextView tvContraindication = ViewBindings.findChildViewById(rootView, id);
            if (tvContraindication == null) {
                break missingId;
            }
            id = R.id.tv_dosage;
            TextView tvDosage = ViewBindings.findChildViewById(rootView, id);
            if (tvDosage == null) {
                break missingId;
            }
            id = R.id.tv_dosage_form_name;
            TextView tvDosageFormName = ViewBindings.findChildViewById(rootView, id);
            if (tvDosageFormName == null) {
                break missingId;
            }
            id = R.id.tv_drugs;
            TextView tvDrugs = ViewBindings.findChildViewById(rootView, id);
            if (tvDrugs == null) {
                break missingId;
            }
            id = R.id.tv_indication;
            TextView tvIndication = ViewBindings.findChildViewById(rootView, id);
            if (tvIndication == null) {
                break missingId;
            }
            id = R.id.tv_is_secret;
            TextView tvIsSecret = ViewBindings.findChildViewById(rootView, id);
            if (tvIsSecret == null) {
                break missingId;
            }
            id = R.id.tv_is_top;
            TextView tvIsTop = ViewBindings.findChildViewById(rootView, id);
            if (tvIsTop == null) {
                break missingId;
            }
            // This id is spelled in camel case, unlike its neighbours, and must match the layout
            // exactly as written.
            id = R.id.tvMedicationTime;
            TextView tvMedicationTime = ViewBindings.findChildViewById(rootView, id);
            if (tvMedicationTime == null) {
                break missingId;
            }
            id = R.id.tv_medicine_freq;
            TextView tvMedicineFreq = ViewBindings.findChildViewById(rootView, id);
            if (tvMedicineFreq == null) {
                break missingId;
            }
            id = R.id.tv_medicine_usage;
            TextView tvMedicineUsage = ViewBindings.findChildViewById(rootView, id);
            if (tvMedicineUsage == null) {
                break missingId;
            }
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }
            id = R.id.tv_platform_hint;
            TextView tvPlatformHint = ViewBindings.findChildViewById(rootView, id);
            if (tvPlatformHint == null) {
                break missingId;
            }
            id = R.id.tv_process_method;
            TextView tvProcessMethod = ViewBindings.findChildViewById(rootView, id);
            if (tvProcessMethod == null) {
                break missingId;
            }
            id = R.id.v_btn_line;
            View vBtnLine = ViewBindings.findChildViewById(rootView, id);
            if (vBtnLine == null) {
                break missingId;
            }
            // Reached only when all twenty-four lookups returned non-null views; the arguments are
            // positional and many share the TextView type, so a swapped pair would still compile
            // but store the wrong view in a field.
            return new ActivityPlatformRecipeDetailBinding((LinearLayout) rootView, btnRight, btnSetTop, llBottomBtn, llBtnMenu, titleBarView, tvAdaptiveDisease, tvAttending, tvCollect, tvCollectLarger, tvContraindication, tvDosage, tvDosageFormName, tvDrugs, tvIndication, tvIsSecret, tvIsTop, tvMedicationTime, tvMedicineFreq, tvMedicineUsage, tvName, tvNumber, tvPlatformHint, tvProcessMethod, vBtnLine);
        }
        // getResourceName turns the numeric id into its full package:type/entry name so the
        // message is readable; this runs only on the failure path.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

