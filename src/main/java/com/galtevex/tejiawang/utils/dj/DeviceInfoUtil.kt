package com.galtevex.tejiawang.utils.dj

import android.app.Activity
import android.content.Context
import android.provider.Settings
import android.webkit.WebSettings
import com.galtevex.tejiawang.AppConst
import java.util.UUID

/**
 * Device identifiers. There is no OAID provider here, so the OAID is a UUID made on first use
 * and kept in SharedPreferences, which keeps it stable across launches.
 */
object DeviceInfoUtil {
    private const val SP_NAME = "device_info"
    private const val KEY_OAID = "oaid"

    fun getWebViewUserAgent(context: Context): String {
        return try {
            // If this throws, the http.agent system property is used, and "" when that is unset as
            // well.
            WebSettings.getDefaultUserAgent(context)
        } catch (e: Exception) {
            System.getProperty("http.agent") ?: ""
        }
    }

    fun getAndroidId(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    /**
     * Gets the OAID into AppConst, then registers the install; code is handed on to the
     * ActiveEvent that answers it.
     */
    fun init(activity: Activity, code: Int = 1) {
        val sp = activity.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
        // Only the first call writes a UUID; after the app data is cleared a different one is
        // made.
        val oaid = sp.getString(KEY_OAID, null) ?: UUID.randomUUID().toString().also {
            sp.edit().putString(KEY_OAID, it).apply()
        }
        AppConst.setOaid(oaid)
        // The OAID must be in AppConst first, because setInstall reads it from there.
        GetHttpDataUtil.setInstall(activity, code)
    }
}
