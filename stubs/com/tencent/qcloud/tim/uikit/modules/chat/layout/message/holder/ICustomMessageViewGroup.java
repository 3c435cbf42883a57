// Stand-in for the old Tencent IM UI kit (TUIKit 4.x, not served): the row a custom message is drawn into.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;

public interface ICustomMessageViewGroup {
    /** The view takes the whole row (no avatar or bubble; the time stays). */
    void addMessageItemView(View view);

    /** The view goes inside the message bubble, beside the sender's avatar. */
    void addMessageContentView(View view);
}
