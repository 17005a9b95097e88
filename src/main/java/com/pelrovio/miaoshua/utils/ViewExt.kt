package com.pelrovio.miaoshua.utils

import android.view.View

/**
 * Every click on this view goes through the one debouncer created here.
 */
fun View.setOnDebouncedClickListener(intervalTime: Long? = 1000L, action: () -> Unit) {
    val debouncer = ActionDebouncer(action, intervalTime)
    setOnClickListener {
        debouncer.notifyAction()
    }
}
