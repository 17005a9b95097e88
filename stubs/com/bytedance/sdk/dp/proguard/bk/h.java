/*
 * Stand-in for the content SDK's feed item (an obfuscated class of ByteDance's content SDK, which no
 * registry serves): Z() its like count, ag() its cover image or null, ad() its images.
 */
package com.bytedance.sdk.dp.proguard.bk;

import java.util.List;

public class h {
    private final int likeCount;
    private final m cover;
    private final List<m> images;

    public h(int likeCount, m cover, List<m> images) {
        this.likeCount = likeCount;
        this.cover = cover;
        this.images = images;
    }

    public int Z() {
        return likeCount;
    }

    public m ag() {
        return cover;
    }

    public List<m> ad() {
        return images;
    }
}
