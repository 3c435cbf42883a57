package com.bridavo.doctor.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bridavo.doctor.R;
import com.bridavo.doctor.bean.main.BannerBean;
import com.youth.banner.loader.ImageLoader;

import g3.f_2;

import q2.j_2;

import x2.i_2;
import x2.w_2;

public class GlideImageLoader extends ImageLoader {
    public final f_2 buildOptions() {
        return f_2.o0(R.drawable.ic_default)
                .h(j_2.d)
                .j(R.drawable.ic_default)
                .k0(new i_2(), new w_2(8));
    }

    @Override
    public void displayImage(Context context, Object obj, ImageView imageView) {
        String imageUrl = null;
        if (obj instanceof BannerBean) {
            BannerBean image = (BannerBean) obj;
            imageUrl = image.getPicUrl();
        }
        if (imageUrl != null) {
            // buildOptions makes new options on each call, so every banner gets the same settings.
            Glide.with(context).load(imageUrl).apply(buildOptions()).into(imageView);
        }
    }
}
