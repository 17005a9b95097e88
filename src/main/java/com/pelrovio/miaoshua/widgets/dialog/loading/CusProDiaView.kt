/*
 * Loading view that inflates its layout into itself and exposes setters for the message text view
 * found in it.
 */
package com.pelrovio.miaoshua.widgets.dialog.loading

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelrovio.miaoshua.R

class CusProDiaView : ConstraintLayout {
    private lateinit var tvText: TextView
    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        // Inflating with this as root attaches the layout's children here, which initView needs in
        // order to find tv_load.
        LayoutInflater.from(context).inflate(R.layout.view_dialog_loading, this)
        initView()
    }

    private fun initView() {
        tvText = findViewById(R.id.tv_load)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }


    /**
     * Only hides the text; passing false leaves its visibility as it was.
     */
    fun setOnlyProgress(isOnlyProgress: Boolean) {
        if (isOnlyProgress) {
            tvText.visibility = View.GONE
        }
    }


    fun setLoadTxt(txt: String) {
        tvText.text = txt
    }
}
