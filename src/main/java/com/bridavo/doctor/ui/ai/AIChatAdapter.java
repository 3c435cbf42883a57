/*
 * Binds an AI question-and-answer chat list in which each AIChatMsgBean is drawn by its item type:
 * 0 is the header, 1 a system reply, 2 a user message and 3 the footer. System replies are
 * rendered as Markdown and get a copy button that is shown once the reply is marked stopped. User
 * messages are set as plain text, and header and footer rows receive no data.
 */
package com.bridavo.doctor.ui.ai;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.ai.AIChatMsgBean;

import io.noties.markwon.Markwon;

import java.util.List;

/**
 * 功能描述：智能问答聊天适配器
 */
public final class AIChatAdapter extends BaseMultiItemQuickAdapter<AIChatMsgBean, BaseViewHolder> {
    public AIChatAdapter(List<AIChatMsgBean> data) {
        super(data);
        Intrinsics.checkNotNullParameter(data, "data");
        addItemType(0, R.layout.layout_ai_chat_header);
        addItemType(1, R.layout.layout_ai_chat_system);
        addItemType(2, R.layout.layout_ai_chat_user);
        addItemType(3, R.layout.layout_ai_chat_footer);
    }

    public static final void copyMessage(AIChatMsgBean bean, View view) {
        Intrinsics.checkNotNullParameter(bean, "$bean");
        // Copies the message text, or an empty string when it is null, and then shows a short
        // toast.
        ClipboardUtils.copyText(bean.getMsg() != null ? bean.getMsg() : "");
        ToastUtils.showShort("已复制");
    }


    @Override
    public void convert(BaseViewHolder baseViewHolder, final AIChatMsgBean aIChatMsgBean) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(aIChatMsgBean, "bean");
        int itemViewType = baseViewHolder.getItemViewType();
        if (itemViewType == 1) {
            // Rendering through Markwon is wrapped so that a failure there does not skip binding the
            // copy button below.
            try {
                TextView textView = (TextView) baseViewHolder.getView(R.id.tv_msg);
                // A new Markwon instance is created on every bind of a system row rather than
                // being kept on the adapter.
                Markwon with = Markwon.create(this.mContext);
                String msg = aIChatMsgBean.getMsg();
                if (msg == null) {
                    msg = "";
                }
                with.setMarkdown(textView, msg);
            } catch (Throwable th) {
            }
            TextView textView2 = (TextView) baseViewHolder.getView(R.id.tv_copy);
            // Copy shows only when isStop() is TRUE. A null or false value hides it.
            textView2.setVisibility(Intrinsics.areEqual(aIChatMsgBean.isStop(), Boolean.TRUE) ? View.VISIBLE : View.GONE);
            // The listener is set on every bind, even when the button is hidden. It captures the
            // current bean, so a recycled row copies its own message.
            textView2.setOnClickListener(view -> copyMessage(aIChatMsgBean,view));
        } else if (itemViewType == 2) {
            // User text is set as it is, without Markdown rendering.
            baseViewHolder.setText(R.id.tv_msg, aIChatMsgBean.getMsg());
        }
    }
}
