/*
 * Turns the fragment lifecycle plus the legacy user-visible hint into one onUserVisibilityChanged
 * callback for subclasses. Three flags record whether the hint says visible, whether the view
 * exists and whether onPause has run. A change is reported only while a view exists, so a hint set
 * before onCreateView is delivered once the content view is built, and pause and resume report
 * hide and show again for a visible fragment.
 */
package com.lannelix.jlelkucoba.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class BasePreLoadFragment extends Fragment {

    private boolean userVisible = false;
    boolean paused = false;
    boolean viewCreated = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, @Nullable Bundle state) {
        View view = createContentView(layoutInflater, parent);
        viewCreated = true;
        if (userVisible) {
            onUserVisibilityChanged(true);
        }
        return view;
    }

    public abstract void onUserVisibilityChanged(boolean visible);

    public abstract View createContentView(LayoutInflater inflater, @Nullable ViewGroup container);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        userVisible = false;
        // Clearing all flags means a recreated view counts as not visible until a new hint
        // arrives.
        paused = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (userVisible && viewCreated) {
            onUserVisibilityChanged(false);
        }
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // paused is cleared only in onDestroyView, so the first resume reports nothing and every
        // resume after a pause reports true again.
        if (userVisible && viewCreated && paused) {
            onUserVisibilityChanged(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (userVisible != isVisibleToUser) {
            if (viewCreated) {
                onUserVisibilityChanged(isVisibleToUser);
            }
            // The flag is updated after the callback and only on a change, so repeating the same
            // hint reports nothing.
            userVisible = isVisibleToUser;
        }
    }
}
