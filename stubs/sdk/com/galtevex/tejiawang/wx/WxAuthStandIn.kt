// Stand-in for the WeChat app's authorisation step of WeChat sign-in (sign-in service not
// rebuilt): as if the user confirmed, it hands back a fresh one-time auth code on the main thread.
package com.galtevex.tejiawang.wx

import android.os.Handler
import android.os.Looper
import java.util.UUID

object WxAuthStandIn {
    fun authorize(appId: String, onCode: (String?) -> Unit) {
        val code = "wxcode-" + UUID.randomUUID()
        Handler(Looper.getMainLooper()).post { onCode(code) }
    }
}
