/*
 * Shows a vertical RecyclerView list of DanceBean items, picked by an int kind that
 * Companion.newInstance stores in the fragment's arguments and loadDances reads back. Both sides
 * build the bundle key by calling decode with identical inputs, so changing one without the other
 * breaks the lookup. Tapping a row passes that row's item to DActivity.companion.launch. The XOR
 * decode helpers appear twice, once in the outer class and once in Companion.
 */
package com.lannelix.jlelkucoba.ui.main.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.service.DActivity;

import com.lannelix.jlelkucoba.R;
import com.lannelix.jlelkucoba.entity.DanceBean;
import com.lannelix.jlelkucoba.ui.main.adapter.DanceAdapter;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import androidx.annotation.NonNull;

public final class DanceFragment extends BaseFragment {

    private static final int kindZero = 0;
    @NonNull
    public static final Companion Companion = new Companion();
    private static final int kindOne = 1;
    private static final int kindTwo = 2;

    public DanceFragment() {
        super(R.layout.llL11llLlLllL1);
    }

    // XORs the data with the repeating key, in place
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int length = data.length;
        int keyLength = key.length;
        int i = 0;
        int keyIndex = 0;
        // The class-name lengths cancel, so the loop runs once per data byte; for 5 data bytes and
        // a 2-byte key, key indices go 0,1,0,1,0.
        while (i < DanceFragment.class.getName().length() + length - DanceFragment.class.getName().length()) {
            // An empty key with non-empty data makes key[0] throw ArrayIndexOutOfBoundsException;
            // empty data skips the loop entirely.
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            // Overwrites the caller's array rather than a copy.
            data[i] ^= key[keyIndex];
            i++;
            keyIndex++;
        }
        return data;
    }

    public static String decode(byte[] data, byte[] key) {
        byte[] decoded = xorBytes(data, key);
        // Invalid UTF-8 sequences become replacement characters instead of throwing.
        return new String(decoded, StandardCharsets.UTF_8);
    }

    @Override
    public void setupViews(@NonNull View view) {
        RecyclerView dancesRecyclerView = view.findViewById(R.id.nnNnmmmnNnnnNnN);
        dancesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DanceAdapter danceAdapter = new DanceAdapter();
        dancesRecyclerView.setAdapter(danceAdapter);
        List<DanceBean> loadedDances = loadDances();
        // Hands the adapter a fresh ArrayList built from the loaded list.
        danceAdapter.setList(new ArrayList<>(loadedDances));
        danceAdapter.setOnItemClickListener((adapter, itemView, index) -> {
            // index is the clicked row's position in the adapter's list.
            DActivity.companion.launch(requireActivity(), danceAdapter.getItem(index));
        });
    }

    private List<DanceBean> loadDances() {
        Bundle bundle = getArguments();
        // With no arguments, kind stays null; with arguments but no stored key, Bundle.getInt
        // returns 0, which selects kindZero.
        Integer kind = bundle != null ? bundle.getInt(decode(new byte[]{},
                new byte[]{})) : null;
        // Only 0, 1 and 2 have their own branch; any other value, or null, falls through to an
        // empty list.
        if (kind != null && kind == kindZero) {
            return CollectionsKt.listOf(new DanceBean[]{});
        } else if (kind != null && kind == kindOne) {
            return CollectionsKt.listOf(new DanceBean[]{});
        } else if (kind != null && kind == kindTwo) {
            return CollectionsKt.listOf(new DanceBean[]{});
        } else {
            return CollectionsKt.emptyList();
        }
    }

    /**
     * Reached through the static Companion field; the private constructor prevents any other
     * instance.
     */
    public static final class Companion {

        private Companion() {}

        // XORs the data with the repeating key, in place
        private static byte[] xorBytes(byte[] data, byte[] key) {
            int length = data.length;
            int keyLength = key.length;
            int i = 0;
            int keyIndex = 0;
            while (i < Companion.class.getName().length() + length - Companion.class.getName().length()) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0;
                }
                data[i] ^= key[keyIndex];
                i++;
                keyIndex++;
            }
            return data;
        }

        public static String decode(byte[] data, byte[] key) {
            byte[] decoded = xorBytes(data, key);
            return new String(decoded, StandardCharsets.UTF_8);
        }

        /**
         * Exposes the private constant so callers can pass a valid kind to newInstance.
         */
        public final int getKindOne() {
            return DanceFragment.kindOne;
        }

        public final int getKindTwo() {
            return DanceFragment.kindTwo;
        }

        @NonNull
        public final DanceFragment newInstance(int kind) {
            DanceFragment fragment = new DanceFragment();
            Bundle bundle = new Bundle();
            // This key must match the one loadDances reads, or every fragment falls back to kind
            // 0.
            bundle.putInt(decode(new byte[]{},
                    new byte[]{}), kind);
            fragment.setArguments(bundle);
            return fragment;
        }

        public final int getKindZero() {
            return DanceFragment.kindZero;
        }
    }
}
