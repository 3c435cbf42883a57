/*
 * Every helper except defaultOptions ends in one of four builders: placeholderOf on top of
 * defaultOptions, roundedCorners (center crop, then rounding), circleCrop or qrOptions. The many
 * aliases below only delegate, so a change in behaviour belongs in those builders. Circle options
 * start from Glide's circleCropTransform rather than defaultOptions, so they keep Glide's default
 * disk caching instead of RESOURCE.
 */
package app.util

import androidx.annotation.DrawableRes
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/**
 * Glide RequestOptions for the app's images: a placeholder (also shown on error), corners rounded
 * by a radius in dp, or a circle crop. The names are the several the screens call.
 */
object GlideOptions {

    /**
     * RESOURCE caches on disk only the decoded, transformed image, not the downloaded original;
     * the placeholder and rounded-corner options inherit this.
     */
    @JvmStatic
    fun defaultOptions(): RequestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)

    /** The placeholder shows while loading and when the image fails. */
    @JvmStatic
    fun placeholderOf(@DrawableRes placeholder: Int): RequestOptions =
        defaultOptions().placeholder(placeholder).error(placeholder)

    /**
     * This and the aliases down to defaultImage return placeholderOf's result unchanged, so they
     * all share one placeholder-and-error behaviour.
     */
    @JvmStatic
    fun placeholder(@DrawableRes placeholder: Int): RequestOptions = placeholderOf(placeholder)

    @JvmStatic
    fun placeholderOptions(@DrawableRes placeholder: Int): RequestOptions = placeholderOf(placeholder)

    @JvmStatic
    fun withPlaceholder(@DrawableRes placeholder: Int): RequestOptions = placeholderOf(placeholder)

    @JvmStatic
    fun getPlaceholder(@DrawableRes placeholder: Int): RequestOptions = placeholderOf(placeholder)

    @JvmStatic
    fun withDefaultImage(@DrawableRes placeholder: Int): RequestOptions = placeholderOf(placeholder)

    @JvmStatic
    fun withDefault(@DrawableRes placeholder: Int): RequestOptions = placeholderOf(placeholder)

    @JvmStatic
    fun defaultImage(@DrawableRes placeholder: Int): RequestOptions = placeholderOf(placeholder)

    /** Center crop with corners rounded by radiusDp. */
    @JvmStatic
    fun roundedCorners(radiusDp: Float): RequestOptions =
        defaultOptions().transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(radiusDp).coerceAtLeast(1)))

    /**
     * Adds the placeholder and error image after roundedCorners' transform, so its radius floor
     * holds here too: at density 2, 4 dp rounds by 8 px, and 0 dp is raised to 1 px because
     * Glide's RoundedCorners rejects a radius of 0.
     */
    @JvmStatic
    fun roundedCorners(radiusDp: Float, @DrawableRes placeholder: Int): RequestOptions =
        roundedCorners(radiusDp).placeholder(placeholder).error(placeholder)

    /**
     * Both cornerOptions overloads and the aliases down to useErrorImageCorner only rename
     * roundedCorners.
     */
    @JvmStatic
    fun cornerOptions(radiusDp: Float): RequestOptions = roundedCorners(radiusDp)

    @JvmStatic
    fun cornerOptions(radiusDp: Float, @DrawableRes placeholder: Int): RequestOptions =
        roundedCorners(radiusDp, placeholder)

    @JvmStatic
    fun roundedCornersWithPlaceholder(radiusDp: Float, @DrawableRes placeholder: Int): RequestOptions =
        roundedCorners(radiusDp, placeholder)

    @JvmStatic
    fun cornerOptionsWithDefault(radiusDp: Float, @DrawableRes placeholder: Int): RequestOptions =
        roundedCorners(radiusDp, placeholder)

    @JvmStatic
    fun roundedWithPlaceholder(radiusDp: Float, @DrawableRes placeholder: Int): RequestOptions =
        roundedCorners(radiusDp, placeholder)

    @JvmStatic
    fun useErrorImageCorner(radiusDp: Float, @DrawableRes placeholder: Int): RequestOptions =
        roundedCorners(radiusDp, placeholder)

    @JvmStatic
    fun circleCrop(): RequestOptions = RequestOptions.circleCropTransform()

    @JvmStatic
    fun circleCrop(@DrawableRes placeholder: Int): RequestOptions =
        circleCrop().placeholder(placeholder).error(placeholder)

    /**
     * circleOptions, circleCropOptions and headOptions are plain renames of circleCrop().
     */
    @JvmStatic
    fun circleOptions(): RequestOptions = circleCrop()

    @JvmStatic
    fun circleCropOptions(): RequestOptions = circleCrop()

    @JvmStatic
    fun headOptions(): RequestOptions = circleCrop()

    /** A QR code changes with what it encodes, so it is never cached. */
    @JvmStatic
    fun qrOptions(): RequestOptions =
        RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
}
