/*
 * Input filter that rejects any inserted text containing a character matched by EMOJI_PATTERN and
 * otherwise applies the normal maximum-length limit.
 */
package app.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 防止输入表情符号
 */
public class EmojiLengthFilter extends InputFilter.LengthFilter {

    public Pattern EMOJI_PATTERN = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

    public EmojiLengthFilter(int max) {
        super(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The whole source sequence is searched, not only the start to end range.
        Matcher emojiMatcher = EMOJI_PATTERN.matcher(source);
        if (emojiMatcher.find()) {
            // Returning "" discards the entire insertion, so pasted text with one match loses all
            // its other characters too.
            return "";
        }
        return super.filter(source, start, end, dest, dstart, dend);
    }
}
