/*
 * Stand-in for ByteDance's content SDK draw-feed parameters (DPWidgetDrawParams), which no registry
 * serves: the chained setters HomeFragment uses; the placeholder feed reads none of them.
 */
package com.bytedance.sdk.dp;

import android.view.View;

public final class DPWidgetDrawParams {
    private DPWidgetDrawParams() {
    }

    public static DPWidgetDrawParams obtain() {
        return new DPWidgetDrawParams();
    }

    public DPWidgetDrawParams showGuide(boolean showGuide) {
        return this;
    }

    public DPWidgetDrawParams hideFollow(boolean hideFollow) {
        return this;
    }

    public DPWidgetDrawParams hideChannelName(boolean hideChannelName) {
        return this;
    }

    public DPWidgetDrawParams drawChannelType(int drawChannelType) {
        return this;
    }

    public DPWidgetDrawParams drawContentType(int drawContentType) {
        return this;
    }

    public DPWidgetDrawParams hideClose(boolean hideClose, View.OnClickListener closeListener) {
        return this;
    }

    public DPWidgetDrawParams adListener(IDPAdListener adListener) {
        return this;
    }

    public DPWidgetDrawParams listener(IDPDrawListener listener) {
        return this;
    }
}
