/*
 * Links a ViewPager2 with an optional DslTabLayout in both directions. The constructor registers
 * the delegate as the pager's page-change callback and hands it to the tab layout as its
 * PageController. Pager scroll and selection events are then forwarded to the tab layout. The tab
 * layout reads the current item and asks for page changes through scrollToPage, which moves the
 * pager. Installer.attach, reached through HELPER, builds a delegate and keeps no reference to it,
 * so the delegate lives on only through these registrations.
 */
package com.lannelix.jlelkucoba.ui.main.view;

import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;

import java.nio.charset.StandardCharsets;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import unnamed.PageController;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class ViewPager2Delegate extends ViewPager2.OnPageChangeCallback implements PageController {

    /**
     * [helper] 安装tab
     */
    @NotNull
    public static final Installer HELPER = new Installer(null);
    @NotNull
    private final ViewPager2 pager;
    @Nullable
    private final DslTabLayout tabLayout;

    /**
     * The pager is required and the tab layout is optional; with a null tab layout the pager
     * events are received but go nowhere.
     */
    public ViewPager2Delegate(@NotNull ViewPager2 pager, @Nullable DslTabLayout tabLayout) {
        super();
        // Fails with the Kotlin null-check exception when pager is null, before anything is
        // registered.
        Intrinsics.checkNotNullParameter(pager, ViewPager2Delegate.decryptString(new byte[]{}, new byte[]{}));
        this.pager = pager;
        this.tabLayout = tabLayout;
        // The callback is registered before setupViewPager, so the tab layout is handed a delegate
        // that is already listening to the pager.
        pager.registerOnPageChangeCallback(this);
        if (tabLayout != null) {
            tabLayout.setupViewPager(this);
        }
    }

    // XORs the data in place with the key, repeating the key as needed
    private static byte[] xorBytes(byte[] a, byte[] b) {
        byte[] result = a;
        int alen = a.length;
        int blen = b.length;
        // The class-name lengths cancel, so the loop runs once per data byte, and j wraps to 0
        // each time it reaches the key length.
        for(int i = 0, j = 0; i < ViewPager2Delegate.class.getName().length() + alen - ViewPager2Delegate.class.getName().length(); ++i, ++j) {
            if(j >= blen) {
                j = 0;
            }
            result[i] ^= b[j];
        }
        return result;
    }
    /**
     * The source array itself is changed, because xorBytes works in place, and the result is then
     * read as UTF-8.
     */
    public static String decryptString(byte[] src, byte[] key) {
        byte[] decodedBytes = ViewPager2Delegate.xorBytes(src, key);
        return new String(decodedBytes, StandardCharsets.UTF_8);
    }

    @Override
    public int getCurrentItem() {
        return this.pager.getCurrentItem();
    }

    @NotNull
    public final ViewPager2 getPager() {
        return this.pager;
    }

    @Override
    public void scrollToPage(int fromIndex, int toIndex, boolean reselect, boolean fromUser) {
        // Smooth scrolling is used only when the pages are adjacent or the same: moving from 2 to
        // 3 animates, while moving from 0 to 4 jumps. The reselect and fromUser flags do not
        // affect the result.
        this.pager.setCurrentItem(toIndex, Math.abs(toIndex - fromIndex) <= 1);
    }

    @Nullable
    public final DslTabLayout getTabLayout() {
        return this.tabLayout;
    }

    /**
     * Each of the three callbacks copies the field into a local variable, checks it for null, and
     * forwards the pager event unchanged.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        DslTabLayout tabLayout = this.tabLayout;
        if (tabLayout != null) {
            tabLayout.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        DslTabLayout tabLayout = this.tabLayout;
        if (tabLayout != null) {
            tabLayout.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        DslTabLayout tabLayout = this.tabLayout;
        if (tabLayout != null) {
            tabLayout.onPageSelected(position);
        }
    }

    /**
     * HELPER is created through the marker constructor with null, which just delegates to the
     * private one.
     */
    public static final class Installer {
        private Installer() {
        }

        public Installer(DefaultConstructorMarker marker) {
            this();
        }

        // XORs the data in place with the key, repeating the key as needed
        private static byte[] xorBytes(byte[] a, byte[] b) {
            byte[] result = a;
            int alen = a.length;
            int blen = b.length;
            // The bound again reduces to the data length, with the key index wrapping as in the
            // outer class.
            for(int i = 0, j = 0; i < Installer.class.getName().length() + alen - Installer.class.getName().length(); ++i, ++j) {
                if(j >= blen) {
                    j = 0;
                }
                result[i] ^= b[j];
            }
            return result;
        }

        public static String decryptString(byte[] src, byte[] key) {
            byte[] decodedBytes = Installer.xorBytes(src, key);
            return new String(decodedBytes, StandardCharsets.UTF_8);
        }

        /**
         * The new delegate is not stored here, because its constructor does all the wiring.
         */
        public final void attach(@NotNull ViewPager2 pager, @Nullable DslTabLayout tabLayout) {
            Intrinsics.checkNotNullParameter(pager, decryptString(new byte[]{}, new byte[]{}));
            new ViewPager2Delegate(pager, tabLayout);
        }

    }
}
