/*
 * Builds a 3-column, 4-row numeric keypad in a RecyclerView with twelve items: 1 to 9, a -1
 * placeholder, 0, and a delete key whose list value is a drawable resource id. Taps on the
 * placeholder are ignored, and position 11 calls onDelete. Any other tap calls onKeyClick with the
 * digit as a string. Nothing is reported until a listener is set. KeyAdapter renders positions 9
 * and 11 specially by position, not by value.
 */
package com.bridavo.doctor.widget.paypassword;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 0-9数字键盘。密码键盘显示
 */
public class PayPassKeyBoardView extends LinearLayout {
    public OnKeyClickListener keyClickListener;

    public PayPassKeyBoardView(Context context) {
        this(context, null);
    }

    public PayPassKeyBoardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayPassKeyBoardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.paypass_keyboardlayout, this, true);
        //R.layout.paypass_keyboardlayout 引入的键盘布局
        initKeyboard(context);
    }

    public final void initKeyboard(Context context) {
        RecyclerView rv_paypass_keyboard = this.findViewById(R.id.rv_pass_keyboard);
        rv_paypass_keyboard.setLayoutManager(new GridLayoutManager(context, 3));
        KeyAdapter keyAdapter = new KeyAdapter();
        rv_paypass_keyboard.setAdapter(keyAdapter);

        List<Integer> keyList = new ArrayList<>();
        for (int i = 1; i < 10; i++) {
            keyList.add(i);
        }
        // Position 9 holds -1 as an empty slot, position 10 holds 0, and position 11 holds the
        // delete icon's resource id.
        keyList.add(-1);
        keyList.add(0);
        keyList.add(R.drawable.ic_pay_del);
        keyAdapter.setNewData(keyList);
        //RecyclerView 点击事件的另种写法
        keyAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(keyAdapter, adapter, view, position));

    }

    private void onItemClick(KeyAdapter keyAdapter, BaseQuickAdapter adapter, View view, int position) {
        if (null == keyClickListener) {
            return;
        }

        // The placeholder is recognised by its value, -1.
        int keyValue = keyAdapter.getItem(position);
        if (keyValue == -1) {
            return;
        }
        // Delete is recognised by position because its value is a resource id rather than a digit.
        if (position == 11) {
            keyClickListener.onDelete();
            return;
        }
        keyClickListener.onKeyClick(String.valueOf(keyValue));

    }

    public void setOnKeyClickListener(OnKeyClickListener listener) {
        this.keyClickListener = listener;
    }

    public interface OnKeyClickListener {

        void onKeyClick(String value);

        void onDelete();

    }


    public static class KeyAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
        public KeyAdapter() {
            super(R.layout.view_paypass_gridview_item);
        }

        @Override
        public void convert(BaseViewHolder helper, Integer item) {
            TextView tv_number = helper.getView(R.id.btnNumber);
            // Position 9 gets no text and no background so it looks empty. Position 11 gets no
            // text and shows btnDel instead; btnDel visibility is set on every bind so recycled
            // holders are reset.
            if (helper.getAdapterPosition() == 9) {
                tv_number.setText("");
                tv_number.setBackground(null);
            } else if (helper.getAdapterPosition() == 11) {
                tv_number.setText("");
            } else {
                tv_number.setText(String.valueOf(item));
            }
            helper.setVisible(R.id.btnDel, helper.getAdapterPosition() == 11);
        }
    }

}
