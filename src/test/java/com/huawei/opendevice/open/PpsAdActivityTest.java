package com.huawei.opendevice.open;

import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PpsAdActivityTest {

    @Test
    public void rulerStopsAtItsHiddenTickColour() {
        // RulerView's constructor parses its tick colour from a hidden ("") name
        assertThrows(StringIndexOutOfBoundsException.class, () -> Robolectric.buildActivity(PpsAdActivity.class).setup());
    }
}
