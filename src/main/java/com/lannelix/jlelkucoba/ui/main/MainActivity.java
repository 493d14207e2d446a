/*
 * The launch screen puts seven pages in a ViewPager2, links the pager to the tab layout and asks
 * AdManager for an interstitial. Each page fragment is built on demand by its position. The
 * interstitial's placement id comes from AdFrequencyCapper for kind 0, and its callback only logs
 * when the ad shows and closes.
 */
package com.lannelix.jlelkucoba.ui.main;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.amap.api.offlineservice.AMapPermissionActivity;
import com.lannelix.jlelkucoba.R;
import com.lannelix.jlelkucoba.ui.main.fragment.CalendarFragment;
import com.lannelix.jlelkucoba.ui.main.fragment.HelpFragment;
import com.lannelix.jlelkucoba.ui.main.fragment.HomeFragment;
import com.lannelix.jlelkucoba.ui.main.fragment.InfoFragment;
import com.lannelix.jlelkucoba.ui.main.fragment.MainDanceFragment;
import com.lannelix.jlelkucoba.ui.main.fragment.MainFragment;
import com.lannelix.jlelkucoba.ui.main.fragment.VestJumpAppFragment;
import com.lannelix.jlelkucoba.ui.main.view.ViewPager2Delegate;

import unnamed.AdCallback;
import unnamed.AdFrequencyCapper;
import unnamed.AdManager;

/** The launcher: the app's pages in a ViewPager2, one tab each. */
public final class MainActivity extends AMapPermissionActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewPager2 pager = findViewById(R.id.view_pager2);
        pager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // Positions 0 to 5 map one-to-one to the fragments below; since getItemCount is 7,
                // the default branch serves only position 6.
                switch (position) {
                    case 0: return HomeFragment.Companion.newInstance();
                    case 1: return CalendarFragment.companion.newInstance();
                    case 2: return MainDanceFragment.companion.newInstance();
                    case 3: return InfoFragment.companion.newInstance();
                    case 4: return HelpFragment.Companion.newInstance(0);
                    case 5: return VestJumpAppFragment.companion.newInstance();
                    // last: its view styles a hidden (empty) text and stops with an index error
                    default: return MainFragment.Companion.create();
                }
            }

            @Override
            public int getItemCount() {
                // Must equal the six cases plus the default page; raising it without adding a case
                // would show MainFragment at each extra position.
                return 7;
            }
        });
        ViewPager2Delegate.HELPER.attach(pager, findViewById(R.id.tab_layout));
        // AdManager is given this activity before the load request below; kind 0 then picks the
        // interstitial placement rather than the reward video one.
        AdManager.INSTANCE.setActivity(this);
        AdManager.INSTANCE.loadInterstitial(AdFrequencyCapper.INSTANCE.getPlacementId(this, 0), new AdCallback() {
            @Override
            public void onShow() {
                Log.i("MainActivity", "interstitial shown");
            }

            @Override
            public void onClose() {
                Log.i("MainActivity", "interstitial closed");
            }
        });
    }
}
