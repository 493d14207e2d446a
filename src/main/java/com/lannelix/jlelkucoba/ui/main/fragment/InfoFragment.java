/*
 * Shows news channels from CpuChannelListManager as tabs over a ViewPager, one NewsFragment per
 * channel. onCreateView inflates the layout, binds the tab bar, pager and info button, creates the
 * manager and calls loadChannels; the manager answers through onChannelListLoaded or
 * onChannelListError. A non-empty list builds a NewsFragment for each channel with its id in the
 * arguments and posts setupPager to the pager; an empty list or an error retries after 1.5
 * seconds. needsLoad stops further requests once a list has arrived, and the info button opens an
 * InfoDialog.
 */
package com.lannelix.jlelkucoba.ui.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.baidu.mobads.sdk.api.CpuChannelListManager;
import com.baidu.mobads.sdk.api.CpuChannelResponse;
import com.google.android.material.tabs.TabLayout;
import com.lannelix.jlelkucoba.R;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.InfoDialog;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The fragment registers itself as the manager's listener; UI work from the two callbacks is
 * posted to the pager rather than done directly.
 */
public final class InfoFragment extends Fragment implements CpuChannelListManager.CpuChannelListListener {
    @NotNull
    public static final Companion companion = new Companion(null);
    @Nullable
    private ViewPager viewPager;
    @Nullable
    private TabLayout tabLayout;
    @Nullable
    private ImageView infoButton;

    @Nullable
    private CpuChannelListManager channelListManager;
    @NotNull
    private final String key = xorDecode(new byte[]{}, new byte[]{});
    /**
     * Gates loadChannels: true from onCreateView until a non-empty list arrives, after which
     * pending retries do nothing.
     */
    private boolean needsLoad = true;

    @Override
    public void onAttach(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, xorDecode(new byte[]{}, new byte[]{}));
        super.onAttach(context);
    }

    @Override
    public void onChannelListLoaded(@Nullable List<CpuChannelResponse> channelResponses) {
        // message is built but never logged
        (new StringBuilder()).append(xorDecode(new byte[]{}, new byte[]{})).append(channelResponses != null ? channelResponses.size() : null);
        // A null or empty list takes the retry branch, the same as an error.
        if (channelResponses != null && channelResponses.size() >= 1) {
            List titles = new ArrayList();
            List fragments = new ArrayList();
            int size = channelResponses.size();
            if (size > 0) {
                int i = 0;
                // Cleared before the loop, so a retry already posted on the pager will not request
                // the list again.
                this.needsLoad = false;

                do {
                    CpuChannelResponse channel = channelResponses.get(i);
                    int channelId = channel.getChannelId();
                    String channelName = channel.getChannelName();
                    NewsFragment fragment = new NewsFragment();
                    Bundle info = new Bundle();
                    // The channel id goes in the arguments Bundle, which the framework keeps when
                    // the fragment is recreated.
                    info.putInt(xorDecode(new byte[]{}, new byte[]{}), channelId);
                    fragment.setArguments(info);
                    fragments.add(fragment);
                    // Throws if a channel name is null, which aborts building the whole list.
                    Intrinsics.checkNotNullExpressionValue(channelName, xorDecode(new byte[]{}, new byte[]{}));
                    titles.add(channelName);
                    ++i;
                } while(i < size);
            }

            View pager = this.viewPager;
            if (pager != null) {
                // If no view has been created the loaded list is dropped, yet needsLoad is already
                // false, so it is not fetched again until a new view resets it.
                pager.post(() -> setupPager(this, fragments, titles));
            }

        } else {
            View pager = this.viewPager;
            if (pager != null) {
                // Each failed attempt schedules another after 1500 ms, with no limit on attempts.
                pager.postDelayed(() -> retryLoadChannels(this), 1500L);
            }

        }
    }

    /**
     * Static target of the posted retry lambdas; loadChannels itself checks needsLoad.
     */
    private static final void retryLoadChannels(InfoFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, xorDecode(new byte[]{}, new byte[]{}));
        fragment.loadChannels();
    }

    @Override
    public void onChannelListError(@Nullable String reason, int code) {
        // message is built but never logged
        (new StringBuilder()).append(xorDecode(new byte[]{}, new byte[]{})).append(reason).append(xorDecode(new byte[]{}, new byte[]{})).append(code);
        View pager = this.viewPager;
        if (pager != null) {
            // Same delayed retry as an empty list.
            pager.postDelayed(() -> retryLoadChannels(this), 1500L);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, xorDecode(new byte[]{}, new byte[]{}));
        View view = inflater.inflate(R.layout.fragment_info, container, false);
        this.tabLayout = view.findViewById(R.id.tab_layout);
        this.viewPager = view.findViewById(R.id.view_pager);
        this.infoButton = view.findViewById(R.id.info_button);
        xorDecode(new byte[]{}, new byte[]{});
        // The manager gets the application context rather than the activity; requireContext is
        // usable here because the fragment is attached.
        this.channelListManager = new CpuChannelListManager(this.requireContext().getApplicationContext(), this);
        ImageView button = this.infoButton;
        if (button != null) {
            button.setOnClickListener((v) -> onInfoButtonClicked(this, v));
        }

        // Reset for every new view, so a recreated view fetches the list again even if an earlier
        // one had loaded.
        this.needsLoad = true;
        this.loadChannels();
        return view;
    }

    private static final void onInfoButtonClicked(InfoFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, xorDecode(new byte[]{}, new byte[]{}));
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, xorDecode(new byte[]{}, new byte[]{}));
        InfoDialog dialog = new InfoDialog(activity);
        dialog.show();
    }

    private void loadChannels() {
        if (this.needsLoad) {
            CpuChannelListManager manager = this.channelListManager;
            // Throws if called before onCreateView creates the manager; retries are posted only
            // from the manager's own callbacks, so by then it is set.
            Intrinsics.checkNotNull(manager);
            manager.loadChannelList(xorDecode(new byte[]{}, new byte[]{}), xorDecode(new byte[]{}, new byte[]{}));
        }

    }

    private static final void setupPager(InfoFragment fragment, List fragments, List titles) {
        Intrinsics.checkNotNullParameter(fragment, xorDecode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(fragments, xorDecode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(titles, xorDecode(new byte[]{}, new byte[]{}));
        // The child fragment manager makes this fragment the owner of the NewsFragment pages.
        InfoFragment.ChannelPagerAdapter adapter = new InfoFragment.ChannelPagerAdapter(fragment.getChildFragmentManager(), fragments, titles);
        ViewPager pager = fragment.viewPager;
        if (pager != null) {
            pager.setAdapter(adapter);
        }

        TabLayout tabs = fragment.tabLayout;
        if (tabs != null) {
            // setupWithViewPager builds one tab per page from getPageTitle, so the tabs show the
            // channel names.
            tabs.setupWithViewPager(fragment.viewPager);
        }

        ViewPager listenedPager = fragment.viewPager;
        if (listenedPager != null) {
            listenedPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                public void onPageScrollStateChanged(int state) {
                }

                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                public void onPageSelected(int position) {
                }
            });
        }

    }

    public void onResume() {
        super.onResume();
    }

    // XORs data in place with the repeating key
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int keyIndex = 0;
        // Runs data.length times, with the key index wrapping the same way as in BaseFragment.
        for (int i = 0; i < InfoFragment.class.getName().length() + data.length - InfoFragment.class.getName().length(); i++) {
            if (keyIndex >= key.length) keyIndex = 0;
            data[i] ^= key[keyIndex];
            keyIndex++;
        }

        return data;
    }

    public static String xorDecode(byte[] result,byte[] key) {
        result = xorBytes(result,key);
        return new String(result, StandardCharsets.UTF_8);
    }

    /**
     * Serves the prebuilt fragments and titles by position; the two lists must be the same length,
     * because getPageTitle indexes titles with positions bounded by the fragment count.
     */
    public static final class ChannelPagerAdapter extends FragmentPagerAdapter {
        @NotNull
        private final List<Fragment> fragments;
        @NotNull
        private final List<String> titles;

        public int getCount() {
            return this.fragments.size();
        }

        @NotNull
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        @Nullable
        public CharSequence getPageTitle(int position) {
            return this.titles.get(position);
        }

        public ChannelPagerAdapter(@Nullable FragmentManager fm, @NotNull List<? extends Fragment> fragments, @NotNull List<String> titles) {
            // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the shown page reaches RESUMED; the
            // others stop at STARTED.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            Intrinsics.checkNotNullParameter(fragments, xorDecode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(titles, xorDecode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNull(fm);
            // The lists are stored as references, so later changes by the caller show in the
            // pager.
            this.fragments = (List<Fragment>) fragments;
            this.titles = titles;
        }

        // XORs data in place with the repeating key
        private static byte[] xorBytes(byte[] data, byte[] key) {
            int keyIndex = 0;
            for (int i = 0; i < ChannelPagerAdapter.class.getName().length() + data.length - ChannelPagerAdapter.class.getName().length(); i++) {
                if (keyIndex >= key.length) keyIndex = 0;
                data[i] ^= key[keyIndex];
                keyIndex++;
            }

            return data;
        }

        public static String xorDecode(byte[] result,byte[] key) {
            result = xorBytes(result,key);
            return new String(result, StandardCharsets.UTF_8);
        }
    }

    /**
     * newInstance returns a fragment with no arguments; the channel data is fetched later in
     * onCreateView.
     */
    public static final class Companion {
        @NotNull
        public final InfoFragment newInstance() {
            return new InfoFragment();
        }

        private Companion() {
        }

        /**
         * The marker is ignored; this public constructor lets the static field build the holder
         * whose no-arg constructor is private.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
