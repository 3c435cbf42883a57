/*
 * Shows picked report pictures in a grid, with a trailing "paizhao" placeholder that draws an
 * add-picture image. addData and the per-cell delete handler both change the backing list in place
 * and then redraw everything with notifyDataSetChanged. getRealPics returns the list without the
 * placeholder.
 */
package com.bridavo.doctor.ui.diagnosis.adapter;

import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;

import app.util.GlideOptions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ChatReportPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ChatReportPicAdapter() {
        super(R.layout.adapter_chat_report_pic_item);
    }

    // "paizhao" marks the add-picture placeholder item
    public static void onDeleteClick(ChatReportPicAdapter adapter, BaseViewHolder helper, View view) {
        adapter.getData().remove(helper.getAdapterPosition());
        if (!adapter.getData().contains("paizhao")) {
            adapter.getData().add("paizhao");
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void addData(Collection<? extends String> newData) {
        getData().remove("paizhao");
        getData().addAll(newData);
        // The placeholder is removed first so that it stays last. For example, adding two pictures
        // to an empty grid gives three items: two pictures and the placeholder. Three or more
        // pictures leave no placeholder.
        if (getData().size() < 3) {
            getData().add("paizhao");
        }
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        if (Intrinsics.areEqual("paizhao", item)) {
            // The delete button's visibility flag is false for the placeholder and true for real
            // pictures.
            helper.setGone(R.id.iv_pic_delete, false);
            helper.setImageResource(R.id.iv_pic, R.drawable.ic_add_pic_bg);
        } else {
            helper.setGone(R.id.iv_pic_delete, true);
            ImageView picView = (ImageView) helper.getView(R.id.iv_pic);
            Glide.with(picView).load(item).apply(GlideOptions.roundedCorners(10.0F)).into(picView);
        }
        // The listener is set again on every bind, and the captured holder means the position is
        // looked up at click time rather than at bind time.
        final ChatReportPicAdapter adapter = this;
        ((ImageView) helper.getView(R.id.iv_pic_delete)).setOnClickListener(view ->
                onDeleteClick(adapter, helper, view));
    }


    /**
     * Keeps the order of the entries and returns a new list containing only real picture paths.
     */
    public final List<String> getRealPics() {
        Iterable<String> data = this.getData();
        Collection<String> pics = new ArrayList<>();
        for (String item : data) {
            if (!Intrinsics.areEqual("paizhao", item)) {
                pics.add(item);
            }
        }
        return CollectionsKt.toList(pics);
    }
}
