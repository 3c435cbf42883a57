/*
 * Binds the activity_obtain_patient layout, giving typed fields for a search field, a content
 * container, a RecyclerView list, a SideBar, a TitleBarView and two TextViews under a LinearLayout
 * root. inflate inflates the layout and passes it to bind. bind looks up the seven ids in a fixed
 * order and returns a binding only if all are present; otherwise it throws naming the first
 * missing id. All fields are final and set once by the private constructor.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.bridavo.doctor.R;
import com.bridavo.doctor.common.TitleBarView;
import com.bridavo.doctor.widget.SideBar;

public final class ActivityObtainPatientBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final EditText etSearch;
    public final FrameLayout flContentPage;
    public final RecyclerView rvList;
    /**
     * SideBar and TitleBarView are app widgets. The generic findViewById casts on assignment, so
     * another view class under these ids throws ClassCastException in bind.
     */
    public final SideBar sideBar;
    public final TitleBarView titleBarView;
    public final TextView tvCancel;
    public final TextView tvSearchTag;

    /**
     * Private, so a binding can only come from bind after every view has been null-checked.
     * tvCancel and tvSearchTag share a type, so their order here must match the call in bind or
     * the fields would silently swap.
     */
    private ActivityObtainPatientBinding(LinearLayout rootView, EditText etSearch,
                                         FrameLayout flContentPage, RecyclerView rvList, SideBar sideBar,
                                         TitleBarView titleBarView, TextView tvCancel, TextView tvSearchTag) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.flContentPage = flContentPage;
        this.rvList = rvList;
        this.sideBar = sideBar;
        this.titleBarView = titleBarView;
        this.tvCancel = tvCancel;
        this.tvSearchTag = tvSearchTag;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Records each id just before its lookup. A null result breaks out of the labelled block with
     * id naming that view, and later views are not looked up. A null rootView fails with
     * NullPointerException at the first findViewById.
     */
    public static ActivityObtainPatientBinding bind(View rootView) {
        int id;
        missingId:
        {
            // Keep each id assignment paired with its findViewById when adding or reordering
            // views, or the error will name the wrong id.
            id = R.id.et_search;
            EditText etSearch = rootView.findViewById(R.id.et_search);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.fl_content_page;
            FrameLayout flContentPage = rootView.findViewById(R.id.fl_content_page);
            if (flContentPage == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = rootView.findViewById(R.id.rv_list);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.side_bar;
            SideBar sideBar = rootView.findViewById(R.id.side_bar);
            if (sideBar == null) {
                break missingId;
            }

            id = R.id.title_bar_view;
            TitleBarView titleBarView = rootView.findViewById(R.id.title_bar_view);
            if (titleBarView == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_search_tag;
            TextView tvSearchTag = rootView.findViewById(R.id.tv_search_tag);
            if (tvSearchTag == null) {
                break missingId;
            }

            // Reached only when all seven views were found. The cast requires the layout root to
            // be a LinearLayout.
            return new ActivityObtainPatientBinding((LinearLayout) rootView, etSearch, flContentPage,
                    rvList, sideBar, titleBarView, tvCancel, tvSearchTag);
        }
        // Reached only through a break. getResourceName turns the id into its full resource name
        // for the message and throws Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ActivityObtainPatientBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root has no parent and no layout parameters from one.
        // The caller attaches it, for example through setContentView(getRoot()).
        return inflate(inflater, null, false);
    }

    public static ActivityObtainPatientBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {
        // Passing parent with attach set to false gives the root layout parameters while keeping
        // the returned view the layout root for bind. Attaching then happens by hand, and it
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_obtain_patient, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
