/*
 * Gives screens one-call entry points to feed ads. Each loadSimpleAdN call builds a new
 * LZYADSUtils from the given tag and activity and calls its matching loader with the container, so
 * this object keeps no state between calls beyond TAG. initSimpleAd3 and initSimpleAd4 work
 * differently: they register a logging listener with the feed-3 or feed-4 helper and start its
 * preload, and they do so only while AppConst.is_show_ad() returns true.
 */
package com.galtevex.tejiawang.csj.init

import android.app.Activity
import android.widget.FrameLayout
import com.galtevex.tejiawang.AppConst
import com.galtevex.tejiawang.csj.GMFeedSimpleAdFourUtils
import com.galtevex.tejiawang.csj.GMFeedSimpleAdThreeUtils
import com.galtevex.tejiawang.utils.lzy.LZYADSUtils
import com.galtevex.tejiawang.utils.lzy.LZYLog

/**
 * Feed (信息流) ads of the screens. The loaders hand on to LZYADSUtils, which loads nothing while
 * ads are off and puts the ad into mFeedContainer once it has loaded.
 */
object LzyInitFeedSimpleAdsUtils {

    private const val TAG = "LzyInitFeedSimpleAdsUtils"

    /**
     * The number in the name chooses the LZYADSUtils loader; tag and container pass through
     * unchanged.
     */
    fun loadSimpleAd1(activity: Activity, tag: String, mFeedContainer: FrameLayout) {
        LZYADSUtils(tag, activity).loadSimpleAd1(mFeedContainer)
    }

    fun loadSimpleAd2(activity: Activity, tag: String, mFeedContainer: FrameLayout) {
        LZYADSUtils(tag, activity).loadSimpleAd2(mFeedContainer)
    }

    fun loadSimpleAd3(activity: Activity, tag: String, mFeedContainer: FrameLayout) {
        LZYADSUtils(tag, activity).loadSimpleAd3(mFeedContainer)
    }

    fun loadSimpleAd4(activity: Activity, tag: String, mFeedContainer: FrameLayout) {
        LZYADSUtils(tag, activity).loadSimpleAd4(mFeedContainer)
    }

    fun loadSimpleAd5(activity: Activity, tag: String, mFeedContainer: FrameLayout) {
        LZYADSUtils(tag, activity).loadSimpleAd5(mFeedContainer)
    }

    // Feeds 1 and 2 take turns, with no time limit between loads.
    fun loadSimpleAdNoLimit(activity: Activity, tag: String, mFeedContainer: FrameLayout) {
        // Here LZYADSUtils, not this object, decides whether feed 1 or feed 2 comes next.
        LZYADSUtils(tag, activity).loadSimpleAdTurn(mFeedContainer)
    }

    // 预加载信息流3, nothing is shown
    fun initSimpleAd3(activity: Activity) {
        // With ads off, the feed-3 helper gets neither a listener nor a preload call.
        if (!AppConst.is_show_ad()) {
            return
        }
        // The listener is registered before initPreloading runs, and both of its outcomes only
        // write a line to the log under TAG.
        GMFeedSimpleAdThreeUtils.init(activity, object : GMFeedSimpleAdThreeUtils.GirdMenuStateListener {
            override fun onSuccess() {
                LZYLog.e(TAG, "feed3 preload onSuccess")
            }
            override fun onError() {
                LZYLog.e(TAG, "feed3 preload onError")
            }
        })
        GMFeedSimpleAdThreeUtils.initPreloading("")
    }

    // 预加载信息流4, nothing is shown
    fun initSimpleAd4(activity: Activity) {
        // Same gate as initSimpleAd3: with ads off, the feed-4 helper is not touched.
        if (!AppConst.is_show_ad()) {
            return
        }
        // As with feed 3, init comes before initPreloading, and success or error is only logged.
        GMFeedSimpleAdFourUtils.init(activity, object : GMFeedSimpleAdFourUtils.GirdMenuStateListener {
            override fun onSuccess() {
                LZYLog.e(TAG, "feed4 preload onSuccess")
            }
            override fun onError() {
                LZYLog.e(TAG, "feed4 preload onError")
            }
        })
        GMFeedSimpleAdFourUtils.initPreloading("")
    }
}
