package util;

import android.media.MediaPlayer;

/**
 * Plays one local audio file at a time (the voice note of a follow-up plan template).
 */
public final class AudioPlayerHelper {

    private static final AudioPlayerHelper INSTANCE = new AudioPlayerHelper();

    private MediaPlayer player;

    public static AudioPlayerHelper getInstance() {
        return INSTANCE;
    }

    public interface OnCompletionListener {
        void onCompletion();
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    /** Plays the file at path; the listener hears when it ends or fails to play. */
    public void play(String path, OnCompletionListener listener) {
        stop();
        MediaPlayer mp = new MediaPlayer();
        player = mp;
        mp.setOnCompletionListener(m -> finished(m, listener));
        mp.setOnErrorListener((m, what, extra) -> {
            finished(m, listener);
            return true;
        });
        try {
            mp.setDataSource(path);
            mp.prepare();
            mp.start();
        } catch (Exception e) {
            finished(mp, listener);
        }
    }

    public void stop() {
        if (player != null) {
            MediaPlayer mp = player;
            player = null;
            try {
                mp.stop();
            } catch (IllegalStateException ignored) {
                // never started
            }
            mp.release();
        }
    }

    private void finished(MediaPlayer mp, OnCompletionListener listener) {
        if (player == mp) {
            player = null;
            mp.release();
        }
        if (listener != null) listener.onCompletion();
    }
}
