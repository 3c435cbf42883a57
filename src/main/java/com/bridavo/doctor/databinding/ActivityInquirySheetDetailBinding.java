/*
 * Holds typed references to the id-bearing views of the inquiry sheet detail layout, so callers
 * reach each widget as a field instead of searching the tree again. Control enters through
 * inflate, which builds the tree from R.layout.activity_inquiry_sheet_detail and may add it to a
 * parent, or through bind, which takes a tree that is already built; inflate always ends in bind.
 * bind looks up 73 child ids one at a time in a fixed order and throws at the first one that is
 * absent. Otherwise it passes every found view, plus the root cast to LinearLayout, to the private
 * constructor. The references never change after construction, and getRoot returns the same root
 * view that was bound.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;
import com.bridavo.doctor.widget.DiamondTextView;

/**
 * Implements ViewBinding, whose one required method is getRoot. Every other member here either
 * exposes a view reference or builds the object that holds them.
 */
public final class ActivityInquirySheetDetailBinding implements ViewBinding {
    /**
     * Seven DiamondTextView fields follow. bind finds each one under the id whose snake_case form
     * matches the field name, so btnAiTlgc comes from R.id.btn_ai_tlgc and btnXychjy from
     * R.id.btn_xychjy. Renaming an id in the layout means the field, the constructor parameter and
     * the bind step must all change together.
     */
    public final DiamondTextView btnAiTlgc;
    public final DiamondTextView btnBqfx;
    public final DiamondTextView btnBzzs;
    public final DiamondTextView btnJbxx;
    public final DiamondTextView btnQxtljy;
    public final DiamondTextView btnXychjy;
    public final DiamondTextView btnZycfjy;
    /**
     * Eight ConstraintLayout containers, filled from the cl_ ids. If a view carries one of these
     * ids but is not a ConstraintLayout, the cast in bind throws ClassCastException instead of the
     * missing-view NullPointerException.
     */
    public final ConstraintLayout clBqfx;
    public final ConstraintLayout clBtnRoot;
    public final ConstraintLayout clBzzs;
    public final ConstraintLayout clHzxx;
    public final ConstraintLayout clQxtljy;
    public final ConstraintLayout clTlgc;
    public final ConstraintLayout clXycfjy;
    public final ConstraintLayout clZycfjy;
    /**
     * Five ConstraintLayout Group helpers, taken from the group_ ids. A Group applies its
     * visibility to the views it references inside the same ConstraintLayout, so setting one of
     * these shows or hides a whole set of views at once.
     */
    public final Group groupBaseInfoExpand;
    public final Group groupCiteBqfx;
    public final Group groupCitePicsRecord;
    public final Group groupCiteZycf;
    public final Group groupSelfReportExpand;
    /**
     * Six ImageViews from the iv_ ids. bind only stores them and sets no image, so each shows
     * whatever the layout declares until a caller changes it.
     */
    public final ImageView ivBqfxProgress;
    public final ImageView ivQxtljyProgress;
    public final ImageView ivSheetTitle;
    public final ImageView ivTlgcProgress;
    public final ImageView ivXycfjyProgress;
    public final ImageView ivZycfjyProgress;
    /**
     * The top-level view of the layout, kept private and exposed through getRoot. It is the exact
     * View given to bind, cast to LinearLayout. A layout whose root has another type fails with
     * ClassCastException, but only after every child lookup has succeeded.
     */
    private final LinearLayout rootView;
    /**
     * Three RecyclerViews from the rv_ ids. Nothing here attaches an adapter or a layout manager,
     * so each stays empty until the caller sets them up.
     */
    public final RecyclerView rvChecklistPic;
    public final RecyclerView rvInjuredPlacePic;
    public final RecyclerView rvTonguePic;
    /**
     * The NestedScrollView from R.id.scroll_view. It is found by the same child lookup as every
     * other field and only stored, so no scroll position is set or restored here.
     */
    public final NestedScrollView scrollView;
    /**
     * TitleBarView is the only bound type from the project's common package. bind only checks that
     * a view with R.id.title_bar_view exists and casts it; it calls none of that view's methods.
     */
    public final TitleBarView titleBarView;
    /**
     * Thirty-nine TextViews from the tv_ ids make up more than half of the 73 bound children. bind
     * sets no text on them, so their content is whatever the layout supplies until a caller writes
     * to them.
     */
    public final TextView tvAllergicHistory;
    public final TextView tvBaseInfo;
    public final TextView tvBqfx;
    public final TextView tvBqfxExpand;
    public final TextView tvBqfxTitle;
    public final TextView tvChecklistPicTitle;
    public final TextView tvCiteBqfx;
    public final TextView tvCiteBqfxTip;
    public final TextView tvCiteChief;
    public final TextView tvCitePics;
    public final TextView tvCiteZycfTip;
    public final TextView tvCiteZycfjy;
    public final TextView tvCreateTime;
    public final TextView tvIdCard;
    public final TextView tvInfoExpand;
    public final TextView tvInfoTitle;
    public final TextView tvInjuredPlacePicTitle;
    public final TextView tvPhoneNum;
    public final TextView tvPicCiteTip;
    public final TextView tvPreviousHistory;
    public final TextView tvQxtljy;
    public final TextView tvQxtljyExpand;
    public final TextView tvQxtljyTitle;
    public final TextView tvRecordDetail;
    public final TextView tvRecordTitle;
    public final TextView tvSelfReport;
    public final TextView tvSelfReportExpand;
    public final TextView tvSelfReportTitle;
    public final TextView tvTlgc;
    public final TextView tvTlgcExpand;
    public final TextView tvTlgcTitle;
    public final TextView tvTonguePicTitle;
    public final TextView tvWriteRecipe;
    public final TextView tvXycfjy;
    public final TextView tvXycfjyExpand;
    public final TextView tvXycfjyTitle;
    public final TextView tvZycfjy;
    public final TextView tvZycfjyExpand;
    public final TextView tvZycfjyTitle;
    /**
     * Three plain View fields from the v_line_cite_ ids. bind never casts these, so a view of any
     * class under those ids is accepted, and only absence can make their lookup fail.
     */
    public final View vLineCiteBqfx;
    public final View vLineCitePic;
    public final View vLineCiteZycf;

    /**
     * Private, so the only way to get an instance is through bind, either directly or through
     * inflate. That means every argument has already passed its null check. The parameters follow
     * the declaration order, except that rootView comes first. Many parameters share a type, so
     * swapping two of the same type would still compile and would silently bind the wrong view.
     */
    private ActivityInquirySheetDetailBinding(LinearLayout rootView, DiamondTextView btnAiTlgc, DiamondTextView btnBqfx, DiamondTextView btnBzzs, DiamondTextView btnJbxx, DiamondTextView btnQxtljy, DiamondTextView btnXychjy, DiamondTextView btnZycfjy, ConstraintLayout clBqfx, ConstraintLayout clBtnRoot, ConstraintLayout clBzzs, ConstraintLayout clHzxx, ConstraintLayout clQxtljy, ConstraintLayout clTlgc, ConstraintLayout clXycfjy, ConstraintLayout clZycfjy, Group groupBaseInfoExpand, Group groupCiteBqfx, Group groupCitePicsRecord, Group groupCiteZycf, Group groupSelfReportExpand, ImageView ivBqfxProgress, ImageView ivQxtljyProgress, ImageView ivSheetTitle, ImageView ivTlgcProgress, ImageView ivXycfjyProgress, ImageView ivZycfjyProgress, RecyclerView rvChecklistPic, RecyclerView rvInjuredPlacePic, RecyclerView rvTonguePic, NestedScrollView scrollView, TitleBarView titleBarView, TextView tvAllergicHistory, TextView tvBaseInfo, TextView tvBqfx, TextView tvBqfxExpand, TextView tvBqfxTitle, TextView tvChecklistPicTitle, TextView tvCiteBqfx, TextView tvCiteBqfxTip, TextView tvCiteChief, TextView tvCitePics, TextView tvCiteZycfTip, TextView tvCiteZycfjy, TextView tvCreateTime, TextView tvIdCard, TextView tvInfoExpand, TextView tvInfoTitle, TextView tvInjuredPlacePicTitle, TextView tvPhoneNum, TextView tvPicCiteTip, TextView tvPreviousHistory, TextView tvQxtljy, TextView tvQxtljyExpand, TextView tvQxtljyTitle, TextView tvRecordDetail, TextView tvRecordTitle, TextView tvSelfReport, TextView tvSelfReportExpand, TextView tvSelfReportTitle, TextView tvTlgc, TextView tvTlgcExpand, TextView tvTlgcTitle, TextView tvTonguePicTitle, TextView tvWriteRecipe, TextView tvXycfjy, TextView tvXycfjyExpand, TextView tvXycfjyTitle, TextView tvZycfjy, TextView tvZycfjyExpand, TextView tvZycfjyTitle, View vLineCiteBqfx, View vLineCitePic, View vLineCiteZycf) {
        // Each parameter is stored as the same reference it arrived with, and no argument is
        // checked again here. The assignments do not depend on one another, so their order has no
        // effect.
        this.rootView = rootView;
        this.btnAiTlgc = btnAiTlgc;
        this.btnBqfx = btnBqfx;
        this.btnBzzs = btnBzzs;
        this.btnJbxx = btnJbxx;
        this.btnQxtljy = btnQxtljy;
        this.btnXychjy = btnXychjy;
        this.btnZycfjy = btnZycfjy;
        this.clBqfx = clBqfx;
        this.clBtnRoot = clBtnRoot;
        this.clBzzs = clBzzs;
        this.clHzxx = clHzxx;
        this.clQxtljy = clQxtljy;
        this.clTlgc = clTlgc;
        this.clXycfjy = clXycfjy;
        this.clZycfjy = clZycfjy;
        // The groups are kept typed as Group rather than View, so callers get the Group API as
        // well as the View one.
        this.groupBaseInfoExpand = groupBaseInfoExpand;
        this.groupCiteBqfx = groupCiteBqfx;
        this.groupCitePicsRecord = groupCitePicsRecord;
        this.groupCiteZycf = groupCiteZycf;
        this.groupSelfReportExpand = groupSelfReportExpand;
        this.ivBqfxProgress = ivBqfxProgress;
        this.ivQxtljyProgress = ivQxtljyProgress;
        this.ivSheetTitle = ivSheetTitle;
        this.ivTlgcProgress = ivTlgcProgress;
        this.ivXycfjyProgress = ivXycfjyProgress;
        this.ivZycfjyProgress = ivZycfjyProgress;
        this.rvChecklistPic = rvChecklistPic;
        this.rvInjuredPlacePic = rvInjuredPlacePic;
        this.rvTonguePic = rvTonguePic;
        // scrollView is stored as a child reference like any other. The root stays the
        // LinearLayout, so anything that needs the outermost view should use getRoot, not this
        // field.
        this.scrollView = scrollView;
        this.titleBarView = titleBarView;
        this.tvAllergicHistory = tvAllergicHistory;
        this.tvBaseInfo = tvBaseInfo;
        this.tvBqfx = tvBqfx;
        this.tvBqfxExpand = tvBqfxExpand;
        this.tvBqfxTitle = tvBqfxTitle;
        this.tvChecklistPicTitle = tvChecklistPicTitle;
        this.tvCiteBqfx = tvCiteBqfx;
        this.tvCiteBqfxTip = tvCiteBqfxTip;
        this.tvCiteChief = tvCiteChief;
        this.tvCitePics = tvCitePics;
        this.tvCiteZycfTip = tvCiteZycfTip;
        this.tvCiteZycfjy = tvCiteZycfjy;
        this.tvCreateTime = tvCreateTime;
        this.tvIdCard = tvIdCard;
        this.tvInfoExpand = tvInfoExpand;
        this.tvInfoTitle = tvInfoTitle;
        this.tvInjuredPlacePicTitle = tvInjuredPlacePicTitle;
        this.tvPhoneNum = tvPhoneNum;
        this.tvPicCiteTip = tvPicCiteTip;
        this.tvPreviousHistory = tvPreviousHistory;
        this.tvQxtljy = tvQxtljy;
        this.tvQxtljyExpand = tvQxtljyExpand;
        this.tvQxtljyTitle = tvQxtljyTitle;
        this.tvRecordDetail = tvRecordDetail;
        this.tvRecordTitle = tvRecordTitle;
        this.tvSelfReport = tvSelfReport;
        this.tvSelfReportExpand = tvSelfReportExpand;
        this.tvSelfReportTitle = tvSelfReportTitle;
        this.tvTlgc = tvTlgc;
        this.tvTlgcExpand = tvTlgcExpand;
        this.tvTlgcTitle = tvTlgcTitle;
        this.tvTonguePicTitle = tvTonguePicTitle;
        this.tvWriteRecipe = tvWriteRecipe;
        this.tvXycfjy = tvXycfjy;
        this.tvXycfjyExpand = tvXycfjyExpand;
        this.tvXycfjyTitle = tvXycfjyTitle;
        this.tvZycfjy = tvZycfjy;
        this.tvZycfjyExpand = tvZycfjyExpand;
        this.tvZycfjyTitle = tvZycfjyTitle;
        this.vLineCiteBqfx = vLineCiteBqfx;
        this.vLineCitePic = vLineCitePic;
        this.vLineCiteZycf = vLineCiteZycf;
    }

    /**
     * Resolves every required child of an already inflated tree and returns the binding, or throws
     * if any child is missing. Each lookup sits inside a nested if. Reaching the constructor call
     * therefore proves that all 73 lookups returned non-null. A null at any level skips every
     * later lookup and lands on the single throw after the nesting. The argument must be the
     * layout's own root view, because it becomes rootView.
     */
    public static ActivityInquirySheetDetailBinding bind(View view) {
        // id is set before each lookup to the resource id about to be searched, so when a lookup
        // fails the throw reports exactly that id. Example: if btn_ai_tlgc and btn_bqfx are found
        // but btn_bzzs is not, id was last set to R.id.btn_bzzs and the message names btn_bzzs.
        int id = R.id.btn_ai_tlgc;
        // ViewBindings.findChildViewById returns null when no view with the id is found under
        // view, and the cast of null passes. A view that exists but has the wrong class fails at
        // the cast with ClassCastException instead.
        DiamondTextView btnAiTlgc = (DiamondTextView) ViewBindings.findChildViewById(view, R.id.btn_ai_tlgc);
        // A null result here skips every nested block and reaches the throw with id still equal to
        // R.id.btn_ai_tlgc, so the first lookup is also the first one reported.
        if (btnAiTlgc != null) {
            // Every later step repeats the same three moves: record the id, look it up, and go on
            // to the remaining steps only if the view was found. The order of the steps decides
            // which id is reported when several are missing, because only the first one in this
            // sequence is ever named.
            id = R.id.btn_bqfx;
            DiamondTextView btnBqfx = (DiamondTextView) ViewBindings.findChildViewById(view, R.id.btn_bqfx);
            if (btnBqfx != null) {
                id = R.id.btn_bzzs;
                DiamondTextView btnBzzs = (DiamondTextView) ViewBindings.findChildViewById(view, R.id.btn_bzzs);
                if (btnBzzs != null) {
                    id = R.id.btn_jbxx;
                    DiamondTextView btnJbxx = (DiamondTextView) ViewBindings.findChildViewById(view, R.id.btn_jbxx);
                    if (btnJbxx != null) {
                        id = R.id.btn_qxtljy;
                        DiamondTextView btnQxtljy = (DiamondTextView) ViewBindings.findChildViewById(view, R.id.btn_qxtljy);
                        if (btnQxtljy != null) {
                            id = R.id.btn_xychjy;
                            DiamondTextView btnXychjy = (DiamondTextView) ViewBindings.findChildViewById(view, R.id.btn_xychjy);
                            if (btnXychjy != null) {
                                id = R.id.btn_zycfjy;
                                DiamondTextView btnZycfjy = (DiamondTextView) ViewBindings.findChildViewById(view, R.id.btn_zycfjy);
                                if (btnZycfjy != null) {
                                    // Example of that order rule: if cl_bqfx and tv_zycfjy are
                                    // both missing, only cl_bqfx is reported, because the
                                    // tv_zycfjy lookup is never reached. Fixing one reported id
                                    // can therefore reveal another missing id on the next run.
                                    id = R.id.cl_bqfx;
                                    ConstraintLayout clBqfx = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_bqfx);
                                    if (clBqfx != null) {
                                        id = R.id.cl_btn_root;
                                        ConstraintLayout clBtnRoot = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_btn_root);
                                        if (clBtnRoot != null) {
                                            id = R.id.cl_bzzs;
                                            ConstraintLayout clBzzs = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_bzzs);
                                            if (clBzzs != null) {
                                                id = R.id.cl_hzxx;
                                                ConstraintLayout clHzxx = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_hzxx);
                                                if (clHzxx != null) {
                                                    id = R.id.cl_qxtljy;
                                                    ConstraintLayout clQxtljy = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_qxtljy);
                                                    if (clQxtljy != null) {
                                                        // Each lookup is its own search of the tree, so bind
                                                        // performs up to 73 searches. It is meant to run
                                                        // once per inflated tree, with the result kept and
                                                        // read through its fields, rather than being called
                                                        // again for each access.
                                                        id = R.id.cl_tlgc;
                                                        ConstraintLayout clTlgc = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_tlgc);
                                                        if (clTlgc != null) {
                                                            id = R.id.cl_xycfjy;
                                                            ConstraintLayout clXycfjy = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_xycfjy);
                                                            if (clXycfjy != null) {
                                                                id = R.id.cl_zycfjy;
                                                                ConstraintLayout clZycfjy = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_zycfjy);
                                                                if (clZycfjy != null) {
                                                                    // A Group is a View subclass placed in the tree like
                                                                    // any widget, so the same id lookup finds it and the
                                                                    // same null rule applies.
                                                                    id = R.id.group_base_info_expand;
                                                                    Group groupBaseInfoExpand = (Group) ViewBindings.findChildViewById(view, R.id.group_base_info_expand);
                                                                    if (groupBaseInfoExpand != null) {
                                                                        id = R.id.group_cite_bqfx;
                                                                        Group groupCiteBqfx = (Group) ViewBindings.findChildViewById(view, R.id.group_cite_bqfx);
                                                                        if (groupCiteBqfx != null) {
                                                                            id = R.id.group_cite_pics_record;
                                                                            Group groupCitePicsRecord = (Group) ViewBindings.findChildViewById(view, R.id.group_cite_pics_record);
                                                                            if (groupCitePicsRecord != null) {
                                                                                id = R.id.group_cite_zycf;
                                                                                Group groupCiteZycf = (Group) ViewBindings.findChildViewById(view, R.id.group_cite_zycf);
                                                                                if (groupCiteZycf != null) {
                                                                                    id = R.id.group_self_report_expand;
                                                                                    Group groupSelfReportExpand = (Group) ViewBindings.findChildViewById(view, R.id.group_self_report_expand);
                                                                                    if (groupSelfReportExpand != null) {
                                                                                        // The ImageView lookups start after 20 successful
                                                                                        // steps: 7 buttons, 8 containers and 5 groups.
                                                                                        id = R.id.iv_bqfx_progress;
                                                                                        ImageView ivBqfxProgress = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_bqfx_progress);
                                                                                        if (ivBqfxProgress != null) {
                                                                                            id = R.id.iv_qxtljy_progress;
                                                                                            ImageView ivQxtljyProgress = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_qxtljy_progress);
                                                                                            if (ivQxtljyProgress != null) {
                                                                                                id = R.id.iv_sheet_title;
                                                                                                ImageView ivSheetTitle = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_sheet_title);
                                                                                                if (ivSheetTitle != null) {
                                                                                                    // Worked case: if iv_tlgc_progress is absent, 23
                                                                                                    // lookups have already succeeded (the first 20, plus
                                                                                                    // iv_bqfx_progress, iv_qxtljy_progress and
                                                                                                    // iv_sheet_title). This 24th lookup fails, and the
                                                                                                    // remaining 49 are never attempted.
                                                                                                    id = R.id.iv_tlgc_progress;
                                                                                                    ImageView ivTlgcProgress = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_tlgc_progress);
                                                                                                    if (ivTlgcProgress != null) {
                                                                                                        id = R.id.iv_xycfjy_progress;
                                                                                                        ImageView ivXycfjyProgress = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_xycfjy_progress);
                                                                                                        if (ivXycfjyProgress != null) {
                                                                                                            id = R.id.iv_zycfjy_progress;
                                                                                                            ImageView ivZycfjyProgress = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_zycfjy_progress);
                                                                                                            if (ivZycfjyProgress != null) {
                                                                                                                // A RecyclerView only has to exist for bind to
                                                                                                                // succeed. Having no adapter yet does not count as
                                                                                                                // missing.
                                                                                                                id = R.id.rv_checklist_pic;
                                                                                                                RecyclerView rvChecklistPic = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_checklist_pic);
                                                                                                                if (rvChecklistPic != null) {
                                                                                                                    id = R.id.rv_injured_place_pic;
                                                                                                                    RecyclerView rvInjuredPlacePic = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_injured_place_pic);
                                                                                                                    if (rvInjuredPlacePic != null) {
                                                                                                                        id = R.id.rv_tongue_pic;
                                                                                                                        RecyclerView rvTonguePic = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_tongue_pic);
                                                                                                                        if (rvTonguePic != null) {
                                                                                                                            // scroll_view is looked up as a child, so the
                                                                                                                            // scrolling container does not have to be the root.
                                                                                                                            // The root must still be a LinearLayout for the
                                                                                                                            // final cast.
                                                                                                                            id = R.id.scroll_view;
                                                                                                                            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.scroll_view);
                                                                                                                            if (scrollView != null) {
                                                                                                                                // The cast requires the view under title_bar_view to
                                                                                                                                // be a TitleBarView or a subclass of it. Any other
                                                                                                                                // class fails here rather than being reported as
                                                                                                                                // missing.
                                                                                                                                id = R.id.title_bar_view;
                                                                                                                                TitleBarView titleBarView = (TitleBarView) ViewBindings.findChildViewById(view, R.id.title_bar_view);
                                                                                                                                if (titleBarView != null) {
                                                                                                                                    // The TextView run starts here and covers 39
                                                                                                                                    // lookups, ordered by field name.
                                                                                                                                    // tv_allergic_history is the 32nd lookup overall,
                                                                                                                                    // after 31 non-text views, and tv_zycfjy_title is
                                                                                                                                    // the 70th.
                                                                                                                                    id = R.id.tv_allergic_history;
                                                                                                                                    TextView tvAllergicHistory = (TextView) ViewBindings.findChildViewById(view, R.id.tv_allergic_history);
                                                                                                                                    if (tvAllergicHistory != null) {
                                                                                                                                        id = R.id.tv_base_info;
                                                                                                                                        TextView tvBaseInfo = (TextView) ViewBindings.findChildViewById(view, R.id.tv_base_info);
                                                                                                                                        if (tvBaseInfo != null) {
                                                                                                                                            id = R.id.tv_bqfx;
                                                                                                                                            TextView tvBqfx = (TextView) ViewBindings.findChildViewById(view, R.id.tv_bqfx);
                                                                                                                                            if (tvBqfx != null) {
                                                                                                                                                id = R.id.tv_bqfx_expand;
                                                                                                                                                TextView tvBqfxExpand = (TextView) ViewBindings.findChildViewById(view, R.id.tv_bqfx_expand);
                                                                                                                                                if (tvBqfxExpand != null) {
                                                                                                                                                    id = R.id.tv_bqfx_title;
                                                                                                                                                    TextView tvBqfxTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_bqfx_title);
                                                                                                                                                    if (tvBqfxTitle != null) {
                                                                                                                                                        id = R.id.tv_checklist_pic_title;
                                                                                                                                                        TextView tvChecklistPicTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_checklist_pic_title);
                                                                                                                                                        if (tvChecklistPicTitle != null) {
                                                                                                                                                            // The cite ids are checked in field-name order as
                                                                                                                                                            // well: tv_cite_bqfx, tv_cite_bqfx_tip,
                                                                                                                                                            // tv_cite_chief, tv_cite_pics, tv_cite_zycf_tip,
                                                                                                                                                            // then tv_cite_zycfjy. In that ordering the
                                                                                                                                                            // uppercase T of Tip sorts before the lowercase j.
                                                                                                                                                            id = R.id.tv_cite_bqfx;
                                                                                                                                                            TextView tvCiteBqfx = (TextView) ViewBindings.findChildViewById(view, R.id.tv_cite_bqfx);
                                                                                                                                                            if (tvCiteBqfx != null) {
                                                                                                                                                                id = R.id.tv_cite_bqfx_tip;
                                                                                                                                                                TextView tvCiteBqfxTip = (TextView) ViewBindings.findChildViewById(view, R.id.tv_cite_bqfx_tip);
                                                                                                                                                                if (tvCiteBqfxTip != null) {
                                                                                                                                                                    id = R.id.tv_cite_chief;
                                                                                                                                                                    TextView tvCiteChief = (TextView) ViewBindings.findChildViewById(view, R.id.tv_cite_chief);
                                                                                                                                                                    if (tvCiteChief != null) {
                                                                                                                                                                        id = R.id.tv_cite_pics;
                                                                                                                                                                        TextView tvCitePics = (TextView) ViewBindings.findChildViewById(view, R.id.tv_cite_pics);
                                                                                                                                                                        if (tvCitePics != null) {
                                                                                                                                                                            id = R.id.tv_cite_zycf_tip;
                                                                                                                                                                            TextView tvCiteZycfTip = (TextView) ViewBindings.findChildViewById(view, R.id.tv_cite_zycf_tip);
                                                                                                                                                                            if (tvCiteZycfTip != null) {
                                                                                                                                                                                id = R.id.tv_cite_zycfjy;
                                                                                                                                                                                TextView tvCiteZycfjy = (TextView) ViewBindings.findChildViewById(view, R.id.tv_cite_zycfjy);
                                                                                                                                                                                if (tvCiteZycfjy != null) {
                                                                                                                                                                                    id = R.id.tv_create_time;
                                                                                                                                                                                    TextView tvCreateTime = (TextView) ViewBindings.findChildViewById(view, R.id.tv_create_time);
                                                                                                                                                                                    if (tvCreateTime != null) {
                                                                                                                                                                                        id = R.id.tv_id_card;
                                                                                                                                                                                        TextView tvIdCard = (TextView) ViewBindings.findChildViewById(view, R.id.tv_id_card);
                                                                                                                                                                                        if (tvIdCard != null) {
                                                                                                                                                                                            id = R.id.tv_info_expand;
                                                                                                                                                                                            TextView tvInfoExpand = (TextView) ViewBindings.findChildViewById(view, R.id.tv_info_expand);
                                                                                                                                                                                            if (tvInfoExpand != null) {
                                                                                                                                                                                                id = R.id.tv_info_title;
                                                                                                                                                                                                TextView tvInfoTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_info_title);
                                                                                                                                                                                                if (tvInfoTitle != null) {
                                                                                                                                                                                                    id = R.id.tv_injured_place_pic_title;
                                                                                                                                                                                                    TextView tvInjuredPlacePicTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_injured_place_pic_title);
                                                                                                                                                                                                    if (tvInjuredPlacePicTitle != null) {
                                                                                                                                                                                                        id = R.id.tv_phone_num;
                                                                                                                                                                                                        TextView tvPhoneNum = (TextView) ViewBindings.findChildViewById(view, R.id.tv_phone_num);
                                                                                                                                                                                                        if (tvPhoneNum != null) {
                                                                                                                                                                                                            id = R.id.tv_pic_cite_tip;
                                                                                                                                                                                                            TextView tvPicCiteTip = (TextView) ViewBindings.findChildViewById(view, R.id.tv_pic_cite_tip);
                                                                                                                                                                                                            if (tvPicCiteTip != null) {
                                                                                                                                                                                                                id = R.id.tv_previous_history;
                                                                                                                                                                                                                TextView tvPreviousHistory = (TextView) ViewBindings.findChildViewById(view, R.id.tv_previous_history);
                                                                                                                                                                                                                if (tvPreviousHistory != null) {
                                                                                                                                                                                                                    id = R.id.tv_qxtljy;
                                                                                                                                                                                                                    TextView tvQxtljy = (TextView) ViewBindings.findChildViewById(view, R.id.tv_qxtljy);
                                                                                                                                                                                                                    if (tvQxtljy != null) {
                                                                                                                                                                                                                        id = R.id.tv_qxtljy_expand;
                                                                                                                                                                                                                        TextView tvQxtljyExpand = (TextView) ViewBindings.findChildViewById(view, R.id.tv_qxtljy_expand);
                                                                                                                                                                                                                        if (tvQxtljyExpand != null) {
                                                                                                                                                                                                                            id = R.id.tv_qxtljy_title;
                                                                                                                                                                                                                            TextView tvQxtljyTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_qxtljy_title);
                                                                                                                                                                                                                            if (tvQxtljyTitle != null) {
                                                                                                                                                                                                                                // tv_record_detail is the 55th lookup: 31 non-text
                                                                                                                                                                                                                                // views plus 23 earlier TextViews come before it. A
                                                                                                                                                                                                                                // failure here means those 54 views were all
                                                                                                                                                                                                                                // present.
                                                                                                                                                                                                                                id = R.id.tv_record_detail;
                                                                                                                                                                                                                                TextView tvRecordDetail = (TextView) ViewBindings.findChildViewById(view, R.id.tv_record_detail);
                                                                                                                                                                                                                                if (tvRecordDetail != null) {
                                                                                                                                                                                                                                    id = R.id.tv_record_title;
                                                                                                                                                                                                                                    TextView tvRecordTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_record_title);
                                                                                                                                                                                                                                    if (tvRecordTitle != null) {
                                                                                                                                                                                                                                        id = R.id.tv_self_report;
                                                                                                                                                                                                                                        TextView tvSelfReport = (TextView) ViewBindings.findChildViewById(view, R.id.tv_self_report);
                                                                                                                                                                                                                                        if (tvSelfReport != null) {
                                                                                                                                                                                                                                            id = R.id.tv_self_report_expand;
                                                                                                                                                                                                                                            TextView tvSelfReportExpand = (TextView) ViewBindings.findChildViewById(view, R.id.tv_self_report_expand);
                                                                                                                                                                                                                                            if (tvSelfReportExpand != null) {
                                                                                                                                                                                                                                                id = R.id.tv_self_report_title;
                                                                                                                                                                                                                                                TextView tvSelfReportTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_self_report_title);
                                                                                                                                                                                                                                                if (tvSelfReportTitle != null) {
                                                                                                                                                                                                                                                    id = R.id.tv_tlgc;
                                                                                                                                                                                                                                                    TextView tvTlgc = (TextView) ViewBindings.findChildViewById(view, R.id.tv_tlgc);
                                                                                                                                                                                                                                                    if (tvTlgc != null) {
                                                                                                                                                                                                                                                        id = R.id.tv_tlgc_expand;
                                                                                                                                                                                                                                                        TextView tvTlgcExpand = (TextView) ViewBindings.findChildViewById(view, R.id.tv_tlgc_expand);
                                                                                                                                                                                                                                                        if (tvTlgcExpand != null) {
                                                                                                                                                                                                                                                            id = R.id.tv_tlgc_title;
                                                                                                                                                                                                                                                            TextView tvTlgcTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_tlgc_title);
                                                                                                                                                                                                                                                            if (tvTlgcTitle != null) {
                                                                                                                                                                                                                                                                id = R.id.tv_tongue_pic_title;
                                                                                                                                                                                                                                                                TextView tvTonguePicTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_tongue_pic_title);
                                                                                                                                                                                                                                                                if (tvTonguePicTitle != null) {
                                                                                                                                                                                                                                                                    // tv_write_recipe is checked like every other text
                                                                                                                                                                                                                                                                    // view. bind attaches no click handling to it or to
                                                                                                                                                                                                                                                                    // any other view, so all listeners must be set by
                                                                                                                                                                                                                                                                    // the caller.
                                                                                                                                                                                                                                                                    id = R.id.tv_write_recipe;
                                                                                                                                                                                                                                                                    TextView tvWriteRecipe = (TextView) ViewBindings.findChildViewById(view, R.id.tv_write_recipe);
                                                                                                                                                                                                                                                                    if (tvWriteRecipe != null) {
                                                                                                                                                                                                                                                                        id = R.id.tv_xycfjy;
                                                                                                                                                                                                                                                                        TextView tvXycfjy = (TextView) ViewBindings.findChildViewById(view, R.id.tv_xycfjy);
                                                                                                                                                                                                                                                                        if (tvXycfjy != null) {
                                                                                                                                                                                                                                                                            id = R.id.tv_xycfjy_expand;
                                                                                                                                                                                                                                                                            TextView tvXycfjyExpand = (TextView) ViewBindings.findChildViewById(view, R.id.tv_xycfjy_expand);
                                                                                                                                                                                                                                                                            if (tvXycfjyExpand != null) {
                                                                                                                                                                                                                                                                                id = R.id.tv_xycfjy_title;
                                                                                                                                                                                                                                                                                TextView tvXycfjyTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_xycfjy_title);
                                                                                                                                                                                                                                                                                if (tvXycfjyTitle != null) {
                                                                                                                                                                                                                                                                                    id = R.id.tv_zycfjy;
                                                                                                                                                                                                                                                                                    TextView tvZycfjy = (TextView) ViewBindings.findChildViewById(view, R.id.tv_zycfjy);
                                                                                                                                                                                                                                                                                    if (tvZycfjy != null) {
                                                                                                                                                                                                                                                                                        id = R.id.tv_zycfjy_expand;
                                                                                                                                                                                                                                                                                        TextView tvZycfjyExpand = (TextView) ViewBindings.findChildViewById(view, R.id.tv_zycfjy_expand);
                                                                                                                                                                                                                                                                                        if (tvZycfjyExpand != null) {
                                                                                                                                                                                                                                                                                            id = R.id.tv_zycfjy_title;
                                                                                                                                                                                                                                                                                            TextView tvZycfjyTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_zycfjy_title);
                                                                                                                                                                                                                                                                                            if (tvZycfjyTitle != null) {
                                                                                                                                                                                                                                                                                                // The three divider lookups have no cast, so any
                                                                                                                                                                                                                                                                                                // view class works and only a missing id can make
                                                                                                                                                                                                                                                                                                // them fail.
                                                                                                                                                                                                                                                                                                id = R.id.v_line_cite_bqfx;
                                                                                                                                                                                                                                                                                                View vLineCiteBqfx = ViewBindings.findChildViewById(view, R.id.v_line_cite_bqfx);
                                                                                                                                                                                                                                                                                                if (vLineCiteBqfx != null) {
                                                                                                                                                                                                                                                                                                    id = R.id.v_line_cite_pic;
                                                                                                                                                                                                                                                                                                    View vLineCitePic = ViewBindings.findChildViewById(view, R.id.v_line_cite_pic);
                                                                                                                                                                                                                                                                                                    if (vLineCitePic != null) {
                                                                                                                                                                                                                                                                                                        id = R.id.v_line_cite_zycf;
                                                                                                                                                                                                                                                                                                        // Last of the 73 lookups. If it succeeds, every
                                                                                                                                                                                                                                                                                                        // local variable passed below is non-null.
                                                                                                                                                                                                                                                                                                        View vLineCiteZycf = ViewBindings.findChildViewById(view, R.id.v_line_cite_zycf);
                                                                                                                                                                                                                                                                                                        if (vLineCiteZycf != null) {
                                                                                                                                                                                                                                                                                                            // The root is cast only here, after all children
                                                                                                                                                                                                                                                                                                            // were found. A root that is not a LinearLayout
                                                                                                                                                                                                                                                                                                            // therefore throws ClassCastException rather than
                                                                                                                                                                                                                                                                                                            // the missing-view exception. Arguments must stay in
                                                                                                                                                                                                                                                                                                            // constructor order; because many share a type, the
                                                                                                                                                                                                                                                                                                            // compiler would not catch two same-typed arguments
                                                                                                                                                                                                                                                                                                            // exchanged.
                                                                                                                                                                                                                                                                                                            return new ActivityInquirySheetDetailBinding((LinearLayout) view, btnAiTlgc, btnBqfx, btnBzzs, btnJbxx, btnQxtljy, btnXychjy, btnZycfjy, clBqfx, clBtnRoot, clBzzs, clHzxx, clQxtljy, clTlgc, clXycfjy, clZycfjy, groupBaseInfoExpand, groupCiteBqfx, groupCitePicsRecord, groupCiteZycf, groupSelfReportExpand, ivBqfxProgress, ivQxtljyProgress, ivSheetTitle, ivTlgcProgress, ivXycfjyProgress, ivZycfjyProgress, rvChecklistPic, rvInjuredPlacePic, rvTonguePic, scrollView, titleBarView, tvAllergicHistory, tvBaseInfo, tvBqfx, tvBqfxExpand, tvBqfxTitle, tvChecklistPicTitle, tvCiteBqfx, tvCiteBqfxTip, tvCiteChief, tvCitePics, tvCiteZycfTip, tvCiteZycfjy, tvCreateTime, tvIdCard, tvInfoExpand, tvInfoTitle, tvInjuredPlacePicTitle, tvPhoneNum, tvPicCiteTip, tvPreviousHistory, tvQxtljy, tvQxtljyExpand, tvQxtljyTitle, tvRecordDetail, tvRecordTitle, tvSelfReport, tvSelfReportExpand, tvSelfReportTitle, tvTlgc, tvTlgcExpand, tvTlgcTitle, tvTonguePicTitle, tvWriteRecipe, tvXycfjy, tvXycfjyExpand, tvXycfjyTitle, tvZycfjy, tvZycfjyExpand, tvZycfjyTitle, vLineCiteBqfx, vLineCitePic, vLineCiteZycf);
                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its package:type/entry form, so a missing tv_phone_num is reported with a name ending in
        // id/tv_phone_num rather than as a raw integer. The exception type is NullPointerException
        // even though nothing was dereferenced, so callers who catch by type should expect that
        // class.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Convenience form with no parent. The root is built without layout params from any container
     * and is never attached, so the caller must place getRoot somewhere itself, for example by
     * passing it to setContentView.
     */
    public static ActivityInquirySheetDetailBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates the layout, attaches it only when z is true, then binds. viewGroup may be null only
     * when z is false; with z true and a null viewGroup, the addView call throws
     * NullPointerException.
     */
    public static ActivityInquirySheetDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here, even when z is true, so inflate returns the layout's
        // own root rather than viewGroup. Passing a non-null viewGroup still lets LayoutInflater
        // build the root's layout params from that parent's type.
        View view = layoutInflater.inflate(R.layout.activity_inquiry_sheet_detail, viewGroup, false);
        // The manual attach keeps view pointing at the layout root, which bind needs. Inflating
        // with attachToRoot set to true would return the parent instead, and bind would then
        // search the parent and cast the parent to LinearLayout.
        if (z) {
            // addView runs before bind. If bind then throws for a missing child, the inflated view
            // has already been added to viewGroup.
            viewGroup.addView(view);
        }
        // The inflated root passed here becomes rootView, and therefore the result of getRoot.
        return bind(view);
    }

    /**
     * Required by ViewBinding. It returns the stored root, so repeated calls give the same
     * LinearLayout instance that bind received.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
