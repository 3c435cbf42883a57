/*
 * Swaps only the first "?" for the ic_hint_search icon at its natural size; without one the text
 * comes back unstyled, and a null hint throws.
 */
package app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;

import com.bridavo.doctor.R;

/**
 * Hints of search boxes: a "?" in the text stands for the search icon.
 */
public final class HintUtils {

    private HintUtils() {
    }

    public static CharSequence getHint(Context context, String hint) {
        SpannableString text = new SpannableString(hint);
        int at = hint.indexOf('?');
        if (at < 0) return text;
        Drawable icon = ContextCompat.getDrawable(context, R.drawable.ic_hint_search);
        // ImageSpan sizes itself by the drawable's bounds, which start empty, so the icon needs
        // them set to show.
        icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        text.setSpan(new ImageSpan(icon), at, at + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }
}
