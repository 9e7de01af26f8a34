package com.galtevex.tejiawang.utils.lzy

import android.content.Context
import com.galtevex.tejiawang.utils.dj.TimeUtil

/**
 * Daily count of interstitial (CP) shows, kept in the SharedPreferences file "cp_counter"; the
 * interstitial twin of csj.init.EventCounterHelper.
 */
object LZYCPCounterHelper {

    private const val SP_NAME = "cp_counter"
    private const val KEY_COUNT = "cp_count"
    private const val KEY_DAY = "cp_day"

    // The first start of each day begins a new count.
    fun init(context: Context) {
        val sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
        // A missing day reads as 0, the epoch, which is never today, so the first run also resets.
        if (!TimeUtil.IsToday(sp.getLong(KEY_DAY, 0L))) {
            // Count and day go into one apply, so they are never stored out of step.
            sp.edit().putInt(KEY_COUNT, 0).putLong(KEY_DAY, System.currentTimeMillis()).apply()
        }
    }
}
