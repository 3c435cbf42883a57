// Stand-in for the old Tencent IM UI kit (TUIKit 4.x, not served): builds the messages the chat sends (text,
// image, sound, video, file, custom) as V2TIMMessages through the IM SDK stand-in's V2TIMMessageManager,
// and turns IM messages into list items.
package com.tencent.qcloud.tim.uikit.modules.message;

import android.graphics.BitmapFactory;
import android.net.Uri;

import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.utils.FileUtil;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds outgoing MessageInfo items and turns received V2TIMMessages into them. Each builder makes
 * its V2TIMMessage through the message manager and hands it to outgoing, which sets the login user
 * as sender, the current time in seconds, self, read and sending status. The builder then adds its
 * path, Uri and size where it has them, and its text or a label as extra. Image and file builders
 * return null when FileUtil gives no path, and millisecond durations are cut to whole seconds
 * (2500 ms gives 2). TIMMessage2MessageInfo returns null for a null or deleted message, which
 * TIMMessages2MessageInfos skips.
 */
public class MessageInfoUtil {

    public static MessageInfo buildTextMessage(String message) {
        MessageInfo info = outgoing(V2TIMManager.getMessageManager().createTextMessage(message), MessageInfo.MSG_TYPE_TEXT);
        info.setExtra(message);
        return info;
    }

    public static MessageInfo buildCustomMessage(String data) {
        byte[] bytes = data == null ? new byte[0] : data.getBytes(StandardCharsets.UTF_8);
        MessageInfo info = outgoing(V2TIMManager.getMessageManager().createCustomMessage(bytes), MessageInfo.MSG_TYPE_CUSTOM);
        info.setExtra("[自定义消息]");
        return info;
    }

    /** An image message of a file: or content: Uri (copied to a local file); null when it cannot be read. */
    public static MessageInfo buildImageMessage(Uri uri, boolean compressed) {
        String path = FileUtil.getPathFromUri(uri);
        if (path == null) return null;
        MessageInfo info = outgoing(V2TIMManager.getMessageManager().createImageMessage(path), MessageInfo.MSG_TYPE_IMAGE);
        info.setDataUri(uri);
        info.setDataPath(path);
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        info.setImgWidth(Math.max(o.outWidth, 0));
        info.setImgHeight(Math.max(o.outHeight, 0));
        info.setExtra("[图片]");
        return info;
    }

    /** A video message; duration in milliseconds. */
    public static MessageInfo buildVideoMessage(String imgPath, String videoPath, int width, int height, long duration) {
        MessageInfo info = outgoing(V2TIMManager.getMessageManager().createVideoMessage(videoPath, "mp4", (int) (duration / 1000), imgPath),
                MessageInfo.MSG_TYPE_VIDEO);
        info.setDataPath(imgPath);
        info.setDataUri(videoPath == null ? null : Uri.fromFile(new File(videoPath)));
        info.setImgWidth(width);
        info.setImgHeight(height);
        info.setExtra("[视频]");
        return info;
    }

    /** A voice message; duration in milliseconds. */
    public static MessageInfo buildAudioMessage(String recordPath, int duration) {
        MessageInfo info = outgoing(V2TIMManager.getMessageManager().createSoundMessage(recordPath, duration / 1000), MessageInfo.MSG_TYPE_AUDIO);
        info.setDataPath(recordPath);
        info.setDataUri(recordPath == null ? null : Uri.fromFile(new File(recordPath)));
        info.setExtra("[语音]");
        return info;
    }

    /** A file message of a file: or content: Uri (copied to a local file); null when it cannot be read. */
    public static MessageInfo buildFileMessage(Uri uri) {
        String path = FileUtil.getPathFromUri(uri);
        if (path == null) return null;
        File file = new File(path);
        MessageInfo info = outgoing(V2TIMManager.getMessageManager().createFileMessage(path, file.getName()), MessageInfo.MSG_TYPE_FILE);
        info.setDataUri(uri);
        info.setDataPath(path);
        info.setExtra("[文件]");
        return info;
    }

    private static MessageInfo outgoing(V2TIMMessage msg, int type) {
        MessageInfo info = new MessageInfo();
        info.setTimMessage(msg);
        info.setId(msg.getMsgID());
        info.setMsgType(type);
        info.setSelf(true);
        info.setRead(true);
        info.setFromUser(V2TIMManager.getInstance().getLoginUser());
        info.setMsgTime(System.currentTimeMillis() / 1000);
        info.setStatus(MessageInfo.MSG_STATUS_SENDING);
        return info;
    }

    public static List<MessageInfo> TIMMessages2MessageInfos(List<V2TIMMessage> messages) {
        List<MessageInfo> list = new ArrayList<>();
        if (messages != null) for (V2TIMMessage m : messages) {
            MessageInfo info = TIMMessage2MessageInfo(m);
            if (info != null) list.add(info);
        }
        return list;
    }

    /** The list item of an IM message (sent or received); null for a deleted one. */
    public static MessageInfo TIMMessage2MessageInfo(V2TIMMessage m) {
        if (m == null || m.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_HAS_DELETED) return null;
        MessageInfo info = new MessageInfo();
        info.setTimMessage(m);
        info.setId(m.getMsgID());
        info.setFromUser(m.getSender());
        info.setSelf(m.isSelf());
        info.setRead(m.isSelf() || m.isRead());
        info.setGroup(m.getGroupID() != null && !m.getGroupID().isEmpty());
        info.setMsgTime(m.getTimestamp());
        switch (m.getStatus()) {
            case V2TIMMessage.V2TIM_MSG_STATUS_SENDING: info.setStatus(MessageInfo.MSG_STATUS_SENDING); break;
            case V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL: info.setStatus(MessageInfo.MSG_STATUS_SEND_FAIL); break;
            case V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED: info.setStatus(MessageInfo.MSG_STATUS_REVOKE); break;
            default: info.setStatus(MessageInfo.MSG_STATUS_SEND_SUCCESS);
        }
        switch (m.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                info.setMsgType(MessageInfo.MSG_TYPE_TEXT);
                info.setExtra(m.getTextElem().getText());
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                info.setMsgType(MessageInfo.MSG_TYPE_IMAGE);
                info.setDataPath(m.getImageElem().getPath());
                List<V2TIMImageElem.V2TIMImage> images = m.getImageElem().getImageList();
                if (!images.isEmpty()) {
                    info.setImgWidth(images.get(0).getWidth());
                    info.setImgHeight(images.get(0).getHeight());
                }
                info.setExtra("[图片]");
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                info.setMsgType(MessageInfo.MSG_TYPE_AUDIO);
                info.setDataPath(m.getSoundElem().getPath());
                info.setExtra("[语音]");
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO:
                info.setMsgType(MessageInfo.MSG_TYPE_VIDEO);
                info.setDataPath(m.getVideoElem().getSnapshotPath());
                String video = m.getVideoElem().getVideoPath();
                info.setDataUri(video == null ? null : Uri.fromFile(new File(video)));
                info.setExtra("[视频]");
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_FILE:
                info.setMsgType(MessageInfo.MSG_TYPE_FILE);
                info.setDataPath(m.getFileElem().getPath());
                info.setExtra("[文件]");
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                info.setMsgType(MessageInfo.MSG_TYPE_CUSTOM);
                String desc = m.getCustomElem().getDescription();
                info.setExtra(desc == null || desc.isEmpty() ? "[自定义消息]" : desc);
                break;
            default:
                info.setMsgType(MessageInfo.MSG_TYPE_TEXT);
                info.setExtra("[不支持的消息]");
        }
        return info;
    }
}
