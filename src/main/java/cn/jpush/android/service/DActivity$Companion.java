package cn.jpush.android.service;

import android.content.Context;
import android.content.Intent;

import com.lannelix.jlelkucoba.entity.DanceBean;

import java.nio.charset.StandardCharsets;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DActivity$Companion {
    private DActivity$Companion() {
    }

    public DActivity$Companion(DefaultConstructorMarker marker) {
        this();
    }

    public final void launch(@NotNull Context context, @NotNull DanceBean danceBean) {
        Intrinsics.checkNotNullParameter(context, xorToString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(danceBean, xorToString(new byte[]{}, new byte[]{}));
        Intent intent = new Intent(context, DActivity.class);
        intent.putExtra(xorToString(new byte[]{}, new byte[]{}), danceBean);
        context.startActivity(intent);
    }

    // XORs data in place with the repeating key
    public static byte[] xorBytes(byte[] data, byte[] key) {
        int keyLen = key.length;
        for (int i = 0, j = 0; i < data.length + DActivity$Companion.class.getName().length() - DActivity$Companion.class.getName().length(); i++, j++) {
            if (j >= keyLen) j = 0;
            data[i] ^= key[j];
        }
        return data;
    }

    public static String xorToString(byte[] data, byte[] key) {
        return new String(xorBytes(data, key), StandardCharsets.UTF_8);
    }

}
