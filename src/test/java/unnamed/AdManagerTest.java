/*
 * Tests AdManager against the AnyThink stubs. Opening the launcher shows one interstitial, which
 * the stub reports as shown and closed at once. That show is counted both by AdFrequencyCapper and
 * by the message count read through UmengMessageProvider. A second test checks that a reward video
 * that fails to play still reports onClose to its caller. Progress is seen through the log lines
 * MainActivity writes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.lannelix.jlelkucoba.ui.main.MainActivity;
import com.umeng.message.component.UmengMessageProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    @Test
    public void launcherShowsAnInterstitialAndCountsTheShow() throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        // as in a fresh process: the test class runs in a JVM of its own
        AdManager.setInterstitialEnabled(true);
        // Earlier values are recorded so the checks hold whatever state the JVM starts with.
        int nextBefore = AdFrequencyCapper.INSTANCE.nextIndex();
        int countBefore = count(app);

        Robolectric.buildActivity(MainActivity.class).setup();
        // shown at once, or (when the preloader already has it) after the manager's 1 s delay
        for (int i = 0; i < 100 && !logged("interstitial closed"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        assertTrue(logged("interstitial shown"));
        assertTrue(logged("interstitial closed"));
        // The expected value 1 - nextBefore means nextIndex flips between 0 and 1 on each show:
        // from 0 it must become 1, and from 1 it must become 0.
        assertEquals(1 - nextBefore, AdFrequencyCapper.INSTANCE.nextIndex());
        assertEquals(countBefore + 1, count(app));
        // a new process makes a new provider object: it reads the raised count
        UmengMessageProvider next = Robolectric.setupContentProvider(UmengMessageProvider.class);
        assertEquals(countBefore + 1, count(next.query(UmengMessageProvider.Companion.getContentUri(), null, null, null, null)));
    }

    @Test
    public void aRewardVideoThatFailsToPlayTellsItsScreenItClosed() {
        boolean[] closed = {false};
        // The listener is built directly, with no ad loaded; a bare AdError and ATAdInfo are
        // enough to drive the failure callback.
        new AdManager.RewardVideoListener("reward", new AdCallback() {
            public void onShow() {
            }

            public void onClose() {
                closed[0] = true;
            }
        }).onRewardedVideoAdPlayFailed(new AdError(), new ATAdInfo("reward"));
        assertTrue(closed[0]);
    }

    private static boolean logged(String message) {
        // Only entries tagged MainActivity whose message matches exactly count.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MainActivity")) {
            if (item.msg.equals(message)) {
                return true;
            }
        }
        return false;
    }

    private static int count(Context context) {
        return count(context.getContentResolver().query(UmengMessageProvider.Companion.getContentUri(), null, null, null, null));
    }

    private static int count(Cursor counter) {
        // try-with-resources closes the cursor even when getColumnIndexOrThrow throws for a
        // missing column; the count is read from the first row.
        try (Cursor cursor = counter) {
            cursor.moveToFirst();
            return cursor.getInt(cursor.getColumnIndexOrThrow(MessageCountStore.countColumn));
        }
    }
}
