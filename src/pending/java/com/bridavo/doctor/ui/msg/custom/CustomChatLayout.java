/*
 * Chat screen that loads group history from a paged HTTP API instead of the parent loader, and
 * replaces the stock input actions with picture, camera, audio-call and video-call units. The call
 * units are left out when suiFang is set. Each media action first asks for its permissions, then
 * sends image or video messages through the parent's sendMessage. Audio calls fetch a phone number
 * by order number. Video calls build UserModel lists, paging through group members recursively,
 * and start the call activity. pageNo and noMoreData carry paging state between loads, and
 * diagnosisType and suiFang must be set before initInputActions builds the actions.
 */
package com.bridavo.doctor.ui.msg.custom;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.login.ProfileManager;
import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.trtcvideocalldemo.ui.TRTCVideoCallActivity;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.video.CameraActivity;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreActionUnit;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayoutUI;
import com.tencent.qcloud.tim.uikit.modules.message.HistoryMessageBean;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.bridavo.doctor.R;
import com.bridavo.doctor.base.BaseActivity;
import com.bridavo.doctor.base.BaseResponse;
import com.bridavo.doctor.bean.main.DiagnosisType;
import com.bridavo.doctor.bean.main.ImUserInfoBean;

import f.b.a.d.t;
import f.b.a.d.u;
import app.organization.PageResult;
import f.doctor.app.net.ResponseCallback;
import f.doctor.app.net.api.ApiClient;
import f.doctor.app.ui.msg.custom.AudioPermissionDenied;
import f.doctor.app.ui.msg.custom.CustomMsgLoader;
import f.doctor.app.ui.msg.util.MessageConverter;
import f.doctor.app.util.ImUserManager;
import f.doctor.app.util.PermissionResultHandler;
import f.doctor.app.util.PictureHelper;

import h.i_2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Description 自定义消息页面
 */
public class CustomChatLayout extends ChatLayout {
    /**
     * Set in initDefault only when the context is a BaseActivity; its lifecycle is handed to the
     * history request callback, and null is passed when it was not set.
     */
    public BaseActivity activity;
    public ChatInfo chatInfo;
    /**
     * Derived from the last history page's current and total page counts; once true, loadHistory
     * stops requesting and ends loading with a null list.
     */
    public boolean noMoreData;
    /**
     * Page of server history last requested, starting at 1; reset for the first load, advanced for
     * each later load, and stepped back when a request returns no result.
     */
    public int pageNo = 1;
    public CustomMsgLoader customMsgLoader;
    /**
     * Callbacks keyed by request code; onActivityResult reads only the entry under 11.
     */
    public SparseArray<MediaCallback> mediaCallbacks = new SparseArray<>();
    public boolean enabled = true;
    /**
     * Chooses which call action is enabled; read both when the input actions are built and on each
     * call-button tap.
     */
    public DiagnosisType diagnosisType;
    public VideoStartListener videoStartListener;
    /**
     * When true, initInputActions returns after the picture and camera units, so no call units are
     * added.
     */
    public boolean suiFang;

    public CustomChatLayout(Context context) {
        super(context);
    }

    public CustomChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface MediaCallback {
        void onSuccess(Object object);
    }

    private void onStoragePermissionResult(boolean allGranted, List<String> granted, List<String> deniedForever, List<String> denied) {
        if (allGranted) {
            pickImages();
        } else {
            PermissionResultHandler.instance.showStorageDenied(null);
        }
    }

    private void onCameraPermissionResult(boolean allGranted, List<String> granted, List<String> deniedForever, List<String> denied) {
        if (allGranted) {
            takePhoto();
        } else {
            PermissionResultHandler.instance.showCameraStorageDenied(null);
        }
    }

    /**
     * Keeps requestAudioPermission from starting another request while one is outstanding; cleared
     * on grant or through resetAudioPermissionPending.
     */
    public boolean audioPermissionPending;

    private boolean requestAudioPermission() {
        boolean isGranted = t.u(Manifest.permission.RECORD_AUDIO);
        // isGranted is read before any request starts here, so the value returned for this touch
        // never reflects the answer to a request made by it.
        if ((!audioPermissionPending) && (!isGranted)) {
            audioPermissionPending = true;
            t.z(Manifest.permission.RECORD_AUDIO)
                    .o((allGranted, granted, deniedForever, denied) -> onAudioPermissionResult(allGranted, granted, deniedForever, denied))
                    .B();
        }
        return isGranted;
    }

    /**
     * 图片点击事件
     */
    private void onPicClick(View v) {
        requestStoragePermission();
    }

    /**
     * 拍照点击事件
     */
    private void onCameraClick(View v) {
        requestCameraPermission();
    }

    /**
     * 音频通话点击事件
     */
    private void onAudioClick(View v) {
        // Only an AUDIO diagnosis starts a call; any other type shows a toast saying the
        // consultation type is not a phone consultation, and a null type does nothing.
        if (diagnosisType == DiagnosisType.AUDIO) {
            startAudioCall();
        } else if (diagnosisType != null) {
            ToastUtils.w("问诊类型不是电话问诊");
        }
    }

    private i_2 clearAudioPending(Boolean ignored) {
        audioPermissionPending = false;
        return null;
    }

    /**
     * Public way to clear the pending audio flag; it delegates to clearAudioPending and ignores
     * the argument.
     */
    public i_2 resetAudioPermissionPending(Boolean result) {
        clearAudioPending(result);
        return null;
    }

    private void onAudioPermissionResult(boolean allGranted, List<String> granted, List<String> deniedForever, List<String> denied) {
        // On denial the pending flag is left set here and the denial prompt is given this layout;
        // on grant the flag is cleared so the next recording touch can ask again if needed.
        if (!allGranted) {
            PermissionResultHandler.instance.showAudioDenied(new AudioPermissionDenied(this));
        } else {
            audioPermissionPending = false;
        }
    }

    /**
     * 视频通话点击事件
     */
    private void onVideoClick(View v) {
        // Camera and microphone are requested together; a non-VIDEO type shows a toast instead,
        // and a null type does nothing.
        if (diagnosisType == DiagnosisType.VIDEO) {
            t.z(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                    .o((allGranted, granted, deniedForever, denied) -> onVideoPermissionResult(allGranted, granted, deniedForever, denied))
                    .B();
        } else if (diagnosisType != null) {
            ToastUtils.w("问诊类型不是视频问诊");
        }
    }

    private void onVideoPermissionResult(boolean allGranted, List<String> granted, List<String> deniedForever, List<String> denied) {
        if (allGranted) {
            // The listener, which takes no arguments, is left to start the call; nothing happens
            // when none is set.
            if (videoStartListener != null) {
                videoStartListener.onStart();
            }
        } else {
            // Camera is checked before audio, so when both are denied only the camera prompt is
            // shown.
            if (denied.contains(Manifest.permission.CAMERA)) {
                PermissionResultHandler.instance.showCameraDenied(null);
            } else if (denied.contains(Manifest.permission.RECORD_AUDIO)) {
                PermissionResultHandler.instance.showAudioDenied(null);
            }
        }
    }

    @Override
    public void initDefault() {
        super.initDefault();
        final Context context = getContext();
        if (context instanceof BaseActivity) {
            activity = (BaseActivity) context;
        }
        // Called after super.initDefault so these input settings are applied on top of the
        // parent's.
        initInputActions();
    }

    /**
     * ChatLayout 是管控整个聊天界面的布局，InputLayout 主要管控整个加号区域的展示内容，如果需要在加号区域自己添加自己的自定义按钮
     * 需要自己想 InputLayout 中调用 addAction(InputMoreActionUnit action)函数。
     * 位置类似于微信里面的红包、转账之类的按钮
     */
    public void initInputActions() {
        // The four stock actions are disabled and the action list cleared before the custom units
        // are added, so the custom units replace the stock ones.
        getInputLayout().disableVideoRecordAction(true);
        getInputLayout().disableCaptureAction(true);
        getInputLayout().disableSendFileAction(true);
        getInputLayout().disableSendPhotoAction(true);
        getInputLayout().clearAction();
        // The recording touch listener receives requestAudioPermission's boolean result; the
        // pending flag guards against repeat requests.
        getInputLayout().setOnAudioRecordTouchListener(this::requestAudioPermission);
        //增加图片、拍照功能
        InputMoreActionUnit pickAction = new InputMoreActionUnit();
        getInputLayout().addAction(pickAction);
        pickAction.setIconResId(R.drawable.ic_more_picture_1);
        pickAction.setTitleId(R.string.pic_1);
        pickAction.setOnClickListener(v -> onPicClick(v));

        InputMoreActionUnit photoAction = new InputMoreActionUnit();
        getInputLayout().addAction(photoAction);
        photoAction.setIconResId(R.drawable.ic_more_camera_1);
        photoAction.setTitleId(R.string.photo_1);
        photoAction.setOnClickListener(v -> onCameraClick(v));

        // diagnosisType and suiFang are read when this runs, so setSuiFang and setDiagnosisType
        // must be called before it for the units and icons to match.
        if (suiFang) {
            return;
        }
        //添加语音、视频通话功能
        InputMoreActionUnit audioAction = new InputMoreActionUnit();
        getInputLayout().addAction(audioAction);
        // The audio unit is added whatever the type but shows a disabled icon unless the type is
        // AUDIO; the click handler checks the type again.
        if (diagnosisType == DiagnosisType.AUDIO) {
            audioAction.setIconResId(R.drawable.ic_more_audio_1);
        } else {
            audioAction.setIconResId(R.drawable.ic_more_audio_dis);
        }
        audioAction.setTitleId(R.string.audio_1);
        audioAction.setOnClickListener(v -> onAudioClick(v));

        InputMoreActionUnit videoAction = new InputMoreActionUnit();
        getInputLayout().addAction(videoAction);
        if (diagnosisType == DiagnosisType.VIDEO) {
            videoAction.setIconResId(R.drawable.ic_more_video_1);
        } else {
            videoAction.setIconResId(R.drawable.ic_more_video_dis);
        }
        videoAction.setTitleId(R.string.video_1);
        videoAction.setOnClickListener(v -> onVideoClick(v));
    }

    /**
     * 设置聊天信息，具体查看 {@link ChatInfo}。
     *
     * @param info 聊天信息
     */
    @Override
    public void setChatInfo(ChatInfo info) {
        chatInfo = info;
        // Registers the two listed custom message types with ChatProvider's filter and sets the
        // patient and doctor avatars before the parent's setChatInfo runs.
        ChatProvider.addCustomMsgFilter(new String[]{"confirm_user_phone_no", "receive_diagnosis"});
        MessageLayoutUI uiLayout = getMessageLayout();
        uiLayout.setAvatar(R.drawable.ic_default_head);
        uiLayout.setRightAvatar(R.drawable.ic_default_doctor);
        super.setChatInfo(info);
    }

    @Override
    public void loadChatMessages(final MessageInfo msg) {
        // History comes from the server's paged API instead of the parent's loader; a null msg is
        // treated as the first load.
        loadHistory(msg);
    }

    public final void loadHistory(final MessageInfo info) {
        // 已经没有更多历史消息 那么就走加载完毕流程 不再走http获取的逻辑
        if (noMoreData) {
            addHistoryDataMessages(null);
            return;
        }
        // A null info restarts at page 1; any other value asks for the next page, e.g. after loads
        // of pages 1 and 2 a third load asks for 3.
        if (info == null) {
            pageNo = 1;
        } else {
            pageNo++;
        }
        HashMap<String, Object> params = new HashMap<>();
        // Thirty messages per page, keyed by the chat's group ID, so setChatInfo must have run
        // first.
        params.put("groupID", chatInfo.getId());
        params.put("pageNo", pageNo);
        params.put("pageSize", 30);
        ApiClient.getApi().getGroupHistoryMessages(params)
                .enqueue(new ResponseCallback<PageResult<HistoryMessageBean>>(activity == null ? null : activity.getLifecycle()) {
                    @Override
                    public void onResult(BaseResponse<PageResult<HistoryMessageBean>> result) {
                        if (result == null) {
                            // A failed request undoes the increment so the same page is asked for
                            // next time; pageNo never drops below 1 here.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                            addHistoryDataMessages(null);
                            return;
                        }
                        PageResult<HistoryMessageBean> pageResult = result.getData();
                        // For example, current 3 of 3 pages sets the flag, so the next load ends
                        // without a request; current 2 of 3 leaves it false.
                        noMoreData = pageResult.getCurrent() >= pageResult.getPages();
                        ArrayList<MessageInfo> messageInfos = MessageConverter.toMessageInfoList(pageResult.getRecords());
                        addHistoryDataMessages(messageInfos);
                    }
                });
    }

    public void requestStoragePermission() {
        // The grant result goes to onStoragePermissionResult, which opens the image picker or
        // shows the storage denial prompt.
        t.z(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .o((allGranted, granted, deniedForever, denied) -> onStoragePermissionResult(allGranted, granted, deniedForever, denied))
                .B();
    }

    public void requestCameraPermission() {
        // Camera and storage are requested together; takePhoto runs only if both are granted.
        t.z(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .o((allGranted, granted, deniedForever, denied) -> onCameraPermissionResult(allGranted, granted, deniedForever, denied))
                .B();
    }

    /**
     * Not an override, so the host must forward its results here; anything other than -1,
     * Android's RESULT_OK, is ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != -1) {
            return;
        }
        // Each picked item's real path becomes a file Uri, and the callback under the same key is
        // called once per item, or not at all when none is registered.
        if (requestCode == 11) {
            List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
            MediaCallback callback = mediaCallbacks.get(11);
            for (LocalMedia media : medias) {
                String realPath = media.getRealPath();
                if (callback != null) {
                    callback.onSuccess(Uri.fromFile(new File(realPath)));
                }
            }
        }
    }

    /**
     * 语音通话
     */
    public final void startAudioCall() {
        // The context is cast to BaseActivity so its lifecycle can bind the request; a destroyed
        // activity skips the call.
        final BaseActivity context = (BaseActivity) getContext();
        if (context == null || context.isDestroyed()) {
            return;
        }
        // The number is fetched by the chat's order number, and CALL_PHONE is requested only after
        // it arrives; a null result ends here without a message.
        ApiClient.getApi().getCallPhone(chatInfo.getOrderNo())
                .enqueue(new ResponseCallback<String>(context.getLifecycle()) {
                    @Override
                    public void onResult(BaseResponse<String> result) {
                        if (result == null) {
                            return;
                        }
                        try {
                            String phone = result.getData();
                            t.z(Manifest.permission.CALL_PHONE)
                                    .o((allGranted, granted, deniedForever, denied) -> {
                                        // The number is used only when CALL_PHONE is fully
                                        // granted; otherwise the call-phone denial prompt is
                                        // shown.
                                        if (allGranted) {
                                            u.a(phone);
                                        } else {
                                            PermissionResultHandler.instance.showCallPhoneDenied(null);
                                        }
                                    })
                                    .B();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public final void pickImages() {
        // At most nine images; each selected path is built into an image message and sent on its
        // own, with the soft keyboard hidden after each send.
        PictureHelper.selectImages(9, false, new PictureHelper.PickCallback() {
            @Override
            public void onSelected(List<String> paths) {
                super.onSelected(paths);
                for (String path : paths) {
                    MessageInfo imgMsg = MessageInfoUtil.buildImageMessage(Uri.fromFile(new File(path)), true);
                    sendMessage(imgMsg, false);
                    getInputLayout().hideSoftInput();
                }
            }
        });
    }

    public void takePhoto() {
        Intent photoIntent = new Intent(getContext(), CameraActivity.class);
        photoIntent.putExtra("camera_type", 0x103);
        // The result callback is a static field on CameraActivity, so it must be assigned before
        // the activity starts, and a later takePhoto replaces it.
        CameraActivity.mCallBack = new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                MessageInfo imgMsg;
                // A String result is a captured image path; any other result is cast to an Intent
                // and read as a recorded video, with missing size and duration extras defaulting
                // to 0.
                if (data instanceof String) {
                    imgMsg = MessageInfoUtil.buildImageMessage(Uri.fromFile(new File((String) data)), true);
                } else {
                    Intent intent = (Intent) data;
                    String mCameraImagePath = intent.getStringExtra("camera_image_path");
                    String mCameraVideoPath = intent.getStringExtra("camera_video_path");
                    int width = intent.getIntExtra("image_width", 0);
                    int height = intent.getIntExtra("image_height", 0);
                    long duration = intent.getLongExtra("video_time", 0L);
                    imgMsg = MessageInfoUtil.buildVideoMessage(mCameraImagePath, mCameraVideoPath, width, height, duration);
                }
                // imgMsg may hold a video message; either kind is sent at once.
                sendMessage(imgMsg, false);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        };
        getContext().startActivity(photoIntent);
    }

    public void startVideoCall(final int minute) {
        final UserModel model = ProfileManager.getInstance().getUserModel();

        // A logged-in call profile with a user ID is required; otherwise a toast says IM is not
        // logged in.
        if (model == null || model.userId == null) {
            ToastUtils.w("IM未登录");
            return;
        }

        // One-to-one chats call the single peer named by the chat; any other conversation type
        // gathers the group members and calls all of them with the group ID and minute.
        if (getChatInfo().getType() == V2TIMConversation.V2TIM_C2C) {
            List<UserModel> userModels = new ArrayList<>();
            UserModel userModel = new UserModel();
            userModel.userId = getChatInfo().getId();
            userModel.userName = getChatInfo().getChatName();
            // The signature comes from the UIKit general config and is copied into the callee's
            // model along with the call length in minutes.
            String phone = TUIKitConfigs.getConfigs().getGeneralConfig().getUserSig();
            userModel.userSig = phone;
            userModel.minute = minute;
            userModels.add(userModel);
            TRTCVideoCallActivity.startCallSomeone(getContext().getApplicationContext(), userModels);
        } else {
            // Starts from sequence 0 so the whole member list is gathered; an error starts no
            // call.
            loadGroupMembers(0, new IUIKitCallBack() {
                @Override
                public void onSuccess(Object data) {
                    List<UserModel> userModels = (List<UserModel>) data;
                    TRTCVideoCallActivity.startCallSomePeople(getContext().getApplicationContext(), userModels, chatInfo.getId(), minute);
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {

                }
            });
        }

    }

    public void loadGroupMembers(long nextSeq, final IUIKitCallBack callBack) {
        // Requests one page of members from nextSeq; each page is turned into models, and later
        // pages are joined by recursion.
        V2TIMManager.getGroupManager().getGroupMemberList(chatInfo.getId(), 0, nextSeq, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
            @Override
            public void onSuccess(V2TIMGroupMemberInfoResult v2TIMGroupMemberInfoResult) {
                try {
                    List<UserModel> userModels = new ArrayList<>();
                    for (int i = 0; i < v2TIMGroupMemberInfoResult.getMemberInfoList().size(); i++) {
                        V2TIMGroupMemberFullInfo member = v2TIMGroupMemberInfoResult.getMemberInfoList().get(i);
                        ImUserInfoBean info = ImUserManager.instance.getUserInfo();
                        // 跳过当前登录用户自己
                        if (info != null && info.getUserName() != null
                                && TextUtils.equals(member.getUserID(), info.getUserName())) {
                            continue;
                        }

                        UserModel model = new UserModel();
                        model.userId = member.getUserID();
                        // The group name card is used as the display name, falling back to the
                        // user ID when it is empty.
                        model.userName = TextUtils.isEmpty(member.getNameCard()) ? member.getUserID() : member.getNameCard();
                        model.userAvatar = member.getFaceUrl();
                        userModels.add(model);
                    }
                    // A nonzero next sequence means more pages, which are loaded and appended
                    // after this one, so the caller gets one list in page order, e.g. 100 members
                    // then 20; zero reports this page alone.
                    if (v2TIMGroupMemberInfoResult.getNextSeq() != 0) {
                        loadGroupMembers(v2TIMGroupMemberInfoResult.getNextSeq(), new IUIKitCallBack() {
                            @Override
                            public void onSuccess(Object data) {
                                userModels.addAll((List<UserModel>) data);
                                callBack.onSuccess(userModels);
                            }

                            @Override
                            public void onError(String module, int errCode, String errMsg) {
                                callBack.onError(module, errCode, errMsg);
                            }
                        });
                    } else {
                        callBack.onSuccess(userModels);
                    }
                } catch (Exception e) {
                    // An exception while building models is only logged, and callBack then gets no
                    // result.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String desc) {
                // SDK errors are reported with the group ID as the module.
                callBack.onError(chatInfo.getId(), code, desc);
            }
        });
    }

    public void setOnRecipeClickListener(OnClickListener onRecipeOnClick) {
        // A null listener is ignored, so any earlier recipe listener stays.
        if (onRecipeOnClick != null) {
            getInputLayout().setOnRecipeOnClick(onRecipeOnClick);
        }
    }

    public void setOnLoadCustomMsg(CustomMsgLoader customMsgLoader) {
        this.customMsgLoader = customMsgLoader;
    }

    public void setDiagnosisType(DiagnosisType type) {
        // Also read on every call-button tap, so a later change affects clicks but not icons
        // already built.
        diagnosisType = type;
    }


    public void setOnVideoStartClick(VideoStartListener listener) {
        videoStartListener = listener;
    }

    public void setSuiFang(boolean suiFang) {
        this.suiFang = suiFang;
    }

    /**
     * Called once camera and microphone are granted for a VIDEO diagnosis.
     */
    public interface VideoStartListener {
        void onStart();
    }

}
