/*
 * Extends ChatLayout for a group conversation. It disables the built-in capture, video, file and
 * photo actions and replaces them with three more-panel actions for gallery, camera and file. Each
 * action asks PermissionPreHandlerUtil for permissions, and its handler picks or captures media
 * and sends it as image, video or file messages. Message loading goes through the SDK until the
 * SDK reports the last message; after that, every load goes to a LoadCustomMsgListener. Microphone
 * permission for voice recording is gated by a flag that stops repeated requests.
 */
package com.bridavo.doctor.ui.msg.custom;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.video.CameraActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.TIMMentionEditText;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreActionUnit;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayoutUI;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.bridavo.doctor.R;
import com.bridavo.doctor.utils.PermissionPreHandlerUtil;

import java.io.File;
import java.util.List;

import app.util.PictureSelectHelper;

import kotlin.Unit;

import listener.LoadCustomMsgListener;

public class GroupChatLayout extends ChatLayout {

    /**
     * Receives each load after the SDK history is exhausted; when it is null, those loads do
     * nothing.
     */
    public LoadCustomMsgListener customMsgLoader;
    public VideoStartListener videoStartListener;
    /**
     * Becomes true once the SDK callback reports a Boolean; nothing in this class resets it.
     */
    public boolean messagesLoaded = false;
    /**
     * handleActivityResult looks entries up by request code 11; without an entry, the picked media
     * are dropped.
     */
    public SparseArray<GroupMediaResultCallback> mediaCallbacks = new SparseArray<>();

    public GroupChatLayout(Context context) {
        super(context);
    }

    public GroupChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initDefault() {
        super.initDefault();
        getContext();
        MessageLayoutUI msgLayout = getMessageLayout();
        // The default avatar is the doctor drawable.
        msgLayout.setAvatar(R.drawable.ic_default_doctor);
        setupInputLayout();
    }

    @Override
    public void loadChatMessages(final MessageInfo msgInfo) {
        LogUtils.e("加载数据", msgInfo, messagesLoaded);
        // Example: the first loads go to the SDK. When its callback delivers a Boolean, the flag
        // is set and loadMessages runs; from then on each msgInfo goes straight to
        // customMsgLoader.
        if (messagesLoaded) {
            if (customMsgLoader != null) {
                customMsgLoader.onLoadCustomMsg(msgInfo);
            }
        } else {
            super.loadChatMessages(msgInfo, new IUIKitCallBack() {
                @Override
                public void onSuccess(Object data) {
                    // Other data types from the SDK are ignored, so the flag changes only on a
                    // Boolean.
                    if (data instanceof Boolean) {
                        LogUtils.e("IM SDK 加载完最后一条消息");
                        messagesLoaded = true;
                        loadMessages();
                    }
                }

                // SDK load errors are ignored.
                @Override
                public void onError(String module, int errCode, String errMsg) {}
            });
        }
    }

    public void setOnLoadCustomMsg(LoadCustomMsgListener customMsgLoader) {
        this.customMsgLoader = customMsgLoader;
    }

    public void requestCameraPermissions() {
        String[] permissions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        // On approval startCameraCapture opens the camera and sends whatever it captures.
        PermissionPreHandlerUtil.requestPermissions(permissions,
                "为方便您交流中发送图片、视频，系统将获取相机、麦克风、存储权限",
                this::handleCameraPermission);
    }

    private Unit handleCameraPermission(Boolean allowed) {
        if (allowed) {
            startCameraCapture();
        }
        return null;
    }

    public final void setupInputLayout() {
        // Disables the four built-in actions, so only the three actions added below offer photos,
        // capture and files.
        getInputLayout().disableVideoRecordAction(true);
        getInputLayout().disableCaptureAction(true);
        getInputLayout().disableSendFileAction(true);
        getInputLayout().disableSendPhotoAction(true);
        // Every record touch checks ensureRecordAudioPermission.
        getInputLayout().setOnAudioRecordTouchListener(this::ensureRecordAudioPermission);

        // Each unit is added first and configured afterwards through the same reference.
        InputMoreActionUnit picAction = new InputMoreActionUnit();
        getInputLayout().addAction(picAction);
        picAction.setIconResId(R.drawable.icon_chat_pic);
        picAction.setTitleId(R.string.pic_1);
        picAction.setOnClickListener(this::handlePhotoClick);

        InputMoreActionUnit photoAction = new InputMoreActionUnit();
        getInputLayout().addAction(photoAction);
        photoAction.setIconResId(R.drawable.icon_chat_camera);
        photoAction.setTitleId(R.string.photo_1);
        photoAction.setOnClickListener(this::handleCameraClick);

        InputMoreActionUnit fileAction = new InputMoreActionUnit();
        getInputLayout().addAction(fileAction);
        fileAction.setIconResId(R.drawable.icon_chat_file);
        fileAction.setTitleId(R.string.file_1);
        fileAction.setOnClickListener(this::handleFileClick);
    }

    private void handlePhotoClick(View view) {
        requestPhotoPermission();
    }

    private void handleCameraClick(View view) {
        requestCameraPermissions();
    }

    private void handleFileClick(View view) {
        requestFilePermission();
    }

    private Unit onAudioPermissionResult(Boolean granted) {
        // Clears the flag so the next record touch may request again.
        audioPermissionRequested = false;
        return null;
    }

    private boolean ensureRecordAudioPermission() {
        // The grant is read before requesting, so the touch that opens the dialog returns false;
        // while the dialog is open, further touches return false without a new request.
        boolean microphoneGranted = PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO);
        String[] permissions = new String[]{Manifest.permission.RECORD_AUDIO};
        if (!audioPermissionRequested && !microphoneGranted) {
            audioPermissionRequested = true;
            String rational = "为方便您交流中发送语音及语音聊天，系统将获取麦克风权限";
            PermissionPreHandlerUtil.requestPermissions(permissions, rational, this::onAudioPermissionResult);
        }
        return microphoneGranted;
    }

    private Unit handleFilePermission(Boolean allowed) {
        if (allowed) {
            // Unlike the photo path, file picking and sending are left to the input layout's own
            // startSendFile.
            getInputLayout().startSendFile();
        }
        return null;
    }

    /**
     * True while a microphone request is outstanding; ensureRecordAudioPermission sets it and
     * onAudioPermissionResult clears it.
     */
    public boolean audioPermissionRequested;

    public void setOnVideoStartClick(VideoStartListener listener) {
        this.videoStartListener = listener;
    }

    public interface GroupMediaResultCallback {

        void onSuccess(Object value);
    }

    /**
     * Declares no methods; setOnVideoStartClick only stores it.
     */
    public interface VideoStartListener {}

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Handles only request code 11: each picked item's real path becomes a file Uri for the
        // callback registered under 11.
        if (requestCode == 11) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);

            GroupMediaResultCallback callback = mediaCallbacks.get(11);
            for (LocalMedia media : list) {
                String filePath = media.getRealPath();
                if (callback != null) {
                    callback.onSuccess(Uri.fromFile(new File(filePath)));
                }
            }
        }
    }

    /**
     * Serves as the permission callback for requestPhotoPermission. On approval it sends up to 9
     * gallery images, one image message each, and hides the keyboard after every send.
     */
    private Unit sendGalleryImages(Boolean allowed) {
        if (allowed) {
            PictureSelectHelper.openGalleryWithPermission(9, false, new PictureSelectHelper.PictureSelectCallback() {
                @Override
                public void onResult2(List<String> paths) {
                    super.onResult2(paths);
                    for (String path : paths) {
                        MessageInfo info = MessageInfoUtil.buildImageMessage(Uri.fromFile(new File(path)), true);
                        sendMessage(info, false);
                        getInputLayout().hideSoftInput();
                    }
                }
            });
        }
        return null;
    }

    public final void requestPhotoPermission() {
        PermissionPreHandlerUtil.requestPermissions(
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                "为方便您交流中发送图片，系统将获取相册权限",
                this::sendGalleryImages);
    }

    public final void requestFilePermission() {
        PermissionPreHandlerUtil.requestPermissions(
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                "为方便您交流中发送文件，系统将获取存储权限",
                this::handleFilePermission);
    }

    public void startCameraCapture() {
        Intent intent = new Intent(getContext(), CameraActivity.class);
        // The static CameraActivity.mCallBack is set before the activity starts, and a later call
        // replaces it.
        intent.putExtra("camera_type", 259);
        CameraActivity.mCallBack = new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                MessageInfo msg;
                // A String result becomes an image message. An Intent result becomes a video
                // message built from its paths, size and duration, with 0 for any missing number;
                // errors send nothing.
                if (data instanceof String) {
                    String filePath = (String) data;
                    msg = MessageInfoUtil.buildImageMessage(Uri.fromFile(new File(filePath)), true);
                } else {
                    Intent d = (Intent) data;
                    msg = MessageInfoUtil.buildVideoMessage(d.getStringExtra("camera_image_path"),
                            d.getStringExtra("camera_video_path"),
                            d.getIntExtra("image_width", 0), d.getIntExtra("image_height", 0),
                            d.getLongExtra("video_time", 0));
                }
                sendMessage(msg, false);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {}
        };
        getContext().startActivity(intent);
    }

    public void setOnMentionInputListener(TIMMentionEditText.OnMentionInputListener listener) {
        // Any exception from the input layout is printed and swallowed, so the listener may stay
        // unset without notice.
        try {
            getInputLayout().setOnMentionInputListener(listener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
