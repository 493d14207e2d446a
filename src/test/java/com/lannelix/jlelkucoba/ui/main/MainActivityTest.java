/*
 * Robolectric tests of the launcher MainActivity: its home page and tips list, switching pages
 * with the tab row, the home title and subtitle that open two list screens, and the action that
 * asks for confirmation before a permission request. Each test builds a fresh activity through
 * launch(), which idles the main looper so that posted work is done before the views are read.
 */
package com.lannelix.jlelkucoba.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lannelix.jlelkucoba.R;
import com.lannelix.jlelkucoba.entity.PowerSavingBean;
import com.lannelix.jlelkucoba.init.App;
import com.lannelix.jlelkucoba.ui.main.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import cn.jpush.android.api.InstrumentedActivity;
import cn.jpush.android.service.BActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * ViewPager2's FragmentStateAdapter adds each page fragment with the tag "f" plus its item id,
     * which equals the position unless the adapter overrides getItemId. A page not yet created
     * gives null.
     */
    private static Fragment page(MainActivity activity, int index) {
        return activity.getSupportFragmentManager().findFragmentByTag("f" + index);
    }

    @Test
    public void launcherShowsHomeWithTheFourPowerSavingTips() {
        MainActivity activity = launch();
        // The test application must be the app's App class, and App's stored context must be this
        // activity's application.
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertEquals(App.Companion.getAppContext(), activity.getApplication());
        assertTrue(page(activity, 0) instanceof HomeFragment);

        RecyclerView list = activity.findViewById(R.id.rv_content);
        // The tips come from the BaseQuickAdapter's data list: four items, checked by their first
        // and last titles. Row 0 showing the first title proves that binding ran.
        List<PowerSavingBean> tips = ((BaseQuickAdapter<PowerSavingBean, ?>) list.getAdapter()).getData();
        assertEquals(4, tips.size());
        assertEquals("拔掉不使用的电器插头", tips.get(0).getTitle());
        assertEquals("合理安排洗衣机使用时间", tips.get(3).getTitle());
        assertEquals("拔掉不使用的电器插头", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void tappingATabShowsItsPage() {
        MainActivity activity = launch();
        ViewPager2 pager = activity.findViewById(R.id.view_pager2);
        ((android.view.ViewGroup) activity.findViewById(R.id.tab_layout)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void homeTitleAndSubtitleOpenThePowerTables() {
        MainActivity activity = launch();
        activity.findViewById(R.id.tv_title).performClick();
        // getNextStartedActivity returns and removes the latest started intent, so each lookup
        // sees the screen opened by the click just before it.
        Intent prices = shadowOf(activity).getNextStartedActivity();
        assertEquals(BActivity.class.getName(), prices.getComponent().getClassName());
        BActivity table = Robolectric.buildActivity(BActivity.class, prices).setup().get();
        // The screen opened by the title lists 32 rows, and its back arrow finishes it.
        assertEquals(32, ((RecyclerView) table.findViewById(R.id.rv_content)).getAdapter().getItemCount());
        table.findViewById(R.id.iv_back).performClick();
        assertTrue(table.isFinishing());

        activity.findViewById(R.id.tv_subtitle).performClick();
        Intent power = shadowOf(activity).getNextStartedActivity();
        assertEquals(InstrumentedActivity.class.getName(), power.getComponent().getClassName());
        // The subtitle opens InstrumentedActivity, whose list holds 10 rows.
        InstrumentedActivity appliances = Robolectric.buildActivity(InstrumentedActivity.class, power).setup().get();
        assertEquals(10, ((RecyclerView) appliances.findViewById(R.id.rv_content)).getAdapter().getItemCount());
    }

    @Test
    public void homeActionAsksFirstThenTheHiddenPermissionIsDenied() {
        MainActivity activity = launch();
        // The action first shows an alert dialog; only its positive button goes on to the
        // permission request.
        activity.findViewById(R.id.iv_action).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(confirm.isShowing());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the permission's name is hidden (""): utilcode answers onDenied at once, which hides the loading view
        assertFalse(confirm.isShowing());
        // With the request denied, the loading view is gone and no other activity was started.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_loading).getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
