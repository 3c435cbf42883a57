/*
 * Grid of image paths that may end with a "paizhao" placeholder tile, kept only while there is
 * room below nine entries. setNewData and addData add the placeholder, and deleting an item puts
 * it back. convert draws the placeholder with a count such as "3/9" and real images with a delete
 * button. getImageCount and getImages skip the placeholder, so callers see only real paths.
 */
package com.bridavo.doctor.widget.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ImageGridAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ImageGridAdapter() {
        super(R.layout.item_image_grid);
    }

    /**
     * Removes the item at the holder's current position, then restores the placeholder if it is
     * gone. For example, a full grid of 9 images becomes 8 images plus the placeholder. The whole
     * grid is refreshed because the count text on the placeholder changes too.
     */
    public static final void onDeleteClick(BaseViewHolder baseViewHolder, ImageGridAdapter imageGridAdapter, View view) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "$helper");
        Intrinsics.checkNotNullParameter(imageGridAdapter, "this$0");
        int position = baseViewHolder.getAbsoluteAdapterPosition();
        // NO_POSITION means the holder is no longer bound to data, so there is nothing to remove.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        imageGridAdapter.getData().remove(position);
        if (!imageGridAdapter.getData().contains("paizhao")) {
            imageGridAdapter.getData().add("paizhao");
        }
        imageGridAdapter.notifyDataSetChanged();
    }

    @Override
    public void addData(Collection<? extends String> newData) {
        Intrinsics.checkNotNullParameter(newData, "newData");
        // The placeholder is taken out first so new paths land before it and it is re-added only
        // at the end. For example, 5 images plus 3 new give 8 images plus the placeholder, while 7
        // plus 3 give 10 and no placeholder; nothing caps the total at 9.
        getData().remove("paizhao");
        getData().addAll(newData);
        if (getData().size() < 9) {
            getData().add("paizhao");
        }
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, String item) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(item, "item");
        final ImageView imageView = (ImageView) baseViewHolder.getView(R.id.imageView);
        final ImageView imageView_deltet = (ImageView) baseViewHolder.getView(R.id.imageView_deltet);
        final TextView textView = (TextView) baseViewHolder.getView(R.id.image_size);
        // The placeholder hides the delete button and shows the number of real images out of 9.
        if (Intrinsics.areEqual("paizhao", item)) {
            Glide.with(imageView).load(R.drawable.imageview_deltet_gray).into(imageView);
            imageView_deltet.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);

            textView.setText(String.format("%s/9", getImageCount()));
        } else {
            Glide.with(imageView).load(item).into(imageView);
            imageView_deltet.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
        }
        imageView_deltet.setOnClickListener(view -> {
            onDeleteClick(baseViewHolder, ImageGridAdapter.this, view);
        });
    }

    /**
     * Counts entries other than "paizhao", so the result is the number of real images.
     */
    public final int getImageCount() {
        Iterable data = getData();
        Intrinsics.checkNotNullExpressionValue(data, "data");
        Collection arrayList = new ArrayList();
        for (Object obj : data) {
            if (!Intrinsics.areEqual("paizhao", (String) obj)) {
                arrayList.add(obj);
            }
        }
        return arrayList.size();
    }

    /**
     * The image paths in order, without the "paizhao" placeholder.
     */
    public final List<String> getImages() {
        List<String> images = new ArrayList<>();
        for (String item : getData()) {
            if (!Intrinsics.areEqual("paizhao", item)) {
                images.add(item);
            }
        }
        return images;
    }

    @Override
    public void setNewData(List<String> list) {
        // Null or empty input becomes a new mutable list holding only the placeholder.
        if (list == null || list.isEmpty()) {
            super.setNewData(CollectionsKt.mutableListOf(new String[]{"paizhao"}));
            return;
        }
        // The placeholder is appended to the caller's own list when it has fewer than 9 entries
        // and lacks one. A list of 9 or more passes through unchanged.
        if (list.size() < 9) {
            if (!list.contains("paizhao")) {
                list.add("paizhao");
            }
        }
        super.setNewData(list);
    }
}
