/*
 * A single eagerly created instance hands DPWidgetDrawParams to the SDK's factory and returns the
 * draw widget it creates.
 */
package com.pelrovio.miaoshua.sdk.media.utils;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidget;

/**
 * Builds the content SDK's widgets through the SDK's widget factory.
 */
public class DPHolder {
    private static final DPHolder sInstance = new DPHolder();

    private DPHolder() {
    }

    public static DPHolder getInstance() {
        return sInstance;
    }

    public IDPWidget buildDrawWidget(DPWidgetDrawParams params) {
        return DPSdk.factory().createDraw(params);
    }
}
