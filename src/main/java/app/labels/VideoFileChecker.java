/*
 * Decides whether a file name looks like a video by how it ends, checking it against the shared
 * VIDEO_SUFFIXES array.
 */
package app.labels;

import kotlin.text.StringsKt;

public final class VideoFileChecker {
    
    // 单例实例
    public static final VideoFileChecker INSTANCE = new VideoFileChecker();
    
    // 常用的视频文件后缀列表
    public static final String[] VIDEO_SUFFIXES = {
        "mp4", "avi", "mov", "flv", "3gp", "wmv"
    };

    /**
     * 判断文件后缀是否属于视频文件
     * 
     * @param fileName 文件名
     * @return true如果是视频文件，false否则
     */
    public final boolean isVideoFile(String fileName) {
        for (String suffix : VIDEO_SUFFIXES) {
            // endsWith ignores case and requires no dot, so clip.MP4 matches, and so does
            // group3gp; null gives false.
            if (fileName != null && StringsKt.endsWith(fileName, suffix, true)) {
                return true;
            }
        }
        return false;
    }
}
