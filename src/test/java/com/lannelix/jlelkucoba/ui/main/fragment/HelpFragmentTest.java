/*
 * Checks that tapping one tile on the launcher's HelpFragment page opens no screen, shows a toast
 * with empty text and leaves one view on the page hidden (GONE).
 */
package com.lannelix.jlelkucoba.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.lannelix.jlelkucoba.R;
import com.lannelix.jlelkucoba.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HelpFragmentTest {

    @Test
    public void toolsPageTileEndsInTheDefaultToastBecauseItsTagIsHidden() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment page = null;
        // ViewPager2 creates pages lazily, so each index is made current and the main looper
        // drained before the fragment is looked up. The "f" + i tag is FragmentStateAdapter's "f"
        // plus item id, which here is taken to equal the position. The loop has no upper bound and
        // ends only when a HelpFragment turns up.
        for (int i = 0; !(page instanceof HelpFragment); i++) { // the Tools page, wherever the launcher puts it
            ((ViewPager2) activity.findViewById(R.id.view_pager2)).setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idle();
            page = activity.getSupportFragmentManager().findFragmentByTag("f" + i);
        }

        // performClick runs the tile's listener synchronously, so the toast and any started
        // activity can be checked right after it.
        page.requireView().findViewById(R.id.llLl1l11111ll).performClick();
        // the tile's navigation tag and the toast text are hidden (""): no screen opens
        assertEquals("", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(View.GONE, page.requireView().findViewById(R.id.nmmnmnnnmnNmm).getVisibility());
    }
}
