// Stand-in for the rewarded-video ad wrapper GMRVAdUtils (ad network not rebuilt): no ad is ever
// ready; a load reports onLoadError and a show reports onShowError, on the main thread.
package com.galtevex.tejiawang.csj

import android.app.Activity

object GMRVAdUtils {
    interface GirdMenuStateListener {
        fun onEarnRewards()

        fun showVideoClosed()

        fun onShowError()

        fun onLoadError()

        fun onLoadSuccess()
    }

    private var listener: GirdMenuStateListener? = null

    val isReady = false

    fun init(l: GirdMenuStateListener, activity: Activity?) {
        listener = l
    }

    fun initPreloading(id: String) {
        val l = listener
        postNoAd { l?.onLoadError() }
    }

    fun showRewardAd(activity: Activity?) {
        val l = listener
        postNoAd { l?.onShowError() }
    }
}
