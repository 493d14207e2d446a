/*
 * Binds ElectricityBean items to the item_electricity row, filling the province, price and index
 * text views in one chained call. The base adapter calls convert for each row, and decodeString
 * supplies the message strings for the null checks.
 */
package com.lannelix.jlelkucoba.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lannelix.jlelkucoba.R;
import com.lannelix.jlelkucoba.entity.ElectricityBean;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ElectricityAdapter extends BaseQuickAdapter<ElectricityBean, BaseViewHolder> {

    public ElectricityAdapter() {
        super(R.layout.item_electricity, null);
    }

    // XORs the data in place with the repeating key
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLength = data.length;
        int keyLength = key.length;
        // Both class-name terms cancel, leaving limit equal to data.length. An empty data array
        // comes back unchanged without the key being read.
        int limit = dataLength + ElectricityAdapter.class.getName().length() - ElectricityAdapter.class.getName().length();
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

    public static String decodeString(byte[] data, byte[] key) {
        byte[] decoded = xorBytes(data, key);
        return new String(decoded, StandardCharsets.UTF_8);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull ElectricityBean bean) {
        // The null checks run first, so a null argument fails here rather than inside setText.
        Intrinsics.checkNotNullParameter(holder, decodeString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(bean, decodeString(new byte[]{}, new byte[]{}));
        // Each setText returns the holder, which is what lets the three calls chain.
        // String.valueOf turns the index into text before it is shown.
        holder.setText(R.id.tv_province, bean.getProvince()).setText(R.id.tv_price, bean.getPrice()).setText(R.id.tv_index, String.valueOf(bean.getIndex()));
    }
}
