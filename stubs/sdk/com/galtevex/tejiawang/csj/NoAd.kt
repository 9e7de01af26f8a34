// Part of the ad network stand-in (the Pangle/GroMore wrappers in this package): the ad network is
// not rebuilt, so every load and show answers "no ad" through its fail callback.
package com.galtevex.tejiawang.csj

import android.os.Handler
import android.os.Looper

/** Runs an ad callback on the main thread later, as the ad SDK answers asynchronously. */
internal fun postNoAd(callback: () -> Unit) {
    Handler(Looper.getMainLooper()).post(callback)
}
