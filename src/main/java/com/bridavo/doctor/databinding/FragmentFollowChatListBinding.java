/*
 * Wraps the fragment_follow_chat_list layout, whose one required child is the included list,
 * exposed as its own binding. Either inflate overload inflates the layout and passes the root to
 * bind, and bind also accepts a tree the caller already has.
 */
package com.bridavo.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridavo.doctor.R;

/**
 * Holds the views of fragment_follow_chat_list. Each public field is set once through the constructor.
 */
public final class FragmentFollowChatListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GlobalRefreshListBinding includeList;

    private FragmentFollowChatListBinding(@NonNull LinearLayout rootView, @NonNull GlobalRefreshListBinding includeList) {
        this.rootView = rootView;
        this.includeList = includeList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFollowChatListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFollowChatListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A non-null parent supplies layout params even though inflation never attaches; when
        // attachToParent is true the parent must not be null, since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_follow_chat_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFollowChatListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Set before the lookup so that a break leaves id at the ID that was not found.
            id = R.id.include_list;
            View includeList = ViewBindings.findChildViewById(rootView, id);
            if (includeList == null) {
                break missingId;
            }
            GlobalRefreshListBinding binding_include_list = GlobalRefreshListBinding.bind(includeList);
            // The root must be a LinearLayout for this cast, otherwise a ClassCastException is
            // thrown.
            return new FragmentFollowChatListBinding((LinearLayout) rootView, binding_include_list);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

