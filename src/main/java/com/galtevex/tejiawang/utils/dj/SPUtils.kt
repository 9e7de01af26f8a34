package com.galtevex.tejiawang.utils.dj

import android.content.Context
import android.content.SharedPreferences
import com.galtevex.tejiawang.APP

/**
 * App settings kept in the SharedPreferences file "sp_utils". The file is fetched from
 * APP.instance on every call.
 */
class SPUtils private constructor() {

    /**
     * TimerInitSDK writes SP_INSTALL_TIME into this same file directly, so the two must keep the
     * same name and key.
     */
    private fun sp(): SharedPreferences =
        APP.instance.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    // 0 when absent
    fun getLong(key: String): Long = sp().getLong(key, 0L)

    fun setLong(key: String, value: Long) {
        sp().edit().putLong(key, value).apply()
    }

    // "" when absent
    fun getString(key: String): String = sp().getString(key, "") ?: ""

    fun getBoolean(key: String, def: Boolean): Boolean = sp().getBoolean(key, def)

    companion object {
        const val SP_NAME = "sp_utils"

        // 第一次使用时间
        const val SP_INSTALL_TIME = "sp_install_time"
        const val SP_BAIDU_ID = "sp_baidu_id"
        const val SP_UNINSTALL = "sp_uninstall"

        // Holds no state of its own, so one instance serves every caller.
        private val instance = SPUtils()

        fun getInstance(): SPUtils = instance
    }
}
