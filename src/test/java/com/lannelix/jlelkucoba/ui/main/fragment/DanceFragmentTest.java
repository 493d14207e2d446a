/*
 * Robolectric test of MainDanceFragment inside MainActivity. It finds the page's tab position,
 * checks the page's own three tabs and three inner lists, fills one list with a single DanceBean
 * and checks that tapping its row starts DActivity carrying that bean. openPage is
 * package-visible, so other tests here can open any page type with it.
 */
package com.lannelix.jlelkucoba.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.lannelix.jlelkucoba.R;
import com.lannelix.jlelkucoba.entity.DanceBean;
import com.lannelix.jlelkucoba.ui.main.MainActivity;
import com.lannelix.jlelkucoba.ui.main.adapter.DanceAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import cn.jpush.android.service.DActivity;

@RunWith(RobolectricTestRunner.class)
public class DanceFragmentTest {

    /** Opens the launcher's page of the given type with its tab. */
    static Fragment openPage(MainActivity activity, Class<?> type) {
        // Calls createFragment for positions 0, 1, 2 and on until one returns an instance of type;
        // these fragments are only inspected and never added. The loop has no upper bound, so type
        // must be one of the pages.
        FragmentStateAdapter pages = (FragmentStateAdapter) ((ViewPager2) activity.findViewById(R.id.view_pager2)).getAdapter();
        int index = 0;
        while (!type.isInstance(pages.createFragment(index))) {
            index++;
        }
        ((ViewGroup) activity.findViewById(R.id.tab_layout)).getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentByTag("f" + index);
    }

    @Test
    public void dancePageHasThreeListsAndATappedDanceOpensThePlayer() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment dance = openPage(activity, MainDanceFragment.class);
        View page = dance.requireView();
        ViewGroup tabs = page.findViewById(R.id.tab_layout);
        ViewPager2 lists = page.findViewById(R.id.view_pager2);
        // The page has its own tab_layout and view_pager2, separate from MainActivity's, with
        // three tabs for three lists.
        assertEquals(3, tabs.getChildCount());
        assertEquals(3, lists.getAdapter().getItemCount());
        tabs.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, lists.getCurrentItem());

        // The inner pages belong to the page's child fragment manager, so "f2" is looked up there,
        // not in the activity's.
        RecyclerView list = dance.getChildFragmentManager().findFragmentByTag("f2").requireView().findViewById(R.id.nnNnmmmnNnnnNnN);
        DanceAdapter adapter = (DanceAdapter) list.getAdapter();
        assertEquals(0, adapter.getItemCount()); // the lists' data was stripped
        DanceBean bean = new DanceBean("Evening square dance", "http://localhost:1/thumb.png", "http://localhost:1/dance.mp4");
        // Setting one bean and idling lets the RecyclerView lay out row 0 before it is read.
        adapter.setList(Collections.singletonList(bean));
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.getChildAt(0);
        assertEquals(bean.getTitle(), ((TextView) row.findViewById(R.id.tv_title)).getText().toString());

        row.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DActivity.class.getName(), intent.getComponent().getClassName());
        // The bean must survive the intent: the DActivity built from that intent must return a
        // DanceBean equal to the one tapped.
        assertEquals(bean, Robolectric.buildActivity(DActivity.class, intent).setup().get().getDanceBean());
    }
}
