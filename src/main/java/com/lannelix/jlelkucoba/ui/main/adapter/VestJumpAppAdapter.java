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

import unnamed.ActionFunction;
import kotlin.jvm.internal.Intrinsics;
import unnamed.NonNull2;
import unnamed.Unit;

public final class VestJumpAppAdapter extends RecyclerView.Adapter<VestJumpAppAdapter.VestJumpAppViewHolder> {

    @NonNull2
    private final List<VestJumpApp> items;
    @NonNull2
    private final ActionFunction<VestJumpApp, Unit> clickListener;

    public VestJumpAppAdapter(@NonNull2 List<VestJumpApp> items, @NonNull2 ActionFunction<? super VestJumpApp, Unit> clickListener) {
        super();
        Intrinsics.checkNotNullParameter(items, decodeString(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(clickListener, decodeString(new byte[]{}, new byte[]{}));
        this.items = items;
        this.clickListener = (ActionFunction<VestJumpApp, Unit>) clickListener;
    }

    // XORs the data in place with the repeating key
    private static byte[] xorWithKey(byte[] data, byte[] key) {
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
        byte[] decoded = xorWithKey(data, key);
        return new String(decoded, StandardCharsets.UTF_8);
    }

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
    public void onBindViewHolder(@NonNull2 VestJumpAppViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, decodeString(new byte[]{}, new byte[]{}));
        final VestJumpApp item = this.items.get(position);
        holder.bind(item);
        holder.itemView.setOnClickListener(it -> notifyItemClick(this, item, it));
    }

    @NonNull2
    @Override
    public VestJumpAppViewHolder onCreateViewHolder(@NonNull2 ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, decodeString(new byte[]{}, new byte[]{}));
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.oOoOoOooooO, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, decodeString(new byte[]{}, new byte[]{}));
        return new VestJumpAppViewHolder(itemView);
    }

    public final class VestJumpAppViewHolder extends RecyclerView.ViewHolder {
        @NonNull2
        private final ImageView icon;
        @NonNull2
        private final TextView name;

        public VestJumpAppViewHolder(@NonNull2 View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, decodeHolderString(new byte[]{}, new byte[]{}));
            View findViewById = itemView.findViewById(R.id.mnmnmmnnnmnn);
            Intrinsics.checkNotNullExpressionValue(findViewById, decodeHolderString(new byte[]{}, new byte[]{}));
            this.icon = (ImageView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.l1lLll1111lLlLl);
            Intrinsics.checkNotNullExpressionValue(findViewById2, decodeHolderString(new byte[]{}, new byte[]{}));
            this.name = (TextView) findViewById2;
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

        public final void bind(@NonNull2 VestJumpApp item) {
            Intrinsics.checkNotNullParameter(item, decodeHolderString(new byte[]{}, new byte[]{}));
            this.icon.setImageResource(item.getIcon());
            this.name.setText(item.getName());
        }
    }
}
