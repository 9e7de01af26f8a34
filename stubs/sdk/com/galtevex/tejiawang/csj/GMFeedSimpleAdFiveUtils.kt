// Stand-in for the feed ad wrapper GMFeedSimpleAdFiveUtils (ad network not rebuilt): a load reports
// onError on the main thread, and so does a show, as no ad is ever loaded.
package com.galtevex.tejiawang.csj

import android.app.Activity
import android.widget.FrameLayout

object GMFeedSimpleAdFiveUtils {
    interface GirdMenuStateListener {
        fun onSuccess()

        fun onError()
    }

    private var listener: GirdMenuStateListener? = null

    fun init(activity: Activity, l: GirdMenuStateListener) {
        listener = l
    }

    fun initPreloading(id: String) {
        val l = listener
        postNoAd { l?.onError() }
    }

    fun showAd(container: FrameLayout, activity: Activity) {
        val l = listener
        postNoAd { l?.onError() }
    }
}
