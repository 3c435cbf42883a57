package app.labels;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import java.io.File;

/**
 * Gives the folder path used for audio messages.
 */
public final class AudioMessageDirectory {
    
    // 单例实例
    public static final AudioMessageDirectory INSTANCE = new AudioMessageDirectory();
    
    /**
     * 音频消息存放的目录
     */
    public final String getAudioMessageDir() {
        StringBuilder sb = new StringBuilder();
        sb.append(PathUtils.getExternalAppCachePath());
        sb.append(File.separator);
        sb.append("audio_message");
        String sb2 = sb.toString();
        // FileUtils.createOrExistsDir runs on the path every time, before the path is returned.
        FileUtils.createOrExistsDir(sb2);
        return sb2;
    }
}
