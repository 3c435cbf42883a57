/*
 * Binds the activity_recipe_preview layout, a LinearLayout root with thirty required child views:
 * image views, layouts, a TitleBarView, text views, two plain divider views and two ViewStubs. The
 * inflate overloads inflate without attaching, optionally add the root to a parent, and pass it to
 * bind. bind looks up every id in the alphabetical order of the field names, stops at the first
 * one that is absent and throws a NullPointerException that names it. Only when all thirty lookups
 * succeed does bind build an instance through the private constructor, so every field of a
 * returned binding is non-null and never changes.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;

/**
 * A caller reaches the views only through the public final fields and getRoot; nothing can
 * reassign them after bind, so code holding a binding can read any field without a null check.
 */
public final class ActivityRecipePreviewBinding implements ViewBinding {
    /**
     * Private and returned by getRoot as a LinearLayout, the class that bind casts the root to.
     */
    private final LinearLayout rootView;
    /**
     * Five ImageViews, each required; bind casts to ImageView, so changing any of these elements
     * in the XML to a class that does not extend ImageView makes bind fail with
     * ClassCastException.
     */
    public final ImageView ivCheckDoctor;
    public final ImageView ivImgSign;
    public final ImageView ivReviewDoctor;
    public final ImageView ivSignName;
    public final ImageView ivStatusImg;
    /**
     * Three LinearLayouts, cast the same way; the root is also a LinearLayout but is found
     * differently, by cast rather than by id lookup.
     */
    public final LinearLayout llContent;
    public final LinearLayout llProcessPrice;
    public final LinearLayout llSign;
    /**
     * The only RelativeLayout; changing that element's class in the XML requires changing this
     * field type and the cast in bind together.
     */
    public final RelativeLayout rlRecipeTitle;
    /**
     * The same common TitleBarView class used by the other activity bindings; it is the tenth
     * lookup in bind.
     */
    public final TitleBarView titleBarView;
    /**
     * Sixteen TextViews follow, all of one type, which is why their order at the constructor call
     * in bind cannot be checked by the compiler.
     */
    public final TextView tvDept;
    public final TextView tvEdit;
    public final TextView tvPatientAge;
    public final TextView tvPatientGender;
    public final TextView tvPatientName;
    public final TextView tvPatientPhone;
    public final TextView tvProcessPrice;
    public final TextView tvProve;
    public final TextView tvRecipePrice;
    public final TextView tvRecipeTime;
    public final TextView tvRecipeType;
    public final TextView tvSign;
    public final TextView tvTitleRecipe;
    public final TextView tvTitleRecipeName;
    public final TextView tvTotalPrice;
    public final TextView tvWarning;
    /**
     * Typed as plain View, so bind does not cast it and accepts any view class under
     * v_content_divider; only its presence is checked.
     */
    public final View vContentDivider;
    public final View vRpDivider;
    /**
     * Two ViewStubs, the last two lookups; the fields keep the stubs, and a stub can be inflated
     * only once, so the content it produces must be taken from the view its inflate call returns.
     */
    public final ViewStub vsXi;
    public final ViewStub vsZhong;

    /**
     * Stores each argument as given, with no checks; bind must pass the thirty views in exactly
     * this parameter order, because many share a type and a swapped pair would compile and
     * silently bind the wrong views.
     */
    private ActivityRecipePreviewBinding(LinearLayout rootView, ImageView ivCheckDoctor, ImageView ivImgSign, ImageView ivReviewDoctor, ImageView ivSignName, ImageView ivStatusImg, LinearLayout llContent, LinearLayout llProcessPrice, LinearLayout llSign, RelativeLayout rlRecipeTitle, TitleBarView titleBarView, TextView tvDept, TextView tvEdit, TextView tvPatientAge, TextView tvPatientGender, TextView tvPatientName, TextView tvPatientPhone, TextView tvProcessPrice, TextView tvProve, TextView tvRecipePrice, TextView tvRecipeTime, TextView tvRecipeType, TextView tvSign, TextView tvTitleRecipe, TextView tvTitleRecipeName, TextView tvTotalPrice, TextView tvWarning, View vContentDivider, View vRpDivider, ViewStub vsXi, ViewStub vsZhong) {
        this.rootView = rootView;
        this.ivCheckDoctor = ivCheckDoctor;
        this.ivImgSign = ivImgSign;
        this.ivReviewDoctor = ivReviewDoctor;
        this.ivSignName = ivSignName;
        this.ivStatusImg = ivStatusImg;
        this.llContent = llContent;
        this.llProcessPrice = llProcessPrice;
        this.llSign = llSign;
        this.rlRecipeTitle = rlRecipeTitle;
        this.titleBarView = titleBarView;
        this.tvDept = tvDept;
        this.tvEdit = tvEdit;
        this.tvPatientAge = tvPatientAge;
        this.tvPatientGender = tvPatientGender;
        this.tvPatientName = tvPatientName;
        this.tvPatientPhone = tvPatientPhone;
        this.tvProcessPrice = tvProcessPrice;
        this.tvProve = tvProve;
        this.tvRecipePrice = tvRecipePrice;
        this.tvRecipeTime = tvRecipeTime;
        this.tvRecipeType = tvRecipeType;
        this.tvSign = tvSign;
        this.tvTitleRecipe = tvTitleRecipe;
        this.tvTitleRecipeName = tvTitleRecipeName;
        this.tvTotalPrice = tvTotalPrice;
        this.tvWarning = tvWarning;
        this.vContentDivider = vContentDivider;
        this.vRpDivider = vRpDivider;
        this.vsXi = vsXi;
        this.vsZhong = vsZhong;
    }

    /**
     * Returns the root passed to bind, the view a caller sets as content or adds to a parent.
     */
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with a null parent, so the layout_ attributes on the XML root are not resolved
     * against any parent and nothing is attached.
     */
    public static ActivityRecipePreviewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * With z true, viewGroup must be non-null or addView throws NullPointerException; with z
     * false, viewGroup may be null and, when present, only supplies layout parameters.
     */
    public static ActivityRecipePreviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Attach is always false here so that inflate returns the layout root; with attach true it
        // would return viewGroup, which bind could not use.
        View view = layoutInflater.inflate(R.layout.activity_recipe_preview, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        // bind runs after any attach, so a missing view throws only after the root has already
        // been added to viewGroup.
        return bind(view);
    }

    /**
     * Each lookup searches view and its descendants; every required id gets its own nested null
     * check, so the method either returns a complete binding or throws for one missing id.
     */
    public static ActivityRecipePreviewBinding bind(View view) {
        // Written only on a failure path and holds the id of the first missing view.
        int i;
        // The first of thirty lookups; if iv_check_doctor is absent, no other id is checked.
        ImageView ivCheckDoctor = (ImageView) view.findViewById(R.id.iv_check_doctor);
        if (ivCheckDoctor != null) {
            ImageView ivImgSign = (ImageView) view.findViewById(R.id.iv_img_sign);
            if (ivImgSign != null) {
                ImageView ivReviewDoctor = (ImageView) view.findViewById(R.id.iv_review_doctor);
                if (ivReviewDoctor != null) {
                    ImageView ivSignName = (ImageView) view.findViewById(R.id.iv_sign_name);
                    if (ivSignName != null) {
                        ImageView ivStatusImg = (ImageView) view.findViewById(R.id.iv_status_img);
                        if (ivStatusImg != null) {
                            LinearLayout llContent = (LinearLayout) view.findViewById(R.id.ll_content);
                            if (llContent != null) {
                                LinearLayout llProcessPrice = (LinearLayout) view.findViewById(R.id.ll_process_price);
                                if (llProcessPrice != null) {
                                    LinearLayout llSign = (LinearLayout) view.findViewById(R.id.ll_sign);
                                    if (llSign != null) {
                                        RelativeLayout rlRecipeTitle = (RelativeLayout) view.findViewById(R.id.rl_recipe_title);
                                        if (rlRecipeTitle != null) {
                                            // The lookup order is the alphabetical order of the
                                            // field names, which puts title_bar_view tenth, after
                                            // rl_recipe_title and before tv_dept.
                                            TitleBarView titleBarView = (TitleBarView) view.findViewById(R.id.title_bar_view);
                                            if (titleBarView != null) {
                                                TextView tvDept = (TextView) view.findViewById(R.id.tv_dept);
                                                if (tvDept != null) {
                                                    TextView tvEdit = (TextView) view.findViewById(R.id.tv_edit);
                                                    if (tvEdit != null) {
                                                        TextView tvPatientAge = (TextView) view.findViewById(R.id.tv_patient_age);
                                                        if (tvPatientAge != null) {
                                                            TextView tvPatientGender = (TextView) view.findViewById(R.id.tv_patient_gender);
                                                            if (tvPatientGender != null) {
                                                                TextView tvPatientName = (TextView) view.findViewById(R.id.tv_patient_name);
                                                                if (tvPatientName != null) {
                                                                    TextView tvPatientPhone = (TextView) view.findViewById(R.id.tv_patient_phone);
                                                                    if (tvPatientPhone != null) {
                                                                        TextView tvProcessPrice = (TextView) view.findViewById(R.id.tv_process_price);
                                                                        if (tvProcessPrice != null) {
                                                                            TextView tvProve = (TextView) view.findViewById(R.id.tv_prove);
                                                                            if (tvProve != null) {
                                                                                TextView tvRecipePrice = (TextView) view.findViewById(R.id.tv_recipe_price);
                                                                                if (tvRecipePrice != null) {
                                                                                    TextView tvRecipeTime = (TextView) view.findViewById(R.id.tv_recipe_time);
                                                                                    if (tvRecipeTime != null) {
                                                                                        TextView tvRecipeType = (TextView) view.findViewById(R.id.tv_recipe_type);
                                                                                        if (tvRecipeType != null) {
                                                                                            TextView tvSign = (TextView) view.findViewById(R.id.tv_sign);
                                                                                            if (tvSign != null) {
                                                                                                TextView tvTitleRecipe = (TextView) view.findViewById(R.id.tv_title_recipe);
                                                                                                if (tvTitleRecipe != null) {
                                                                                                    TextView tvTitleRecipeName = (TextView) view.findViewById(R.id.tv_title_recipe_name);
                                                                                                    if (tvTitleRecipeName != null) {
                                                                                                        TextView tvTotalPrice = (TextView) view.findViewById(R.id.tv_total_price);
                                                                                                        if (tvTotalPrice != null) {
                                                                                                            TextView tvWarning = (TextView) view.findViewById(R.id.tv_warning);
                                                                                                            if (tvWarning != null) {
                                                                                                                // These two plain View lookups have no cast, so any
                                                                                                                // view class under v_content_divider or v_rp_divider
                                                                                                                // is accepted.
                                                                                                                View vContentDivider = view.findViewById(R.id.v_content_divider);
                                                                                                                if (vContentDivider != null) {
                                                                                                                    View vRpDivider = view.findViewById(R.id.v_rp_divider);
                                                                                                                    if (vRpDivider != null) {
                                                                                                                        // The stubs are looked up last, so every other view
                                                                                                                        // has already been found when these checks run.
                                                                                                                        ViewStub vsXi = (ViewStub) view.findViewById(R.id.vs_xi);
                                                                                                                        if (vsXi != null) {
                                                                                                                            ViewStub vsZhong = (ViewStub) view.findViewById(R.id.vs_zhong);
                                                                                                                            if (vsZhong != null) {
                                                                                                                                // Reached only after all thirty views have been
                                                                                                                                // found; the root cast to LinearLayout happens here,
                                                                                                                                // and a root of another class fails with
                                                                                                                                // ClassCastException, not with the missing-view
                                                                                                                                // exception.
                                                                                                                                return new ActivityRecipePreviewBinding((LinearLayout) view, ivCheckDoctor, ivImgSign, ivReviewDoctor, ivSignName, ivStatusImg, llContent, llProcessPrice, llSign, rlRecipeTitle, titleBarView, tvDept, tvEdit, tvPatientAge, tvPatientGender, tvPatientName, tvPatientPhone, tvProcessPrice, tvProve, tvRecipePrice, tvRecipeTime, tvRecipeType, tvSign, tvTitleRecipe, tvTitleRecipeName, tvTotalPrice, tvWarning, vContentDivider, vRpDivider, vsXi, vsZhong);
                                                                                                                            }
                                                                                                                            // Reached when the first twenty-nine lookups succeed
                                                                                                                            // but vs_zhong is missing; every else branch below
                                                                                                                            // records its own id the same way.
                                                                                                                            i = R.id.vs_zhong;
                                                                                                                        } else {
                                                                                                                            i = R.id.vs_xi;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        i = R.id.v_rp_divider;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    i = R.id.v_content_divider;
                                                                                                                }
                                                                                                            } else {
                                                                                                                // For example, if only tv_warning is missing, the
                                                                                                                // twenty-five earlier lookups succeed, the
                                                                                                                // twenty-sixth fails, i becomes R.id.tv_warning, and
                                                                                                                // the dividers and stubs are never checked.
                                                                                                                i = R.id.tv_warning;
                                                                                                            }
                                                                                                        } else {
                                                                                                            i = R.id.tv_total_price;
                                                                                                        }
                                                                                                    } else {
                                                                                                        i = R.id.tv_title_recipe_name;
                                                                                                    }
                                                                                                } else {
                                                                                                    i = R.id.tv_title_recipe;
                                                                                                }
                                                                                            } else {
                                                                                                i = R.id.tv_sign;
                                                                                            }
                                                                                        } else {
                                                                                            i = R.id.tv_recipe_type;
                                                                                        }
                                                                                    } else {
                                                                                        i = R.id.tv_recipe_time;
                                                                                    }
                                                                                } else {
                                                                                    i = R.id.tv_recipe_price;
                                                                                }
                                                                            } else {
                                                                                i = R.id.tv_prove;
                                                                            }
                                                                        } else {
                                                                            i = R.id.tv_process_price;
                                                                        }
                                                                    } else {
                                                                        i = R.id.tv_patient_phone;
                                                                    }
                                                                } else {
                                                                    i = R.id.tv_patient_name;
                                                                }
                                                            } else {
                                                                i = R.id.tv_patient_gender;
                                                            }
                                                        } else {
                                                            i = R.id.tv_patient_age;
                                                        }
                                                    } else {
                                                        i = R.id.tv_edit;
                                                    }
                                                } else {
                                                    i = R.id.tv_dept;
                                                }
                                            } else {
                                                i = R.id.title_bar_view;
                                            }
                                        } else {
                                            i = R.id.rl_recipe_title;
                                        }
                                    } else {
                                        i = R.id.ll_sign;
                                    }
                                } else {
                                    i = R.id.ll_process_price;
                                }
                            } else {
                                i = R.id.ll_content;
                            }
                        } else {
                            i = R.id.iv_status_img;
                        }
                    } else {
                        i = R.id.iv_sign_name;
                    }
                } else {
                    i = R.id.iv_review_doctor;
                }
            } else {
                i = R.id.iv_img_sign;
            }
        } else {
            // When iv_check_doctor is missing the search ends on the first check, so other missing
            // ids go unreported until this one is present.
            i = R.id.iv_check_doctor;
        }
        // getResourceName turns the int id into its package:type/entry name, so the message reads
        // as the missing id's name rather than a number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
