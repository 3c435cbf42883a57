// Stand-in for the Tencent IM SDK 5.1.62 (served, but its native core cannot load here): image element; its original, large and thumb images are the local file.
package com.tencent.imsdk.v2;

import android.graphics.BitmapFactory;

import java.util.ArrayList;
import java.util.List;

public class V2TIMImageElem extends V2TIMElem {
    String path;
    String uuid;

    public String getPath() { return path; }

    public List<V2TIMImage> getImageList() {
        List<V2TIMImage> list = new ArrayList<>();
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        if (path != null) BitmapFactory.decodeFile(path, o);
        for (int type = V2TIMImage.V2TIM_IMAGE_TYPE_ORIGIN; type <= V2TIMImage.V2TIM_IMAGE_TYPE_LARGE; type++) {
            // All three entries share the original file's path, pixel bounds and byte size,
            // whereas the SDK gives thumb and large as server-scaled copies with their own
            // download URLs.
            list.add(new V2TIMImage(type, uuid + "_" + type, path, Math.max(o.outWidth, 0), Math.max(o.outHeight, 0), sizeOf(path)));
        }
        return list;
    }

    public static class V2TIMImage {
        public static final int V2TIM_IMAGE_TYPE_ORIGIN = 0;
        public static final int V2TIM_IMAGE_TYPE_THUMB = 1;
        public static final int V2TIM_IMAGE_TYPE_LARGE = 2;

        private final int type;
        private final String uuid;
        private final String url;
        private final int width;
        private final int height;
        private final long size;

        V2TIMImage(int type, String uuid, String url, int width, int height, long size) {
            this.type = type;
            this.uuid = uuid;
            this.url = url;
            this.width = width;
            this.height = height;
            this.size = size;
        }

        public int getType() { return type; }

        public String getUUID() { return uuid; }

        public String getUrl() { return url; }

        public int getWidth() { return width; }

        public int getHeight() { return height; }

        public int getSize() { return (int) size; }

        public void downloadImage(String path, V2TIMDownloadCallback callback) { download(url, path, callback); }
    }
}
