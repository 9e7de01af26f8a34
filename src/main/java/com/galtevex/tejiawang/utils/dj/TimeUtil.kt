package com.galtevex.tejiawang.utils.dj

import java.util.Calendar

object TimeUtil {

    /**
     * True when time (ms since the epoch) falls on the current calendar day in the device's time
     * zone.
     */
    fun IsToday(time: Long): Boolean {
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { timeInMillis = time }
        // Both must match: the same date one year apart differs only in YEAR.
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR) &&
                now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)
    }
}
