/*
 * Wraps one MediaPlayer, made on first use, that plays a single path at a time. start() compares
 * netPath with preparedPath. On a match with no preparation pending it resumes the existing
 * player; otherwise it resets the player, loads the new source and prepares asynchronously, and
 * the prepared callback starts playback unless pause() came first. The flags preparing,
 * pauseWhenPrepared and complete are shared between the public calls and the player callbacks.
 * pause, stop, reset, destory and completion each remove the 200 ms progress runnable, so only one
 * polling chain runs.
 */
package com.common.util;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

/**
 * One audio player for the app's sounds and recordings: setNetPath(url), then start(). start()
 * prepares a new path asynchronously and plays once prepared; on the same path it resumes.
 * MediaPlayInfoListener hears the player's events, MediaPlayFunctionListener what was asked of it.
 */
public class MediaPlayerUtils {

    public interface MediaPlayInfoListener {
        void onError(MediaPlayer mediaPlayer, int what, int extra);

        void onCompletion(MediaPlayer mediaPlayer);

        void onBufferingUpdate(MediaPlayer mediaPlayer, int percent);

        void onSeekComplete(MediaPlayer mediaPlayer);

        /** Playing position in percent of the duration, about every 200 ms while playing. */
        void onSeekBarProgress(int progress);
    }

    public interface MediaPlayFunctionListener {
        void prepared();

        void start();

        void pause();

        void stop();

        void reset();
    }

    private static MediaPlayerUtils instance;

    private MediaPlayer mediaPlayer;
    private String netPath;
    /**
     * Path last given to setDataSource. start() resumes instead of reloading only when netPath
     * equals it, so stop, reset, errors and destory null it to force a fresh prepare.
     */
    private String preparedPath;
    /**
     * True from prepareAsync until the prepared or error callback, or until stop, reset or
     * destory; while set, isPlaying() is false and start() will not resume.
     */
    private boolean preparing;
    /**
     * Set by pause() during preparation so the prepared callback holds playback; each start()
     * clears it.
     */
    private boolean pauseWhenPrepared;
    /**
     * Set by the completion callback; cleared when start() runs again or by reset().
     */
    private boolean complete;
    private MediaPlayInfoListener infoListener;
    private MediaPlayFunctionListener functionListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reschedules itself every 200 ms only while the player is playing, so the chain ends by
     * itself once playback stops. Example: position 30000 ms of a 120000 ms duration gives 30000 *
     * 100 / 120000 = 25. The duration > 0 check skips the division when the length is unknown.
     */
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                int duration = mediaPlayer.getDuration();
                if (infoListener != null && duration > 0) {
                    infoListener.onSeekBarProgress(mediaPlayer.getCurrentPosition() * 100 / duration);
                }
                handler.postDelayed(this, 200);
            }
        }
    };

    public MediaPlayerUtils() {
    }

    /**
     * The context argument is not used; the shared instance is created under the class lock.
     */
    public static synchronized MediaPlayerUtils getInstance(Context context) {
        if (instance == null) instance = new MediaPlayerUtils();
        return instance;
    }

    public void setMediaPlayInfoListener(MediaPlayInfoListener listener) {
        infoListener = listener;
    }

    public void setMediaPlayFunctionListener(MediaPlayFunctionListener listener) {
        functionListener = listener;
    }

    public void setNetPath(String path) {
        netPath = path;
    }

    public String getNetPath() {
        return netPath;
    }

    public boolean isPlaying() {
        return mediaPlayer != null && !preparing && mediaPlayer.isPlaying();
    }

    /** Playing or about to play (still preparing). */
    public boolean isRunning() {
        return preparing || isPlaying();
    }

    /** Whether the last path played to its end. */
    public boolean isComplete() {
        return complete;
    }

    public void start() {
        // A null or empty path does nothing and calls no listener.
        if (netPath == null || netPath.isEmpty()) return;
        pauseWhenPrepared = false;
        // Same path already prepared: start the existing player again without reloading.
        if (mediaPlayer != null && netPath.equals(preparedPath) && !preparing) {
            complete = false;
            mediaPlayer.start();
            startProgress();
            if (functionListener != null) functionListener.start();
            return;
        }
        // Otherwise the existing player is reset to the idle state, which setDataSource needs.
        if (mediaPlayer == null) mediaPlayer = create();
        else mediaPlayer.reset();
        complete = false;
        try {
            mediaPlayer.setDataSource(netPath);
            // preparing is set before prepareAsync because the prepared callback acts only while
            // it is true.
            preparing = true;
            preparedPath = netPath;
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            preparing = false;
            preparedPath = null;
            if (infoListener != null) infoListener.onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    private MediaPlayer create() {
        MediaPlayer player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_MEDIA).build());
        player.setOnPreparedListener(mp -> {
            // A prepare that stop(), reset() or an error cancelled by clearing preparing is
            // ignored.
            if (!preparing) return;
            preparing = false;
            if (functionListener != null) functionListener.prepared();
            // After a pause during preparation the player stays prepared but not started. The next
            // start() on the same path then takes the resume branch.
            if (pauseWhenPrepared) return;
            mp.start();
            startProgress();
            if (functionListener != null) functionListener.start();
        });
        player.setOnCompletionListener(mp -> {
            complete = true;
            handler.removeCallbacks(progress);
            if (infoListener != null) infoListener.onCompletion(mp);
        });
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener.
        player.setOnErrorListener((mp, what, extra) -> {
            preparing = false;
            preparedPath = null;
            if (infoListener != null) infoListener.onError(mp, what, extra);
            return true;
        });
        player.setOnBufferingUpdateListener((mp, percent) -> {
            if (infoListener != null) infoListener.onBufferingUpdate(mp, percent);
        });
        player.setOnSeekCompleteListener(mp -> {
            if (infoListener != null) infoListener.onSeekComplete(mp);
        });
        return player;
    }

    /**
     * Removing before posting keeps a single polling chain when playback is started repeatedly.
     */
    private void startProgress() {
        handler.removeCallbacks(progress);
        handler.post(progress);
    }

    public void pause() {
        if (isPlaying()) mediaPlayer.pause();
        // If still preparing, the pause is deferred to the prepared callback; the function
        // listener hears pause() either way.
        if (preparing) pauseWhenPrepared = true;
        handler.removeCallbacks(progress);
        if (functionListener != null) functionListener.pause();
    }

    public void stop() {
        // Only a playing or completed player is stopped. Clearing preparedPath makes the next
        // start() reset and prepare again, even for the same path.
        if (mediaPlayer != null && (isPlaying() || complete)) mediaPlayer.stop();
        preparedPath = null;
        preparing = false;
        handler.removeCallbacks(progress);
        if (functionListener != null) functionListener.stop();
    }

    public void reset() {
        // The player goes back to idle and all play state is cleared, so the next start() loads
        // netPath afresh.
        if (mediaPlayer != null) mediaPlayer.reset();
        preparedPath = null;
        preparing = false;
        complete = false;
        handler.removeCallbacks(progress);
        if (functionListener != null) functionListener.reset();
    }

    /** Releases the player; the next start() makes a new one. */
    public void destory() {
        // The progress runnable also stops by itself once mediaPlayer is null.
        handler.removeCallbacks(progress);
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = null;
        preparedPath = null;
        preparing = false;
    }
}
