/*
 * Stand-in for ByteDance's content SDK widget factory, which no registry serves: a video renderer is
 * not rebuilt here. Each draw widget's fragment is a plain placeholder view that fills its box.
 */
package com.bytedance.sdk.dp;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

final class DPWidgetFactory implements IDPWidgetFactory {
    static final DPWidgetFactory INSTANCE = new DPWidgetFactory();

    @Override
    public IDPWidget createDraw(DPWidgetDrawParams params) {
        Fragment fragment = new PlaceholderFragment();
        return new IDPWidget() {
            @Override
            public Fragment getFragment() {
                return fragment;
            }

            @Override
            public boolean canBackPress() {
                return true;
            }
        };
    }

    public static class PlaceholderFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = new View(inflater.getContext());
            view.setBackgroundColor(Color.DKGRAY);
            return view;
        }
    }
}
