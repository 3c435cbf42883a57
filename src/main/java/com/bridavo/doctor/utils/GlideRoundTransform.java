/*
 * Provides a Glide transformation that redraws a bitmap with rounded corners whose radius is given
 * in dp and converted to pixels. Construction sets both a per-instance radius, which transform and
 * the disk cache key use, and a shared static radius read by the public two-argument roundBitmap.
 * Both paths end in the private roundBitmap, which draws the source through a shader onto a
 * same-sized bitmap.
 */
package com.bridavo.doctor.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class GlideRoundTransform extends BitmapTransformation {
    /**
     * This field is static, so the two-argument roundBitmap uses the radius set by the most
     * recently constructed transform.
     */
    public static float radius;

    /**
     * Keeps this instance's radius fixed, so later constructions that overwrite the static radius
     * do not change its output or cache key.
     */
    private final float cornerRadius;

    public GlideRoundTransform(Context context) {
        // Defaults to a 4 dp radius.
        this(context, 4);
    }

    public GlideRoundTransform(Context context, int dp) {
        // Converts dp to pixels with the system display density; at density 3.0 a 4 dp radius
        // becomes 12.0 pixels.
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
        cornerRadius = radius;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The requested output width and height are not used; the result always has the source's
        // size.
        return roundBitmap(pool, toTransform, cornerRadius);
    }

    public static Bitmap roundBitmap(BitmapPool pool, Bitmap source) {
        return roundBitmap(pool, source, radius);
    }

    private static Bitmap roundBitmap(BitmapPool pool, Bitmap source, float radius) {
        if (source == null) return null;

        // ARGB_8888 keeps an alpha channel, so the area outside the rounded rectangle can stay
        // transparent.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        // When the pool returns null, a new bitmap of the source size is created instead.
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // A CLAMP shader over a rectangle the size of the source maps the source pixels one to
        // one, so drawRoundRect copies the image with only its corners cut.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);

        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);

        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The cache key joins the class name and the pixel radius, so a 12.0 radius and an 8.0
        // radius produce separate cache entries.
        messageDigest.update((getClass().getName() + cornerRadius).getBytes(Key.CHARSET));
    }
}
