// Stand-in for the old Tencent IM UI kit (TUIKit 4.x, not served): the look of the message list (default
// avatars of the other side and of the user, the other side's shown name) and the custom-message drawing
// hook, all handed to the MessageListAdapter.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;

public abstract class MessageLayoutUI extends RecyclerView {
    protected int avatar;
    protected int rightAvatar;
    protected String leftNickName;
    protected IOnCustomMessageDrawListener onCustomMessageDrawListener;

    public MessageLayoutUI(Context context) {
        super(context);
    }

    public MessageLayoutUI(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The other side's avatar (a drawable). */
    public void setAvatar(int resId) {
        avatar = resId;
        refresh();
    }

    public int getAvatar() { return avatar; }

    /** The user's own avatar (a drawable). */
    public void setRightAvatar(int resId) {
        rightAvatar = resId;
        refresh();
    }

    public int getRightAvatar() { return rightAvatar; }

    /** The name shown above the other side's messages. */
    public void setLeftNickName(String name) {
        leftNickName = name;
        refresh();
    }

    public String getLeftNickName() { return leftNickName; }

    public void setOnCustomMessageDrawListener(IOnCustomMessageDrawListener listener) {
        onCustomMessageDrawListener = listener;
        refresh();
    }

    public IOnCustomMessageDrawListener getOnCustomMessageDrawListener() { return onCustomMessageDrawListener; }

    protected void refresh() {
        if (getAdapter() != null) getAdapter().notifyDataSetChanged();
    }
}
