/*
 * Stand-in for ByteDance's content SDK draw-feed listener (IDPDrawListener), which no registry
 * serves: the callbacks HomeFragment overrides; the placeholder feed plays no video, so none is
 * called.
 */
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPDrawListener {
    public void onDPVideoPlay(Map<String, Object> map) {
    }

    public void onDPVideoPause(Map<String, Object> map) {
    }

    public void onDPVideoContinue(Map<String, Object> map) {
    }

    public void onDPVideoCompletion(Map<String, Object> map) {
    }
}
