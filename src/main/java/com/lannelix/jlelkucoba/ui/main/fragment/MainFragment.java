/*
 * Builds the main screen. onCreateView inflates the layout, stores its views in fields, fills the
 * RecyclerView with the power-saving tips from PowerDataRepository through a MainContentAdapter,
 * and sets a partly bold text. bindClickListeners then wires the two image buttons to start
 * BActivity and InstrumentedActivity. onResume posts a redraw and relayout of the root view. Every
 * string the class uses, including null-check messages and the body text, comes from decodeText,
 * which XORs a byte array with a repeating key.
 */
package com.lannelix.jlelkucoba.ui.main.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.api.InstrumentedActivity;
import cn.jpush.android.service.BActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lannelix.jlelkucoba.R;
import com.lannelix.jlelkucoba.entity.ContentBean;
import com.lannelix.jlelkucoba.entity.PowerSavingBean;
import com.lannelix.jlelkucoba.ui.main.adapter.MainContentAdapter;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import unnamed.PowerDataRepository;

public final class MainFragment extends Fragment {
    @NotNull
    public static final Factory Companion = new Factory(null);
    @NotNull
    private static final String decodedText = decodeText(new byte[]{}, new byte[]{});
    @Nullable
    private RecyclerView contentList;
    /**
     * Non-null after onCreateView, because a missing view fails the check made there.
     */
    private TextView contentText;
    @Nullable
    private ImageView instrumentedActivityButton;
    @Nullable
    private TextView labelText;
    @Nullable
    private ImageView bActivityButton;

    /**
     * Holder for create(). The marker constructor only forwards to the private one.
     */
    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final MainFragment create() {
            return new MainFragment();
        }
    }

    /**
     * Must run after onCreateView has assigned the button fields. A null button is skipped and
     * gets no listener.
     */
    private final void bindClickListeners() {
        ImageView imageView = this.bActivityButton;
        if (imageView != null) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    MainFragment.openBActivity(MainFragment.this, view);
                }
            });
        }
        ImageView instrumentedView = this.instrumentedActivityButton;
        if (instrumentedView != null) {
            instrumentedView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    MainFragment.openInstrumentedActivity(MainFragment.this, view);
                }
            });
        }
    }

    /**
     * Starts BActivity with the fragment's context. requireContext throws if the fragment is no
     * longer attached.
     */
    private static final void openBActivity(MainFragment mainFragment, View view) {
        Intrinsics.checkNotNullParameter(mainFragment, decodeText(new byte[]{}, new byte[]{}));
        mainFragment.startActivity(new Intent(mainFragment.requireContext(), BActivity.class));
    }

    private static final void openInstrumentedActivity(MainFragment mainFragment, View view) {
        Intrinsics.checkNotNullParameter(mainFragment, decodeText(new byte[]{}, new byte[]{}));
        mainFragment.startActivity(new Intent(mainFragment.requireContext(), InstrumentedActivity.class));
    }

    /**
     * invalidate schedules a redraw and requestLayout a new measure and layout pass. requireView
     * throws if the view is gone by the time the posted task runs.
     */
    private static final void refreshLayout(MainFragment mainFragment) {
        Intrinsics.checkNotNullParameter(mainFragment, decodeText(new byte[]{}, new byte[]{}));
        mainFragment.requireView().invalidate();
        mainFragment.requireView().requestLayout();
    }

    /**
     * The result is decoded as UTF-8 after the XOR. Because xorBytes works in place, the encoded
     * array passed in is overwritten.
     */
    public static String decodeText(byte[] encodedData, byte[] keyBytes) {
        return new String(xorBytes(encodedData, keyBytes), StandardCharsets.UTF_8);
    }

    /**
     * In the loop bound the class-name length is added and then subtracted, so index runs over
     * data.length. The key repeats: with 5 data bytes and a 2-byte key, the key indices go
     * 0,1,0,1,0. An empty key with non-empty data throws ArrayIndexOutOfBoundsException at key[0].
     */
    private static byte[] xorBytes(byte[] data, byte[] key) {
        int length = key.length;
        int length2 = data.length;
        int keyIndex = 0;
        for (int index = 0; index < (MainFragment.class.getName().length() + length2) - MainFragment.class.getName().length(); index++) {
            if (keyIndex >= length) {
                keyIndex = 0;
            }
            data[index] = (byte) (data[index] ^ key[keyIndex]);
            keyIndex++;
        }
        return data;
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, decodeText(new byte[]{}, new byte[]{}));
        View inflate = inflater.inflate(R.layout.fragment_main, container, false);
        this.labelText = inflate.findViewById(R.id.label_text);
        this.bActivityButton = inflate.findViewById(R.id.b_activity_button);
        this.instrumentedActivityButton = inflate.findViewById(R.id.instrumented_activity_button);
        this.contentList = inflate.findViewById(R.id.content_list);
        View contentTextFound = inflate.findViewById(R.id.content_text);
        // Throws if content_text is missing, so contentText is non-null afterwards.
        Intrinsics.checkNotNullExpressionValue(contentTextFound, decodeText(new byte[]{}, new byte[]{}));
        this.contentText = (TextView) contentTextFound;
        ContentBean content = PowerDataRepository.INSTANCE.getContent();
        RecyclerView recyclerView = this.contentList;
        if (recyclerView != null) {
            // The list needs a layout manager before it can lay out any item. This one is a
            // vertical linear manager built on the host activity.
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
        BaseQuickAdapter<PowerSavingBean, BaseViewHolder> mainContentAdapter = new MainContentAdapter(R.layout.item_main_content);
        RecyclerView contentList = this.contentList;
        if (contentList != null) {
            contentList.setAdapter(mainContentAdapter);
        }
        // setList replaces any data already in the adapter with the tips list.
        mainContentAdapter.setList(content.getPowerSavingTips());
        SpannableString spannableString = new SpannableString(decodeText(new byte[]{}, new byte[]{}));
        // Span ranges are half-open character indices, so 0..6 bolds characters 0 through 5. Each
        // end must not exceed the decoded text's length, or setSpan throws.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 65, 74, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 118, 127, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView textView = this.contentText;
        // Throws if contentText is still null, so setText below never runs on a missing view.
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decodeText(new byte[]{}, new byte[]{}));
        }
        textView.setText(spannableString);
        // Called after the fields are assigned, so the listeners attach to the newly inflated
        // views.
        bindClickListeners();
        Intrinsics.checkNotNullExpressionValue(inflate, decodeText(new byte[]{}, new byte[]{}));
        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posting defers the relayout to a later message on the UI thread instead of running it
        // during onResume.
        requireView().post(() -> refreshLayout(MainFragment.this));
    }
}
