/*
 * Shows a grid of chat menu buttons built from CustomBtnBean items. originData keeps the full list
 * from setNewData, while data holds what is currently shown. A list of more than five items is cut
 * to its first four plus a "更多" button. Tapping "更多" shows every item with a "收起" button, and
 * tapping "收起" collapses the list again through changeMore. Clicks go to the registered listener
 * after debouncing. The expand and collapse toggle runs on every click, so it does not depend on
 * the debounce check.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.CustomBtnBean;
import com.tencent.qcloud.tim.uikit.utils.DebouncingUtils;

import java.util.ArrayList;

/**
 * 自定义菜单适配器
 */
public class ChatBtnLayoutAdapter extends RecyclerView.Adapter<ChatBtnLayoutAdapter.Holder> {
    private OnItemClickListener mOnItemClickListener;//监听器
    /**
     * The full, unfolded list; data is always rebuilt from this list.
     */
    private ArrayList<CustomBtnBean> originData = new ArrayList<>();
    private ArrayList<CustomBtnBean> data = new ArrayList<>();

    /**
     * Expanding with more than five items inserts "收起" at index 4, so 7 items show as 8 cells with
     * "收起" fifth. Collapsing needs at least four items in originData, because subList(0, 4) reads
     * four of them.
     */
    private void changeMore(boolean more) {
        data.clear();
        if (more) {
            if (originData.size() > 5) {
                data.addAll(originData);
                data.add(4, new CustomBtnBean(CustomBtnBean.PACK_UP, R.drawable.ic_chat_put_away, "收起"));
            } else {
                data.addAll(originData);
            }
        } else {
            data.addAll(originData.subList(0, 4));
            data.add(new CustomBtnBean(CustomBtnBean.SHOW_MORE, R.drawable.ic_chat_more, "更多"));
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setNewData(ArrayList<CustomBtnBean> list) {
        originData.clear();
        if (list != null) {
            originData.addAll(list);
        }
        data.clear();
        // The limit is more than five, so exactly five items fit without a toggle. Six items show
        // as four plus "更多", which is five cells.
        if (originData.size() > 5) {
            data.addAll(originData.subList(0, 4));
            data.add(new CustomBtnBean(CustomBtnBean.SHOW_MORE, R.drawable.ic_chat_more, "更多"));
        } else {
            data.addAll(originData);
        }
        notifyDataSetChanged();
    }

    /**
     * 设置点击事件
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(final Holder holder, final int position) {
        // The lambda below captures the bound position. notifyDataSetChanged in changeMore rebinds
        // every cell, so the captured positions are refreshed after each toggle.
        CustomBtnBean bean = data.get(position);
        if (bean != null) {
            //绑定数据
            holder.ivActionImage.setImageResource(bean.actionImage);
            holder.tvActionText.setText(bean.actionName);
            //点击事件
            holder.itemView.setOnClickListener(v -> {
                if (DebouncingUtils.isValid(v)) {
                    // The listener also receives the "更多" and "收起" beans, with their SHOW_MORE or
                    // PACK_UP type.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(position, bean);
                    }
                }
                // The toggle buttons are matched by display text, not by type, so any bean named
                // "更多" or "收起" also toggles the list.
                if ("更多".equals(bean.actionName)) {
                    changeMore(true);
                } else if ("收起".equals(bean.actionName)) {
                    changeMore(false);
                }
            });
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        //获取view布局
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_custom_chat_btn_layout, parent, false);
        return new Holder(view);
    }

    /**
     * Caches the icon and label views so that binding does not look them up again.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        private ImageView ivActionImage;
        private TextView tvActionText;

        public Holder(View itemView) {
            super(itemView);
            ivActionImage = itemView.findViewById(R.id.iv_action_image);
            tvActionText = itemView.findViewById(R.id.tv_action_text);
        }
    }

    /**
     * item的点击事件回调
     */
    public interface OnItemClickListener {
        void onItemClick(int position, CustomBtnBean bean);
    }
}
