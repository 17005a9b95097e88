/*
 * Describes one cell in a three-column author video grid: it names the cell layout, sets the cell
 * height from the owning RecyclerView's width, and binds a formatted count and a cover image. The
 * list must already be measured, since a width of 0 yields a height of 0.
 */
package com.bytedance.sdk.dp.proguard.z;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.dpsdk_lite.R;
import com.bytedance.sdk.dp.proguard.av.b;
import com.bytedance.sdk.dp.proguard.av.c;
import com.bytedance.sdk.dp.proguard.bk.h;
import com.bytedance.sdk.dp.proguard.bk.m;
import com.bytedance.sdk.dp.utils.q;

class AuthorVideoItem extends c<h> {

    private RecyclerView recyclerView;

    public AuthorVideoItem(h data, RecyclerView recyclerView) {
        super(data);
        this.recyclerView = recyclerView;
    }

    @Override
    public int a() {
        return R.layout.ttdp_item_author2_video;
    }

    // Items take a third of the list width with a 125:165 width-to-height ratio
    @Override
    public void a(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            // Dividing by 3 first truncates; a 1080 px list gives 360 * 165 / 125 = 475.
            params.height = recyclerView.getWidth() / 3 * 165 / 125;
            view.setLayoutParams(params);
        }
    }

    @Override
    public void a(b holder) {
        holder.a(R.id.ttdp_item_author2_like, q.a(f.Z(), 2));
        String url = null;
        if (f.ag() != null) {
            url = f.ag().a();
        }
        // Falls back to the first list entry only when the first source gave no URL; an empty list
        // leaves url null.
        if (url == null && f.ad() != null && !f.ad().isEmpty()) {
            url = ((m) f.ad().get(0)).a();
        }

        int itemWidth = recyclerView.getWidth() / 3;
        int itemHeight = itemWidth * 165 / 125;
        // Repeats the cell arithmetic so the requested image size is half the cell, 180 by 237 for
        // a 1080 px list.
        holder.a(R.id.ttdp_item_author2_cover, url, itemWidth / 2, itemHeight / 2);
    }
}
