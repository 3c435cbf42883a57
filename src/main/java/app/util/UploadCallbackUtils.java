/*
 * notifyEmpty has an empty body, so calling it never reaches the callback.
 */
package app.util;

import java.util.List;

public final class UploadCallbackUtils {
    public static void notifyEmpty(ImageUploader.UploadCallback callback, List emptyList) {
        // 空实现
    }
}
