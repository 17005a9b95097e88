/*
 * Stand-in for the content SDK's list item holder (an obfuscated class of ByteDance's content SDK,
 * which no registry serves). Images are not loaded: the holder keeps the asked url as the
 * ImageView's tag and the asked size as its maximum size.
 */
package com.bytedance.sdk.dp.proguard.av;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class b extends RecyclerView.ViewHolder {
    public b(View itemView) {
        super(itemView);
    }

    public void a(int id, String text) {
        TextView textView = itemView.findViewById(id);
        textView.setText(text);
    }

    public void a(int id, String url, int width, int height) {
        ImageView imageView = itemView.findViewById(id);
        imageView.setTag(url);
        imageView.setMaxWidth(width);
        imageView.setMaxHeight(height);
    }
}
