/*
 * Stand-in for Umeng's UMConfigure, which no registry serves: a device id service. This machine has
 * no OAID provider, so getOaid answers the listener with no id (null).
 */
package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public final class UMConfigure {
    private UMConfigure() {
    }

    public static void getOaid(Context context, OnGetOaidListener listener) {
        listener.onGetOaid(null);
    }
}
