/*
 * Runs a given action at most once per interval. Calls that arrive too soon after the last run are
 * dropped, not delayed.
 */
package com.pelrovio.miaoshua.utils

import android.os.SystemClock

class ActionDebouncer(private val action: () -> Unit, private val intervalTime: Long?) {
    companion object {
        const val DEBOUNCE_INTERVAL_MILLISECONDS = 1000L
    }

    /**
     * Because this starts at 0, the first call runs as soon as the time since boot is greater than
     * the interval.
     */
    private var lastActionTime: Long = 0

    fun notifyAction() {
        val currentTime = SystemClock.elapsedRealtime()
        val timeSinceLastAction = currentTime - lastActionTime

        // A null interval falls back to 1000 ms. For example, if the last run was at 5000, a call
        // at 5800 is dropped and a call at 6001 runs.
        if (timeSinceLastAction > (intervalTime ?: DEBOUNCE_INTERVAL_MILLISECONDS)) {
            // The time is updated only when the action runs, so dropped calls do not extend the
            // window.
            lastActionTime = currentTime
            action()
        }
    }
}
