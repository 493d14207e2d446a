/*
 * Shows a list of VestJumpApp entries as rows with an icon and a name, and passes each tapped
 * entry to a callback the caller supplies. onCreateViewHolder inflates a row and the holder looks
 * up its two views once; onBindViewHolder then fills those views from the item at that position
 * and sets a click listener that captures the item. Both classes carry a helper that XORs a byte
 * array in place with a repeating key and reads the result as UTF-8; it builds the message strings
 * passed to the null checks.
 */
package com.lannelix.jlelkucoba.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannelix.jlelkucoba.R;
import com.lannelix.jlelkucoba.entity.VestJumpApp;

import java.nio.charset.StandardCharsets;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;

public final class VestJumpAppAdapter extends RecyclerView.Adapter<VestJumpAppAdapter.VestJumpAppViewHolder> {

    /**
     * Stored as passed in, so getItemCount and onBindViewHolder read whatever the list holds at
     * the moment they are called.
     */
    @NotNull
    private final List<VestJumpApp> items;
    @NotNull
    private final Function1<VestJumpApp, Unit> clickListener;

    public VestJumpAppAdapter(@NotNull List<VestJumpApp> items, @NotNull Function1<? super VestJumpApp, Unit> clickListener) {
        super();
        Intrinsics.checkNotNullParameter(items, decodeString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(clickListener, decodeString(new byte[]{}, new byte[]{}));
        this.items = items;
        // The cast drops the wildcard so the field can be invoked directly; the adapter only ever
        // hands it elements of items.
        this.clickListener = (Function1<VestJumpApp, Unit>) clickListener;
    }

    // XORs the data in place with the repeating key
    private static byte[] xorWithKey(byte[] data, byte[] key) {
        // The key index wraps back to 0 once it reaches the key length: with 5 data bytes and a
        // 2-byte key the indices used are 0,1,0,1,0. Empty data returns at once, while non-empty
        // data needs a non-empty key or key[0] is out of range.
        int keyIndex = 0;
        for (int i = 0; i < data.length; i++) {
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
            data[i] ^= key[keyIndex];
            keyIndex++;
        }
        return data;
    }

    public static String decodeString(byte[] data, byte[] key) {
        // The caller's array is overwritten by the XOR, so decoding the same array twice with the
        // same key restores the input bytes.
        byte[] decoded = xorWithKey(data, key);
        return new String(decoded, StandardCharsets.UTF_8);
    }

    /**
     * Target of every row's click listener; the clicked view is ignored and only the captured item
     * reaches the callback.
     */
    private static final void notifyItemClick(VestJumpAppAdapter adapter, VestJumpApp item, View it) {
        Intrinsics.checkNotNullParameter(adapter, decodeString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(item, decodeString(new byte[]{}, new byte[]{}));
        adapter.clickListener.invoke(item);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NotNull VestJumpAppViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, decodeString(new byte[]{}, new byte[]{}));
        // The item is captured when the row is bound, so a click reports that item; rebinding a
        // recycled row replaces the listener with one for the new item.
        final VestJumpApp item = this.items.get(position);
        holder.bind(item);
        holder.itemView.setOnClickListener(it -> notifyItemClick(this, item, it));
    }

    @NotNull
    @Override
    public VestJumpAppViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, decodeString(new byte[]{}, new byte[]{}));
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is still passed so its layout params apply.
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.oOoOoOooooO, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, decodeString(new byte[]{}, new byte[]{}));
        return new VestJumpAppViewHolder(itemView);
    }

    public final class VestJumpAppViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final ImageView icon;
        @NotNull
        private final TextView name;

        public VestJumpAppViewHolder(@NotNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, decodeHolderString(new byte[]{}, new byte[]{}));
            // Both views are found once per holder and reused on every bind, rather than searched
            // again for each position.
            View iconFound = itemView.findViewById(R.id.mnmnmmnnnmnn);
            Intrinsics.checkNotNullExpressionValue(iconFound, decodeHolderString(new byte[]{}, new byte[]{}));
            this.icon = (ImageView) iconFound;
            View nameFound = itemView.findViewById(R.id.l1lLll1111lLlLl);
            Intrinsics.checkNotNullExpressionValue(nameFound, decodeHolderString(new byte[]{}, new byte[]{}));
            this.name = (TextView) nameFound;
        }

        // XORs the data in place with the repeating key
        private static byte[] xorHolderBytes(byte[] data, byte[] key) {
            int keyIndex = 0;
            for (int i = 0; i < data.length; i++) {
                if (keyIndex >= key.length) {
                    keyIndex = 0;
                }
                data[i] ^= key[keyIndex];
                keyIndex++;
            }
            return data;
        }

        public static String decodeHolderString(byte[] data, byte[] key) {
            byte[] decoded = xorHolderBytes(data, key);
            return new String(decoded, StandardCharsets.UTF_8);
        }

        /**
         * Sets the icon from the item's resource id and the name text, overwriting whatever a
         * recycled row showed before.
         */
        public final void bind(@NotNull VestJumpApp item) {
            Intrinsics.checkNotNullParameter(item, decodeHolderString(new byte[]{}, new byte[]{}));
            this.icon.setImageResource(item.getIcon());
            this.name.setText(item.getName());
        }
    }
}
