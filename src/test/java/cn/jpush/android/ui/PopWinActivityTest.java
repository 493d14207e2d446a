/*
 * Tests PopWinActivity. The first follows the screen from its companion launch through its timed
 * filling of four list rows, the count view and the progress ring, until its button turns positive
 * and a click closes it. The second drives the FlashButton alone: it draws it at an oversized
 * height and checks that a finite flash run ends and can be started again. Time moves only when
 * the main looper is idled by fixed amounts.
 */
package cn.jpush.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.offlineservice.AMapPermissionActivity;
import com.lannelix.jlelkucoba.R;
import com.lannelix.jlelkucoba.views.BatteryCountProgressView;
import com.lannelix.jlelkucoba.views.CircularProgressBar;
import com.lannelix.jlelkucoba.views.FlashButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import unnamed.FlashButtonLayout;

@RunWith(RobolectricTestRunner.class)
public class PopWinActivityTest {

    @Test
    public void companionOpensCleanUpThatCountsTheFourItemsThenTurnsTheButtonPositiveThatCloses() {
        AMapPermissionActivity host = Robolectric.buildActivity(AMapPermissionActivity.class).setup().get();
        // launch starts the activity from host. The test reads that intent back, checks its target
        // and builds PopWinActivity from it.
        PopWinActivity.companion.launch(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(PopWinActivity.class.getName(), started.getComponent().getClassName());

        PopWinActivity activity = Robolectric.buildActivity(PopWinActivity.class, started).setup().get();
        RecyclerView list = activity.findViewById(R.id.clean_list);
        BatteryCountProgressView count = activity.findViewById(R.id.clean_count);
        CircularProgressBar ring = activity.findViewById(R.id.clean_progress);
        FlashButtonLayout button = activity.findViewById(R.id.clean_button);

        // the grey button does nothing before the end
        button.getFlashButton().performClick();
        assertFalse(activity.isFinishing());

        // After one second of looper time half the rows are in: 2 of 4 items, so the count reads 2
        // / 4 = 0.5 and the button is not yet positive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(0.5f, count.getPercent(), 0f);
        assertFalse(button.isPositive());

        // A second second completes the list. The expected title and content text of each of the
        // four rows is checked in order.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // The sizes in the content column add up to 2 + 5 + 10 + 100 = 117, the ring text checked
        // below.
        String[][] shown = {{"相似照片", "2MB  1组"}, {"广告垃圾", "5MB"}, {"系统缓存", "10MB"}, {"APP缓存", "100MB"}};
        assertEquals(4, list.getChildCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(shown[i][0], ((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
            assertEquals(shown[i][1], ((TextView) list.getChildAt(i).findViewById(R.id.tv_content)).getText().toString());
        }
        assertEquals(1f, count.getPercent(), 0f);
        // progress and content are read by field name, so renaming those fields in
        // CircularProgressBar breaks this test.
        assertEquals(1f, (float) ReflectionHelpers.getField(ring, "progress"), 0f);
        // 117 MB in all; FileSizeFormatter's unit names are hidden (""), so the number shows alone
        assertEquals("117", ReflectionHelpers.getField(ring, "content"));
        // Only at the end is the button positive and clickable, and a click now finishes the
        // activity, unlike the click made before the timer ran.
        assertTrue(button.isPositive());
        assertTrue(button.getFlashButton().isClickable());
        button.getFlashButton().performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void flashDrawsOnAButtonTooTallForItsMaskAndStartsAgainAfterAFiniteRun() {
        // Only create() runs here, so onStart and onResume are never called for this activity.
        PopWinActivity activity = Robolectric.buildActivity(PopWinActivity.class).create().get();
        FlashButton flash = ((FlashButtonLayout) activity.findViewById(R.id.clean_button)).getFlashButton();
        flash.layout(0, 0, 100, 1000); // its first size, over 100 dp high: no mask is made
        flash.startFlash();
        // Drawing must not throw even though no mask exists for this size.
        flash.draw(new Canvas(Bitmap.createBitmap(100, 1000, Bitmap.Config.ARGB_8888)));

        // Stopping first and setting a repeat count of 0 gives a run that ends by itself, so the
        // looper can be idled past it.
        flash.stopFlash();
        flash.setRepeatCount(0);
        flash.startFlash();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500)); // one 1450 ms run, before the list ends
        // isRunning is static and takes the button. After the run ends it reports false, and a new
        // startFlash makes it true again.
        assertFalse(FlashButton.isRunning(flash));
        flash.startFlash();
        assertTrue(FlashButton.isRunning(flash));
    }
}
