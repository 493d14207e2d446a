/*
 * Hosts three DanceFragment pages in a ViewPager2 tied to a DslTabLayout. The layout comes from
 * BaseFragment's constructor, and setupViews, called from BaseFragment.onViewCreated, finds both
 * views, sets a FragmentStateAdapter that builds page n with
 * DanceFragment.Companion.newInstance(n), and passes the pager and tab bar to
 * ViewPager2Delegate.HELPER.attach.
 */
package com.lannelix.jlelkucoba.ui.main.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.lannelix.jlelkucoba.R;
import com.lannelix.jlelkucoba.ui.main.view.ViewPager2Delegate;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class MainDanceFragment extends BaseFragment{
    @NotNull
    public static final Companion companion = new Companion(null);

    @Override
    public void setupViews(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, xorDecode2(new byte[]{}, new byte[]{}));
        DslTabLayout tabLayout = view.findViewById(R.id.tab_layout);
        ViewPager2 viewPager2 = view.findViewById(R.id.view_pager2);
        // FragmentStateAdapter(this) ties the pages to this fragment's child fragment manager and
        // lifecycle; it creates pages on demand and may destroy off-screen ones, so each page must
        // be rebuildable from its position alone.
        viewPager2.setAdapter(new FragmentStateAdapter(this) {
            @NotNull
            public Fragment createFragment(int position) {
                return DanceFragment.Companion.newInstance(position);
            }

            public int getItemCount() {
                // The count is fixed, so createFragment only receives positions 0, 1 and 2.
                return 3;
            }
        });
        Intrinsics.checkNotNullExpressionValue(viewPager2, xorDecode2(new byte[]{}, new byte[]{}));
        // Attaching comes after setAdapter, so the pager already holds its three pages at that
        // point.
        ViewPager2Delegate.HELPER.attach(viewPager2, tabLayout);
    }

    public MainDanceFragment() {
        super(R.layout.fragment_main_dance);
    }

    public static final class Companion {
        @NotNull
        public final MainDanceFragment newInstance() {
            return new MainDanceFragment();
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static String xorDecode2(byte[] result,byte[] key) {
        result = xorBytes3(result,key);
        return new String(result, StandardCharsets.UTF_8);
    }

    // XORs data in place with the repeating key
    private static byte[] xorBytes3(byte[] data, byte[] key) {
        int keyIndex = 0;
        // Runs data.length times, wrapping keyIndex to 0 at key.length; a 4-byte array with a
        // 3-byte key uses indices 0,1,2,0.
        for (int i = 0; i < MainDanceFragment.class.getName().length() + data.length - MainDanceFragment.class.getName().length(); i++) {
            if (keyIndex >= key.length) keyIndex = 0;
            data[i] ^= key[keyIndex];
            keyIndex++;
        }

        return data;
    }
}
