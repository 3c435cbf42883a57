/*
 * Extends the instant-messaging ChatLayout into a consultation screen between a doctor and a
 * patient. Each media entry point first asks PermissionPreHandlerUtil for permissions and shows a
 * Chinese rationale. Its handler then opens the camera, the gallery or the system document picker.
 * The result is either sent as image, video or file messages through sendMessage, or handed to a
 * MediaPickCallback as raw paths. initDefault must run first so that hostActivity is resolved and
 * the input area is configured, and the document-picker flow needs the host activity to forward
 * its results to handleActivityResult.
 */
package com.bridavo.doctor.ui.msg.custom;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.tencent.liteav.login.ProfileManager;
import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.trtcvideocalldemo.ui.TRTCVideoCallActivity;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.video.CameraActivity;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.ICustomChatInput;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayoutUI;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.CustomBtnBean;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.commonphrase.CommonPhrasesContentBean;
import com.bridavo.doctor.bean.main.DiagnosisType;
import com.bridavo.doctor.ui.commonphrase.dialog.CommonPhrasePopupView;
import com.bridavo.doctor.ui.commonphrase.dialog.PhraseSelectTitlePopupView;
import com.bridavo.doctor.utils.PermissionPreHandlerUtil;

import app.IntExtKt;

import app.organization.EventMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.util.EventTracker;
import app.util.PictureSelectHelper;

import kotlin.Unit;

import xb.CustomButtonFactory;

/**
 * 问诊聊天布局组件，负责输入交互、媒体选择、消息发送与通话发起。
 * 录音权限通过 {@link #ensureRecordAudioPermission()} 检查并按需申请。
 */
public class AskChatLayout extends ChatLayout {

    /**
     * Resolved from the view's context in initDefault and may be null when the context has no
     * activity, so the popup and file-picker paths check it first.
     */
    public Activity hostActivity;
    /**
     * Set while a microphone permission request is outstanding, so repeated record touches do not
     * start another request; onAudioPermissionResult clears it.
     */
    public boolean audioPermissionRequested;
    /**
     * Kept from setChatInfo; startVideoCall reads the group id, order number and order id from it.
     */
    public ChatInfo chatInfo;
    /**
     * handleActivityResult looks entries up by request code and reads only key 11; without an
     * entry, picked media are ignored.
     */
    public SparseArray<MediaResultCallback> mediaCallbacks = new SparseArray<>();

    public AskChatLayout(Context context) {
        super(context);
    }

    public AskChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 相机、录音、存储三项权限统一申请，供拍照/录像场景使用。
     */
    public void requestCaptureMediaPermission() {
        // Asks for camera, microphone and storage together; on approval handleCameraPermission
        // opens the camera and sends whatever it captures.
        String[] permissions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        String rational = "为方便您接诊中发送图片、视频，系统将获取相机、麦克风、存储权限";
        PermissionPreHandlerUtil.requestPermissions(permissions, rational, this::handleCameraPermission);
    }

    /**
     * 申请拍照权限后打开原生相机页面。
     */
    public void requestCameraCapture(MediaPickCallback callback) {
        // Requests the same three permissions as requestCaptureMediaPermission, but the captured
        // path goes to callback as a list instead of being sent.
        String[] permissions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        String rational = "为方便您问诊中拍摄图片，系统将获取相机、麦克风、存储权限";
        PermissionPreHandlerUtil.requestPermissions(permissions, rational,
                granted -> handleCameraCapturePermission(callback, granted));
    }

    /**
     * 申请相册权限后打开图片选择。
     */
    public void requestGalleryPick(MediaPickCallback callback) {
        // Requests only storage; on approval handleGalleryPermission opens a picker of up to 9
        // images and passes their paths to callback.
        String[] permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        String rational = "为方便您问诊中发送图片，系统将获取相册权限";
        PermissionPreHandlerUtil.requestPermissions(permissions, rational,
                granted -> handleGalleryPermission(callback, granted));
    }

    /**
     * 弹出常用语标题选择框。
     */
    public void showPhraseSelectTitle(String content) {
        // Does nothing when there is no activity or the content is empty.
        if (hostActivity != null && !TextUtils.isEmpty(content)) {
            // Toggles only when the keyboard is showing, because toggling a hidden keyboard would
            // open it; the popup then opens without reopening the keyboard.
            if (KeyboardUtils.isSoftInputVisible(hostActivity)) {
                KeyboardUtils.toggleSoftInput();
            }
            PhraseSelectTitlePopupView view = new PhraseSelectTitlePopupView(hostActivity, content);
            new XPopup.Builder(hostActivity).autoFocusEditText(true).autoOpenSoftInput(false).asCustom(view).show();
        }
    }

    @Override
    public void initDefault() {
        super.initDefault();
        // Must run before setupInputLayout and before any popup or file-picker call, since all of
        // them depend on hostActivity.
        hostActivity = ActivityUtils.getActivityByContext(getContext());
        setupInputLayout();
    }

    @Override
    public void loadChatMessages(MessageInfo msgInfo) {
        super.loadChatMessages(msgInfo);
    }

    @Override
    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        // Registers the two custom message types with the filter before the base class receives
        // chatInfo.
        ChatProvider.addCustomMsgFilter(new String[]{"receive_diagnosis", "ai_ask_order_going"});
        MessageLayoutUI messageLayoutUI = getMessageLayout();
        messageLayoutUI.setAvatar(R.drawable.ic_default_head_corners);
        // chatInfo must not be null, because getPatientName is called on it before the base class
        // sees it.
        messageLayoutUI.setLeftNickName(chatInfo.getPatientName());
        messageLayoutUI.setRightAvatar(R.drawable.ic_default_doctor);
        super.setChatInfo(chatInfo);
    }

    /**
     * 初始化输入区域、消息点击监听与录音权限检查。
     */
    public final void setupInputLayout() {
        // Switches off emoji input and the built-in more-panel.
        getInputLayout().disableEmojiInput(true);
        getInputLayout().disableMoreInput(true);
        // The adapter may not exist yet; in that case long-press menus and avatar clicks are not
        // hooked.
        MessageListAdapter messageAdapter = (MessageListAdapter) getMessageLayout().getAdapter();
        if (messageAdapter != null) {
            messageAdapter.setOnItemClickListener(new MessageLayout.OnItemClickListener() {
                @Override
                public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                    LogUtils.e("消息 长按", position);
                    // A long press opens the pop menu for the message at that position; avatar
                    // clicks are only logged.
                    getMessageLayout().showItemPopMenu(position, messageInfo, view);
                }

                @Override
                public void onUserIconClick(View view, int position, MessageInfo messageInfo) {
                    LogUtils.e("消息", position);
                }
            });
        }
        // Every record touch asks ensureRecordAudioPermission whether recording may go ahead.
        getInputLayout().setOnAudioRecordTouchListener(this::ensureRecordAudioPermission);
        getInputLayout().initCustomLayout();
    }

    @Override
    public void onGroupForceExit() {
        super.onGroupForceExit();
        // After the base class handles the forced exit, posts an EventMessage with code 41 and no
        // payload on the default EventBus.
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage(41, null));
    }

    /**
     * 处理相机/录音/存储权限结果，成功后打开相机拍照或录像。
     */
    private Unit handleCameraPermission(Boolean allowed) {
        // A denied request does nothing and shows no message; the method returns null because the
        // callback's Kotlin return type is Unit.
        if (allowed) {
            openCameraForCapture();
        }
        return null;
    }

    /**
     * 权限通过后打开相机，把拍摄得到的图片路径交给回调。
     */
    private Unit handleCameraCapturePermission(MediaPickCallback callback, Boolean allowed) {
        if (allowed) {
            // The static CameraActivity.mCallBack is assigned before the activity starts so the
            // activity can report to it; a later capture request replaces it.
            Intent intent = new Intent(getContext(), CameraActivity.class);
            intent.putExtra("camera_type", 0x103);
            CameraActivity.mCallBack = new IUIKitCallBack() {
                @Override
                public void onSuccess(Object path) {
                    String filePath;
                    // A plain String is an image path; otherwise the result is an Intent, and only
                    // its camera_image_path extra is read.
                    if (path instanceof String) {
                        filePath = (String) path;
                    } else {
                        Intent intent = (Intent) path;
                        filePath = intent.getStringExtra("camera_image_path");
                    }
                    // An empty path and a camera error both report null to callback, so callers
                    // must handle null as well as a one-item list.
                    if (TextUtils.isEmpty(filePath)) {
                        callback.onFilesSelected(null);
                        return;
                    }
                    List<String> files = new ArrayList<>();
                    files.add(filePath);
                    callback.onFilesSelected(files);
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                    callback.onFilesSelected(null);
                }
            };

            getContext().startActivity(intent);
        }
        return null;
    }

    private Unit handleGalleryPermission(MediaPickCallback callback, Boolean allowed) {
        if (allowed) {
            // Passes up to 9 paths to callback unchanged; nothing is sent from here.
            PictureSelectHelper.openGalleryWithPermission(9, false, new PictureSelectHelper.PictureSelectCallback() {
                @Override
                public void onResult2(List<String> paths) {
                    super.onResult2(paths);
                    callback.onFilesSelected(paths);
                }
            });
        }
        return null;
    }

    /**
     * 录音权限申请结束后重置申请标记。
     */
    private Unit onAudioPermissionResult(Boolean granted) {
        // Runs whatever the user chose; the next touch checks the grant again through
        // PermissionUtils.
        audioPermissionRequested = false;
        return null;
    }

    /**
     * 统一申请录音权限，必要时弹出授权框。
     */
    private boolean ensureRecordAudioPermission() {
        // The grant state is read before any request, so the touch that triggers the dialog always
        // returns false. Example: the first touch without permission sets the flag, shows the
        // dialog and returns false. A second touch while the dialog is open skips the request and
        // also returns false. Once the user grants, the flag is cleared and the next touch returns
        // true.
        boolean microphoneGranted = PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO);
        String[] permissions = new String[]{Manifest.permission.RECORD_AUDIO};
        if (!audioPermissionRequested && !microphoneGranted) {
            audioPermissionRequested = true;
            String rational = "为方便您接诊中发送语音及语音聊天，系统将获取麦克风权限";
            PermissionPreHandlerUtil.requestPermissions(permissions, rational, this::onAudioPermissionResult);
        }
        return microphoneGranted;
    }

    /**
     * 请求文件选择权限并拉起系统中的文档选择器。
     */
    public void requestFilePermission() {
        PermissionPreHandlerUtil.requestPermissions(
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                "为方便您接诊中发送文件，系统将获取存储权限",
                this::handleFilePermission);
    }

    private Unit handleFilePermission(Boolean allowed) {
        // Without an activity the picker cannot be started for a result, so the request is dropped
        // without notice.
        if (allowed && hostActivity != null) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            // handleActivityResult matches request code 1011 and builds and sends a file message
            // from the returned Uri.
            hostActivity.startActivityForResult(intent, 1011);
        }
        return null;
    }

    /**
     * 把选中的常用语填入输入框。
     */
    private Unit applyCommonPhrase(CommonPhrasesContentBean phrase) {
        // Replaces the current input text with the chosen phrase's content.
        getInputLayout().setInputText(phrase.getContent());
        return null;
    }

    /**
     * Receives one value per picked item; handleActivityResult passes a file Uri for each.
     */
    public interface MediaResultCallback {

        void onSuccess(Object value);
    }

    /**
     * 请求相册权限并打开多选图库。
     */
    public void requestPhotoPermission() {
        PermissionPreHandlerUtil.requestPermissions(
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                "为方便您接诊中发送图片，系统将获取相册权限",
                this::handlePhotoPermission);
    }

    /**
     * On approval the gallery opens and each picked image is sent at once.
     */
    private Unit handlePhotoPermission(Boolean allowed) {
        if (allowed) {
            sendGalleryImages();
        }
        return null;
    }

    /**
     * 进入相册逐张读取并把图片消息直接发送。
     */
    public final void sendGalleryImages() {
        PictureSelectHelper.openGalleryWithPermission(9, false, new PictureSelectHelper.PictureSelectCallback() {
            @Override
            public void onResult2(List<String> paths) {
                super.onResult2(paths);
                // Each path becomes its own image message, and the keyboard is hidden after every
                // send.
                for (String path : paths) {
                    MessageInfo msg = MessageInfoUtil.buildImageMessage(Uri.fromFile(new File(path)), true);
                    sendMessage(msg, false);
                    getInputLayout().hideSoftInput();
                }
            }
        });
    }

    /**
     * 启动原生相机拍照或录像并把结果转换为消息体。
     */
    public final void openCameraForCapture() {
        // Sets the static callback before starting, as handleCameraCapturePermission does, but the
        // result is sent as a message instead of being returned.
        Intent intent = new Intent(getContext(), CameraActivity.class);
        intent.putExtra("camera_type", 0x103);
        CameraActivity.mCallBack = new IUIKitCallBack() {
            @Override
            public void onSuccess(Object path) {
                MessageInfo msg;
                // A String result becomes an image message. An Intent result becomes a video
                // message built from its image path, video path, size and duration, with 0 as the
                // default for any missing number.
                if (path instanceof String) {
                    String filePath = (String) path;
                    msg = MessageInfoUtil.buildImageMessage(Uri.fromFile(new File(filePath)), true);
                } else {
                    Intent result = (Intent) path;
                    msg = MessageInfoUtil.buildVideoMessage(
                            result.getStringExtra("camera_image_path"),
                            result.getStringExtra("camera_video_path"),
                            result.getIntExtra("image_width", 0),
                            result.getIntExtra("image_height", 0),
                            result.getLongExtra("video_time", 0));
                }
                sendMessage(msg, false);
            }

            // Camera errors are ignored, so nothing is sent and nothing is shown.
            @Override
            public void onError(String module, int errCode, String errMsg) {}
        };
        getContext().startActivity(intent);
    }

    /**
     * 发起音视频通话，根据会话类型选择单聊或多人群聊。
     */
    public void startVideoCall(String patientId, int minute) {
        // patientId is required even for one-to-one calls, although only the group branch uses it.
        if (TextUtils.isEmpty(patientId)) {
            ToastUtils.showShort("患者信息获取失败，请重试！");
            return;
        }

        // Checks that the caller is signed in to the call profile before building any callee.
        UserModel userModel = ProfileManager.getInstance().getUserModel();
        if (userModel == null || userModel.userId == null) {
            ToastUtils.showShort("IM未登录");
            return;
        }
        // Type 1 calls the chat partner directly and carries the current user signature and
        // minute. Other types call patientId inside the group and pass chatInfo's id, order number
        // and converted order id.
        if (getChatInfo().getType() == 1) {
            // C2C
            UserModel model = new UserModel();
            model.userId = getChatInfo().getId();
            model.userName = getChatInfo().getChatName();
            model.userSig = TUIKitConfigs.getConfigs().getGeneralConfig().getUserSig();
            model.minute = minute;
            ArrayList<UserModel> list = new ArrayList<>();
            list.add(model);
            TRTCVideoCallActivity.startCallSomeone(getContext().getApplicationContext(), list);
        } else {
            // 群聊
            UserModel mode1 = new UserModel();
            mode1.userId = patientId;
            ArrayList<UserModel> list = new ArrayList<>();
            list.add(mode1);
            TRTCVideoCallActivity.startCallSomePeople(getContext().getApplicationContext(), list, chatInfo.getId(), minute, chatInfo.getOrderNo(), IntExtKt.convertOrderId(chatInfo.getOrderId()));
        }
    }

    /**
     * Hands the button list and the click handler to the input layout.
     */
    public void setCustomInputButtons(ArrayList<CustomBtnBean> btns, ICustomChatInput customButtonsInterface) {
        getInputLayout().setOnCustomChatInputListener(btns, customButtonsInterface);
    }

    /**
     * 根据配置与诊断类型构建输入框中的自定义操作按钮集合。
     */
    public void buildCustomButtons(DiagnosisType diagnosisType, ICustomChatInput customButtonsInterface) {
        // Example: an online doctor with appointment permission and the VIDEO type gets
        // SubscribeInquiry, DoctorAdvice, VideoCall, SendPhoto, Camera, Follow, File; Phrase is
        // then inserted at index 3, before SendPhoto, and End is appended. An offline doctor with
        // no call type gets OpenRecipe, DoctorAdvice, SendPhoto, Phrase, Camera, Follow, File,
        // End.
        ArrayList<CustomBtnBean> btns = new ArrayList<>();
        if (IntExtKt.isDoctorOnline()) {
            if (EventTracker.INSTANCE.hasAppointmentPermission()) {
                btns.add(CustomButtonFactory.create("SubscribeInquiry"));
            }
        } else {
            btns.add(CustomButtonFactory.create("OpenRecipe"));
        }
        btns.add(CustomButtonFactory.create("DoctorAdvice"));

        if (diagnosisType == DiagnosisType.AUDIO) {
            btns.add(CustomButtonFactory.create("PhoneCall"));
        }
        if (diagnosisType == DiagnosisType.VIDEO) {
            btns.add(CustomButtonFactory.create("VideoCall"));
        }
        btns.add(CustomButtonFactory.create("SendPhoto"));
        btns.add(CustomButtonFactory.create("Camera"));
        btns.add(CustomButtonFactory.create("Follow"));
        btns.add(CustomButtonFactory.create("File"));
        // The list holds at least five items here (DoctorAdvice plus the four fixed ones), so
        // index 3 is always valid; which buttons sit beside Phrase depends on the online and
        // call-type branches.
        btns.add(3, CustomButtonFactory.create("Phrase"));
        btns.add(CustomButtonFactory.create("End"));

        setCustomInputButtons(btns, customButtonsInterface);
    }

    /**
     * 弹出常用快捷语悬浮窗，选中后自动填入输入框。
     */
    public void showCommonPhrases() {
        // Shows no popup when there is no activity.
        if (hostActivity == null) {
            return;
        }
        if (KeyboardUtils.isSoftInputVisible(hostActivity)) {
            KeyboardUtils.toggleSoftInput();
        }
        CommonPhrasePopupView view = new CommonPhrasePopupView(hostActivity, this::applyCommonPhrase);
        // The popup is destroyed on dismiss, so each call builds a new one.
        new XPopup.Builder(hostActivity).autoFocusEditText(true).isDestroyOnDismiss(true).autoOpenSoftInput(false).asCustom(view).show();
    }

    /**
     * 处理图片选择与文件选择的返回结果，文件结果生成文件消息后直接发送。
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 11: {
                // Turns each picked item's real path into a file Uri and passes it to the callback
                // registered under 11.
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);

                MediaResultCallback callback = mediaCallbacks.get(11);
                for (LocalMedia media : list) {
                    String filePath = media.getRealPath();
                    if (callback != null) {
                        callback.onSuccess(Uri.fromFile(new File(filePath)));
                    }
                }
                break;
            }
            case 1011:
                // Takes the Uri from the document picker that handleFilePermission started and
                // sends it at once as a file message.
                Uri uri = data.getData();
                MessageInfo msg = MessageInfoUtil.buildFileMessage(uri);
                sendMessage(msg, false);
                getInputLayout().hideSoftInput();
                break;
            default:
                break;
        }
    }

    /**
     * Receives picked or captured file paths, or null on failure. The base method throws, so every
     * instance passed in must override onFilesSelected.
     */
    public static class MediaPickCallback {

        public void onFilesSelected(List<String> filePaths) {
            throw null;
        }
    }
}
