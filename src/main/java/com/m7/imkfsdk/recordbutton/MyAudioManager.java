package com.m7.imkfsdk.recordbutton;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

/**
 * Records the microphone into a new AMR file under the directory it was made for.
 */
public class MyAudioManager {
    private static MyAudioManager instance;
    private final String dir;
    private MediaRecorder recorder;

    private MyAudioManager(String dir) {
        this.dir = dir;
    }

    public static synchronized MyAudioManager getInstance(String dir) {
        if (instance == null || !instance.dir.equals(dir)) {
            instance = new MyAudioManager(dir);
        }
        return instance;
    }

    /**
     * Starts a recording; a recording still running is released first.
     */
    public void prepareAudio() {
        release();
        File folder = new File(dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File file = new File(folder, UUID.randomUUID() + ".amr");
        recorder = new MediaRecorder();
        recorder.setOutputFile(file.getAbsolutePath());
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        try {
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            release();
        }
    }

    public void release() {
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException ignored) {
                // stop() throws when nothing was recorded yet
            }
            recorder.release();
            recorder = null;
        }
    }
}
