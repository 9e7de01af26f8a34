package com.galtevex.tejiawang.utils.dj

import android.os.SystemClock

/**
 * Guards against repeated calls. Each check returns true (allowed) when it is the first call or
 * enough time has passed since the last allowed one; only allowed calls restart the window.
 */
object AntiRepeatClickUtils {

    // 激励视频
    private const val JL_INTERVAL_MS = 1000L
    // 网络重试
    private const val HTTP_INTERVAL_MS = 2000L

    private var lastJLTime: Long? = null
    private var lastHttpTime: Long? = null

    @Synchronized
    fun isFastClickJL(): Boolean {
        val now = SystemClock.elapsedRealtime()
        val last = lastJLTime
        if (last != null && now - last < JL_INTERVAL_MS) return false
        lastJLTime = now
        return true
    }

    @Synchronized
    fun isFastHttpClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        val last = lastHttpTime
        if (last != null && now - last < HTTP_INTERVAL_MS) return false
        lastHttpTime = now
        return true
    }
}
