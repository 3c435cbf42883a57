// Stand-in for the old Tencent IM UI kit (TUIKit 4.x, not served): the messages of one chat, oldest first,
// shown by a MessageListAdapter. Custom messages whose "cmd" is in the filter (addCustomMsgFilter, shared by
// all chats) are not shown; a message already held (same ID) is replaced rather than added twice.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ChatProvider {
    private static final Set<String> customMsgFilter = Collections.synchronizedSet(new HashSet<String>());
    private final ArrayList<MessageInfo> dataSource = new ArrayList<>();
    private MessageListAdapter adapter;

    /** Custom messages with these "cmd" values are left out of every chat's list. */
    public static void addCustomMsgFilter(String[] cmds) {
        if (cmds != null) Collections.addAll(customMsgFilter, cmds);
    }

    public static boolean isFiltered(MessageInfo info) {
        if (info == null) return true;
        if (info.getMsgType() != MessageInfo.MSG_TYPE_CUSTOM || customMsgFilter.isEmpty()) return false;
        String data = info.getCustomData();
        if (data == null) return false;
        try {
            return customMsgFilter.contains(new JSONObject(data).optString("cmd"));
        } catch (Exception e) {
            return false;
        }
    }

    public List<MessageInfo> getDataSource() { return dataSource; }

    public void setAdapter(MessageListAdapter adapter) { this.adapter = adapter; }

    /** Adds older messages at the top (front) or newer ones at the bottom; the list stays in time order. */
    public boolean addMessageInfoList(List<MessageInfo> msgs, boolean front) {
        if (msgs == null || msgs.isEmpty()) return false;
        List<MessageInfo> add = new ArrayList<>();
        for (MessageInfo m : msgs) {
            if (isFiltered(m)) continue;
            int at = indexOf(m);
            if (at >= 0) dataSource.set(at, m);
            else add.add(m);
        }
        if (front) dataSource.addAll(0, add);
        else dataSource.addAll(add);
        Collections.sort(dataSource, (a, b) -> Long.compare(a.getMsgTime(), b.getMsgTime()));
        changed();
        return !add.isEmpty();
    }

    public boolean addMessageInfo(MessageInfo msg) {
        if (isFiltered(msg)) return false;
        int at = indexOf(msg);
        if (at >= 0) dataSource.set(at, msg);
        else dataSource.add(msg);
        changed();
        return true;
    }

    /** Redraws a held message (its status changed); false when it is not held. */
    public boolean updateMessageInfo(MessageInfo msg) {
        int at = indexOf(msg);
        if (at < 0) return false;
        dataSource.set(at, msg);
        changed();
        return true;
    }

    public boolean deleteMessageInfo(MessageInfo msg) {
        int at = indexOf(msg);
        if (at < 0) return false;
        dataSource.remove(at);
        changed();
        return true;
    }

    public MessageInfo findById(String id) {
        if (id == null) return null;
        for (MessageInfo m : dataSource) if (id.equals(m.getId())) return m;
        return null;
    }

    public void clear() {
        dataSource.clear();
        changed();
    }

    private int indexOf(MessageInfo msg) {
        for (int i = 0; i < dataSource.size(); i++) {
            MessageInfo m = dataSource.get(i);
            if (m == msg || (msg.getId() != null && msg.getId().equals(m.getId()))) return i;
        }
        return -1;
    }

    private void changed() {
        if (adapter != null) adapter.notifyDataSetChanged();
    }
}
