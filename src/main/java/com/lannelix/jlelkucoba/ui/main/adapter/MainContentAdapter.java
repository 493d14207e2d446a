/*
 * Binds PowerSavingBean items, showing their title and content, into a row whose layout the caller
 * picks at construction. The layout id is kept in a field and read through getLayoutResId, while
 * the base adapter inflates that layout and calls convert for each row.
 */
package com.lannelix.jlelkucoba.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lannelix.jlelkucoba.R;
import com.lannelix.jlelkucoba.entity.PowerSavingBean;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class MainContentAdapter extends BaseQuickAdapter<PowerSavingBean, BaseViewHolder> {
    /**
     * This is the same id that is handed to the base class. Any layout used must contain tv_title
     * and tv_content, because convert looks up both every time.
     */
    private final int layoutResId;

    public MainContentAdapter(int layoutResId) {
        super(layoutResId, null);
        this.layoutResId = layoutResId;
    }

    // XORs the data in place with the repeating key
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLength = data.length;
        int keyLength = key.length;
        int limit = dataLength + MainContentAdapter.class.getName().length() - MainContentAdapter.class.getName().length();
        int i = 0;

        // Key bytes repeat. With a 3-byte key, data index 4 is XORed with key[1].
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

    public final int getLayoutResId() {
        return this.layoutResId;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull PowerSavingBean bean) {
        // Fails fast on null input before any view lookup.
        Intrinsics.checkNotNullParameter(holder, decodeString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(bean, decodeString(new byte[]{}, new byte[]{}));
        holder.setText(R.id.tv_content, bean.getContent()).setText(R.id.tv_title, bean.getTitle());
    }
}
