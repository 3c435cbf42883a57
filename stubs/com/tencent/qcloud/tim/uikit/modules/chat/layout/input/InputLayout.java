// Stand-in for the old Tencent IM UI kit (TUIKit 4.x, not served): the chat's input area, built in code: a
// strip of this project's custom buttons (ChatBtnLayoutAdapter, dispatched to ICustomChatInput), the input
// row (voice/keyboard switch, the @-mention text field, hold-to-talk button, the project's recipe button,
// emoji, "+" and send) and the emoji and "more" panels. The "more" panel is assembled when shown, from the
// kit's own actions that are not disabled (picture, photo, video, file) and the InputMoreActionUnits added.
// Text, voice, pictures, photos and files go out as MessageInfos through the MessageHandler (ChatLayout
// sends them). Pictures and files are picked through a hidden fragment of the hosting activity.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaRecorder;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.video.CameraActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.ICustomChatInput;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreActionUnit;
import com.tencent.qcloud.tim.uikit.modules.message.CustomBtnBean;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.SoftKeyBoardUtil;
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class InputLayout extends LinearLayout {
    /**
     * The emoji panel offers only these eight Unicode characters, and a tap inserts the character
     * itself at the cursor. The kit's own emoji panel is a paged face grid that inserts a
     * bracketed text code for each face, which the text field then shows as an image. In this
     * stub, the text sent holds the plain characters and no such codes.
     */
    private static final String[] EMOJIS = {"😀", "😂", "😊", "😍", "👍", "🙏", "👌", "🌹"};

    /** Sends what the input made. */
    public interface MessageHandler {
        void sendMessage(MessageInfo msg);
    }

    /** Asked when the hold-to-talk button is pressed: false (e.g. no microphone permission) records nothing. */
    public interface OnAudioRecordTouchListener {
        boolean onTouch();
    }

    private final RecyclerView customLayout;
    private final LinearLayout inputRoot;
    private final TextView voiceBtn;
    private final TIMMentionEditText inputText;
    private final TextView recordBtn;
    private final TextView recipeBtn;
    private final TextView emojiBtn;
    private final TextView moreBtn;
    private final TextView sendBtn;
    private final LinearLayout emojiPanel;
    private final GridLayout morePanel;
    private final List<InputMoreActionUnit> actions = new ArrayList<>();
    private final int dp;
    private ChatBtnLayoutAdapter customAdapter;
    private MessageHandler messageHandler;
    private OnAudioRecordTouchListener audioRecordTouchListener;
    private boolean sendPhotoDisable, captureDisable, videoRecordDisable, sendFileDisable, moreInputDisable, emojiInputDisable;
    private MediaRecorder recorder;
    private String recordPath;
    private long recordStart;

    public InputLayout(Context context) {
        this(context, null);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#F6F6F6"));
        dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());

        customLayout = new RecyclerView(context);
        customLayout.setLayoutManager(new GridLayoutManager(context, 5));
        customLayout.setVisibility(GONE);
        addView(customLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        inputRoot = new LinearLayout(context);
        inputRoot.setOrientation(HORIZONTAL);
        inputRoot.setGravity(Gravity.CENTER_VERTICAL);
        inputRoot.setPadding(6 * dp, 6 * dp, 6 * dp, 6 * dp);
        addView(inputRoot, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        voiceBtn = button(context, "语音");
        inputRoot.addView(voiceBtn);
        inputText = new TIMMentionEditText(context);
        inputText.setHint("请输入");
        inputText.setMaxLines(4);
        inputRoot.addView(inputText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        recordBtn = button(context, "按住 说话");
        recordBtn.setGravity(Gravity.CENTER);
        recordBtn.setVisibility(GONE);
        inputRoot.addView(recordBtn, new LayoutParams(0, 40 * dp, 1));
        recipeBtn = button(context, "处方");
        recipeBtn.setVisibility(GONE);
        inputRoot.addView(recipeBtn);
        emojiBtn = button(context, "☺");
        inputRoot.addView(emojiBtn);
        moreBtn = button(context, "+");
        inputRoot.addView(moreBtn);
        sendBtn = button(context, "发送");
        sendBtn.setVisibility(GONE);
        inputRoot.addView(sendBtn);

        emojiPanel = new LinearLayout(context);
        emojiPanel.setVisibility(GONE);
        for (final String e : EMOJIS) {
            TextView t = button(context, e);
            t.setOnClickListener(v -> inputText.getText().insert(Math.max(inputText.getSelectionStart(), 0), e));
            emojiPanel.addView(t);
        }
        addView(emojiPanel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        morePanel = new GridLayout(context);
        morePanel.setColumnCount(4);
        morePanel.setVisibility(GONE);
        addView(morePanel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        inputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                updateButtons();
            }
        });
        inputText.setOnFocusChangeListener((v, has) -> {
            if (has) hidePanels();
        });
        voiceBtn.setOnClickListener(v -> {
            boolean toVoice = recordBtn.getVisibility() != VISIBLE;
            recordBtn.setVisibility(toVoice ? VISIBLE : GONE);
            inputText.setVisibility(toVoice ? GONE : VISIBLE);
            voiceBtn.setText(toVoice ? "键盘" : "语音");
            if (toVoice) hideSoftInput();
            updateButtons();
        });
        recordBtn.setOnTouchListener((v, event) -> onRecordTouch(event));
        emojiBtn.setOnClickListener(v -> {
            boolean show = emojiPanel.getVisibility() != VISIBLE;
            hideSoftInput();
            emojiPanel.setVisibility(show ? VISIBLE : GONE);
        });
        moreBtn.setOnClickListener(v -> {
            boolean show = morePanel.getVisibility() != VISIBLE;
            hideSoftInput();
            if (show) assembleActions();
            morePanel.setVisibility(show ? VISIBLE : GONE);
        });
        sendBtn.setOnClickListener(v -> {
            String text = inputText.getText().toString();
            if (text.trim().isEmpty()) return;
            if (messageHandler != null) messageHandler.sendMessage(MessageInfoUtil.buildTextMessage(text));
            inputText.setText("");
            inputText.clearMentions();
        });
    }

    private TextView button(Context context, String text) {
        TextView t = new TextView(context);
        t.setText(text);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        t.setTextColor(Color.DKGRAY);
        t.setGravity(Gravity.CENTER);
        t.setPadding(8 * dp, 8 * dp, 8 * dp, 8 * dp);
        return t;
    }

    private void updateButtons() {
        boolean hasText = inputText.getVisibility() == VISIBLE && inputText.getText().length() > 0;
        sendBtn.setVisibility(hasText ? VISIBLE : GONE);
        moreBtn.setVisibility(hasText || moreInputDisable ? GONE : VISIBLE);
        emojiBtn.setVisibility(emojiInputDisable ? GONE : VISIBLE);
    }

    private void hidePanels() {
        emojiPanel.setVisibility(GONE);
        morePanel.setVisibility(GONE);
    }

    // ---- sending ----

    public void setMessageHandler(MessageHandler handler) { messageHandler = handler; }

    public MessageHandler getMessageHandler() { return messageHandler; }

    private void send(MessageInfo msg) {
        if (msg != null && messageHandler != null) messageHandler.sendMessage(msg);
    }

    public TIMMentionEditText getInputText() { return inputText; }

    /** Replaces the text being written. */
    public void setInputText(String text) {
        inputText.setVisibility(VISIBLE);
        recordBtn.setVisibility(GONE);
        inputText.setText(text);
        inputText.setSelection(inputText.getText().length());
        updateButtons();
    }

    /** Inserts "@name " for each chosen member (names and IDs by index). */
    public void updateInputText(List<String> names, List<String> ids) {
        if (names == null || ids == null) return;
        for (int i = 0; i < names.size() && i < ids.size(); i++) inputText.addMention(names.get(i), ids.get(i));
    }

    public void setOnMentionInputListener(TIMMentionEditText.OnMentionInputListener listener) {
        inputText.setOnMentionInputListener(listener);
    }

    public void hideSoftInput() {
        SoftKeyBoardUtil.hideKeyBoard(inputText);
        inputText.clearFocus();
        hidePanels();
    }

    /** Shows or hides the input row (the custom button strip stays). */
    public void setInputRootVisibility(int visibility) {
        inputRoot.setVisibility(visibility);
        if (visibility != VISIBLE) hidePanels();
    }

    public void setOnRecipeOnClick(OnClickListener listener) {
        recipeBtn.setOnClickListener(listener);
        recipeBtn.setVisibility(listener == null ? GONE : VISIBLE);
    }

    // ---- voice ----

    public void setOnAudioRecordTouchListener(OnAudioRecordTouchListener listener) { audioRecordTouchListener = listener; }

    private boolean onRecordTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (audioRecordTouchListener != null && !audioRecordTouchListener.onTouch()) return false;
                startRecord();
                recordBtn.setText("松开 结束");
                return true;
            case MotionEvent.ACTION_UP:
                recordBtn.setText("按住 说话");
                stopRecord(true);
                return true;
            case MotionEvent.ACTION_CANCEL:
                recordBtn.setText("按住 说话");
                stopRecord(false);
                return true;
            default:
                return true;
        }
    }

    private void startRecord() {
        new File(TUIKitConstants.RECORD_DIR).mkdirs();
        recordPath = TUIKitConstants.RECORD_DIR + System.currentTimeMillis() + ".m4a";
        recordStart = System.currentTimeMillis();
        try {
            MediaRecorder r = new MediaRecorder();
            r.setAudioSource(MediaRecorder.AudioSource.MIC);
            r.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            r.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            r.setOutputFile(recordPath);
            r.prepare();
            r.start();
            recorder = r;
        } catch (Exception e) {
            recorder = null;
        }
    }

    private void stopRecord(boolean send) {
        if (recordPath == null) return;
        MediaRecorder r = recorder;
        recorder = null;
        if (r != null) {
            try {
                r.stop();
            } catch (Exception ignored) {
            }
            r.release();
        }
        int duration = (int) (System.currentTimeMillis() - recordStart);
        String path = recordPath;
        recordPath = null;
        if (send && duration >= 1000) {
            send(MessageInfoUtil.buildAudioMessage(path, duration));
        } else {
            if (send) Toast.makeText(getContext(), "说话时间太短", Toast.LENGTH_SHORT).show();
            new File(path).delete();
        }
    }

    // ---- the "more" panel ----

    public void addAction(InputMoreActionUnit action) { actions.add(action); }

    public void clearAction() { actions.clear(); }

    public void disableSendPhotoAction(boolean disable) { sendPhotoDisable = disable; }

    public void disableCaptureAction(boolean disable) { captureDisable = disable; }

    public void disableVideoRecordAction(boolean disable) { videoRecordDisable = disable; }

    public void disableSendFileAction(boolean disable) { sendFileDisable = disable; }

    public void disableMoreInput(boolean disable) {
        moreInputDisable = disable;
        if (disable) morePanel.setVisibility(GONE);
        updateButtons();
    }

    public void disableEmojiInput(boolean disable) {
        emojiInputDisable = disable;
        if (disable) emojiPanel.setVisibility(GONE);
        updateButtons();
    }

    private void assembleActions() {
        List<InputMoreActionUnit> all = new ArrayList<>();
        if (!sendPhotoDisable) all.add(unit(R.drawable.icon_chat_pic, R.string.pic_1, v -> startSendPhoto()));
        if (!captureDisable) all.add(unit(R.drawable.ic_more_camera_1, R.string.photo_1, v -> startCapture()));
        if (!videoRecordDisable) all.add(unit(R.drawable.ic_more_video_1, R.string.video_1, v -> startVideoRecord()));
        if (!sendFileDisable) all.add(unit(R.drawable.icon_chat_file, R.string.file_1, v -> startSendFile()));
        all.addAll(actions);
        morePanel.removeAllViews();
        for (final InputMoreActionUnit a : all) {
            LinearLayout cell = new LinearLayout(getContext());
            cell.setOrientation(VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            cell.setPadding(8 * dp, 8 * dp, 8 * dp, 8 * dp);
            ImageView icon = new ImageView(getContext());
            if (a.getIconResId() != 0) icon.setImageResource(a.getIconResId());
            cell.addView(icon, new LayoutParams(48 * dp, 48 * dp));
            TextView title = new TextView(getContext());
            if (a.getTitleId() != 0) title.setText(a.getTitleId());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            cell.addView(title);
            cell.setOnClickListener(v -> {
                if (a.getOnClickListener() != null) a.getOnClickListener().onClick(v);
            });
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
            lp.width = getResources().getDisplayMetrics().widthPixels / 4;
            morePanel.addView(cell, lp);
        }
    }

    private static InputMoreActionUnit unit(int icon, int title, OnClickListener click) {
        InputMoreActionUnit u = new InputMoreActionUnit();
        u.setIconResId(icon);
        u.setTitleId(title);
        u.setOnClickListener(click);
        return u;
    }

    private void startSendPhoto() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        pick(intent, data -> send(MessageInfoUtil.buildImageMessage(data.getData(), true)));
    }

    /** Lets the user pick any file and sends it as a file message. */
    public void startSendFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        pick(intent, data -> send(MessageInfoUtil.buildFileMessage(data.getData())));
    }

    private void startCapture() { startCamera(CameraActivity.BUTTON_STATE_ONLY_CAPTURE); }

    private void startVideoRecord() { startCamera(CameraActivity.BUTTON_STATE_ONLY_RECORDER); }

    private void startCamera(int type) {
        Intent intent = new Intent(getContext(), CameraActivity.class);
        intent.putExtra("camera_type", type);
        CameraActivity.mCallBack = new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                if (data instanceof String) {
                    send(MessageInfoUtil.buildImageMessage(android.net.Uri.fromFile(new File((String) data)), true));
                } else if (data instanceof Intent) {
                    Intent d = (Intent) data;
                    send(MessageInfoUtil.buildVideoMessage(d.getStringExtra("camera_image_path"), d.getStringExtra("camera_video_path"),
                            d.getIntExtra("image_width", 0), d.getIntExtra("image_height", 0), d.getLongExtra("video_time", 0)));
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {}
        };
        getContext().startActivity(intent);
    }

    private void pick(Intent intent, PickFragment.Callback callback) {
        FragmentActivity activity = findActivity(getContext());
        if (activity == null) return;
        FragmentManager fm = activity.getSupportFragmentManager();
        PickFragment f = (PickFragment) fm.findFragmentByTag(PickFragment.TAG);
        if (f == null) {
            f = new PickFragment();
            fm.beginTransaction().add(f, PickFragment.TAG).commitNowAllowingStateLoss();
        }
        f.callback = callback;
        f.startActivityForResult(intent, PickFragment.REQUEST_CODE);
    }

    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
        return context instanceof FragmentActivity ? (FragmentActivity) context : null;
    }

    /** Receives the picker's result for the input (the kit's InputMoreFragment did this). */
    public static class PickFragment extends Fragment {
        static final String TAG = "tuikit_input_pick";
        static final int REQUEST_CODE = 1012;

        interface Callback {
            void onPicked(Intent data);
        }

        Callback callback;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            Callback cb = callback;
            callback = null;
            if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null && cb != null) {
                cb.onPicked(data);
            }
        }
    }

    // ---- this project's custom button strip ----

    /** Shows the custom button strip (filled by setOnCustomChatInputListener). */
    public void initCustomLayout() {
        if (customAdapter == null) {
            customAdapter = new ChatBtnLayoutAdapter();
            customLayout.setAdapter(customAdapter);
        }
        customLayout.setVisibility(VISIBLE);
    }

    /** Puts the buttons in the strip; a tap calls the matching ICustomChatInput method. */
    public void setOnCustomChatInputListener(ArrayList<CustomBtnBean> buttons, final ICustomChatInput input) {
        initCustomLayout();
        customAdapter.setNewData(buttons);
        customAdapter.setOnItemClickListener((position, bean) -> {
            if (input == null || bean == null || bean.type == null) return;
            switch (bean.type) {
                case CustomBtnBean.OPEN_RECIPE: input.onOpenRecipe(); break;
                case CustomBtnBean.DOCTOR_ADVICE: input.onDoctorAdvice(); break;
                case CustomBtnBean.FOLLOW: input.onFollow(); break;
                case CustomBtnBean.PHRASE: input.onPhrase(); break;
                case CustomBtnBean.FILE: input.onFile(); break;
                case CustomBtnBean.CAMERA: input.onCamera(); break;
                case CustomBtnBean.SEND_PHOTO: input.onSendPhoto(); break;
                case CustomBtnBean.SUBSCRIBE_INQUIRY: input.onSubscribeInquiry(); break;
                case CustomBtnBean.CONNECT_PATIENT: input.onConnectPatient(); break;
                case CustomBtnBean.END: input.onEnd(); break;
                case CustomBtnBean.VIDEO_CALL: input.onVideoCall(); break;
                case CustomBtnBean.PHONE_CALL: input.onPhoneCall(); break;
                case CustomBtnBean.EXPERTS_SUGGEST: input.onExpertsSuggest(); break;
                case CustomBtnBean.INQUIRY_SHEET: input.onInquirySheet(); break;
                default: break;
            }
        });
    }
}
