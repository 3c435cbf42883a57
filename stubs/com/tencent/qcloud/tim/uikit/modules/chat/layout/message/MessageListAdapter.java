// Stand-in for the old Tencent IM UI kit (TUIKit 4.x, not served): draws a ChatProvider's messages, rows
// built in code where the kit had its layouts: the time (when five minutes or more passed), the avatar
// (MessageLayoutUI's defaults), the other side's name, and a bubble with the text, picture, voice (tap to
// play), video snapshot or file (tap to open); custom messages are drawn by the app's
// IOnCustomMessageDrawListener; recalled messages show as a tip.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.FileUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Turns the ChatProvider's messages into list rows. setDataSource registers this adapter with the
 * provider. onAttachedToRecyclerView keeps the MessageLayoutUI whose avatars, left nick name and
 * custom-draw listener bind reads. The time line shows only for a positive time at least 300
 * seconds after the previous message, or when there is none before it. A revoked message hides the
 * row behind a tip; otherwise the bubble is refilled by type. A custom message goes to the draw
 * listener first, with its extra text as fallback when no view was added. Voice plays through one
 * static MediaPlayer that each new tap releases.
 */
public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.MessageViewHolder> {
    private static MediaPlayer player;
    private MessageLayoutUI layout;
    private ChatProvider provider;
    private MessageLayout.OnItemClickListener onItemClickListener;

    public void setDataSource(ChatProvider provider) {
        this.provider = provider;
        if (provider != null) provider.setAdapter(this);
        notifyDataSetChanged();
    }

    public ChatProvider getDataSource() { return provider; }

    public void setOnItemClickListener(MessageLayout.OnItemClickListener listener) { onItemClickListener = listener; }

    public MessageLayout.OnItemClickListener getOnItemClickListener() { return onItemClickListener; }

    public MessageInfo getItem(int position) {
        List<MessageInfo> list = provider == null ? null : provider.getDataSource();
        return list == null || position < 0 || position >= list.size() ? null : list.get(position);
    }

    @Override
    public int getItemCount() {
        return provider == null ? 0 : provider.getDataSource().size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView instanceof MessageLayoutUI) layout = (MessageLayoutUI) recyclerView;
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MessageViewHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        MessageInfo info = getItem(position);
        if (info != null) holder.bind(info, position, getItem(position - 1));
    }

    private static void play(String path) {
        if (player != null) {
            player.release();
            player = null;
        }
        if (path == null) return;
        try {
            MediaPlayer p = new MediaPlayer();
            p.setDataSource(path);
            p.prepare();
            p.setOnCompletionListener(mp -> {
                mp.release();
                if (player == mp) player = null;
            });
            p.start();
            player = p;
        } catch (Exception ignored) {
        }
    }

    public class MessageViewHolder extends RecyclerView.ViewHolder implements ICustomMessageViewGroup {
        final TextView time;
        final TextView tip;
        final LinearLayout row;
        final ImageView leftAvatar;
        final ImageView rightAvatar;
        final LinearLayout column;
        final TextView name;
        final FrameLayout bubble;
        final TextView status;
        final FrameLayout item;
        private final int dp;

        MessageViewHolder(Context context) {
            super(new LinearLayout(context));
            dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics());
            LinearLayout root = (LinearLayout) itemView;
            root.setOrientation(LinearLayout.VERTICAL);
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            root.setPadding(10 * dp, 6 * dp, 10 * dp, 6 * dp);
            time = centered(context, root);
            tip = centered(context, root);
            row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            root.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            leftAvatar = avatar(context);
            row.addView(leftAvatar, new LinearLayout.LayoutParams(40 * dp, 40 * dp));
            column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            column.setPadding(8 * dp, 0, 8 * dp, 0);
            row.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            name = new TextView(context);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            name.setTextColor(Color.GRAY);
            column.addView(name);
            bubble = new FrameLayout(context);
            column.addView(bubble, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            status = new TextView(context);
            status.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            column.addView(status);
            rightAvatar = avatar(context);
            row.addView(rightAvatar, new LinearLayout.LayoutParams(40 * dp, 40 * dp));
            item = new FrameLayout(context);
            root.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        private TextView centered(Context context, LinearLayout root) {
            TextView t = new TextView(context);
            t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            t.setTextColor(Color.GRAY);
            t.setGravity(Gravity.CENTER);
            root.addView(t, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return t;
        }

        private ImageView avatar(Context context) {
            ImageView v = new ImageView(context);
            v.setScaleType(ImageView.ScaleType.CENTER_CROP);
            v.setBackgroundColor(Color.LTGRAY);
            return v;
        }

        void bind(final MessageInfo info, final int position, MessageInfo previous) {
            final MessageLayout.OnItemClickListener listener = onItemClickListener;
            boolean showTime = previous == null || info.getMsgTime() - previous.getMsgTime() >= 300;
            time.setVisibility(showTime && info.getMsgTime() > 0 ? View.VISIBLE : View.GONE);
            time.setText(formatTime(info.getMsgTime()));
            item.removeAllViews();
            item.setVisibility(View.GONE);
            bubble.removeAllViews();
            if (info.getStatus() == MessageInfo.MSG_STATUS_REVOKE) {
                tip.setVisibility(View.VISIBLE);
                tip.setText(info.isSelf() ? "你撤回了一条消息" : "\"" + info.getSenderName() + "\"撤回了一条消息");
                row.setVisibility(View.GONE);
                return;
            }
            tip.setVisibility(View.GONE);
            row.setVisibility(View.VISIBLE);
            boolean self = info.isSelf();
            leftAvatar.setVisibility(self ? View.INVISIBLE : View.VISIBLE);
            rightAvatar.setVisibility(self ? View.VISIBLE : View.INVISIBLE);
            ImageView avatarView = self ? rightAvatar : leftAvatar;
            int res = layout == null ? 0 : self ? layout.getRightAvatar() : layout.getAvatar();
            if (res != 0) avatarView.setImageResource(res);
            else avatarView.setImageDrawable(null);
            avatarView.setOnClickListener(v -> {
                if (listener != null) listener.onUserIconClick(v, position, info);
            });
            column.setGravity(self ? Gravity.END : Gravity.START);
            String left = layout == null ? null : layout.getLeftNickName();
            String shownName = self ? null : left != null ? left : info.isGroup() ? info.getSenderName() : null;
            name.setVisibility(shownName == null ? View.GONE : View.VISIBLE);
            name.setText(shownName);
            if (self && info.getStatus() == MessageInfo.MSG_STATUS_SENDING) {
                status.setVisibility(View.VISIBLE);
                status.setTextColor(Color.GRAY);
                status.setText("发送中");
            } else if (self && info.getStatus() == MessageInfo.MSG_STATUS_SEND_FAIL) {
                status.setVisibility(View.VISIBLE);
                status.setTextColor(Color.RED);
                status.setText("发送失败");
            } else {
                status.setVisibility(View.GONE);
            }
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(6 * dp);
            bg.setColor(self ? Color.parseColor("#A5DBFF") : Color.WHITE);
            bubble.setBackground(bg);
            bubble.setPadding(10 * dp, 8 * dp, 10 * dp, 8 * dp);
            bubble.setOnLongClickListener(v -> {
                if (listener != null) listener.onMessageLongClick(v, position, info);
                return true;
            });
            bubble.setOnClickListener(null);
            Context context = itemView.getContext();
            switch (info.getMsgType()) {
                case MessageInfo.MSG_TYPE_IMAGE: {
                    ImageView iv = new ImageView(context);
                    iv.setAdjustViewBounds(true);
                    iv.setMaxWidth(150 * dp);
                    iv.setMaxHeight(150 * dp);
                    bubble.addView(iv);
                    if (info.getDataPath() != null) Glide.with(context).load(info.getDataPath()).into(iv);
                    bubble.setOnClickListener(v -> FileUtil.openFile(info.getDataPath(), info.getDataPath()));
                    break;
                }
                case MessageInfo.MSG_TYPE_VIDEO: {
                    FrameLayout box = new FrameLayout(context);
                    ImageView iv = new ImageView(context);
                    iv.setAdjustViewBounds(true);
                    iv.setMaxWidth(150 * dp);
                    iv.setMaxHeight(150 * dp);
                    iv.setMinimumWidth(80 * dp);
                    iv.setMinimumHeight(60 * dp);
                    box.addView(iv);
                    TextView playMark = new TextView(context);
                    playMark.setText("▶");
                    playMark.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                    box.addView(playMark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                    bubble.addView(box);
                    if (info.getDataPath() != null) Glide.with(context).load(info.getDataPath()).into(iv);
                    bubble.setOnClickListener(v -> {
                        String video = info.getDataUri() == null ? null : info.getDataUri().getPath();
                        FileUtil.openFile(video, video);
                    });
                    break;
                }
                case MessageInfo.MSG_TYPE_AUDIO: {
                    int seconds = info.getTimMessage() != null && info.getTimMessage().getSoundElem() != null
                            ? info.getTimMessage().getSoundElem().getDuration() : 0;
                    bubble.addView(text(context, "语音 " + seconds + "″"));
                    bubble.setOnClickListener(v -> play(info.getDataPath()));
                    break;
                }
                case MessageInfo.MSG_TYPE_FILE: {
                    String fileName = info.getTimMessage() != null && info.getTimMessage().getFileElem() != null
                            ? info.getTimMessage().getFileElem().getFileName()
                            : info.getDataPath() == null ? "" : new File(info.getDataPath()).getName();
                    long size = info.getDataPath() == null ? 0 : new File(info.getDataPath()).length();
                    bubble.addView(text(context, "[文件] " + fileName + "\n" + (size >= 1024 ? size / 1024 + "KB" : size + "B")));
                    bubble.setOnClickListener(v -> FileUtil.openFile(info.getDataPath(), fileName));
                    break;
                }
                case MessageInfo.MSG_TYPE_CUSTOM: {
                    IOnCustomMessageDrawListener draw = layout == null ? null : layout.getOnCustomMessageDrawListener();
                    if (draw != null) draw.onDraw(this, info);
                    if (bubble.getChildCount() == 0 && item.getChildCount() == 0) {
                        bubble.addView(text(context, info.getExtra() == null ? "[自定义消息]" : info.getExtra().toString()));
                    }
                    break;
                }
                default: {
                    final TextView tv = text(context, info.getExtra() == null ? "" : info.getExtra().toString());
                    tv.setOnClickListener(v -> {
                        if (listener != null) listener.onTextClick(v, position, info);
                    });
                    tv.setOnLongClickListener(v -> {
                        if (listener != null) listener.onMessageLongClick(v, position, info);
                        return true;
                    });
                    bubble.addView(tv);
                }
            }
        }

        private TextView text(Context context, String s) {
            TextView tv = new TextView(context);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tv.setTextColor(Color.BLACK);
            tv.setMaxWidth(220 * dp);
            tv.setText(s);
            return tv;
        }

        private String formatTime(long seconds) {
            Date date = new Date(seconds * 1000);
            boolean today = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(date)
                    .equals(new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date()));
            return new SimpleDateFormat(today ? "HH:mm" : "yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
        }

        @Override
        public void addMessageItemView(View view) {
            row.setVisibility(View.GONE);
            item.setVisibility(View.VISIBLE);
            item.removeAllViews();
            if (view == null) return;
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            item.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        @Override
        public void addMessageContentView(View view) {
            bubble.removeAllViews();
            if (view == null) return;
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            bubble.addView(view);
        }
    }
}
