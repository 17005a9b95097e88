/*
 * Makes a span of text clickable with a fixed color and no underline, and passes taps to the
 * callback at most once per second.
 */
package com.pelrovio.miaoshua.widgets.span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.pelrovio.miaoshua.R

class TipClickSpan(val color: Int = ColorUtils.getColor(R.color.orange_ff5011), private val click: (view: View) -> Unit) :
    ClickableSpan() {

    private val CLICK_LIMIT = 1000
    private var lastClick: Long = 0

    override fun onClick(view: View) {
        // lastClick starts at 0, so the first tap always passes; a second tap 400 ms after an
        // accepted one is dropped.
        if (System.currentTimeMillis() - lastClick >= CLICK_LIMIT) {
            lastClick = System.currentTimeMillis()
            click(view)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = color
        ds.isUnderlineText = false // 去掉下划线
    }
}
