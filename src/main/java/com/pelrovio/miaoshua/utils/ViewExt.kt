/*
 * Routes each click to one ActionDebouncer built per call from the action and interval.
 */
package com.pelrovio.miaoshua.utils

import android.view.View

fun View.setOnDebouncedClickListener(intervalTime: Long? = ActionDebouncer.DEBOUNCE_INTERVAL_MILLISECONDS, action: () -> Unit) {
    val debouncer = ActionDebouncer(action, intervalTime)
    setOnClickListener {
        debouncer.notifyAction()
    }
}
