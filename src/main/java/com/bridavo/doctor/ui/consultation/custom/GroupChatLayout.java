/*
 * Extends the chat layout with its own more-panel. It turns off the built-in video, capture, file
 * and photo actions and adds four entries: gallery picture, camera capture, audio call and video
 * call. Each entry first asks for runtime permissions through PermissionUtils. It then either
 * sends image or video messages into the current chat via sendMessage or starts a call, and a
 * refusal shows a PermissionPrompts prompt instead. Calls need a logged-in ProfileManager user and
 * branch on the chat type: a single peer goes straight to the call screen, otherwise a contact
 * picker opens. The hold-to-record gesture uses a pending flag so it never starts a second
 * microphone request while one is unresolved, and message loading can be handed to an injected
 * listener.
 */
package com.bridavo.doctor.ui.consultation.custom;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.liteav.SelectContactActivity;
import com.tencent.liteav.login.ProfileManager;
import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.trtcaudiocalldemo.ui.TRTCAudioCallActivity;
import com.tencent.liteav.trtcvideocalldemo.ui.TRTCVideoCallActivity;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.video.CameraActivity;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreActionUnit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.bridavo.doctor.R;

import app.util.PermissionPrompts;
import app.util.PictureSelectHelper;
import kotlin.Unit;
import listener.LoadCustomMsgListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GroupChatLayout extends ChatLayout {
    /**
     * When set, receives every message passed to loadChatMessages in place of the parent's
     * handling; assigned through setOnLoadCustomMsg.
     */
    public LoadCustomMsgListener loadCustomMsgListener;
    /**
     * Notified right before a video call starts, once camera and microphone are both granted; may
     * be null.
     */
    public VideoStartClickListener videoStartClickListener;
    /**
     * Callbacks keyed by request code; handleMediaResult reads only key 11, and this class never
     * adds entries itself, so they must be put in from outside.
     */
    public SparseArray<MediaResultCallback> mediaCallbacks = new SparseArray<>();
    /**
     * True while a RECORD_AUDIO request started by the record gesture is unresolved; it is cleared
     * on a grant or when the follow-up audio prompt reports back.
     */
    public boolean audioPermissionPending;
    /**
     * Static bridge that lets the anonymous permission callback in onAudioItemClick start the call
     * on the given layout.
     */
    public static void callStartAudioCall(GroupChatLayout chatLayout) {
        chatLayout.startAudioCall();
    }

    /**
     * Shows a toast and returns when no IM user is logged in. For chat type 1 it builds one
     * UserModel from the chat id and name plus the user signature from the TUIKit config, then
     * opens the audio call screen. Any other type opens the contact picker with the chat id and
     * the value 1 (startVideoCall passes 2 there).
     */
    public final void startAudioCall() {
        UserModel userModel = ProfileManager.getInstance().getUserModel();
        if (userModel == null || userModel.userId == null) {
            ToastUtils.showLong("IM未登录");
            return;
        }
        //单聊
        if (getChatInfo().getType() == 1) {
            List<UserModel> userModelList = new ArrayList<>();
            UserModel model = new UserModel();
            model.userId = getChatInfo().getId();
            model.userName = getChatInfo().getChatName();
            model.userSig = TUIKitConfigs.getConfigs().getGeneralConfig().getUserSig();
            userModelList.add(model);
            TRTCAudioCallActivity.startCallSomeone(getContext().getApplicationContext(), userModelList);
        } else {//群聊
            SelectContactActivity.start(getContext().getApplicationContext(), getChatInfo().getId(), 1);
        }
    }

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
        getMessageLayout().setAvatar(R.drawable.ic_default_doctor);
        initInputMoreActions();
    }

    /**
     * Switches off the four built-in more-panel actions, routes record-button touches to the
     * permission check, and adds four units in the order picture, camera, audio call, video call.
     * Each unit is added before it gets its icon, title and listener, and is configured afterwards
     * through the same reference.
     */
    public final void initInputMoreActions() {
        getInputLayout().disableVideoRecordAction(true);
        getInputLayout().disableCaptureAction(true);
        getInputLayout().disableSendFileAction(true);
        getInputLayout().disableSendPhotoAction(true);
        // Hands the input layout the result of checkAudioRecordPermission, that is, whether
        // RECORD_AUDIO is already granted at the moment of the touch.
        getInputLayout().setOnAudioRecordTouchListener(() -> checkAudioRecordPermission());
        InputMoreActionUnit unit = new InputMoreActionUnit();
        getInputLayout().addAction(unit);
        unit.setIconResId(R.drawable.ic_more_picture_1);
        unit.setTitleId(R.string.pic_1);
        unit.setOnClickListener(view -> onPictureItemClick(view));
        InputMoreActionUnit unit1 = new InputMoreActionUnit();
        getInputLayout().addAction(unit1);
        unit1.setIconResId(R.drawable.ic_more_camera_1);
        unit1.setTitleId(R.string.photo_1);
        unit1.setOnClickListener(view -> onCameraItemClick(view));
        InputMoreActionUnit unit2 = new InputMoreActionUnit();
        getInputLayout().addAction(unit2);
        unit2.setIconResId(R.drawable.ic_more_audio_1);
        unit2.setTitleId(R.string.audio_1);
        unit2.setOnClickListener(view -> onAudioItemClick(view));
        InputMoreActionUnit unit3 = new InputMoreActionUnit();
        getInputLayout().addAction(unit3);
        unit3.setIconResId(R.drawable.ic_more_video_1);
        unit3.setTitleId(R.string.video_1);
        unit3.setOnClickListener(view -> onVideoItemClick(view));
    }

    /**
     * Returns the grant state right away and never waits for the dialog. Example: the first touch
     * without permission returns false, sets the flag and requests. A second touch before the
     * answer also returns false but starts no new request. The answer arrives later in
     * onAudioRecordPermissionResult.
     */
    private boolean checkAudioRecordPermission() {
        boolean hasAudioPermission = PermissionUtils.isGranted("android.permission.RECORD_AUDIO");
        if (!audioPermissionPending && !hasAudioPermission) {
            audioPermissionPending = true;
            PermissionUtils.permission("android.permission.RECORD_AUDIO").callback((allGranted, grantedList, deniedList, lastDeniedList) -> onAudioRecordPermissionResult(allGranted, grantedList, deniedList, lastDeniedList)).request();
        }

        return hasAudioPermission;
    }

    private void onAudioRecordPermissionResult(boolean allGranted, List<String> grantedList, List<String> deniedList, List<String> lastDeniedList) {
        // On refusal the flag stays set until the audio prompt reports back through
        // callClearAudioPendingFlag, so the gesture cannot request again in between.
        if (!allGranted) {
            PermissionPrompts.requester.requestAudio(this::callClearAudioPendingFlag);
        } else {
            audioPermissionPending = false;
        }

    }

    /**
     * Function-style callback handed to PermissionPrompts; its Boolean argument is ignored and the
     * pending flag is always cleared.
     */
    public Unit callClearAudioPendingFlag(Boolean ignored) {
        onAudioPendingCleared(ignored);
        return null;
    }

    private void onPictureItemClick(View view) {
        openPictureSelector();
    }

    private void onCameraItemClick(View view) {
        requestCameraAndStorage();
    }

    /**
     * Audio call entry: on grant it starts the call through the static bridge; on denial it shows
     * the audio prompt with no follow-up callback.
     */
    private void onAudioItemClick(View view) {
        PermissionUtils.permission("android.permission.RECORD_AUDIO").callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                GroupChatLayout.callStartAudioCall(GroupChatLayout.this);
            }

            @Override
            public void onDenied() {
                PermissionPrompts.requester.requestAudio(null);
            }
        }).request();

    }

    /**
     * Video call entry: requests camera and microphone in one go and passes the combined result to
     * onVideoPermissionResult.
     */
    private void onVideoItemClick(View view) {
        PermissionUtils.permission("android.permission.CAMERA", "android.permission.RECORD_AUDIO").callback((allGranted, grantedList, deniedList, lastDeniedList) -> {
            onVideoPermissionResult(allGranted, grantedList, deniedList, lastDeniedList);
        }).request();

    }

    private Unit onAudioPendingCleared(Boolean ignored) {
        audioPermissionPending = false;
        return null;
    }

    /**
     * When everything is granted, the listener is notified first and then a call starts with -1 as
     * the minute value. Otherwise the camera prompt wins: if both permissions are in
     * lastDeniedList, only the camera prompt appears. If neither is there, nothing is shown.
     */
    private void onVideoPermissionResult(boolean allGranted, List<String> grantedList, List<String> deniedList, List<String> lastDeniedList) {
        if (allGranted) {
            if (videoStartClickListener != null) {
                videoStartClickListener.onVideoStartClick();
            }
            startVideoCall(-1);
        } else if (lastDeniedList.contains(Manifest.permission.CAMERA)) {
            PermissionPrompts.requester.requestCamera(null);

        } else if (lastDeniedList.contains(Manifest.permission.RECORD_AUDIO)) {
            PermissionPrompts.requester.requestAudio(null);
        }
    }


    @Override
    public void loadChatMessages(MessageInfo info) {
        if (loadCustomMsgListener != null) {
            loadCustomMsgListener.onLoadCustomMsg(info);
        } else {
            super.loadChatMessages(info);
        }

    }

    public void setOnLoadCustomMsg(LoadCustomMsgListener listener) {
        loadCustomMsgListener = listener;
    }

    public void setOnVideoStartClick(VideoStartClickListener listener) {
        videoStartClickListener = listener;
    }

    /**
     * Acts only when resultCode is -1 (Activity.RESULT_OK) and requestCode is 11. Each selected
     * item's real path becomes a file Uri and goes to the callback at key 11, one call per item;
     * three picked images give three calls. With no callback registered, the selection is dropped.
     */
    public void handleMediaResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == -1) {
            if (requestCode == 11) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                MediaResultCallback cb = mediaCallbacks.get(11);

                Uri uri;
                for (LocalMedia localMedia : selectList) {
                    String picSrc = localMedia.getRealPath();
                    if (cb != null) {
                        uri = Uri.fromFile(new File(picSrc));
                        cb.onSuccess(uri);
                    }
                }
            }

        }
    }

    /**
     * Opens the gallery through PictureSelectHelper. For every returned path it builds an image
     * message from a file Uri, sends it and hides the soft keyboard, so one pick can send several
     * messages; an empty list sends nothing.
     */
    public final void pickImagesAndSend() {
        PictureSelectHelper.openGalleryWithPermission(9, false, new PictureSelectHelper.PictureSelectCallback() {
            @Override
            public void onResult2(List<String> pathList) {
                super.onResult2(pathList);
                Iterator iterator = pathList.iterator();

                while (iterator.hasNext()) {
                    String picSrc = (String) iterator.next();
                    Uri uri = Uri.fromFile(new File(picSrc));
                    MessageInfo info = MessageInfoUtil.buildImageMessage(uri, true);
                    sendMessage(info, false);
                    getInputLayout().hideSoftInput();
                }

            }
        });
    }

    /**
     * Picture entry: WRITE_EXTERNAL_STORAGE must be granted before the gallery opens; refusal
     * shows the write-permission prompt.
     */
    public void openPictureSelector() {
        PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE").callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                GroupChatLayout.callPickImages(GroupChatLayout.this);
            }

            @Override
            public void onDenied() {
                PermissionPrompts.requester.requestWriteTips(null);
            }
        }).request();
    }

    /**
     * Static bridge used by the storage permission callback to open the gallery on the given
     * layout.
     */
    public static void callPickImages(GroupChatLayout chatLayout) {
        chatLayout.pickImagesAndSend();
    }

    /**
     * Camera entry: camera and storage must both be granted.
     */
    public void requestCameraAndStorage() {
        PermissionUtils.permission("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE").callback((allGranted, grantedList, deniedList, lastDeniedList) -> {
            onCameraPermissionResult(allGranted, grantedList, deniedList, lastDeniedList);
        }).request();
    }

    private void onCameraPermissionResult(boolean grand, List<String> grantedList, List<String> deniedList, List<String> lastDeniedList) {
        if (grand) {
            openCameraRecorder();
        } else {
            PermissionPrompts.requester.requestCamera(null);
        }

    }

    /**
     * Hands the result callback over through the static CameraActivity.mCallBack, so it is set
     * before startActivity and each launch replaces the previous one. A String result is taken as
     * a photo path and sent as an image message. Any other result is cast to an Intent whose
     * extras give the thumbnail path, video path, width, height and duration for a video message,
     * with 0 for missing numbers.
     */
    public void openCameraRecorder() {
        Intent intent = new Intent(getContext(), CameraActivity.class);
        intent.putExtra("camera_type", 259);
        CameraActivity.mCallBack = new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                MessageInfo info;
                if (data instanceof String) {
                    String picSrc = (String) data;
                    Uri uri = Uri.fromFile(new File(picSrc));
                    info = MessageInfoUtil.buildImageMessage(uri, true);
                } else {
                    Intent intentData = (Intent) data;
                    info = MessageInfoUtil.buildVideoMessage(intentData.getStringExtra("camera_image_path"), intentData.getStringExtra("camera_video_path"), intentData.getIntExtra("image_width", 0), intentData.getIntExtra("image_height", 0), intentData.getLongExtra("video_time", 0L));
                }

                sendMessage(info, false);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        };
        getContext().startActivity(intent);
    }

    /**
     * Same flow as startAudioCall, but it opens the video call screen and copies minutes into the
     * single peer's UserModel. For group chats the contact picker opens with the value 2, and
     * minutes goes unused.
     */
    public void startVideoCall(int minutes) {
        UserModel userModel = ProfileManager.getInstance().getUserModel();
        if (userModel == null || userModel.userId == null) {
            ToastUtils.showLong("IM未登录");
            return;
        }
        //单聊
        if (getChatInfo().getType() == 1) {
            List<UserModel> userModelList = new ArrayList<>();
            UserModel model = new UserModel();
            model.userId = getChatInfo().getId();
            model.userName = getChatInfo().getChatName();
            model.userSig = TUIKitConfigs.getConfigs().getGeneralConfig().getUserSig();
            model.minute = minutes;
            userModelList.add(model);
            TRTCVideoCallActivity.startCallSomeone(getContext().getApplicationContext(), userModelList);
        } else {//群聊
            SelectContactActivity.start(getContext().getApplicationContext(), getChatInfo().getId(), 2);
        }
    }

    /**
     * Implemented by the host to react just before a video call is placed.
     */
    public interface VideoStartClickListener {
        void onVideoStartClick();
    }

    /**
     * Receives one file Uri per selected item from handleMediaResult.
     */
    public interface MediaResultCallback {
        void onSuccess(Object data);
    }

}
