package com.lannelix.jlelkucoba.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lannelix.jlelkucoba.views.CustomWebView;

import unnamed.NonNull2;
import unnamed.Nullable2;

/** One news channel page: shows the channel whose id InfoFragment puts in the arguments, in the app's CustomWebView. */
public final class NewsFragment extends Fragment {
    @Nullable2
    private CustomWebView webView;

    @Override
    public View onCreateView(@NonNull2 LayoutInflater inflater, @Nullable2 ViewGroup container, @Nullable2 Bundle savedInstanceState) {
        this.webView = new CustomWebView(requireContext());
        this.webView.loadPrefixedUrl(String.valueOf(requireArguments().getInt(InfoFragment.xorDecode(new byte[]{}, new byte[]{}))));
        return this.webView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.webView.releaseWebView();
        this.webView = null;
    }
}
