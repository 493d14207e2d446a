/*
 * Checks the font-size screen: tapping the big option sets FontScaler.scale to 1.5, which
 * activities created afterwards apply as their configuration fontScale. The choice outlives a
 * simulated restart because FontScaler.init reads it back through the application.
 */
package com.umeng.message;

import static org.junit.Assert.assertEquals;

import com.huawei.openalliance.ad.ppskit.activity.PPSFullScreenNotifyActivity;
import com.lannelix.jlelkucoba.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.FontScaler;

@RunWith(RobolectricTestRunner.class)
public class UmengNotifyClickActivityTest {

    @Test
    public void choosingBigScalesTheFontOfNewActivitiesAndAfterARestart() {
        UmengNotifyClickActivity settings = Robolectric.buildActivity(UmengNotifyClickActivity.class).setup().get();
        settings.findViewById(R.id.font_big).performClick();
        assertEquals(1.5f, FontScaler.scale, 0f);
        assertEquals(1.5f, Robolectric.buildActivity(PPSFullScreenNotifyActivity.class).setup().get()
                .getResources().getConfiguration().fontScale, 0f);

        FontScaler.scale = 1.0f; // a new process starts with nothing in memory
        // Since scale was reset just above, the 1.5 that follows can only come from what the tap
        // saved, not from memory.
        FontScaler.init(RuntimeEnvironment.getApplication());
        assertEquals(1.5f, FontScaler.scale, 0f);
        assertEquals(1.5f, Robolectric.buildActivity(PPSFullScreenNotifyActivity.class).setup().get()
                .getResources().getConfiguration().fontScale, 0f);
    }
}
