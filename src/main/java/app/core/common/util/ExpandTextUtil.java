package app.core.common.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/**
 * A long text shown folded to a few lines; a tap unfolds or folds it again and is then handed to
 * the listener.
 */
public final class ExpandTextUtil {

    public static final int FOLDED_LINES = 3;

    private ExpandTextUtil() {
    }

    public static void setExpandText(Context context, String text, TextView textView, View.OnClickListener listener) {
        textView.setText(text);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setMaxLines(FOLDED_LINES);
        textView.setOnClickListener(v -> {
            textView.setMaxLines(textView.getMaxLines() == FOLDED_LINES ? Integer.MAX_VALUE : FOLDED_LINES);
            if (listener != null) listener.onClick(v);
        });
    }
}
