package com.galtevex.tejiawang.utils.dj

import android.os.SystemClock

/**
 * Guards against repeated calls. Each check returns true (allowed) when it is the first call or
 * enough time has passed since the last allowed one; only allowed calls restart the window.
 */
object AntiRepeatClickUtils {

    private class Window(private val intervalMs: Long) {
        private var last: Long? = null

        /**
         * Synchronized, so two threads checking at once cannot both pass the same window.
         */
        @Synchronized
        fun pass(): Boolean {
            val now = SystemClock.elapsedRealtime()
            val previous = last
            // A refused call leaves last unchanged: with 1000 ms, calls at 0, 600 and 1100 pass,
            // refuse, pass.
            if (previous != null && now - previous < intervalMs) return false
            last = now
            return true
        }
    }

    // 激励视频
    private val jl = Window(1000L)
    // 网络重试
    private val http = Window(2000L)

    fun isFastClickJL(): Boolean = jl.pass()

    fun isFastHttpClick(): Boolean = http.pass()
}
