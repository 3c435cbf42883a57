/*
 * Conversation view holder whose only constructor passes null as the item view.
 */
package com.bridavo.doctor.ui.main.adapter;

import androidx.recyclerview.widget.RecyclerView;

public class ConversationAdapter$ConversationViewHolder extends RecyclerView.ViewHolder {
        protected ConversationAdapter$ConversationViewHolder() {
                super(null);
        }
}
