/*
 * Opens PictureSelector pickers and previews over the top activity. The two public entry points
 * first request WRITE_EXTERNAL_STORAGE through PermissionUtils and pass the outcome on.
 * openGallery2 and openAllMedia open the picker only when every permission was granted; otherwise
 * they show the write-permission prompt from PermissionPrompts. The image gallery turns each
 * chosen LocalMedia into one path with getMediaPath and hands the list to a PictureSelectCallback,
 * while the all-media picker passes LocalMedia results straight to the caller's listener.
 * previewImages wraps plain paths in LocalMedia for full-screen preview.
 */
package app.util;

import android.Manifest;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureParameterStyle;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectHelper {
    // 获取图片的本地路径（依次取第一个非空路径）
    public static String getMediaPath(LocalMedia media) {
        if (media == null) {
            return "";
        }
        String result = "";
        if (!TextUtils.isEmpty(media.getRealPath())) {
            result = media.getRealPath();
        }
        if (TextUtils.isEmpty(result)) {
            result = media.getCutPath();
        }
        if (TextUtils.isEmpty(result)) {
            result = media.getAndroidQToPath();
        }
        if (TextUtils.isEmpty(result)) {
            result = media.getCompressPath();
        }
        if (TextUtils.isEmpty(result)) {
            result = media.getPath();
        }
        if (TextUtils.isEmpty(result)) {
            result = media.getOriginalPath();
        }
        return result != null ? result : "";
    }

    public static void openGallery2(int maxSelectNum, boolean showCamera, PictureSelectCallback callback,
                                    boolean isAllGranted2, List<String> granted, List<String> deniedForever, List<String> denied) {
        // Only isAllGranted2 decides which branch runs.
        if (isAllGranted2) {
            // Images only, up to maxSelectNum, three per row. Preview, compression and an optional
            // camera button are on. WebP, BMP and GIF files are hidden, and files above the size
            // limit are filtered out.
            PictureSelector.create(ActivityUtils.getTopActivity())
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(PictureImageEngine.getInstance())// 设置图片加载引擎
                    .maxSelectNum(maxSelectNum)// 最大图片选择数量
                    .isWeChatStyle(true)
                    .imageSpanCount(3)// 每行显示个数
                    .isPreviewImage(true)// 是否可预览图片
                    .isCamera(showCamera)// 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .isAutomaticTitleRecyclerTop(true)// 连续点击标题栏RecyclerView自动回到顶部
                    .isCompress(true)// 是否压缩
                    .isWebp(false)// 是否显示webp图片
                    .isBmp(false)// 是否显示bmp图片
                    .isGif(false)// 是否显示gif图片
                    .filterMaxFileSize(1024 * 1024 * 10)// 过滤图片最大值
                    .cutOutQuality(90) // 裁剪输出质量
                    .withAspectRatio(1, 1)// 裁剪比例
                    .rotateEnabled(false) // 裁剪是否可旋转图片
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // Without a callback the selection is dropped.
                            if (callback != null) {
                                List<String> paths = new ArrayList<>();
                                // The paths keep the selection order; an entry is "" when a
                                // LocalMedia has no usable path.
                                for (int i = 0; i < result.size(); i++) {
                                    LocalMedia localMedia = result.get(i);
                                    paths.add(getMediaPath(localMedia));
                                }
                                callback.onResult2(paths);
                            }
                        }

                        @Override
                        public void onCancel() {
                            if (callback != null) {
                                // Cancelling the picker is forwarded to onCancel2.
                                callback.onCancel2();
                            }
                        }
                    });
        } else {
            // When permission is missing, no picker opens and the callback receives nothing.
            PermissionPrompts.requester.requestWriteTips(null);
        }
    }

    public static void openAllMedia(OnResultCallbackListener<LocalMedia> callback,
                                    boolean isAllGranted2, List<String> granted, List<String> deniedForever, List<String> denied) {
        if (isAllGranted2) {
            // Single selection over images and videos, with the camera button always shown;
            // results go to the caller's listener as LocalMedia, without passing through
            // getMediaPath.
            PictureSelector.create(ActivityUtils.getTopActivity())
                    .openGallery(PictureMimeType.ofAll())
                    .imageEngine(PictureImageEngine.getInstance())// 设置图片加载引擎
                    .selectionMode(PictureConfig.SINGLE)// 单选
                    .isWeChatStyle(true)
                    .imageSpanCount(3)// 每行显示个数
                    .isPreviewImage(true)// 是否可预览图片
                    .isCamera(true)// 是否显示拍照按钮
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .isAutomaticTitleRecyclerTop(true)// 连续点击标题栏RecyclerView自动回到顶部
                    .isCompress(true)// 是否压缩
                    .isPreviewVideo(true)// 是否预览视频
                    .isWebp(false)// 是否显示webp图片
                    .isBmp(false)// 是否显示bmp图片
                    .isGif(false)// 是否显示gif图片
                    .cutOutQuality(90) // 裁剪输出质量
                    .withAspectRatio(1, 1)// 裁剪比例
                    .rotateEnabled(false) // 裁剪是否可旋转图片
                    .forResult(callback);
        } else {
            PermissionPrompts.requester.requestWriteTips(null);
        }
    }

    // 预览照片
    public static void previewImages(int index, List<String> imageList) {
        // A null or empty list opens nothing.
        if (imageList == null || imageList.isEmpty()) {
            return;
        }
        List<LocalMedia> mediaList = new ArrayList<>();
        for (int i = 0; i < imageList.size(); i++) {
            LocalMedia media = new LocalMedia();
            // Only the path is set on each LocalMedia, so the preview loads from these strings;
            // index picks the image shown first.
            media.setPath(imageList.get(i));
            mediaList.add(media);
        }
        PictureSelector.create(ActivityUtils.getTopActivity())
                .setPictureStyle(new PictureParameterStyle())
                .imageEngine(PictureImageEngine.getInstance())
                .openExternalPreview(index, mediaList);

    }

    /**
     * Both hooks do nothing by default, so a subclass overrides only the one it needs.
     */
    public static class PictureSelectCallback extends PictureCallbackBase {
        public void onResult2(List<String> paths) {
            // 默认空实现
        }

        public void onCancel2() {
            // 默认空实现
        }
    }

    /**
     * Empty base type with no members.
     */
    public static abstract class PictureCallbackBase {
    }

    public static void openGalleryWithPermission(int maxSelectNum, boolean showCamera, PictureSelectCallback pictureSelectCallback) {
        // The permission result, granted or not, is forwarded to openGallery2, which decides
        // whether to open the picker.
        PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).callback(
                (boolean isAllGranted2, List<String> granted, List<String> deniedForever, List<String> denied) -> {
                    openGallery2(maxSelectNum, showCamera, pictureSelectCallback, isAllGranted2, granted, deniedForever, denied);
                }).request();
    }

    public static void openGalleryWithVideo(OnResultCallbackListener<LocalMedia> callback) {
        // Same permission flow as above, ending in the single-choice all-media picker.
        PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).callback(
                (boolean isAllGranted2, List<String> granted, List<String> deniedForever, List<String> denied) -> {
                    openAllMedia(callback, isAllGranted2, granted, deniedForever, denied);
                }).request();
    }
}
