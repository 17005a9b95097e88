/*
 * Stand-in for the content SDK's list item base (an obfuscated class of ByteDance's content SDK,
 * which no registry serves): an item holds its data in f, names its layout in a(), sizes its view in
 * a(View) and binds its holder in a(b).
 */
package com.bytedance.sdk.dp.proguard.av;

import android.view.View;

public abstract class c<T> {
    protected T f;

    public c(T data) {
        this.f = data;
    }

    public abstract int a();

    public void a(View view) {
    }

    public void a(b holder) {
    }
}
