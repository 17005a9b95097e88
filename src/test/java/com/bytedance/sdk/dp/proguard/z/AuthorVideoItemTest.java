/*
 * Robolectric test that builds an AuthorVideoItem against a laid-out three-column grid list, binds
 * it, and checks the resulting view: image max sizes, item height, like text and cover tag. Two
 * data sets cover a large and a small like count, and a present versus a null second constructor
 * argument.
 */
package com.bytedance.sdk.dp.proguard.z;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.dpsdk_lite.R;
import com.bytedance.sdk.dp.proguard.av.b;
import com.bytedance.sdk.dp.proguard.bk.h;
import com.bytedance.sdk.dp.proguard.bk.m;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AuthorVideoItemTest {

    /**
     * Returns the bound view and reports the image tag through cover[0], since the return value is
     * already taken by the view.
     */
    private static View bound(h data, String[] cover) {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new GridLayoutManager(context, 3));
        // The list is laid out at 1080 by 1920 so the item has a real width to size itself from;
        // the expected 180, 237 and 475 hold for that size.
        list.layout(0, 0, 1080, 1920);
        AuthorVideoItem item = new AuthorVideoItem(data, list);
        View view = LayoutInflater.from(context).inflate(item.a(), list, false);
        // Both a calls run in this order before the cover tag is read.
        item.a(view);
        item.a(new b(view));
        ImageView image = view.findViewById(R.id.ttdp_item_author2_cover);
        cover[0] = (String) image.getTag();
        assertEquals(180, image.getMaxWidth());
        assertEquals(237, image.getMaxHeight());
        return view;
    }

    @Test
    public void itemIsSizedFromTheListAndBindsLikesAndCover() {
        String[] cover = new String[1];
        // 12345 likes are expected as the shortened "1.23w", and the tag comes from the second
        // constructor argument.
        View view = bound(new h(12345, new m("http://img.example/cover.jpg"), List.of(new m("http://img.example/1.jpg"))), cover);
        assertEquals(475, view.getLayoutParams().height);
        assertEquals("1.23w", ((TextView) view.findViewById(R.id.ttdp_item_author2_like)).getText().toString());
        assertEquals("http://img.example/cover.jpg", cover[0]);

        // 999 stays as plain digits; with null in second place, the tag falls back to the first
        // entry of the list.
        view = bound(new h(999, null, List.of(new m("http://img.example/1.jpg"), new m("http://img.example/2.jpg"))), cover);
        assertEquals("999", ((TextView) view.findViewById(R.id.ttdp_item_author2_like)).getText().toString());
        assertEquals("http://img.example/1.jpg", cover[0]);
    }
}
