package app.labels;

import com.blankj.utilcode.util.o_2;
import com.blankj.utilcode.util.x_2;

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
        sb.append(x_2.d());
        sb.append(File.separator);
        sb.append("audio_message");
        String sb2 = sb.toString();
        // o_2.c runs on the path every time, before the path is returned.
        o_2.c(sb2);
        return sb2;
    }
}
