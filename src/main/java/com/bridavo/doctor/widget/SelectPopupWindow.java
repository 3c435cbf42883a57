package com.bridavo.doctor.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.main.SelectBean;
import com.bridavo.doctor.widget.adapter.SelectAdapter;

import java.util.List;

/**
 * A list of choices dropped down under an anchor view. A tap in single-select mode marks only that
 * choice, reports it and closes the list; in multi-select mode it toggles the choice, reports it
 * and leaves the list open.
 */
public class SelectPopupWindow extends PopupWindow {

    public interface OnItemSelectedListener {
        void onItemSelected(int position, SelectBean item);
    }

    public final List<SelectBean> items;
    public final SelectAdapter adapter;
    public boolean multiSelect;
    public OnItemSelectedListener onItemSelectedListener;

    public SelectPopupWindow(Context context, List<SelectBean> items) {
        super(context);
        this.items = items;
        View content = LayoutInflater.from(context).inflate(R.layout.popup_view_recycler_view, null);
        RecyclerView rvContent = content.findViewById(R.id.rv_content);
        rvContent.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SelectAdapter(context);
        rvContent.setAdapter(adapter);
        adapter.setNewData(items);
        adapter.setOnItemClickListener((a, view, position) -> onItemClick(position));
        // A tap on the shade below the list closes it.
        content.setOnClickListener(v -> dismiss());
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    private void onItemClick(int position) {
        SelectBean item = items.get(position);
        if (multiSelect) {
            item.setSelected(!item.isSelected());
        } else {
            for (SelectBean bean : items) {
                bean.setSelected(false);
            }
            item.setSelected(true);
        }
        adapter.notifyDataSetChanged();
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(position, item);
        }
        if (!multiSelect) {
            dismiss();
        }
    }

    /**
     * Drops the list down under anchor. With shade, the rest of the screen below it is greyed
     * over; without it, the list is as tall as its rows.
     */
    public void show(View anchor, boolean shade) {
        setHeight(shade ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(shade ? 0x66000000 : Color.TRANSPARENT));
        showAsDropDown(anchor);
    }
}
