/*
 * Assigns the comment-time TextView and the three AndRatingBar views of an OrderCommentActivity
 * layout to the activity's fields. None of them take clicks, so no listeners are held, and unbind
 * only nulls the fields. A second call to unbind throws.
 */
package com.bridavo.doctor.ui.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridavo.doctor.R;
import com.bridavo.doctor.widget.ratingbar.AndRatingBar;

public class OrderCommentActivity_ViewBinding implements Unbinder {
    public OrderCommentActivity target;

    public OrderCommentActivity_ViewBinding(OrderCommentActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another class, and the field name
        // goes into the error message.
        target.tv_comment_time = Utils.findRequiredViewAsType(source, R.id.tv_comment_time, "field 'tv_comment_time'", TextView.class);
        target.rating_1 = Utils.findRequiredViewAsType(source, R.id.rating_1, "field 'rating_1'", AndRatingBar.class);
        target.rating_2 = Utils.findRequiredViewAsType(source, R.id.rating_2, "field 'rating_2'", AndRatingBar.class);
        target.rating_3 = Utils.findRequiredViewAsType(source, R.id.rating_3, "field 'rating_3'", AndRatingBar.class);
    }

    @Override
    public void unbind() {
        OrderCommentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_comment_time = null;
        target.rating_1 = null;
        target.rating_2 = null;
        target.rating_3 = null;
    }
}
