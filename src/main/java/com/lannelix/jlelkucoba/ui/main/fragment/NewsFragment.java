/*
 * Hosts one CustomWebView per view lifetime. onCreateView builds it and loads the page for the
 * integer argument stored under a key from InfoFragment.xorDecode. onDestroyView releases it and
 * drops the reference.
 */
package com.lannelix.jlelkucoba.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lannelix.jlelkucoba.views.CustomWebView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** One news channel page: shows the channel whose id InfoFragment puts in the arguments, in the app's CustomWebView. */
public final class NewsFragment extends Fragment {
    @Nullable
    private CustomWebView webView;

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.webView = new CustomWebView(requireContext());
        this.webView.loadPrefixedUrl(String.valueOf(requireArguments().getInt(InfoFragment.xorDecode(new byte[]{}, new byte[]{}))));
        return this.webView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The release happens after super.onDestroyView and before the field is cleared, so the
        // next onCreateView starts with a new view.
        this.webView.releaseWebView();
        this.webView = null;
    }
}
