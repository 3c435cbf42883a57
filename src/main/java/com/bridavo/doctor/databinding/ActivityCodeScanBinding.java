/*
 * Binds the code-scan layout, whose root is a RelativeLayout, to a ZXingView from the
 * bingoogolapple QR-code library, a title-bar row and three text views. inflate builds the view
 * tree and passes it to bind. bind checks the five ids in declaration order and either returns a
 * binding holding all five views or throws a NullPointerException naming the first missing id.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.bridavo.doctor.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCodeScanBinding implements ViewBinding {
    /**
     * Root type here is RelativeLayout, and bind casts the received view to that type, so the
     * layout's root must match.
     */
    private final RelativeLayout rootView;

    /**
     * QR-code scanning view from the ZXing-based library. Its lookup comes first in bind, so a
     * layout lacking it fails before any other id is checked.
     */
    public final ZXingView codeView;

    public final LinearLayout llTitleBar;

    public final TextView tvLeft;

    public final TextView tvRight;

    public final TextView tvScanResult;

    private ActivityCodeScanBinding(RelativeLayout rootView, ZXingView codeView, LinearLayout llTitleBar,
            TextView tvLeft, TextView tvRight, TextView tvScanResult) {
        this.rootView = rootView;
        this.codeView = codeView;
        this.llTitleBar = llTitleBar;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.tvScanResult = tvScanResult;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityCodeScanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCodeScanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater gets false so it returns the layout root. When attachToParent is true,
        // parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.activity_code_scan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCodeScanBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.code_view;
            ZXingView codeView = (ZXingView) ViewBindings.findChildViewById(rootView, id);
            if (codeView == null) {
                break missingId;
            }
            id = R.id.ll_title_bar;
            LinearLayout llTitleBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llTitleBar == null) {
                break missingId;
            }
            id = R.id.tv_left;
            TextView tvLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLeft == null) {
                break missingId;
            }
            id = R.id.tv_right;
            TextView tvRight = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }
            id = R.id.tv_scan_result;
            TextView tvScanResult = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvScanResult == null) {
                break missingId;
            }
            // Reached only when all five lookups returned views.
            return new ActivityCodeScanBinding((RelativeLayout) rootView, codeView, llTitleBar, tvLeft, tvRight,
                    tvScanResult);
        }
        // With code_view and ll_title_bar present but tv_left missing, the third check breaks out
        // and id holds R.id.tv_left. tv_right and tv_scan_result are then never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
