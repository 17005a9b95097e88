package com.pelrovio.miaoshua.widgets.dialog.base;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * A BaseNiceDialog made from a layout id and a ViewConvertListener instead of a subclass. The
 * listener is kept in the saved state, which is why it is Parcelable.
 */
public class NiceDialog extends BaseNiceDialog {
    private static final String LISTENER = "listener";

    private ViewConvertListener convertListener;

    public NiceDialog setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public NiceDialog setConvertListener(ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }

    @Override
    public int intLayoutId() {
        return layoutId;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        if (convertListener != null) {
            convertListener.convertView(holder, dialog);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            convertListener = savedInstanceState.getParcelable(LISTENER);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(LISTENER, convertListener);
    }
}
