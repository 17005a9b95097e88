/*
 * Stand-in for ByteDance's content SDK widget factory (IDPWidgetFactory), which no registry serves.
 */
package com.bytedance.sdk.dp;

public interface IDPWidgetFactory {
    IDPWidget createDraw(DPWidgetDrawParams params);
}
