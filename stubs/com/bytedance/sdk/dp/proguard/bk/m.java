/*
 * Stand-in for the content SDK's image (an obfuscated class of ByteDance's content SDK, which no
 * registry serves): a() its url.
 */
package com.bytedance.sdk.dp.proguard.bk;

public class m {
    private final String url;

    public m(String url) {
        this.url = url;
    }

    public String a() {
        return url;
    }
}
