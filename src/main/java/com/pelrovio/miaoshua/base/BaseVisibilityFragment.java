/*
 * Combines three signals (resumed state, hidden state and the user-visible hint) into one visible
 * flag. The flag is re-evaluated after each lifecycle callback that can change any of them.
 * Listeners hear only about changes to the combined flag, so repeated callbacks with the same
 * result stay silent.
 */
package com.pelrovio.miaoshua.base;

import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Works out whether the fragment is visible to the user: resumed, not hidden and with the
 * user-visible hint set. Every listener is told each time that changes.
 */
public abstract class BaseVisibilityFragment<T extends ViewBinding> extends BaseFragment<T> {
    /**
     * Notified in registration order; null and duplicate listeners are ignored on add.
     */
    private final List<OnFragmentVisibilityChangedListener> mVisibilityListeners = new ArrayList<>();
    private boolean mResumed = false;
    private boolean mVisible = false;

    public void addOnVisibilityChangedListener(OnFragmentVisibilityChangedListener listener) {
        if (listener != null && !mVisibilityListeners.contains(listener)) {
            mVisibilityListeners.add(listener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mResumed = true;
        checkVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        mResumed = false;
        checkVisibility();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        checkVisibility();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        checkVisibility();
    }

    private void checkVisibility() {
        boolean visible = mResumed && !isHidden() && getUserVisibleHint();
        // Both flags start false, so the first resume that is unhidden with the hint set reports
        // true once.
        if (visible == mVisible) {
            return;
        }
        mVisible = visible;
        for (OnFragmentVisibilityChangedListener listener : mVisibilityListeners) {
            listener.onFragmentVisibilityChanged(visible);
        }
    }
}
