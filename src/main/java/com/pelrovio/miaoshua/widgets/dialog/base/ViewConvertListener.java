/*
 * Parcelable base for a view-binding callback that writes nothing to a Parcel. CREATOR therefore
 * rebuilds it as a new instance whose convertView does nothing, and any fields or behavior of the
 * parcelled instance are lost. pauseView and resumeView are optional hooks with empty defaults.
 */
package com.pelrovio.miaoshua.widgets.dialog.base;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * ================================================
 * 接口返回
 * ================================================
 */
public abstract class ViewConvertListener implements Parcelable {

    protected abstract void convertView(ViewHolder holder, final BaseNiceDialog dialog);

    public ViewConvertListener() {

    }

    public static final Creator<ViewConvertListener> CREATOR = new Creator<ViewConvertListener>() {
        @Override
        public ViewConvertListener createFromParcel(Parcel source) {
            return new ViewConvertListener(source) {
                @Override
                protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {

                }
            };
        }

        @Override
        public ViewConvertListener[] newArray(int size) {
            return new ViewConvertListener[size];
        }
    };

    protected void pauseView(View view, final BaseNiceDialog dialog) {

    }

    protected void resumeView(View view, final BaseNiceDialog dialog) {
    }


    /**
     * Reads nothing from the parcel, matching writeToParcel, which writes nothing.
     */
    protected ViewConvertListener(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
