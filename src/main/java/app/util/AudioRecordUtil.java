/*
 * Captures microphone audio as 16 kHz mono 16-bit PCM on a background thread and hands it to two
 * optional listeners. startRecording opens the AudioRecord, sets the volatile recording flag and
 * starts recordLoop on a new thread. recordLoop gives each filled chunk, as a copy, to the data
 * listener. It also feeds computeRms results into a running peak, which goes to the level listener
 * at most about every 100 ms. stopRecording clears the flag, waits up to one second for the
 * thread, then stops and releases the recorder.
 */
package app.util;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import kotlin.ranges.RangesKt;

public final class AudioRecordUtil {

    public static final Companion companion = new Companion();

    private static final String TAG = "AudioRecordUtil";
    private static final int SAMPLE_RATE = 16000;
    private static final int CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO;
    private static final int AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT;

    /**
     * Size in bytes of each read. It is at least 1024 bytes, which at 16 kHz 16-bit mono is 512
     * samples, about 32 ms of audio.
     */
    public final int bufferSize;
    public AudioRecord audioRecord;
    /**
     * Volatile because the caller's thread writes it in start and stop while the recording thread
     * polls it in its loop.
     */
    public volatile boolean recording;
    public Thread recordingThread;
    public AudioDataListener dataListener;
    public AudioLevelListener levelListener;
    /**
     * Highest RMS seen since the last level callback, in the range 0 to 32767. It is reset in
     * startRecording and after each emission.
     */
    public int peakLevel = 0;
    public long lastUpdateTime = 0;

    public interface AudioDataListener {
        void onAudioData(byte[] pcmData, int length);
    }

    public interface AudioLevelListener {
        void onLevel(int rmsValue);

        void onPercent(int percent);
    }

    public AudioRecordUtil() {
        // getMinBufferSize returns a negative error code when the parameters are unsupported. The
        // max with 1024 then still gives a usable positive size.
        int minBufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL_CONFIG, AUDIO_FORMAT);
        this.bufferSize = Math.max(minBufferSize, 1024);
        Log.d(TAG, "Buffer size: " + this.bufferSize);
    }

    public final void setDataListener(AudioDataListener listener) {
        this.dataListener = listener;
    }

    public final void setLevelListener(AudioLevelListener listener) {
        this.levelListener = listener;
    }

    public final boolean startRecording() {
        if (this.recording) {
            Log.w(TAG, "Already recording");
            return false;
        }
        try {
            this.audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC,
                    SAMPLE_RATE, CHANNEL_CONFIG, AUDIO_FORMAT, this.bufferSize);
            // The constructor can return an object that is not initialized, for example when the
            // microphone cannot be opened. Its native resources are released here and
            // startRecording reports false.
            if (!(this.audioRecord.getState() == AudioRecord.STATE_INITIALIZED)) {
                Log.e(TAG, "AudioRecord failed to initialize");
                this.audioRecord.release();
                this.audioRecord = null;
                return false;
            }
            AudioRecord audioRecord = this.audioRecord;
            if (audioRecord != null) {
                audioRecord.startRecording();
            }
            // Set before the thread starts so that recordLoop's first check of the flag passes.
            this.recording = true;
            this.peakLevel = 0;
            this.lastUpdateTime = System.currentTimeMillis();
            Thread thread = new Thread(() -> recordLoop(),
                    "AudioRecordThread");
            thread.start();
            this.recordingThread = thread;
            Log.d(TAG, "Recording started");
            return true;
        } catch (Exception e) {
            Log.e(TAG, "Failed to start recording", e);
            return false;
        }
    }

    public final void stopRecording() {
        if (!this.recording) {
            return;
        }
        // Clearing the flag first lets the loop exit after its current blocking read before the
        // recorder is stopped and released below.
        this.recording = false;

        Thread thread = this.recordingThread;
        if (thread != null) {
            try {
                // The wait is bounded so stop cannot hang. After 1000 ms teardown goes on even if
                // the thread has not finished.
                thread.join(1000);
            } catch (InterruptedException e) {
                Log.e(TAG, "Interrupted while waiting for recording thread", e);
            }
            this.recordingThread = null;
        }


        AudioRecord audioRecord = this.audioRecord;
        if (audioRecord != null) {
            try {
                audioRecord.stop();
                audioRecord.release();
            } catch (Exception e) {
                Log.e(TAG, "Error stopping AudioRecord", e);
            }
            this.audioRecord = null;
        }

        Log.d(TAG, "Recording stopped");
    }

    public final void recordLoop() {
        // One buffer is reused for every read. That is why the data listener receives a clone,
        // which later reads cannot overwrite.
        byte[] buffer = new byte[this.bufferSize];
        while (this.recording) {
            AudioRecord audioRecord = this.audioRecord;
            if (audioRecord == null) {
                break;
            }
            int readSize = audioRecord.read(buffer, 0, buffer.length);
            // A zero read is retried. A negative value is an AudioRecord error code and ends the
            // loop, but the recording flag stays set.
            if (readSize <= 0) {
                if (readSize < 0) {
                    Log.e(TAG, "AudioRecord read error: " + readSize);
                    break;
                }
                continue;
            }
            AudioDataListener audioDataListener = this.dataListener;
            if (audioDataListener != null) {
                audioDataListener.onAudioData(buffer.clone(), readSize);
            }

            AudioLevelListener audioLevelListener = this.levelListener;
            if (audioLevelListener != null) {
                int currentLevel = computeRms(buffer, readSize);
                if (currentLevel > this.peakLevel) {
                    this.peakLevel = currentLevel;
                }

                long now = System.currentTimeMillis();
                // The peak builds up across reads between emissions. With 32 ms reads, about four
                // reads add to each roughly 100 ms update.
                if (now - this.lastUpdateTime >= 100) {
                    audioLevelListener.onLevel(this.peakLevel);
                    // Scales the peak to a percentage of full scale with truncation. For example,
                    // a peak of 16384 gives 50.0015, which becomes 50.
                    audioLevelListener.onPercent((int) (((double) this.peakLevel / 32767.0d) * 100));
                    this.peakLevel = 0;
                    this.lastUpdateTime = now;
                }
            }
        }
    }

    /**
     * Treats the bytes as little-endian signed 16-bit samples. With an odd length the last byte is
     * skipped, because sampleCount and the loop both round down. For example, bytes 0x00,0x40
     * decode to 16384, so one such sample gives an RMS of 16384. A chunk of only -32768 samples
     * gives 32768, which is clamped to 32767.
     */
    public final int computeRms(byte[] buffer, int length) {
        if (length < 2) {
            return 0;
        }

        double sum = 0.0d;
        int sampleCount = length / 2;
        for (int i = 0; i < length - 1; i += 2) {
            // The low byte is masked to unsigned and the high byte keeps its sign through the
            // shift, so 0xFF,0xFF decodes to -1.
            short sample = (short) ((buffer[i] & 255) | (buffer[i + 1] << 8));
            // The int product is at most 32768 squared, which is 2^30, so it cannot overflow
            // before it is added to the double.
            sum += sample * sample;
        }

        int rms = (int) Math.sqrt(sum / ((double) sampleCount));
        return RangesKt.coerceAtLeast(Math.min(rms, 32767), 0);
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
