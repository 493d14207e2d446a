/*
 * Holds a single shared instance with three fixed font-scale multipliers and one string value,
 * each read through an instance getter reached via INSTANCE. The string is built once, when the
 * class is initialized, by XOR-ing a byte array against a repeating key and reading the result as
 * UTF-8.
 */
package com.lannelix.jlelkucoba.entity;

import java.nio.charset.StandardCharsets;

import org.jetbrains.annotations.NotNull;

public final class SpConstants {
    @NotNull
    public static final SpConstants INSTANCE = new SpConstants();
    @NotNull
    private static final String FONT_SCALE = decodeString(new byte[]{}, new byte[]{});
    private static final float FONT_SCALE_SMALL = 0.7f;
    private static final float FONT_SCALE_NORMAL = 1.0f;
    private static final float FONT_SCALE_BIG = 1.5f;

    private SpConstants() {
    }

    public static String decodeString(byte[] data, byte[] key) {
        byte[] decoded = xorBytes(data, key);
        return new String(decoded, StandardCharsets.UTF_8);
    }

    // XORs the data in place with the repeating key
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLength = data.length;
        int keyLength = key.length;
        // The two class-name lengths cancel, so limit equals data.length and each byte is visited
        // once.
        int limit = dataLength + SpConstants.class.getName().length() - SpConstants.class.getName().length();
        int i = 0;

        for (int keyIndex = 0; i < limit; ++keyIndex) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }

            data[i] = (byte) (data[i] ^ key[keyIndex]);
            ++i;
        }

        return data;
    }

    @NotNull
    public final String getFONT_SCALE() {
        return FONT_SCALE;
    }

    public final float getFONT_SCALE_BIG() {
        return FONT_SCALE_BIG;
    }

    public final float getFONT_SCALE_NORMAL() {
        return FONT_SCALE_NORMAL;
    }

    public final float getFONT_SCALE_SMALL() {
        return FONT_SCALE_SMALL;
    }
}
