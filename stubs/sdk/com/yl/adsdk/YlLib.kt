// Stand-in for the private YlLib risk SDK (com.yl.adsdk.YlLib): no risk service here; the risk
// info is a short summary of the device built from android.os.Build.
package com.yl.adsdk

import android.app.Application
import android.content.Context
import android.os.Build

object YlLib {
    @JvmStatic
    fun init(app: Application) {
        // Nothing to start: there is no risk service behind this stand-in.
    }

    @JvmStatic
    fun getRiskInfo(context: Context): String =
        "${Build.MANUFACTURER}|${Build.MODEL}|${Build.VERSION.SDK_INT}|${context.packageName}"
}
