/*
 * Stand-in for ByteDance's content SDK entry point (DPSdk), which no registry serves: a video feed
 * service is not rebuilt here. init reports success through the config's init listener on the main
 * thread; factory() builds draw widgets whose fragment is a plain placeholder.
 */
package com.bytedance.sdk.dp;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

public final class DPSdk {
    private static boolean sInitSuccess;

    private DPSdk() {
    }

    public static void init(Application application, String settingsName, DPSdkConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            sInitSuccess = true;
            if (config.initListener != null) {
                config.initListener.onInitComplete(true);
            }
        });
    }

    public static boolean isInitSuccess() {
        return sInitSuccess;
    }

    public static IDPWidgetFactory factory() {
        return DPWidgetFactory.INSTANCE;
    }
}
