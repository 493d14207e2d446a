/*
 * Robolectric test that opens DActivity the way the app does, through its companion's launch. It
 * checks that the player shows the given dance, that it follows the activity's pause and resume,
 * and that the back arrow closes the screen.
 */
package cn.jpush.android.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.amap.api.offlineservice.AMapPermissionActivity;
import com.lannelix.jlelkucoba.R;
import com.lannelix.jlelkucoba.entity.DanceBean;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DActivityTest {

    @Test
    public void playsTheDanceItWasGivenAndTheBackArrowCloses() {
        DanceBean bean = new DanceBean("Evening square dance", "http://localhost:1/thumb.png", "http://localhost:1/dance.mp4");
        AMapPermissionActivity caller = Robolectric.buildActivity(AMapPermissionActivity.class).setup().get();
        // launch only asks the caller to start DActivity. The intent it started is read back and
        // used to build the activity, so the bean travels the real route.
        DActivity.companion.launch(caller, bean);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        ActivityController<DActivity> controller = Robolectric.buildActivity(DActivity.class, intent).setup();
        DActivity activity = controller.get();

        StandardGSYVideoPlayer player = activity.findViewById(R.id.video_player);
        assertEquals(bean.getVideoUrl(), player.getUrl());
        assertEquals(bean.getTitle(), ((TextView) player.getChildAt(0)).getText().toString());
        // The player's own back button stays hidden; closing goes through iv_back below.
        assertEquals(View.GONE, player.getBackButton().getVisibility());
        assertTrue(player.isPlaying());

        // Driving the lifecycle through the controller checks that pausing the activity pauses
        // playback and that resuming restarts it.
        controller.pause();
        assertFalse(player.isPlaying());
        controller.resume();
        assertTrue(player.isPlaying());

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
