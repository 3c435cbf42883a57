/*
 * PointFilter checks each edit against the text it would produce: it splices the new characters
 * into the current text, then accepts, rewrites or refuses the edit by that result. The
 * constructor sets a decimal number input type and installs this filter as the only one, replacing
 * any set from XML.
 */
package com.bridavo.doctor.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * An input for amounts: digits with at most one decimal point and at most two digits after it.
 * A point typed first becomes "0.".
 */
public class KeepPointEditText extends AppCompatEditText {

    public static final int DECIMAL_DIGITS = 2;

    public KeepPointEditText(@NonNull Context context) {
        this(context, null);
    }

    public KeepPointEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public KeepPointEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        setFilters(new InputFilter[]{new PointFilter()});
    }

    public static final class PointFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // e.g. current text "12.3", inserting "45" at the end gives "12.345", which fails the
            // pattern and is refused.
            StringBuilder result = new StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString());
            String text = result.toString();
            if (text.isEmpty()) {
                return null;
            }
            if (text.equals(".")) {
                // The returned "0." takes the place of the typed point, so the field reads "0."
                // rather than ".".
                return "0.";
            }
            // Allows an empty integer part and up to DECIMAL_DIGITS digits after one point: "5",
            // "5.", ".5", "5.25" pass; "5.255" and "1.2.3" fail.
            if (!text.matches("\\d*(\\.\\d{0," + DECIMAL_DIGITS + "})?")) {
                // Reject the change and keep what was there.
                return dest.subSequence(dstart, dend);
            }
            return null;
        }
    }
}
