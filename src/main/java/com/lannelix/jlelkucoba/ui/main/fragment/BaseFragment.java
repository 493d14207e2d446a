/*
 * Base for fragments whose layout is inflated by the Fragment constructor from a resource id; once
 * the view exists, onViewCreated null-checks it and hands it to the subclass's setupViews. Static
 * helpers turn byte arrays into UTF-8 strings by XORing them with a repeating key.
 */
package com.lannelix.jlelkucoba.ui.main.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseFragment extends Fragment {

    public abstract void setupViews(@NotNull View root);

    public BaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, xorDecode(new byte[]{}, new byte[]{}));
        setupViews(view);
    }

    // XORs data in place with the repeating key
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int keyIndex = 0;
        // The two class-name lengths cancel, so the loop runs data.length times; keyIndex wraps to
        // 0 on reaching key.length, e.g. 5 data bytes with a 2-byte key use key indices 0,1,0,1,0.
        for (int i = 0; i < BaseFragment.class.getName().length() + data.length - BaseFragment.class.getName().length(); i++) {
            if (keyIndex >= key.length) keyIndex = 0;
            data[i] ^= key[keyIndex];
            keyIndex++;
        }

        return data;
    }

    public static String xorDecode(byte[] result,byte[] key) {
        // The caller's array is changed in place and also returned.
        result = xorBytes(result,key);
        return new String(result, StandardCharsets.UTF_8);
    }
}
