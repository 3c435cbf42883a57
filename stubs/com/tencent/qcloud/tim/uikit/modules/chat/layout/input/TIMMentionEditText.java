// Stand-in for the old Tencent IM UI kit (TUIKit 4.x, not served): the chat's text field with @ mentions:
// typing "@" tells the OnMentionInputListener; InputLayout.updateInputText inserts "@name " for chosen
// members, and getMentionIdList gives the IDs of those still in the text.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TIMMentionEditText extends EditText {
    public static final String TIM_METION_TAG = "@";

    public interface OnMentionInputListener {
        void onMentionCharacterInput(String tag);
    }

    private final Map<String, String> mentions = new LinkedHashMap<>(); // "@name " -> ID
    private OnMentionInputListener mentionListener;

    public TIMMentionEditText(Context context) {
        this(context, null);
    }

    public TIMMentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count == 1 && mentionListener != null && TIM_METION_TAG.equals(s.subSequence(start, start + 1).toString())) {
                    mentionListener.onMentionCharacterInput(TIM_METION_TAG);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    public void setOnMentionInputListener(OnMentionInputListener listener) {
        mentionListener = listener;
    }

    /** Adds "@name " at the cursor (replacing an "@" just typed) and remembers the member's ID. */
    public void addMention(String name, String id) {
        String tag = TIM_METION_TAG + name + " ";
        Editable text = getText();
        int at = Math.max(getSelectionStart(), 0);
        if (at > 0 && TIM_METION_TAG.equals(text.subSequence(at - 1, at).toString())) {
            text.replace(at - 1, at, tag);
        } else {
            text.insert(at, tag);
        }
        mentions.put(tag, id);
    }

    public List<String> getMentionIdList() {
        List<String> ids = new ArrayList<>();
        String text = getText().toString();
        for (Map.Entry<String, String> e : mentions.entrySet()) {
            if (text.contains(e.getKey())) ids.add(e.getValue());
        }
        return ids;
    }

    public void clearMentions() {
        mentions.clear();
    }
}
