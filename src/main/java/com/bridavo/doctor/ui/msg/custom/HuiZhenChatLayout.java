/*
 * Runs a group consultation chat on top of ChatLayout: it hides the title bar, turns off the emoji
 * and "more" panels, installs custom action buttons and sends photos, camera shots, videos and
 * files. Each send path starts in a request*Permission method that asks through
 * PermissionPreHandlerUtil. On a grant it calls pickImages or openCamera, or opens a file picker
 * whose result must be passed back by the host activity into handleActivityResult. initDefault
 * captures the hosting BaseVBActivity, which the file picker and the phrase popups need. The
 * common-phrase popups fill the input box with the chosen text.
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

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.video.CameraActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.ICustomChatInput;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayoutUI;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.commonphrase.CommonPhrasesContentBean;
import com.bridavo.doctor.common.BaseVBActivity;
import com.bridavo.doctor.ui.commonphrase.dialog.CommonPhrasePopupView;
import com.bridavo.doctor.ui.commonphrase.dialog.PhraseSelectTitlePopupView;
import com.bridavo.doctor.utils.PermissionPreHandlerUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.util.PictureSelectHelper;

import kotlin.Unit;

import xb.CustomButtonFactory;
import xb.CustomMsgLoader;

/**
 * 会诊会话聊天界面
 */
public class HuiZhenChatLayout extends ChatLayout {
    /**
     * Set in initDefault only when the context is a BaseVBActivity; the phrase popups return early
     * while it is null.
     */
    public BaseVBActivity activity;
    public ChatInfo chatInfo;
    public int pageNo = 1;
    public CustomMsgLoader customMsgLoader;
    /**
     * Prevents stacking microphone requests: set when a request goes out and cleared by
     * onAudioPermissionResult.
     */
    public boolean audioPermissionRequested;

    /**
     * Called on each touch of the audio record control, and only the current grant state is
     * returned. Without the permission, the first touch sends a request and returns false. A
     * second touch before the answer also returns false but sends no new request.
     */
    private boolean checkAudioPermission() {
        boolean granted = PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO);
        String[] permissions = new String[]{Manifest.permission.RECORD_AUDIO};
        if (!granted && !audioPermissionRequested) {
            audioPermissionRequested = true;
            PermissionPreHandlerUtil.requestPermissions(
                    permissions,
                    "\u4e3a\u65b9\u4fbf\u60a8\u63a5\u8bca\u4e2d\u53d1\u9001\u8bed\u97f3\u53ca\u8bed\u97f3\u804a\u5929\uff0c\u7cfb\u7edf\u5c06\u83b7\u53d6\u9ea6\u514b\u98ce\u6743\u9650",
                    this::onAudioPermissionResult
            );
        }

        return granted;
    }

    /**
     * Clears the flag whatever the answer, so after a denial the next touch can ask again; returns
     * null to satisfy the Kotlin Unit callback type.
     */
    private Unit onAudioPermissionResult(Boolean granted) {
        audioPermissionRequested = false;
        return null;
    }

    public SparseArray<Object> extras = new SparseArray<>();

    public HuiZhenChatLayout(Context context) {
        super(context);
    }

    public HuiZhenChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Opens the system picker for any openable content type under request code 1011, the code
     * handleActivityResult turns into a file message.
     */
    private Unit onStoragePermission(Boolean grant) {
        if (grant) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            activity.startActivityForResult(intent, 1011);
        }
        return null;
    }

    /**
     * The camera opens only when the callback reports a grant.
     */
    private Unit onCameraPermission(Boolean aBoolean) {
        if (aBoolean) {
            openCamera();
        }
        return null;
    }

    private Unit onImagePermission(Boolean grant) {
        if (grant) {
            pickImages();
        }
        return null;
    }

    /**
     * Puts the chosen phrase's content into the input box.
     */
    private Unit onPhraseSelected(CommonPhrasesContentBean content) {
        getInputLayout().setInputText(content.getContent());
        return null;
    }

    @Override
    public void initDefault() {
        super.initDefault();

        Context context = getContext();
        if (context instanceof BaseVBActivity) {
            activity = (BaseVBActivity) context;
        }

        // The title bar is hidden before the input area is set up.
        getTitleBar().setVisibility(GONE);
        initInputLayout();
    }

    @Override
    public void loadChatMessages(MessageInfo messageInfo) {
        super.loadChatMessages(messageInfo);
    }

    public void setOnLoadCustomMsg(CustomMsgLoader customMsgLoader) {
        this.customMsgLoader = customMsgLoader;
    }

    /**
     * Only successful results are handled, and only request code 1011 (the file picker) is known.
     * Its returned Uri is sent as a file message and the keyboard is hidden.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 1011:
                // 文件
                sendMessage(MessageInfoUtil.buildFileMessage(data.getData()), false);
                getInputLayout().hideSoftInput();
                break;
        }
    }

    /**
     * If the adapter is not set yet, no listener is installed. A long press opens the item menu,
     * while an avatar click is only logged.
     */
    public final void setMessageItemClickListener() {
        MessageListAdapter adapter = (MessageListAdapter) getMessageLayout().getAdapter();
        if (adapter != null) {
            adapter.setOnItemClickListener(new MessageLayout.OnItemClickListener() {
                @Override
                public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                    LogUtils.e("消息 长按", position);
                    // Passes the pressed view and position so the item menu appears at that
                    // message.
                    getMessageLayout().showItemPopMenu(position, messageInfo, view);
                }

                @Override
                public void onUserIconClick(View view, int position, MessageInfo messageInfo) {
                    LogUtils.e("消息", position);
                }
            });
        }
    }

    /**
     * Each path the gallery returns is sent as its own image message, in returned order, with the
     * soft keyboard hidden after each.
     */
    public final void pickImages() {
        // 相册
        PictureSelectHelper.openGalleryWithPermission(9, false,
                new PictureSelectHelper.PictureSelectCallback() {
                    @Override
                    public void onResult2(List<String> resultList) {
                        super.onResult2(resultList);

                        for (String path : resultList) {
                            MessageInfo info = MessageInfoUtil.buildImageMessage(Uri.fromFile(new File(path)), true);
                            sendMessage(info, false);
                            getInputLayout().hideSoftInput();
                        }
                    }
                });
    }

    /**
     * Audio touches go through checkAudioPermission, so recording waits for the microphone
     * permission.
     */
    public void initInputLayout() {
        getInputLayout().disableEmojiInput(true);
        getInputLayout().disableMoreInput(true);
        getInputLayout().setOnAudioRecordTouchListener(this::checkAudioPermission);
        // Runs here, so a message list whose adapter is not yet set gets no item listener.
        setMessageItemClickListener();
        getInputLayout().initCustomLayout();
    }

    /**
     * Builds the action list from seven factory keys and gives it, with the given input callback,
     * to the input layout.
     */
    public void setupInputAction(ICustomChatInput input) {
        ArrayList actions = new ArrayList<>();
        actions.add(CustomButtonFactory.create("ConnectPatient"));
        actions.add(CustomButtonFactory.create("ExpertsSuggest"));
        actions.add(CustomButtonFactory.create("Phrase"));
        actions.add(CustomButtonFactory.create("SendPhoto"));
        actions.add(CustomButtonFactory.create("Camera"));
        actions.add(CustomButtonFactory.create("File"));
        actions.add(CustomButtonFactory.create("End"));

        getInputLayout().setOnCustomChatInputListener(actions, input);
    }

    /**
     * The album path asks only for storage access, then pickImages runs on a grant.
     */
    public void requestAlbumPermission() {
        PermissionPreHandlerUtil.requestPermissions(
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                "\u4e3a\u65b9\u4fbf\u60a8\u63a5\u8bca\u4e2d\u53d1\u9001\u56fe\u7247\uff0c\u7cfb\u7edf\u5c06\u83b7\u53d6\u76f8\u518c\u6743\u9650",
                this::onImagePermission
        );
    }

    /**
     * Camera, microphone and storage are asked for together, since openCamera can record video as
     * well as take photos.
     */
    public void requestCameraPermission() {
        PermissionPreHandlerUtil.requestPermissions(
                new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                },
                "\u4e3a\u65b9\u4fbf\u60a8\u63a5\u8bca\u4e2d\u53d1\u9001\u56fe\u7247\u3001\u89c6\u9891\uff0c\u7cfb\u7edf\u5c06\u83b7\u53d6\u76f8\u673a\u3001\u9ea6\u514b\u98ce\u3001\u5b58\u50a8\u6743\u9650",
                this::onCameraPermission
        );
    }

    public void requestFilePermission() {
        PermissionPreHandlerUtil.requestPermissions(
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                "\u4e3a\u65b9\u4fbf\u60a8\u63a5\u8bca\u4e2d\u53d1\u9001\u6587\u4ef6\uff0c\u7cfb\u7edf\u5c06\u83b7\u53d6\u5b58\u50a8\u6743\u9650",
                this::onStoragePermission
        );
    }

    /**
     * The result callback is stored in the static CameraActivity.mCallBack before launch, so
     * results arrive there and not through handleActivityResult. A String result is a photo path
     * sent as an image. Any other result is cast to an Intent and read as a video: path,
     * thumbnail, width, height and duration, with the numbers defaulting to 0. Errors are ignored.
     */
    public void openCamera() {
        Intent intent = new Intent(getContext(), CameraActivity.class);
        intent.putExtra("camera_type", 259);
        CameraActivity.mCallBack = new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                MessageInfo messageInfo;
                if (data instanceof String) {
                    String imgPath = (String) data;
                    messageInfo = MessageInfoUtil.buildImageMessage(Uri.fromFile(new File(imgPath)), true);
                } else {
                    Intent videoData = (Intent) data;
                    messageInfo = MessageInfoUtil.buildVideoMessage(videoData.getStringExtra("camera_image_path"), videoData.getStringExtra("camera_video_path"), videoData.getIntExtra("image_width", 0), videoData.getIntExtra("image_height", 0), videoData.getLongExtra("video_time", 0L));
                }

                sendMessage(messageInfo, false);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        };

        getContext().startActivity(intent);
    }

    @Override
    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        // Two custom message types are added to the filters; the filters and avatars are set
        // before super.setChatInfo runs.
        ChatProvider.addCustomMsgFilter(new String[]{"receive_diagnosis", "consultation_ask_order_remind"});

        // 自定义群聊样式
        MessageLayoutUI messageLayout = getMessageLayout();
        messageLayout.setAvatar(R.drawable.ic_default_head_corners);
        messageLayout.setRightAvatar(R.drawable.ic_default_doctor);

        super.setChatInfo(chatInfo);
    }

    /**
     * Hides the keyboard if it is showing so it does not cover the popup. The popup does not open
     * the keyboard itself and is destroyed on dismiss. A picked phrase goes to onPhraseSelected.
     */
    public void showCommonPhrases() {
        if (activity == null) return;

        if (KeyboardUtils.isSoftInputVisible(activity)) {
            KeyboardUtils.toggleSoftInput();
        }

        CommonPhrasePopupView popup = new CommonPhrasePopupView(activity, this::onPhraseSelected);
        new XPopup.Builder(activity)
                .autoFocusEditText(true)
                .isDestroyOnDismiss(true)
                .autoOpenSoftInput(false)
                .asCustom(popup)
                .show();
    }

    public void showPhraseTitlePopup(String keyword) {
        // Does nothing without a host activity or with an empty keyword; otherwise it shows the
        // title popup for that keyword.
        if (activity == null || keyword.isEmpty()) {
            return;
        }

        if (KeyboardUtils.isSoftInputVisible(activity)) {
            KeyboardUtils.toggleSoftInput();
        }

        PhraseSelectTitlePopupView popup = new PhraseSelectTitlePopupView(activity, keyword);
        new XPopup.Builder(activity)
                .autoFocusEditText(true)
                .isDestroyOnDismiss(true)
                .autoOpenSoftInput(false)
                .asCustom(popup)
                .show();
    }
}
