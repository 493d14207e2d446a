/*
 * Tests the launcher's shortcut page (VestJumpAppFragment). Its adapter starts empty, so the test
 * swaps in a VestJumpAppAdapter over two made-up shortcuts while keeping the fragment's own click
 * listener. It then checks each row's name and icon, and what a tap on a shortcut does.
 */
package com.lannelix.jlelkucoba.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.jlelkucoba.R;
import com.lannelix.jlelkucoba.entity.VestJumpApp;
import com.lannelix.jlelkucoba.ui.main.MainActivity;
import com.lannelix.jlelkucoba.ui.main.adapter.VestJumpAppAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;

import kotlin.jvm.functions.Function1;

@RunWith(RobolectricTestRunner.class)
public class VestJumpAppFragmentTest {

    @Test
    public void shortcutsShowIconAndNameAndATapRunsThePageAction() throws Exception {
        View page = DanceFragmentTest.openPage(Robolectric.buildActivity(MainActivity.class).setup().get(), VestJumpAppFragment.class).requireView();
        RecyclerView apps = page.findViewById(R.id.oOOoOOoOoOoOoOooOO);
        assertEquals(0, apps.getAdapter().getItemCount()); // the shortcut lists were stripped
        // The listener is private to the adapter, so it is read by reflection from the page's
        // adapter; handing it to the new adapter makes taps run the fragment's action rather than
        // one from the test.
        Field action = VestJumpAppAdapter.class.getDeclaredField("clickListener");
        action.setAccessible(true);
        apps.setAdapter(new VestJumpAppAdapter(Arrays.asList(
                new VestJumpApp(android.R.drawable.ic_menu_call, "Phone", "tel:1"),
                new VestJumpApp(android.R.drawable.ic_menu_camera, "Camera", "app://camera")),
                (Function1<VestJumpApp, kotlin.Unit>) action.get(apps.getAdapter())));
        // Drains the main looper so the RecyclerView lays out rows for the new adapter before its
        // children are read.
        shadowOf(Looper.getMainLooper()).idle();

        // Child index equals adapter position here because nothing has scrolled and both rows are
        // laid out.
        View second = apps.getChildAt(1);
        assertEquals("Camera", ((TextView) second.findViewById(R.id.l1lLll1111lLlLl)).getText().toString());
        // getCreatedFromResId gives the drawable resource the ImageView was set from.
        assertEquals(android.R.drawable.ic_menu_camera,
                shadowOf(((ImageView) second.findViewById(R.id.mnmnmmnnnmnn)).getDrawable()).getCreatedFromResId());
        assertEquals("Phone", ((TextView) apps.getChildAt(0).findViewById(R.id.l1lLll1111lLlLl)).getText().toString());

        // the target app's package name is hidden (""), so it is never found installed: the page toasts its (hidden) notice
        second.performClick();
        // Exactly one toast shows the tap reached the not-installed branch once.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("", ShadowToast.getTextOfLatestToast());
    }
}
