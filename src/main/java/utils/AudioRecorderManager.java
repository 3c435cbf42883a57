package utils;

import android.media.MediaRecorder;
import android.os.Build;

/**
 * Records the microphone into an AAC (.m4a) file, with pause and resume where the system has them
 * (Android 7 and later).
 */
public final class AudioRecorderManager {

    private static final AudioRecorderManager INSTANCE = new AudioRecorderManager();

    private MediaRecorder recorder;

    public static AudioRecorderManager getInstance() {
        return INSTANCE;
    }

    public interface OnErrorListener {
        void onError(String message);
    }

    /** Starts recording into path; a recorder that cannot start reports to the listener. */
    public void start(String path, OnErrorListener listener) {
        stop();
        MediaRecorder r = new MediaRecorder();
        try {
            r.setAudioSource(MediaRecorder.AudioSource.MIC);
            r.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            r.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            r.setOutputFile(path);
            r.prepare();
            r.start();
            recorder = r;
        } catch (Exception e) {
            r.release();
            if (listener != null) listener.onError(String.valueOf(e.getMessage()));
        }
    }

    public void pause() {
        if (recorder != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) recorder.pause();
    }

    public void resume() {
        if (recorder != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) recorder.resume();
    }

    /** Stops and releases the recorder; nothing happens when none is running. */
    public void stop() {
        if (recorder == null) return;
        MediaRecorder r = recorder;
        recorder = null;
        try {
            r.stop();
        } catch (RuntimeException ignored) {
            // stopped before any data was written
        }
        r.release();
    }
}
