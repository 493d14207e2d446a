/*
 * Checks that ForegroundTracker, once attached to the application, reports the app in the
 * foreground after an activity starts and in the background after it stops.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.amap.api.offlineservice.AMapPermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ForegroundTrackerTest {

    @Test
    public void foregroundWhileAnActivityIsStartedBackgroundAfterItStops() {
        // Attached first, so the tracker is already watching when the activity is created and
        // started.
        ForegroundTracker.instance.attach(RuntimeEnvironment.getApplication());
        ActivityController<AMapPermissionActivity> controller = Robolectric.buildActivity(AMapPermissionActivity.class).create().start();
        assertTrue(ForegroundTracker.instance.getAppInForeground());
        controller.stop();
        assertFalse(ForegroundTracker.instance.getAppInForeground());
    }
}
