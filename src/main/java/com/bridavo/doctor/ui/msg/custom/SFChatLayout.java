/*
 * Extends the chat layout for a doctor's consultation screen. On init it binds to the hosting
 * BaseVBActivity when there is one, turns off the emoji and "more" input panels, checks microphone
 * permission on each record-button touch and installs message item listeners. History is fetched
 * page by page from the server using the chat's id, with pageNo and isLastPage shared between each
 * request and its callback. Custom buttons, phrase popups, camera, gallery and file picking all
 * end in sendMessage. File picking needs the host activity to forward its result to
 * handleActivityResult, and setChatInfo must run before any history load because the query reads
 * chatInfo.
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
import com.tencent.qcloud.tim.uikit.modules.message.HistoryMessageBean;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.bridavo.doctor.R;
import com.bridavo.doctor.base.BaseResponse;
import com.bridavo.doctor.bean.commonphrase.CommonPhrasesContentBean;
import com.bridavo.doctor.common.BaseVBActivity;
import com.bridavo.doctor.ui.commonphrase.dialog.CommonPhrasePopupView;
import com.bridavo.doctor.ui.commonphrase.dialog.PhraseSelectTitlePopupView;
import com.bridavo.doctor.utils.PermissionPreHandlerUtil;

import app.IntExtKt;

import app.organization.PageResult;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.network.ApiCallback;

import app.util.PictureSelectHelper;

import doctor.api.ApiClient;

import kotlin.Unit;

import xb.CustomButtonFactory;
import xb.CustomMsgLoader;

import message.MessageConverter;

public class SFChatLayout extends ChatLayout {
    /**
     * Host activity used for popups, keyboard checks, lifecycle-bound requests and the file
     * picker; it is assigned only in initDefault.
     */
    public BaseVBActivity activity;
    public CustomMsgLoader customMsgLoader;
    public SparseArray<Object> viewTags = new SparseArray<>();
    /**
     * Page last requested from the history API; reset to 1 on a fresh load, raised by one for each
     * older page, and stepped back when a response is null.
     */
    public int pageNo = 1;
    /**
     * Once true, loadHistoryMessages passes null to addHistoryDataMessages and makes no request,
     * until a fresh load resets it.
     */
    public boolean isLastPage;
    /**
     * Conversation whose id is sent as groupID in every history query; assigned by setChatInfo.
     */
    public ChatInfo chatInfo;
    // 防止重复弹出权限请求对话框
    public boolean isRequestingAudioPermission = false;

    public SFChatLayout(Context context) {
        super(context);
    }

    public SFChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 初始化方法
     */
    @Override
    public void initDefault() {
        super.initDefault();
        Context context = getContext();
        // When the context is some other kind of Context, activity stays null and the popup
        // methods return without showing anything.
        if (context instanceof BaseVBActivity) {
            activity = (BaseVBActivity) context;
        }
        initInputLayout();

    }

    /**
     * 显示常用语
     */
    public void showCommonPhrases() {
        if (activity == null) return;
        // Toggling is done only when the keyboard is visible, because toggling a hidden keyboard
        // would open it over the popup.
        if (KeyboardUtils.isSoftInputVisible(activity)) {
            KeyboardUtils.toggleSoftInput();
        }
        CommonPhrasePopupView commonPhrasePopupView = new CommonPhrasePopupView(activity, this::onPhraseSelected);
        // The popup is destroyed on dismiss, so each call builds a fresh view, and the keyboard is
        // not opened automatically.
        new XPopup.Builder(activity).autoFocusEditText(true).isDestroyOnDismiss(true).autoOpenSoftInput(false).asCustom(commonPhrasePopupView).show();
    }

    /**
     * Callback for the phrase popup, typed as a Kotlin function, hence the Unit return.
     */
    private Unit onPhraseSelected(CommonPhrasesContentBean phraseString) {
        // 选中常用语后，设置到输入框
        getInputLayout().setInputText(phraseString.getContent());
        return null;
    }

    /**
     * Shows nothing when there is no host activity or patientId is empty; patientId itself must
     * not be null, since isEmpty is called on it.
     */
    public void showPhraseSelectPopup(String patientId) {
        if (activity == null || patientId.isEmpty()) {
            return;
        }
        if (KeyboardUtils.isSoftInputVisible(activity)) {
            KeyboardUtils.toggleSoftInput();
        }
        PhraseSelectTitlePopupView phraseSelectTitlePopupView = new PhraseSelectTitlePopupView(activity, patientId);
        new XPopup.Builder(activity).autoFocusEditText(true).isDestroyOnDismiss(true).autoOpenSoftInput(false).asCustom(phraseSelectTitlePopupView).show();
    }

    /**
     * Camera, microphone and storage are requested together because the camera screen can return a
     * video as well as a photo; openCamera runs only when the callback reports a grant.
     */
    public void requestCameraPermission() {
        PermissionPreHandlerUtil.requestPermissions(new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        }, "为方便您接诊中发送图片、视频，系统将获取相机、麦克风、存储权限", this::handleCameraPermission);
    }

    private Unit handleCameraPermission(Boolean isGranted) {
        if (isGranted) {
            openCamera();
        }
        return null;
    }

    /**
     * Only storage is requested here; on a grant pickImages opens the gallery.
     */
    public void requestAlbumPermission() {
        PermissionPreHandlerUtil.requestPermissions(new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        }, "为方便您接诊中发送图片，系统将获取相册权限", this::handleAlbumPermission);
    }

    private Unit handleAlbumPermission(Boolean isGranted) {
        if (isGranted) {
            pickImages();
        }
        return null;
    }

    /**
     * Returns whether recording may start on this touch. Without the permission it starts at most
     * one request, tracked by isRequestingAudioPermission, and still returns false, so this touch
     * is refused even if the user then grants it.
     */
    private boolean checkAudioPermission() {
        // 检查权限
        boolean hasAudioPermission = PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO);

        if (!hasAudioPermission && !isRequestingAudioPermission) {
            isRequestingAudioPermission = true;
            // 如果没有权限且没有正在请求权限，请求权限
            PermissionPreHandlerUtil.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO},
                    "为方便您接诊中发送语音及语音聊天，系统将获取麦克风权限", this::onAudioPermissionResult);
        }

        return hasAudioPermission;
    }

    /**
     * Only clears the in-flight flag; the grant itself is read again by the next
     * checkAudioPermission call.
     */
    private Unit onAudioPermissionResult(Boolean isGranted) {
        isRequestingAudioPermission = false;
        return null;
    }

    public void requestFilePermission() {
        PermissionPreHandlerUtil.requestPermissions(new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        }, "为方便您接诊中发送文件，系统将获取存储权限", this::handleFilePermission);
    }

    /**
     * Opens the system picker for any openable file type; the result reaches the host activity
     * under request code 1011, which handleActivityResult matches.
     */
    private Unit handleFilePermission(Boolean isGranted) {
        if (isGranted) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            activity.startActivityForResult(intent, 1011);
        }
        return null;
    }

    public void initInputLayout() {
        //可配置输入样式
        getInputLayout().disableEmojiInput(true);
        getInputLayout().disableMoreInput(true);
        // The record button consults checkAudioPermission on each touch.
        getInputLayout().setOnAudioRecordTouchListener(this::checkAudioPermission);
        setMessageItemListener();

        //自定义输入框按钮
        getInputLayout().initCustomLayout();
    }

    @Override
    public void loadChatMessages(MessageInfo messageInfo) {
        // Every load, the first included, goes to the server history API through
        // loadHistoryMessages.
        loadHistoryMessages(messageInfo);
    }

    /**
     * A null info means a fresh load starting from page 1; a non-null info asks for the next older
     * page. For example, after a fresh load pageNo is 1, and the next two calls with a message
     * request pages 2 and 3.
     */
    public final void loadHistoryMessages(MessageInfo info) {
        // Once the last page is known, older-page requests pass null to addHistoryDataMessages
        // without a network call; a null info still falls through and restarts from page 1.
        if (isLastPage && info != null) {
            addHistoryDataMessages(null);
            return;
        }

        int newPageNo = 1;
        if (info == null) {
            pageNo = 1;
            isLastPage = false;
        } else {
            // The pre-increment keeps pageNo equal to the page being requested.
            newPageNo = ++pageNo;
        }


        HashMap<String, Object> queryMap = new HashMap<>();
        queryMap.put("groupID", chatInfo.getId());
        queryMap.put("pageNo", newPageNo);
        queryMap.put("pageSize", 30);

        ApiClient.getService().getHistoryMessages(queryMap).enqueue(new ApiCallback<PageResult<HistoryMessageBean>>(activity != null ? activity.getLifecycle() : null) {
            @Override
            public void onSuccess(BaseResponse<PageResult<HistoryMessageBean>> response) {
                if (response == null) {
                    // Rolling the counter back makes the next older-page load ask for the same
                    // page again; page 1 is never rolled below 1.
                    if (pageNo > 1) pageNo--;
                    addHistoryDataMessages(null);
                    return;
                }
                PageResult<HistoryMessageBean> pageResult = response.getData();
                // For example, current 3 of 3 pages sets isLastPage, so later older-page loads
                // stop at the early return above.
                isLastPage = pageResult.getCurrent() >= pageResult.getPages();
                List<MessageInfo> mList = MessageConverter.toMessageInfoList(pageResult.getRecords());
                addHistoryDataMessages(mList);
            }
        });
    }

    @Override
    public void setChatInfo(ChatInfo info) {
        chatInfo = info;
        // 添加过滤的自定义消息
        ChatProvider.addCustomMsgFilter(new String[]{"receive_diagnosis"});
        MessageLayoutUI messageLayoutUI = getMessageLayout();
        messageLayoutUI.setAvatar(R.drawable.ic_default_head_corners);
        messageLayoutUI.setRightAvatar(R.drawable.ic_default_doctor);
        // chatInfo, the filter and both avatars are set before the super call, so they are already
        // in place when the base class handles the new chat.
        super.setChatInfo(info);


    }

    public void setOnLoadCustomMsg(CustomMsgLoader listener) {
        customMsgLoader = listener;
    }

    /**
     * 输入框按钮
     */
    public void setupInputAction(ICustomChatInput onCustomChatInput) {
        ArrayList actionList = new ArrayList<>();
        if (!IntExtKt.isRecipeDisabled()) {
            actionList.add(CustomButtonFactory.create("OpenRecipe"));
        }
        actionList.add(CustomButtonFactory.create("SendPhoto"));
        actionList.add(CustomButtonFactory.create("Camera"));
        actionList.add(CustomButtonFactory.create("PhoneCall"));
        actionList.add(CustomButtonFactory.create("Follow"));
        actionList.add(CustomButtonFactory.create("File"));
        actionList.add(CustomButtonFactory.create("End"));
        // Phrase is inserted at index 3, so its position depends on the recipe check. With recipes
        // the order is OpenRecipe, SendPhoto, Camera, Phrase, PhoneCall, Follow, File, End.
        // Without them it is SendPhoto, Camera, PhoneCall, Phrase, Follow, File, End.
        actionList.add(3, CustomButtonFactory.create("Phrase"));
        getInputLayout().setOnCustomChatInputListener(actionList, onCustomChatInput);
    }

    /**
     * 处理选择文件后的返回结果
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed picks are ignored; the host activity has to forward its activity
        // results here for anything to be sent.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // 1011 is the request code used by handleFilePermission; other codes fall through and
            // do nothing.
            case 1011:
                //文件
                MessageInfo info = MessageInfoUtil.buildFileMessage(data.getData());
                sendMessage(info, false);
                //发送的时候把键盘退出
                getInputLayout().hideSoftInput();
                break;
        }
    }

    public final void setMessageItemListener() {
        MessageListAdapter adapter = (MessageListAdapter) getMessageLayout().getAdapter();
        // If the adapter does not exist yet when this runs, no listeners are installed.
        if (adapter == null) {
            return;
        }
        adapter.setOnItemClickListener(new MessageLayout.OnItemClickListener() {
            @Override
            public void onMessageLongClick(View view, int position, MessageInfo info) {
                LogUtils.e("消息 长按", position);
                // A long press opens the message layout's per-item popup menu, while avatar taps
                // are only logged.
                getMessageLayout().showItemPopMenu(position, info, view);
            }

            @Override
            public void onUserIconClick(View view, int position, MessageInfo info) {
                LogUtils.e("消息", position);
            }
        });
    }

    /**
     * 打开自定义摄像头
     */
    public void openCamera() {
        Intent intent = new Intent(getContext(), CameraActivity.class);
        intent.putExtra("camera_type", 259);
        // The result comes back through a static callback on CameraActivity that is set before
        // launching, so each openCamera call replaces the previous one.
        CameraActivity.mCallBack = new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                MessageInfo msgInfo = null;
                // A String result is a photo file path. Otherwise the data is an Intent carrying
                // the image and video paths, size and duration, each read as 0 when the extra is
                // missing.
                if (data instanceof String) {
                    String imgPath = (String) data;
                    msgInfo = MessageInfoUtil.buildImageMessage(Uri.fromFile(new File(imgPath)), true);
                } else {
                    Intent intent = (Intent) data;
                    String imagePath = intent.getStringExtra("camera_image_path");
                    String videoPath = intent.getStringExtra("camera_video_path");
                    int imageWidth = intent.getIntExtra("image_width", 0);
                    int imageHeight = intent.getIntExtra("image_height", 0);
                    long videoDuration = intent.getLongExtra("video_time", 0);
                    msgInfo = MessageInfoUtil.buildVideoMessage(imagePath, videoPath, imageWidth, imageHeight, videoDuration);
                }
                sendMessage(msgInfo, false);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        };
        // Started with plain startActivity, because the result arrives through the static callback
        // rather than onActivityResult.
        getContext().startActivity(intent);
    }

    /**
     * 选取系统图片(支持多图)
     */
    public final void pickImages() {
        // Allows up to 9 images per pick; each selected path is sent as its own image message in
        // list order, and the keyboard is hidden after each one.
        int maxNum = 9; // 最大数量
        PictureSelectHelper.openGalleryWithPermission(maxNum, false, new PictureSelectHelper.PictureSelectCallback() {
            @Override
            public void onResult2(List<String> listUrl) {
                super.onResult2(listUrl);
                for (String filePath : listUrl) {
                    Uri uri = Uri.fromFile(new File(filePath));
                    MessageInfo info = MessageInfoUtil.buildImageMessage(uri, true);
                    sendMessage(info, false);
                    //发送的时候把键盘退出
                    getInputLayout().hideSoftInput();
                }
            }
        });
    }
}
