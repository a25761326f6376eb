/*
 * Plays audio byte arrays one after another through a single MediaPlayer. setPlayingFile writes
 * each array to a temporary file and appends it to audioQueue. playAudio takes the next file,
 * prepares and starts it on the calling thread, deletes it, and fetches the following file ahead
 * of time into playingNext. The completion listener reads state to continue the chain. When
 * nothing is left it releases the player and calls the Callback. releaseMediaPlayer resets every
 * field and deletes queued files, so a later playAudio builds a new player.
 */
package com.rentadex.refactor.lxui.main.study;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.common.util.ToastUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class CustomMediaPlayerHelper {
    /**
     * Pending temp files in arrival order; the head is removed as soon as it becomes playingNext.
     */
    private List<File> audioQueue;
    private List<String> audioTextQueue;
    private List<String> utteranceIdQueue;
    private List<Boolean> isDeleteFlags;
    private MediaPlayer mediaPlayer;
    private FileInputStream fis;

    /**
     * INIT after release, WAIT when playingNext already holds the next file, COMPLETE when the
     * queue was empty at the last start.
     */
    private AtomicInteger state = new AtomicInteger(STATE_INIT);
    public static int STATE_INIT = 0;
    public static int STATE_WAIT = STATE_INIT + 1;
    public static int STATE_COMPLETE = STATE_INIT + 2;
    /**
     * Set to 1 once a file has started and back to 0 on stop or release; playOrStopAudio checks it
     * together with isPlaying.
     */
    public int STATE_PLAY = 0;
    private Context context;
    /**
     * Incremented for each queued file and decremented for each file taken from the queue; stop
     * and release reset it to 0.
     */
    public int aa = 0;
    private File playingFile, playingNext;
    private CustomMediaPlayerHelper.Callback mGetPraise = null;

    public CustomMediaPlayerHelper(Context cxt) {
        context = cxt;
        audioQueue = new ArrayList();
        audioTextQueue = new ArrayList();
        utteranceIdQueue = new ArrayList();
        isDeleteFlags = new ArrayList();
        initializeMediaPlayer();
    }


    private void deleteAllAudioFile() {
        for (File file : audioQueue) {
            file.delete();
        }
        isDeleteFlags.clear();
        audioQueue.clear();
        audioTextQueue.clear();
        utteranceIdQueue.clear();
    }

    private void initializeMediaPlayer() {
        // playAudio calls this again after releaseMediaPlayer has set mediaPlayer to null.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                // 缓冲更新回调，percent 表示缓冲进度的百分比
            }
        });


        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // 媒体文件准备完成后的回调
            }
        });

        mediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(MediaPlayer mp) {
                // 寻轨完成后的回调
            }
        });

        mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                // 状态变化时的回调
                return false;
            }
        });

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // 播放完成后的下一个文件播放逻辑
                if (state.get() == STATE_WAIT) {
                    // In WAIT the next file is already in playingNext, so playAudio plays it
                    // without touching the queue.
                    playAudio();
                } else if (state.get() == STATE_COMPLETE) {
                    // Files queued while the last one played leave audioQueue non-empty; clearing
                    // both pointers makes playAudio pull them from the queue instead of ending the
                    // chain.
                    if (audioQueue.size() == 0 && aa == 0) {
                        releaseMediaPlayer();
                        mGetPraise.getCompletion();
                    } else {
                        playingFile = null;
                        playingNext = null;
                        playAudio();
                    }
                }

            }
        });
    }

    /**
     * The null check turns repeated calls into no-ops.
     */
    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            playingFile = null;
            // playingNext has already left audioQueue, so deleteAllAudioFile would not remove it.
            if (playingNext != null) {
                playingNext.delete();
            }
            playingNext = null;
            STATE_PLAY = 0;
            aa = 0;
            state.set(STATE_INIT);
            deleteAllAudioFile();
        }
    }

    public int getAa(){
        return aa;
    }
    public AtomicInteger getState() {
        return state;
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    /**
     * Example with queue [A, B, C]: the first call starts A, prefetches B and sets WAIT. Each
     * completion then plays B, then C. With the queue empty after C, state becomes COMPLETE, and
     * the next completion releases the player and calls the callback.
     */
    public void playAudio() {
        // 播放下一个音频文件
        // 该方法在音频队列中获取下一个音频文件并执行播放操作
        if (mediaPlayer == null) {
            initializeMediaPlayer();
        }
        // While a file plays in COMPLETE, further calls do nothing.
        if (!mediaPlayer.isPlaying() || state.get() == STATE_WAIT) {
            if (playingNext == null) {
                // With nothing queued the call shows a toast and returns without changing state.
                if (audioQueue.size() <= 0) {
                    ToastUtils.INSTANCE.shortToast("无音频数据");
                    return;
                }
                playingNext = audioQueue.get(0);
                audioQueue.remove(0);
                aa--;
            }
            playingFile = playingNext;
            try {
                // Returns the player to idle so a new data source can be set after the previous
                // playback.
                mediaPlayer.reset();
                fis = new FileInputStream(playingFile);
                int length = fis.available();

                mediaPlayer.setDataSource(fis.getFD(), 0, length);

                // Blocks until the file is ready; the onPrepared listener is not used to start
                // playback.
                mediaPlayer.prepare();
                mediaPlayer.start();
                STATE_PLAY = 1;
                fis.close();
                // The player already has the data source, so the stream is closed and the file
                // removed right after starting.
                playingFile.delete();
                if (audioQueue.size() == 0) {
                    state.set(STATE_COMPLETE);
                } else {
                    playingNext = audioQueue.get(0);
                    state.set(STATE_WAIT);
                    audioQueue.remove(0);
                    aa--;
                }
            } catch (IOException e) {
                e.printStackTrace();
                playingFile.delete();
                playingNext = null;
                // A file that fails to load is skipped, and the method recurses into the next
                // queued one.
                if (audioQueue.size() > 0) {
                    playAudio();
                } else {
                    releaseMediaPlayer();
                    if (mGetPraise != null) {
                        mGetPraise.getCompletion();
                    }
                }
            }
        }
    }

    /**
     * Toggles playback: stops a running file, otherwise starts or resumes the queue.
     */
    public void playOrStopAudio() {
        if (isPlaying() && STATE_PLAY == 1) {
            stopAudio();
        } else {
            playAudio();
        }
    }

    public void setCompletionListener(CustomMediaPlayerHelper.Callback completionCallback) {
        mGetPraise = completionCallback;
    }

    /**
     * Only queues the data; playback starts when playAudio is called. If an IOException occurs
     * before the add, nothing is queued and the error is ignored.
     */
    public void setPlayingFile(byte[] audioDataArray, String text, String utteranceId, String key) {
        // 存入语音文件队列
        // 该方法接收音频文件并将其加入到音频播放队列中
        try {
            File tempFile = File.createTempFile("MediaPlayerDemo", ".mp3");
            OutputStream outputStream = new FileOutputStream(tempFile);
            outputStream.write(audioDataArray);
            outputStream.flush();
            outputStream.close();
            audioQueue.add(tempFile);
            aa++;
            audioTextQueue.add(text);
            utteranceIdQueue.add(utteranceId);
            isDeleteFlags.add(true);
        } catch (IOException e) {

        }

    }

    /**
     * Does nothing unless a file is playing; otherwise it ends in releaseMediaPlayer, which
     * discards and deletes every pending file.
     */
    public void stopAudio() {
        // 停止音频播放
        // 该方法用于中止当前正在播放的音频文件，并清空音频队列
        if (isPlaying()) {
            STATE_PLAY = 0;
            aa = 0;
            state.set(STATE_COMPLETE);
            mediaPlayer.stop();
            mediaPlayer.release();
            releaseMediaPlayer();
        }
    }

    public interface Callback {
        void getCompletion();
    }

    /**
     * Puts one file into the given queue, blocking while the queue is full; an interrupt restores
     * the thread's interrupt flag instead of propagating.
     */
    public class ProducerRunnable implements Runnable {
        private final BlockingQueue<File> queue;
        private final File file;

        public ProducerRunnable(BlockingQueue<File> queue, File file) {
            this.queue = queue;
            this.file = file;
        }

        @Override
        public void run() {
            try {
                queue.put(file);
                System.out.println("Produced: " + file.getName());
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt(); // 处理中断
            }
        }
    }
}
