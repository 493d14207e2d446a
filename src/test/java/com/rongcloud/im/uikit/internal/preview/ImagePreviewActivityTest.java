/*
 * Feeds a steady fake microphone signal to ImagePreviewActivity through Robolectric's
 * ShadowAudioRecord and checks that the WaveformView it shows has received levels. Arrival of the
 * levels is detected by drawing the view, which throws once it holds two levels or more.
 */
package com.rongcloud.im.uikit.internal.preview;

import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.ViewGroup;

import com.lannelix.jlelkucoba.views.WaveformView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ImagePreviewActivityTest {

    @Test
    public void microphoneLevelsReachTheWaveformUntilItsHiddenColoursStopTheDrawing() throws Exception {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
                // Every sample is 16384, half the 16-bit full scale of 32768, so each read yields
                // the same nonzero level.
                Arrays.fill(audioData, offsetInShorts, offsetInShorts + sizeInShorts, (short) 16384);
                try {
                    // Slows each read to about 10 ms so the recording loop does not spin.
                    Thread.sleep(10);
                } catch (InterruptedException ignored) {
                }
                return sizeInShorts;
            }
        });
        ActivityController<ImagePreviewActivity> controller = Robolectric.buildActivity(ImagePreviewActivity.class).setup();
        WaveformView waveform = (WaveformView) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));

        // 200 ms at about 10 ms a read leaves room for many reads; idling then runs any updates
        // they posted to the main thread.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        // with two levels or more the view picks each line's colour from hidden ("") colour names
        assertThrows(StringIndexOutOfBoundsException.class, () -> waveform.draw(canvas));
        controller.pause();
        // The source is static in ShadowAudioRecord, so it is cleared to keep it from reaching
        // later tests.
        ShadowAudioRecord.clearSource();
    }
}
