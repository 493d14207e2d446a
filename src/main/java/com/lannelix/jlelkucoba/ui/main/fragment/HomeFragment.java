package com.lannelix.jlelkucoba.ui.main.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.api.InstrumentedActivity;
import cn.jpush.android.service.BActivity;
import cn.jpush.android.ui.PopWinActivity;

import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lannelix.jlelkucoba.R;
import com.lannelix.jlelkucoba.entity.ContentBean;
import com.lannelix.jlelkucoba.entity.PowerSavingBean;
import com.lannelix.jlelkucoba.ui.main.adapter.MainContentAdapter;
import com.lannelix.jlelkucoba.ui.main.dialog.FlashLightDialog;

import java.nio.charset.StandardCharsets;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.PowerDataRepository;

public final class HomeFragment extends Fragment {
    @NotNull
    public static final Companion Companion = new Companion(null);
    private ImageView actionIcon;
    @Nullable
    private TextView titleView;
    @Nullable
    private TextView subtitleView;
    @Nullable
    private RecyclerView recyclerView;
    private LinearLayout loadingView;
    private ImageView flashIcon;

    private final void showConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle(decode(new byte[]{}, new byte[]{}));
        builder.setMessage(decode(new byte[]{},
                new byte[]{}));
        builder.setNegativeButton(decode(new byte[]{},
                new byte[]{}),
                (dialog, which) -> onCancelClick(dialog, which));
        HomeFragment fragment = this;
        builder.setPositiveButton(decode(new byte[]{},
                new byte[]{}), (dialog, which) -> onConfirmClick(fragment, dialog, which));
        builder.create().show();
    }

    private static final void onFlashLight(HomeFragment fragment, View view) {
        new FlashLightDialog()
                .show(fragment.getChildFragmentManager(),
                decode(new byte[]{},
                new byte[]{}));
    }

    private static final void onInstrumentedActivity(HomeFragment fragment, View view) {
        fragment.startActivity(new Intent(fragment.requireContext(), InstrumentedActivity.class));
    }

    // XORs the data with the repeating key, in place
    private static byte[] xor(byte[] data, byte[] key) {
        int length = data.length;
        int keyLength = key.length;
        int i = 0;
        int k = 0;
        while (i < HomeFragment.class.getName().length() + length - HomeFragment.class.getName().length()) {
            if (k >= keyLength) {
                k = 0;
            }
            data[i] ^= key[k];
            i++;
            k++;
        }
        return data;
    }

    private final void requestPermission() {
        LinearLayout loadingView = this.loadingView;
        loadingView.setVisibility(View.VISIBLE);
        PermissionUtils.permission(decode(new byte[]{},
                new byte[]{}))
                .callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onDenied() {
                View view = HomeFragment.getLoadingView(HomeFragment.this);
                view.setVisibility(View.GONE);
            }

            @Override
            public void onGranted() {
                View view = HomeFragment.getLoadingView(HomeFragment.this);
                view.setVisibility(View.GONE);
                PopWinActivity.Companion companion = PopWinActivity.companion;
                Context context = HomeFragment.this.requireContext();
                companion.launch(context);
            }
        }).request();
    }

    private static final void onConfirmClick(HomeFragment fragment, DialogInterface dialog, int which) {
        dialog.dismiss();
        fragment.requestPermission();
    }

    private static final void onActionClick(HomeFragment fragment, View view) {
        if (!PermissionUtils.isGranted(decode(new byte[]{},
                new byte[]{}))) {
            fragment.showConfirmDialog();
        } else {
            PopWinActivity.Companion companion = PopWinActivity.companion;
            Context context = fragment.requireContext();
            companion.launch(context);
        }
    }

    private static final void onCancelClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static String decode(byte[] data, byte[] key) {
        byte[] decoded = xor(data, key);
        return new String(decoded, StandardCharsets.UTF_8);
    }

    public static final LinearLayout getLoadingView(HomeFragment fragment) {
        return fragment.loadingView;
    }

    private static final void onBActivity(HomeFragment fragment, View view) {
        fragment.startActivity(new Intent(fragment.requireContext(), BActivity.class));
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        this.titleView = view.findViewById(R.id.tv_title);
        this.subtitleView = view.findViewById(R.id.tv_subtitle);
        this.recyclerView = view.findViewById(R.id.rv_content);
        this.flashIcon = view.findViewById(R.id.iv_flash);
        this.actionIcon = view.findViewById(R.id.iv_action);
        loadingView = view.findViewById(R.id.ll_loading);
        HomeFragment fragment = this;
        View titleView = this.titleView;
        if (titleView != null) {
            titleView.setOnClickListener(clicked -> onBActivity(fragment, clicked));
        }
        View subtitleView = this.subtitleView;
        if (subtitleView != null) {
            subtitleView.setOnClickListener(clicked -> onInstrumentedActivity(fragment, clicked));
        }
        View flashIcon = this.flashIcon;
        flashIcon.setOnClickListener(clicked -> onFlashLight(fragment, clicked));
        View actionIcon = this.actionIcon;
        actionIcon.setOnClickListener(clicked -> onActionClick(fragment, clicked));
        ContentBean entity = PowerDataRepository.INSTANCE.getContent();
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
        BaseQuickAdapter<PowerSavingBean, BaseViewHolder> itemAdapter = new MainContentAdapter(R.layout.item_main_content);
        RecyclerView contentList = this.recyclerView;
        if (contentList != null) {
            contentList.setAdapter(itemAdapter);
        }
        itemAdapter.setList(entity.getPowerSavingTips());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final HomeFragment newInstance() {
            return new HomeFragment();
        }
    }

    public static final class ContentGroup {
        @NotNull
        private final List<String> titles;
        @NotNull
        private final List<String> items;
        @NotNull
        private final String label;

        public ContentGroup(@NotNull List<String> titles,
                @NotNull List<String> items, @NotNull String label) {
            this.titles = titles;
            this.items = items;
            this.label = label;
        }

        // XORs the data with the repeating key, in place
        private static byte[] xor(byte[] data, byte[] key) {
            int length = data.length;
            int keyLength = key.length;
            int i = 0;
            int k = 0;
            while (i < ContentGroup.class.getName().length() + length - ContentGroup.class.getName().length()) {
                if (k >= keyLength) {
                    k = 0;
                }
                data[i] ^= key[k];
                i++;
                k++;
            }
            return data;
        }

        public static String decode(byte[] data, byte[] key) {
            byte[] decoded = xor(data, key);
            return new String(decoded, StandardCharsets.UTF_8);
        }

        public static ContentGroup copy$default(ContentGroup group, List titles, List items, String label, int mask,
                Object unused) {
            return group.copy((mask & 1) != 0 ? group.titles : titles, (mask & 2) != 0 ? group.items : items,
                    (mask & 4) != 0 ? group.label : label);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ContentGroup)) {
                return false;
            }
            ContentGroup group = (ContentGroup) other;
            if (!Intrinsics.areEqual(titles, group.titles)) {
                return false;
            }
            if (!Intrinsics.areEqual(items, group.items)) {
                return false;
            }
            if (!Intrinsics.areEqual(label, group.label)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return (titles.hashCode() * 31 + items.hashCode()) * 31 + label.hashCode();
        }

        @NotNull
        public final List<String> component1() {
            return titles;
        }

        @NotNull
        public final String component3() {
            return label;
        }

        @NotNull
        public final List<String> component2() {
            return items;
        }

        @NotNull
        public final ContentGroup copy(@NotNull List<String> titles,
                @NotNull List<String> items, @NotNull String label) {
            return new ContentGroup(titles, items, label);
        }

        @NotNull
        public final String getLabel() {
            return label;
        }

        @NotNull
        public final List<String> getItems() {
            return items;
        }

        @NotNull
        public final List<String> getTitles() {
            return titles;
        }

        @Override
        @NotNull
        public String toString() {
            return decode(new byte[]{},
                    new byte[]{})
                    + titles
                    + decode(new byte[]{}, new byte[]{})
                    + items + decode(new byte[]{},
                    new byte[]{})
                    + label + ")";
        }
    }
}
