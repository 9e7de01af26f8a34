package com.galtevex.tejiawang.utils.lzy

import android.app.Activity
import com.galtevex.tejiawang.AppConst
import com.galtevex.tejiawang.csj.GMCPAdUtils
import com.galtevex.tejiawang.csj.GMCPTwoAdUtils

/**
 * Interstitial (插屏) entry points of the screens. Each hands on to LZYADSUtils, which shows
 * nothing while ads are off.
 */
object LZYInitCPAdsUtils {

    private const val TAG = "LZYInitCPAdsUtils"

    // 插屏轮转: the two interstitials take turns
    fun showAdCpTurn(activity: Activity) {
        LZYADSUtils(TAG, activity).showAdCpTurn()
    }

    // Tab switches fire in bursts, so the turn keeps LZYADSUtils' 1500 ms silence.
    fun showAdCpTurnTab(activity: Activity) {
        LZYADSUtils(TAG, activity).showAdCpTurnWithLimit()
    }

    // The two interstitials take turns, each with its own 2 s limit.
    fun showAdDoubleCpTab(activity: Activity) {
        val ads = LZYADSUtils(TAG, activity)
        // adsFlag alternates, so calls go cp1, cp2, cp1, and so on. The flag advances whatever the
        // show does.
        if (AppConst.adsFlag == 0) ads.showAdCp1WithLimit() else ads.showAdCp2WithLimit()
        // % 2 keeps the flag at 0 or 1 once it starts at either.
        AppConst.adsFlag = (AppConst.adsFlag + 1) % 2
    }

    /**
     * Preloads both interstitials, without showing them, so later screens find them ready. Does
     * nothing while ads are off.
     */
    fun initAdCp4(activity: Activity) {
        if (!AppConst.is_show_ad()) {
            return
        }
        // Only an interstitial that is not yet ready is loaded, so repeated calls from several
        // screens leave ready ones alone.
        if (!GMCPAdUtils.isReady) {
            // The listener only logs; the show callbacks are empty because nothing is shown here.
            GMCPAdUtils.init(activity, object : GMCPAdUtils.GirdMenuStateListener {
                override fun onSuccess() {
                    LZYLog.e(TAG, "cp preload onSuccess")
                }
                override fun onError() {
                    LZYLog.e(TAG, "cp preload onError")
                }
                override fun showVideoClosed() {
                }
                override fun onShowError() {
                }
            })
            GMCPAdUtils.initPreloading("")
        }
        if (!GMCPTwoAdUtils.isReady) {
            GMCPTwoAdUtils.init(activity, object : GMCPTwoAdUtils.GirdMenuStateListener {
                override fun onSuccess() {
                    LZYLog.e(TAG, "cp2 preload onSuccess")
                }
                override fun onError() {
                    LZYLog.e(TAG, "cp2 preload onError")
                }
                override fun showVideoClosed() {
                }
                override fun onShowError() {
                }
            })
            GMCPTwoAdUtils.initPreloading("")
        }
    }
}
