// Stand-in for the interstitial ad wrapper GMCPTwoAdUtils (ad network not rebuilt): no ad is ever
// ready; a load reports onError and a show reports onShowError, on the main thread.
package com.galtevex.tejiawang.csj

import android.app.Activity

object GMCPTwoAdUtils {
    interface GirdMenuStateListener {
        fun onSuccess()

        fun onError()

        fun onShowError()

        fun showVideoClosed()
    }

    private var listener: GirdMenuStateListener? = null

    @JvmField
    var isReady = false

    fun isReady(): Boolean = isReady

    fun init(activity: Activity?, l: GirdMenuStateListener) {
        listener = l
    }

    fun initPreloading(id: String) {
        val l = listener
        postNoAd { l?.onError() }
    }

    fun showInterstitialFullAd(activity: Activity?) {
        val l = listener
        postNoAd { l?.onShowError() }
    }
}
