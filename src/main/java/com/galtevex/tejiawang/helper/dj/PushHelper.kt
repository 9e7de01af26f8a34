package com.galtevex.tejiawang.helper.dj

import android.content.Context
import com.galtevex.tejiawang.AppConst
import com.umeng.commonsdk.UMConfigure

/**
 * Umeng start-up. preInit is the pre-initialisation allowed before the user has agreed to the
 * privacy policy; init is the full initialisation on later launches.
 */
object PushHelper {

    fun preInit(context: Context) {
        // Reads only the key and channel; the full init follows once the user has agreed.
        UMConfigure.preInit(context, AppConst.UMENG_APP_KEY, AppConst.CHANNEL)
    }

    fun init(context: Context) {
        // The last argument is the push secret; the push module is not part of this app.
        UMConfigure.init(
            context,
            AppConst.UMENG_APP_KEY,
            AppConst.CHANNEL,
            UMConfigure.DEVICE_TYPE_PHONE,
            ""
        )
    }
}
