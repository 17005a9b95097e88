/*
 * Stand-in for ByteDance's content SDK ad listener (IDPAdListener), which no registry serves: the
 * callbacks HomeFragment overrides; the placeholder feed plays no ads, so none is called.
 */
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPAdListener {
    public void onDPAdPlayStart(Map<String, Object> map) {
    }

    public void onDPAdPlayPause(Map<String, Object> map) {
    }

    public void onDPAdPlayContinue(Map<String, Object> map) {
    }

    public void onDPAdPlayComplete(Map<String, Object> map) {
    }
}
