// Stand-in for the splash ad wrapper GMSPAdUtils (ad network not rebuilt): the load that init
// starts reports onLoadFail on the main thread, and so does a show, as no ad is ever loaded.
package com.galtevex.tejiawang.csj

import android.app.Activity
import android.widget.FrameLayout

object GMSPAdUtils {
    interface GmSplashAdListener {
        fun onLoadFinish()

        fun onLoadFail()

        fun onClose()
    }

    private var listener: GmSplashAdListener? = null

    fun init(l: GmSplashAdListener, activity: Activity, flag: Boolean) {
        listener = l
        postNoAd { l.onLoadFail() }
    }

    fun showSplash(container: FrameLayout) {
        val l = listener
        postNoAd { l?.onLoadFail() }
    }
}
