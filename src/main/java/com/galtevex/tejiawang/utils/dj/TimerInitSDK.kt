package com.galtevex.tejiawang.utils.dj

import android.content.Context

/**
 * Measures the time since the first use of the app. isInstallAfterTime() turns true once
 * INIT_DELAY_MS has passed since then.
 */
object TimerInitSDK {

    // 安装后多久算"已过时间"
    private const val INIT_DELAY_MS = 24 * 60 * 60 * 1000L

    /**
     * Starts the countdown: the first call on a device stores the current time as its start
     * (SPUtils.SP_INSTALL_TIME); later calls keep the stored start.
     */
    fun startCountdown(context: Context) {
        val sp = context.getSharedPreferences(SPUtils.SP_NAME, Context.MODE_PRIVATE)
        // 0 means unset, so only the first call writes and later calls keep the first start.
        if (sp.getLong(SPUtils.SP_INSTALL_TIME, 0L) == 0L) {
            sp.edit().putLong(SPUtils.SP_INSTALL_TIME, System.currentTimeMillis()).apply()
        }
    }

    /**
     * True when INIT_DELAY_MS or more have passed since the first use. The start is
     * SP_INSTALL_TIME, or else UserInfoModel's ApkInstallationTime; with neither stored it is false.
     */
    fun isInstallAfterTime(): Boolean {
        var start = SPUtils.getInstance().getLong(SPUtils.SP_INSTALL_TIME)
        if (start == 0L) {
            // An empty or non-numeric string parses to null and counts as unset.
            start = UserInfoModel.getApkInstallationTime().toLongOrNull() ?: 0L
        }
        // With start 1000 and the 86,400,000 ms delay, this is true from 86,401,000 on; a clock
        // set back before start gives false.
        return start > 0L && System.currentTimeMillis() - start >= INIT_DELAY_MS
    }
}
