/*
 * View helpers. They build a form label with an optional red asterisk and a full-width colon,
 * check whether every child of a group is GONE, and switch a view between VISIBLE and GONE.
 */
package app.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.bridavo.doctor.R;

import java.util.Iterator;

public final class ViewExtensions {

    public static /* synthetic */ void appendFormLabelDefault(TextView textView,
                                                              String label,
                                                              boolean required,
                                                              int mask,
                                                              Object unused) {
        // When bit value 2 is set in mask, required becomes true whatever was passed. For example,
        // mask 2 with false still draws the asterisk. The last parameter is ignored.
        if ((mask & 2) != 0) {
            required = true;
        }
        appendFormLabel(textView, label, required);
    }

    public static final void appendFormLabel(TextView textView,
                                             String label,
                                             boolean required) {
        // Each call rebuilds the whole text, and create() writes the span into textView. For
        // example, label Name with required true shows a red * followed by Name：.
        SpanUtils spanUtils = SpanUtils.with(textView);
        if (required) {
            spanUtils.append("*")
                    .setForegroundColor(ColorUtils.getColor(R.color.color_ff2a3c));
        }
        spanUtils.append(label + "：");
        spanUtils.create();
    }


    /**
     * Returns true only when every child is GONE. An INVISIBLE child counts as shown.
     */
    public static final boolean isAllGone(ViewGroup viewGroup) {
        // A group with no children returns true.
        Iterator<View> iterator = androidx.core.view.ViewGroupKt.getChildren(viewGroup).iterator();
        while (iterator.hasNext()) {
            if (!(iterator.next().getVisibility() == View.GONE)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Switches between VISIBLE and GONE, and skips setVisibility when the view is already
     * in that state. An INVISIBLE view always changes.
     */
    public static final void setVisible(View view, boolean visible) {
        if (visible) {
            if (view.getVisibility() == View.VISIBLE) {
                return;
            }
            view.setVisibility(View.VISIBLE);
        } else {
            if (view.getVisibility() == View.GONE) {
                return;
            }
            view.setVisibility(View.GONE);
        }
    }

}
