/*
 * Wraps one inflated root view and caches findViewById results by ID in a SparseArray, so each
 * view that is found is looked up only once by the setter helpers.
 */
package com.pelrovio.miaoshua.widgets.dialog.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * ================================================
 控件管理器
 * ================================================
 */
public class ViewHolder
{
    /**
     * Cache keyed by view ID; a missing ID stores null and is searched again on the next call.
     */
    private SparseArray<View> views;
    private View            convertView;

    private ViewHolder(View convertView)
    {

        this.convertView = convertView;
        views = new SparseArray<>();
    }

    public static ViewHolder create(View convertView)
    {
        return new ViewHolder(convertView);
    }
    public void setLayoutParentRadius(int viewId, int corner) {
        getView(viewId);
    }
    /**
     * Unchecked cast to the caller's expected type: asking for a TextView on an ImageView ID fails
     * with ClassCastException at the caller's assignment, and a missing ID returns null.
     */
    public <T extends View> T getView(int viewId)
    {
        View view = views.get(viewId);
        if (view == null)
        {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public View getConvertView()
    {
        return convertView;
    }


    /**
     * The text helpers throw if the ID is missing or is not a TextView; the int overload takes a
     * string resource ID.
     */
    public void setText(int viewId, String text)
    {
        TextView tv = getView(viewId);
        tv.setText(text);
    }

    public void setText(int viewId, int strId)
    {
        TextView tv = getView(viewId);
        tv.setText(strId);
    }

    public void setTextColor(int viewId, int textColor)
    {
        TextView tv = getView(viewId);
        tv.setTextColor(textColor);
    }

    public void setOnClickListener(int viewId, View.OnClickListener listener)
    {
        View view = getView(viewId);
        view.setOnClickListener(listener);
    }

    public void setVisibility(int viewId, int visibility)
    {
        View view = getView(viewId);
        view.setVisibility(visibility);
    }

    public void setBackgroundResource(int viewId, int backgroundRes)
    {
        View view = getView(viewId);
        view.setBackgroundResource(backgroundRes);
    }

    public void setBackgroundColor(int viewId, int color)
    {
        View view = getView(viewId);
        view.setBackgroundColor(color);
    }


}
