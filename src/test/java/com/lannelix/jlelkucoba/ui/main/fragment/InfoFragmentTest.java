/*
 * Tests the launcher's news page (InfoFragment), whose tabs and pages come from the channel list
 * that the CpuChannelListManager stub reads from a file. newsPage writes the given lines to a
 * temporary file, points the cpu.channel.file system property at it, opens the page and drains the
 * main looper. The @After method clears the property so each test starts from the stub's default
 * file. The tests cover two channels, a file with none, a view rebuilt after detach and attach,
 * and the info button's dialog.
 */
package com.lannelix.jlelkucoba.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.offlineservice.AMapPermissionActivity;
import com.google.android.material.tabs.TabLayout;
import com.lannelix.jlelkucoba.R;
import com.lannelix.jlelkucoba.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import unnamed.InfoDialog;

@RunWith(RobolectricTestRunner.class)
public class InfoFragmentTest {

    /** The news page of the launcher, its channel list read from a file with these lines. */
    private static View newsPage(String channels) throws IOException {
        // The file is removed only when the JVM exits, not after each test.
        File file = File.createTempFile("channels", ".txt");
        file.deleteOnExit();
        Files.write(file.toPath(), channels.getBytes(StandardCharsets.UTF_8));
        // Set before the activity is built, so the stub's loadChannelList sees it when the page
        // asks for its channels.
        System.setProperty("cpu.channel.file", file.getPath());
        View page = DanceFragmentTest.openPage(Robolectric.buildActivity(MainActivity.class).setup().get(), InfoFragment.class).requireView();
        // Drained again so work posted to the main thread while the page was set up has run before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @After
    public void defaultChannelFile() {
        // Without this, a later test in the same JVM would read the last temporary file instead of
        // the default channel file.
        System.clearProperty("cpu.channel.file");
    }

    @Test
    public void oneTabAndOneNewsPagePerChannel() throws IOException {
        // Two "id,name" lines give channel 7 named Alpha and channel 9 named Beta; the stub trims
        // both parts and keeps file order.
        View page = newsPage("7,Alpha\n9,Beta\n");
        TabLayout tabs = page.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Alpha", tabs.getTabAt(0).getText().toString());
        assertEquals("Beta", tabs.getTabAt(1).getText().toString());

        // getItem is called straight on the adapter, and each NewsFragment's WebView is taken as
        // the first child of its root view.
        InfoFragment.ChannelPagerAdapter channels = (InfoFragment.ChannelPagerAdapter) ((ViewPager) page.findViewById(R.id.view_pager)).getAdapter();
        for (int i = 0; i < 2; i++) {
            NewsFragment news = (NewsFragment) channels.getItem(i);
            WebView web = (WebView) ((ViewGroup) news.requireView()).getChildAt(0);
            // the url prefix is hidden (""), so the page loads the bare channel id
            assertEquals(i == 0 ? "7" : "9", shadowOf(web).getLastLoadedUrl());
        }
    }

    @Test
    public void aNewsViewMadeAnewShowsItsChannelPagesAgain() {
        // AMapPermissionActivity serves only as a host whose content view receives the fragment on
        // its own, outside MainActivity's pager.
        FragmentManager fragments = Robolectric.buildActivity(AMapPermissionActivity.class).setup().get().getSupportFragmentManager();
        InfoFragment news = InfoFragment.companion.newInstance();
        fragments.beginTransaction().add(android.R.id.content, news).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // detached and attached again, as on its way to the back stack and back: the view is made anew
        fragments.beginTransaction().detach(news).commitNow();
        fragments.beginTransaction().attach(news).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = news.requireView().findViewById(R.id.view_pager);
        // No property is set here, so the channels come from the stub's default file, from which
        // four are expected.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(2, pager.getChildCount()); // the shown channel and the next one
    }

    @Test
    public void aFileWithoutChannelsTakesTheErrorPath() throws IOException {
        // A line starting with "#" is skipped by the stub, so the list is empty and is reported
        // through onChannelListError with code 2; the page then builds no tabs and sets no pager
        // adapter.
        View page = newsPage("# no channels\n");
        assertEquals(0, ((TabLayout) page.findViewById(R.id.tab_layout)).getTabCount());
        assertNull(((ViewPager) page.findViewById(R.id.view_pager)).getAdapter());
    }

    @Test
    public void infoButtonOpensTheInfoDialog() throws IOException {
        // An empty file also takes the error path; the info button must work all the same.
        View page = newsPage("");
        page.findViewById(R.id.info_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof InfoDialog && dialog.isShowing());
        // The message view is found by android.R.id.message and must hold the news_info string.
        assertEquals(page.getContext().getString(R.string.news_info),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
