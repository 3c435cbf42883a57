package com.tencent.liteav;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.trtcaudiocalldemo.ui.TRTCAudioCallActivity;
import com.tencent.liteav.trtcvideocalldemo.ui.TRTCVideoCallActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the TRTC calling demo's contact picker (demo source, never published), views built in
 * code: the user enters the ids to call (the group member list lives in the IM cloud, not rebuilt),
 * taps one to drop it, and starts a group call (type 1 audio, 2 video) in the given group.
 */
public class SelectContactActivity extends Activity {
    private static final String KEY_GROUP_ID = "group_id", KEY_TYPE = "type";
    private final List<String> ids = new ArrayList<>();

    public static void start(Context context, String groupId, int type) {
        Intent intent = new Intent(context, SelectContactActivity.class);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(KEY_GROUP_ID, groupId);
        intent.putExtra(KEY_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String groupId = getIntent().getStringExtra(KEY_GROUP_ID);
        int type = getIntent().getIntExtra(KEY_TYPE, 2);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = new LinearLayout(this);
        EditText input = new EditText(this);
        input.setHint("输入用户ID");
        input.setSingleLine(true);
        row.addView(input, new LinearLayout.LayoutParams(0, -2, 1));
        Button add = new Button(this);
        add.setText("添加");
        row.addView(add);
        root.addView(row);
        ListView list = new ListView(this);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, ids);
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(-1, 0, 1));
        Button call = new Button(this);
        call.setText(type == 1 ? "开始语音通话" : "开始视频通话");
        root.addView(call);
        setContentView(root);

        add.setOnClickListener(v -> {
            String id = input.getText().toString().trim();
            if (!TextUtils.isEmpty(id) && !ids.contains(id)) {
                ids.add(id);
                adapter.notifyDataSetChanged();
            }
            input.setText("");
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            ids.remove(position);
            adapter.notifyDataSetChanged();
        });
        call.setOnClickListener(v -> {
            if (ids.isEmpty()) {
                Toast.makeText(this, "请选择通话成员", Toast.LENGTH_SHORT).show();
                return;
            }
            List<UserModel> models = new ArrayList<>();
            for (String id : ids) {
                UserModel m = new UserModel();
                m.userId = id;
                m.userName = id;
                models.add(m);
            }
            if (type == 1) TRTCAudioCallActivity.startCallSomePeople(this, models, groupId);
            else TRTCVideoCallActivity.startCallSomePeople(this, models, groupId, 0);
            finish();
        });
    }
}
