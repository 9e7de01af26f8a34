package com.galtevex.tejiawang.utils.dj

import android.os.SystemClock
import android.view.View
import com.galtevex.tejiawang.R

object AntiShakeUtils {

    private const val INTERVAL_MS = 1000L

    /**
     * True when v was clicked less than INTERVAL_MS ago, so this click is dropped. The time of the
     * last accepted click is kept in the view's tag R.id.last_click_time, so each view has its own
     * window.
     */
    fun isInvalidClick(v: View): Boolean {
        // elapsedRealtime ignores wall-clock changes, so setting the clock cannot block or reopen
        // a window.
        val now = SystemClock.elapsedRealtime()
        val last = v.getTag(R.id.last_click_time) as? Long
        if (last != null && now - last < INTERVAL_MS) {
            return true
        }
        // Only accepted clicks are stored: clicks at 0, 700 and 1200 ms are kept, dropped, kept.
        v.setTag(R.id.last_click_time, now)
        return false
    }
}
