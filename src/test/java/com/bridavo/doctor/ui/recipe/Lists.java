package com.bridavo.doctor.ui.recipe;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Taps a row of a list the way a user would, once the list has been laid out. */
final class Lists {

    static void click(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) throw new AssertionError("no row " + position);
        holder.itemView.performClick();
    }

    private Lists() {
    }
}
