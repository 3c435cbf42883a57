/*
 * Shows report attachments, where image items load through a signed URL and document items show a
 * file-type icon. setUrls builds the items and gives each one the icon resource from
 * getFileIconRes; an icon resource of 0 marks an image. convert tags the view with its item and
 * takes the signed URL from the CosSignHelper cache. If there is none, it resolves the URL
 * asynchronously, and applyAuthUrl caches the result and draws it only if the view still holds
 * that item. getAuthUrls and indexOfAuthUrl look only at image items, so they serve as a list of
 * signed image URLs and a position within it.
 */
package com.bridavo.doctor.ui.doctoradvice;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.advice.ReportImgBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import app.util.CosSignHelper;
import app.util.GlideOptions;

public final class ReportImgAdapter extends BaseQuickAdapter<ReportImgBean, BaseViewHolder> {



    public ReportImgAdapter() {
        super(R.layout.adapter_report_img);
    }

    /**
     * Called once a signed URL arrives. It is cached under the plain URL so later binds skip the
     * lookup, then the image is drawn if the view is still bound to this item. Any exception is
     * swallowed.
     */
    public static void applyAuthUrl(ReportImgBean bean, ReportImgBean item, com.bridavo.doctor.ui.doctoradvice.ReportImgAdapter adapter, ImageView imageView, String authUrl) {
        try {
            CosSignHelper.getInstance().putCachedValue(item.getUrl(), authUrl);
            item.setAuthUrl(authUrl);

            // This is an identity check against the tag set in convert. If the view has been
            // recycled for another item while the lookup ran, the late result is not drawn into
            // it.
            if (imageView.getTag(R.id.iv_image) == item) {
                adapter.showImage(imageView, item);
            }

        } catch (Throwable e) {
            // failures are ignored
        }
    }

    @Override
    public void convert(BaseViewHolder holder, ReportImgBean item) {
        try {
            ImageView imageView = (ImageView) holder.getView(R.id.iv_image);
            // The tag must be set before the asynchronous lookup starts so that applyAuthUrl can
            // compare against it.
            imageView.setTag(R.id.iv_image, item);
            // This overwrites any signed URL already on the item with the cached value, which may
            // be null.
            item.setAuthUrl(CosSignHelper.getInstance().getCachedValue(item.getUrl()));

            String authUrl = item.getAuthUrl();
            if (authUrl == null || StringsKt.isBlank(authUrl)) {
                // no cached signed URL yet: resolve it, then show the image
                ReportImgAdapter adapter = this;
                CosSignHelper.resolveCosUrl(item.getUrl(), signedUrl -> applyAuthUrl(item, item, adapter, imageView, signedUrl));


            } else {
                showImage(imageView, item);
            }
        } catch (Throwable e) {
            // failures are ignored
        }
    }

    /**
     * Returns a position among image items only, not the adapter position. For data [pdf, image A,
     * image B], passing B gives 1. A null report, or one with a null signed URL, matches the first
     * image whose signed URL is still null.
     */
    public final int indexOfAuthUrl(ReportImgBean report) {
        int index = 0;
        for (String url : getAuthUrls()) {
            if (Intrinsics.areEqual(url, report != null ? report.getAuthUrl() : null)) {
                return index;
            }

            ++index;
        }

        return -1;
    }

    /**
     * Items with a null or non-zero icon resource are skipped. Entries keep adapter order and may
     * be null for images whose signed URL has not arrived yet.
     */
    public final List<String> getAuthUrls() {
        List<ReportImgBean> images = new ArrayList<>();
        for (ReportImgBean bean : getData()) {
            Integer iconRes = bean.getIconRes();
            // keep only image items (icon resource 0)
            if (iconRes != null && iconRes.intValue() == 0) {
                images.add(bean);
            }
        }
        // The value is images.size(), because images is a Collection; the default of 10 applies
        // only to non-collection iterables.
        List<String> urls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(images, 10));
        Iterator<ReportImgBean> iterator = images.iterator();
        while (iterator.hasNext()) {
            ReportImgBean bean = iterator.next();
            urls.add(bean.getAuthUrl());
        }

        return urls;
    }

    /**
     * Matching is done on the lower-cased URL using the default locale, and the patterns are
     * anchored at the end. So "Report.DOCX" maps to the Word icon, while "a.pdf?x=1" returns 0 and
     * is treated as an image. Blank or null URLs also return 0.
     */
    public final int getFileIconRes(String url) {
        if (url != null && !StringsKt.isBlank(url)) {
            Locale locale = Locale.getDefault();
            String lowerUrl = url.toLowerCase(locale);
            return (new Regex(".*\\.(doc|docx)$")).matches(lowerUrl)
                    ? R.drawable.file_word : ((new Regex(".*\\.(xls|xlsx)$")).matches(lowerUrl)
                    ? R.drawable.file_excel : ((new Regex(".*\\.(ppt|pptx)$")).matches(lowerUrl)
                    ? R.drawable.file_ppt : (StringsKt.endsWith(lowerUrl, ".pdf", false)
                    ? R.drawable.file_pdf : 0)));
        } else {
            return 0;
        }
    }

    /**
     * Returns true for document items, and also when the bean or its icon resource is null.
     */
    public final boolean isRemoteItem(ReportImgBean bean) {
        Integer iconRes = bean != null ? bean.getIconRes() : null;
        return !Intrinsics.areEqual((Object) iconRes, 0);
    }

    public final void showImage(ImageView imageView, ReportImgBean item) {
        if (Intrinsics.areEqual((Object) item.getIconRes(), 0)) {
            // Loads by signed URL. The transformed result is kept on disk, and the memory cache is
            // bypassed.
            RequestBuilder<Drawable> glideRequest = Glide.with(imageView).load(item.getAuthUrl()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).skipMemoryCache(true);
            glideRequest.apply(GlideOptions.roundedCorners(6.0F)).into(imageView);
        } else {
            Integer iconRes = item.getIconRes();
            imageView.setImageResource(iconRes != null ? iconRes.intValue() : 0);
        }
    }

    /**
     * A null list leaves the current data in place. New items start with no signed URL, which
     * convert fills in later.
     */
    public final void setUrls(List<String> urls) {
        if (urls != null) {
            ArrayList<ReportImgBean> beans = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(urls, 10));
            Iterator<String> iterator = urls.iterator();
            while (iterator.hasNext()) {
                String url = iterator.next();
                beans.add(new ReportImgBean(url, (String) null, this.getFileIconRes(url)));
            }

            this.setNewData(beans);
        }

    }
}
