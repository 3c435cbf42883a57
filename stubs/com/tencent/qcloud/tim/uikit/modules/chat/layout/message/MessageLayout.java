// Stand-in for the old Tencent IM UI kit (TUIKit 4.x, not served): the chat's message list (a RecyclerView).
// Scrolling to the top asks for older messages; showItemPopMenu offers copy, delete, recall (own messages,
// within two minutes) and, where the chat layout listens, adding a text to the common phrases.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.component.CustomLinearLayoutManager;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.SoftKeyBoardUtil;

public class MessageLayout extends MessageLayoutUI {

    /** Clicks on a message row; override those wanted. */
    public interface OnItemClickListener {
        default void onMessageLongClick(View view, int position, MessageInfo messageInfo) {}

        default void onUserIconClick(View view, int position, MessageInfo messageInfo) {}

        /** A tap on a text message's text (the view is its TextView). */
        default void onTextClick(View view, int position, MessageInfo messageInfo) {}
    }

    public interface OnLoadMoreHandler {
        void loadMore();
    }

    /** The actions of the item menu, carried out by the chat layout. */
    public interface OnPopActionClickListener {
        void onDeleteMessageClick(int position, MessageInfo msg);

        void onRevokeMessageClick(int position, MessageInfo msg);

        /** Whether the menu offers "add to common phrases" for a text. */
        default boolean canAddPhrase() { return false; }

        default void onAddPhraseClick(String text) {}
    }

    private OnLoadMoreHandler loadMoreHandler;
    private OnPopActionClickListener popActionClickListener;

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        CustomLinearLayoutManager lm = new CustomLinearLayoutManager(context);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        setLayoutManager(lm);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE && !canScrollVertically(-1) && loadMoreHandler != null) loadMoreHandler.loadMore();
            }
        });
    }

    public void setLoadMoreMessageHandler(OnLoadMoreHandler handler) { loadMoreHandler = handler; }

    public void setPopActionClickListener(OnPopActionClickListener listener) { popActionClickListener = listener; }

    public void setOnItemClickListener(OnItemClickListener listener) {
        if (getAdapter() instanceof MessageListAdapter) ((MessageListAdapter) getAdapter()).setOnItemClickListener(listener);
    }

    public void scrollToEnd() {
        if (getAdapter() != null && getAdapter().getItemCount() > 0) scrollToPosition(getAdapter().getItemCount() - 1);
    }

    /** The item menu of the message at position, shown at view. */
    public void showItemPopMenu(final int index, final MessageInfo messageInfo, View view) {
        if (messageInfo == null || view == null) return;
        final String text = messageInfo.getMsgType() == MessageInfo.MSG_TYPE_TEXT && messageInfo.getExtra() != null
                ? messageInfo.getExtra().toString() : null;
        PopupMenu menu = new PopupMenu(getContext(), view);
        if (text != null) menu.getMenu().add(Menu.NONE, 1, 1, "复制");
        menu.getMenu().add(Menu.NONE, 2, 2, "删除");
        if (messageInfo.isSelf() && messageInfo.getStatus() == MessageInfo.MSG_STATUS_SEND_SUCCESS
                && System.currentTimeMillis() / 1000 - messageInfo.getMsgTime() < 120) {
            menu.getMenu().add(Menu.NONE, 3, 3, "撤回");
        }
        if (text != null && popActionClickListener != null && popActionClickListener.canAddPhrase()) menu.getMenu().add(Menu.NONE, 4, 4, "添加到常用语");
        menu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case 1:
                    SoftKeyBoardUtil.copy(getContext(), text);
                    break;
                case 2:
                    if (popActionClickListener != null) popActionClickListener.onDeleteMessageClick(index, messageInfo);
                    break;
                case 3:
                    if (popActionClickListener != null) popActionClickListener.onRevokeMessageClick(index, messageInfo);
                    break;
                case 4:
                    if (popActionClickListener != null) popActionClickListener.onAddPhraseClick(text);
                    break;
                default:
                    return false;
            }
            return true;
        });
        menu.show();
    }
}
