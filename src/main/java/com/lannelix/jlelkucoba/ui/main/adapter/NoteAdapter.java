/*
 * Binds each NoteItem to an item_note row: its content, its time formatted by DateTextUtil, and a
 * view that is set gone. The class also carries a repeating-key XOR helper, and the binding passes
 * that helper's output as the parameter names for its null checks.
 */
package com.lannelix.jlelkucoba.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lannelix.jlelkucoba.R;
import com.lannelix.jlelkucoba.entity.NoteItem;

import java.nio.charset.StandardCharsets;

import unnamed.DateTextUtil;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class NoteAdapter extends BaseQuickAdapter<NoteItem, BaseViewHolder> {

    public NoteAdapter() {
        super(R.layout.item_note, null);
    }

    // XORs the data in place with the repeating key
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLength = data.length;
        int keyLength = key.length;
        // limit works out to data.length, since the two class-name lengths cancel.
        int limit = dataLength + NoteAdapter.class.getName().length() - NoteAdapter.class.getName().length();
        int i = 0;

        // keyIndex goes back to 0 when it reaches the key's end, so the key repeats; for example,
        // 5 data bytes with a 2-byte key use key bytes 0, 1, 0, 1, 0.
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
    public void convert(@NotNull BaseViewHolder holder, @NotNull NoteItem item) {
        Intrinsics.checkNotNullParameter(holder, decodeString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(item, decodeString(new byte[]{}, new byte[]{}));
        holder.setText(R.id.tv_content, item.getContent()).setGone(R.id.view_hidden, true).setText(R.id.tv_time, DateTextUtil.format(item.getTime()));
    }
}
