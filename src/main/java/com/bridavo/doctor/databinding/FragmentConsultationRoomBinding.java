/*
 * Wraps the fragment_consultation_room layout, exposing a title, a create-room text, a top
 * RecyclerView and the included list as typed fields. Instances come only from bind, either
 * directly on an existing view tree or through an inflate overload that inflates the layout first.
 * Bind looks the four views up in a fixed order and throws a NullPointerException naming the first
 * ID it cannot find, so a partly built binding is never returned.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;

/**
 * Holds the views of fragment_consultation_room. Each public field is set once through the constructor.
 */
public final class FragmentConsultationRoomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvCreateRoom;

    @NonNull
    public final RecyclerView rvTopList;

    /**
     * Holds the binding of the included list, not the raw included view, so its inner views are
     * reached through this object.
     */
    @NonNull
    public final GlobalRefreshListBinding includeList;

    private FragmentConsultationRoomBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvCreateRoom, @NonNull RecyclerView rvTopList, @NonNull GlobalRefreshListBinding includeList) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvCreateRoom = tvCreateRoom;
        this.rvTopList = rvTopList;
        this.includeList = includeList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentConsultationRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root gets no layout params from a container; the caller
        // must add it to a parent later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentConsultationRoomBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, so the same path serves both attach cases and bind always
        // receives the layout's own root.
        View root = inflater.inflate(R.layout.fragment_consultation_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentConsultationRoomBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves this labelled block with id set to the view just searched for; finding
        // all four views returns from inside the block, so the code after it only runs on failure.
        missingId: {
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tv_create_room;
            TextView tvCreateRoom = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateRoom == null) {
                break missingId;
            }
            id = R.id.rv_top_list;
            RecyclerView rvTopList = ViewBindings.findChildViewById(rootView, id);
            if (rvTopList == null) {
                break missingId;
            }
            id = R.id.include_list;
            View includeList = ViewBindings.findChildViewById(rootView, id);
            if (includeList == null) {
                break missingId;
            }
            // The included root is found first, and only then wrapped in its own binding.
            GlobalRefreshListBinding binding_includeList = GlobalRefreshListBinding.bind(includeList);
            return new FragmentConsultationRoomBinding((LinearLayout) rootView, tvTitle, tvCreateRoom, rvTopList, binding_includeList);
        }
        // getResourceName turns the numeric ID into its readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
