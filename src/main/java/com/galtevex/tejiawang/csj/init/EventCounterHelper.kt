package com.galtevex.tejiawang.csj.init

import android.content.Context
import android.content.SharedPreferences
import com.galtevex.tejiawang.APP
import com.galtevex.tejiawang.utils.dj.TimeUtil

/**
 * Daily count of splash-ad shows, kept in the SharedPreferences file "event_counter". The splash
 * skips its ads once the count reaches 4.
 */
object EventCounterHelper {

    private const val SP_NAME = "event_counter"
    private const val KEY_COUNT = "event_count"
    private const val KEY_DAY = "event_day"

    private fun sp(): SharedPreferences =
        APP.instance.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    // The first start of each day begins a new count.
    fun init(context: Context) {
        val sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
        // A missing day reads 0, which is not today, so the very first start also resets.
        if (!TimeUtil.IsToday(sp.getLong(KEY_DAY, 0L))) {
            sp.edit().putInt(KEY_COUNT, 0).putLong(KEY_DAY, System.currentTimeMillis()).apply()
        }
    }

    fun recordEvent() {
        val sp = sp()
        // Counts only; the day is not checked here, so the count rolls over only through init.
        sp.edit().putInt(KEY_COUNT, sp.getInt(KEY_COUNT, 0) + 1).apply()
    }

    fun getEventCount(): Int = sp().getInt(KEY_COUNT, 0)
}
