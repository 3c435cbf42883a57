/*
 * Implements ButterKnife's Unbinder for the conversation view holder. The constructor looks up the
 * required riv_icon view in source as an ImageView before throwing, and unbind throws
 * IllegalStateException on every call.
 */
package com.bridavo.doctor.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridavo.doctor.R;

public class ConversationAdapter$ConversationViewHolder_ViewBinding implements Unbinder {
        public ConversationAdapter$ConversationViewHolder_ViewBinding(ConversationAdapter$ConversationViewHolder target, View source) {
                ImageView rivIcon = Utils.findRequiredViewAsType(source, R.id.riv_icon, "field 'riv_icon'", ImageView.class);
                // the holder has no field to receive riv_icon, so binding always fails
                throw null;
        }

        @Override
        public void unbind() {
                throw new IllegalStateException("Bindings already cleared.");
        }
}
