/*
 * Loads banner images for the banner widget through Glide, taking the address from each banner
 * bean and applying one shared set of rounded, center-cropped display options.
 */
package com.bridavo.doctor.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.main.BannerBean;
import com.youth.banner.loader.ImageLoader;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class GlideImageLoader extends ImageLoader {
    /**
     * Builds new options on each call: the default drawable as placeholder and error image, the
     * transformed resource cached on disk, and center crop applied before rounding corners of 8
     * pixels.
     */
    public final RequestOptions buildOptions() {
        return RequestOptions.placeholderOf(R.drawable.ic_default)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .error(R.drawable.ic_default)
                .transform(new CenterCrop(), new RoundedCorners(8));
    }

    @Override
    public void displayImage(Context context, Object obj, ImageView imageView) {
        String imageUrl = null;
        // Only banner beans yield an address; any other object, or a bean with a null picture
        // address, starts no load and leaves the view unchanged.
        if (obj instanceof BannerBean) {
            BannerBean image = (BannerBean) obj;
            imageUrl = image.getPicUrl();
        }
        if (imageUrl != null) {
            Glide.with(context).load(imageUrl).apply(buildOptions()).into(imageView);
        }
    }
}
