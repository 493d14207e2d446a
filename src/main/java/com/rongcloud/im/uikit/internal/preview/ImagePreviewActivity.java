/*
 * Shows a live microphone level. onResume opens a mono 16-bit AudioRecord at 44100 Hz and starts a
 * thread that reads buffers and finds each buffer's peak. The thread posts that peak, scaled to 0
 * to 1, to the WaveformView on the UI thread. The volatile recording flag is the stop signal
 * shared with that thread. onPause clears it, waits for the thread to end, and then stops and
 * releases the recorder.
 */
package com.rongcloud.im.uikit.internal.preview;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Bundle;

import com.amap.api.offlineservice.AMapPermissionActivity;
import com.lannelix.jlelkucoba.views.WaveformView;

/** The app's sound-level screen: the microphone's level of each read buffer drawn by a WaveformView while resumed. */
public final class ImagePreviewActivity extends AMapPermissionActivity {
    private static final int SAMPLE_RATE = 44100;

    private WaveformView waveformView;
    private AudioRecord audioRecord;
    private Thread reader;
    private volatile boolean recording;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        waveformView = new WaveformView(this);
        setContentView(waveformView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        int bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        audioRecord = record;
        record.startRecording();
        recording = true;
        reader = new Thread(() -> {
            // getMinBufferSize counts bytes and each 16-bit sample takes two of them, so the short
            // array holds half that many entries.
            short[] buffer = new short[bufferSize / 2];
            while (recording) {
                int read = record.read(buffer, 0, buffer.length);
                int peak = 0;
                for (int i = 0; i < read; i++) {
                    peak = Math.max(peak, Math.abs(buffer[i]));
                }
                // Dividing by 32768 maps the peak into the range 0 to 1; for example, a peak of
                // 16384 gives 0.5.
                float level = peak / 32768f;
                waveformView.post(() -> waveformView.addSample(level));
            }
        });
        reader.start();
    }

    @Override
    protected void onPause() {
        recording = false;
        try {
            // Joining first keeps the thread from reading after the recorder has been stopped and
            // released.
            reader.join();
        } catch (InterruptedException ignored) {
        }
        audioRecord.stop();
        audioRecord.release();
        super.onPause();
    }
}
