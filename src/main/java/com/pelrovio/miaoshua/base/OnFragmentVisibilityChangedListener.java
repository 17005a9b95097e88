/*
 * Single-method callback that passes one boolean visibility flag to the implementer.
 */
package com.pelrovio.miaoshua.base;

public interface OnFragmentVisibilityChangedListener {
    void onFragmentVisibilityChanged(boolean visible);
}
