/*
 * Binds DanceBean items to the item_dance row of a BaseQuickAdapter list. The title goes into a
 * text view, and the thumbnail is loaded with Glide, center-cropped and given rounded corners. The
 * base adapter calls convert for each row, and decodeString supplies the message strings for its
 * null checks.
 */
package com.lannelix.jlelkucoba.ui.main.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lannelix.jlelkucoba.R;
import com.lannelix.jlelkucoba.entity.DanceBean;

import java.nio.charset.StandardCharsets;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import unnamed.ScreenUtils;

public final class DanceAdapter extends BaseQuickAdapter<DanceBean, BaseViewHolder> {

    public DanceAdapter() {
        super(R.layout.item_dance, null);
    }

    // XORs the data in place with the repeating key
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLength = data.length;
        int keyLength = key.length;
        int limit = dataLength + DanceAdapter.class.getName().length() - DanceAdapter.class.getName().length();
        int i = 0;

        // keyIndex wraps to 0 once it reaches key.length, so a 5-byte input with a 2-byte key uses
        // key bytes 0,1,0,1,0. An empty key with non-empty data still reads key[0] and throws.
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
     * The caller's array is changed in place before it is decoded as UTF-8.
     */
    public static String decodeString(byte[] data, byte[] key) {
        byte[] decoded = xorBytes(data, key);
        return new String(decoded, StandardCharsets.UTF_8);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull DanceBean bean) {
        // Throws before any binding if the base adapter passes a null holder or bean.
        Intrinsics.checkNotNullParameter(holder, decodeString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(bean, decodeString(new byte[]{}, new byte[]{}));
        holder.setText(R.id.tv_title, bean.getTitle());
        // CenterCrop runs before RoundedCorners, so the corners are cut on the already-cropped
        // image. The 16 dp radius is turned into pixels by ScreenUtils.dp2px.
        com.bumptech.glide.Glide.with(this.getContext()).load(bean.getThumb()).transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dp2px(this.getContext(), 16.0F))).into((ImageView) holder.getView(R.id.iv_thumb));
    }
}
