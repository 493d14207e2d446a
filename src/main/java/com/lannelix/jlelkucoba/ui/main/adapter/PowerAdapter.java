/*
 * Binds PowerBean items to the item_power row, showing the appliance name and its power value as
 * text. The base adapter calls convert for each row, and the XOR helper and decodeString only
 * build the strings passed to the null checks.
 */
package com.lannelix.jlelkucoba.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lannelix.jlelkucoba.R;
import com.lannelix.jlelkucoba.entity.PowerBean;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class PowerAdapter extends BaseQuickAdapter<PowerBean, BaseViewHolder> {

    public PowerAdapter() {
        super(R.layout.item_power, null);
    }

    // XORs the data in place with the repeating key
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLength = data.length;
        int keyLength = key.length;
        // Limit equals data.length because the class-name lengths cancel, so each byte is XORed
        // exactly once, in place.
        int limit = dataLength + PowerAdapter.class.getName().length() - PowerAdapter.class.getName().length();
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

    /**
     * Builds the text from the caller's already-altered array, so decoding the same array a second
     * time flips it back instead of giving the same result.
     */
    public static String decodeString(byte[] data, byte[] key) {
        byte[] decoded = xorBytes(data, key);
        return new String(decoded, StandardCharsets.UTF_8);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull PowerBean bean) {
        Intrinsics.checkNotNullParameter(holder, decodeString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(bean, decodeString(new byte[]{}, new byte[]{}));
        holder.setText(R.id.tv_appliance, bean.getAppliance()).setText(R.id.tv_power, bean.getPower());
    }
}
