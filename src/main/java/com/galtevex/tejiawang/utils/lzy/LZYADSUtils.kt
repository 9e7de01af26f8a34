/*
 * Decides whether and when to show ads for one screen, and which shared ad helper object handles
 * each request. Each entry point first checks AppConst.is_show_ad(), and most also check for a
 * non-null activity. It then passes a listener to the helper's init and either shows an ad that is
 * already ready or starts preloading, so the listener's success callback shows it later. Rotation
 * flags (AppConst.adsFlag, AppConst.adsInfoFlag) and last-shown timestamps in AppConst and
 * UserInfoModel are global, so every instance and screen shares the same alternation and
 * throttling.
 */
package com.galtevex.tejiawang.utils.lzy

import android.app.Activity
import android.util.Log
import android.widget.FrameLayout

import com.galtevex.tejiawang.AppConst
import com.galtevex.tejiawang.csj.GMCPAdUtils
import com.galtevex.tejiawang.csj.GMCPTwoAdUtils
import com.galtevex.tejiawang.csj.GMFeedSimpleAdFiveUtils
import com.galtevex.tejiawang.csj.GMFeedSimpleAdFourUtils
import com.galtevex.tejiawang.csj.GMFeedSimpleAdOneUtils
import com.galtevex.tejiawang.csj.GMFeedSimpleAdThreeUtils
import com.galtevex.tejiawang.csj.GMFeedSimpleAdTwoUtils
import com.galtevex.tejiawang.csj.GMRVAdUtils
import com.galtevex.tejiawang.utils.dj.AntiRepeatClickUtils
import com.galtevex.tejiawang.utils.dj.UserInfoModel
import com.galtevex.tejiawang.widget.dialog.lzy.LoadingDiaLog

/**
 * tag labels most log lines; activity may be null, and each method that needs it checks for null
 * before loading anything.
 */
class LZYADSUtils(val tag: String, val activity: Activity?) {

    /**
     * Fixed log tag used by the feed methods and one interstitial log, separate from the
     * caller-supplied tag.
     */
    val TAG = "LZYADSUtils"

    // 加载 插屏1
    fun showAdCp1(){
        // With ads off this returns silently: no listener is registered and no callback fires.
        if (AppConst.is_show_ad() == false) {
            return
        }
        // The helper is a single shared object, so every call re-runs init with a new listener
        // bound to this instance's activity and tag.
        val gmAdUtil = GMCPAdUtils
        gmAdUtil.init(activity, object : GMCPAdUtils.GirdMenuStateListener{

            override fun onSuccess() {
                LZYLog.e(tag, "tab cp onSuccess")
                // Fires after a preload finishes, so the ad appears as soon as it is loaded rather
                // than on a later request.
                gmAdUtil.showInterstitialFullAd(activity)
            }
            override fun onError() {
                LZYLog.e(tag, "tab cp onError")
            }
            override fun showVideoClosed() {
            }
            override fun onShowError() {
            }
        })
        // A ready ad is shown at once without waiting for onSuccess; otherwise the preload result
        // reaches onSuccess above, which shows it.
        if(gmAdUtil.isReady==false){
            gmAdUtil.initPreloading("")
        }else{
            gmAdUtil.showInterstitialFullAd(activity)
        }
    }

    // 加载 插屏2
    fun showAdCp2(){
        if (AppConst.is_show_ad() == false) {
            return
        }
        // Same flow as showAdCp1, using the second interstitial helper and its own readiness
        // state.
        val gmAdUtil = GMCPTwoAdUtils
        gmAdUtil.init(activity, object : GMCPTwoAdUtils.GirdMenuStateListener{

            override fun onSuccess() {
                LZYLog.e(tag, "tab cp2 onSuccess")
                gmAdUtil.showInterstitialFullAd(activity)
            }
            override fun onError() {
                LZYLog.e(tag, "tab cp2 onError")
            }
            override fun showVideoClosed() {
            }
            override fun onShowError() {
            }
        })
        if(gmAdUtil.isReady==false){
            gmAdUtil.initPreloading("")
        }else{
            gmAdUtil.showInterstitialFullAd(activity)
        }
    }

    // 激励视频广告展示
    fun showAdJL(diaLog: LoadingDiaLog,play: () -> Unit){
        // When ads are off or there is no activity, the dialog is closed and play runs at once, so
        // the caller's action still goes ahead.
        if (AppConst.is_show_ad() == false || activity == null) {
            diaLog.dismiss()
            play()
            return
        }
        // When isFastClickJL() returns false, this returns without calling play or dismissing the
        // dialog.
        if(!AntiRepeatClickUtils.isFastClickJL()) {
            return
        }
        val gmAdUtil = GMRVAdUtils
        gmAdUtil.init(object : GMRVAdUtils.GirdMenuStateListener {

            // Left empty, so earning the reward does not trigger play; play runs only on close or
            // on an error.
            override fun onEarnRewards() {

            }

            override fun showVideoClosed() {
                LZYLog.e(tag, "main jl showVideoClosed")
                play()
            }

            // The dialog is not dismissed here because every path that reaches showRewardAd has
            // already dismissed it.
            override fun onShowError() {
                LZYLog.e(tag, "main jl onLoadError")
                play()
            }

            // A failed load closes the dialog and runs play, so the user still gets the action
            // without seeing an ad.
            override fun onLoadError() {
                diaLog.dismiss()
                play()
            }

            // The dialog is closed before the video opens so it does not sit on top of the ad.
            override fun onLoadSuccess() {
                LZYLog.e(tag, "jl onLoadSuccess")
                diaLog.dismiss()
                gmAdUtil.showRewardAd(activity)
            }

        }, activity)
        LZYLog.e(tag, "激励 进来了GMRVAdUtils.isReady():" + gmAdUtil.isReady)
        // A ready ad is shown at once, after the dialog closes. Otherwise loading starts and
        // onLoadSuccess shows it.
        if(gmAdUtil.isReady){
            diaLog.dismiss()
            gmAdUtil.showRewardAd(activity)
        }else{
            gmAdUtil.initPreloading("")
        }
    }

    // 激励视频广告展示
    fun showAdJL(play: () -> Unit){
        if (AppConst.is_show_ad() == false|| activity == null) {
            play()
            return
        }
        if(!AntiRepeatClickUtils.isFastClickJL()) {
            return
        }
        val gmAdUtil = GMRVAdUtils
        gmAdUtil.init(object : GMRVAdUtils.GirdMenuStateListener {

            override fun onEarnRewards() {

            }

            override fun showVideoClosed() {
                LZYLog.e(tag, "main jl showVideoClosed")
                play()
            }

            override fun onShowError() {
                LZYLog.e(tag, "main jl onLoadError")
                play()
            }

            override fun onLoadError() {
                play()
            }

            override fun onLoadSuccess() {
                LZYLog.e(tag, "jl onLoadSuccess")
                gmAdUtil.showRewardAd(activity)
            }

        }, activity)
        LZYLog.e(tag, "激励 进来了GMRVAdUtils.isReady():" + gmAdUtil.isReady)
        if(gmAdUtil.isReady){
            gmAdUtil.showRewardAd(activity)
        }else{
            gmAdUtil.initPreloading("")
        }
    }

    // 插屏轮转工具
    fun showAdCpTurn(){
        // Flag 0 shows slot 1 and flag 1 shows slot 2; any other value shows nothing, but the next
        // line still advances the flag.
        when(AppConst.adsFlag){
            0->{
                showAdCp1()
            }
            1->{
                showAdCp2()
            }
        }
        // Advances even when the chosen slot returned early with ads off. Example: 0 → cp1, flag
        // becomes 1; next call → cp2, flag becomes 0.
        AppConst.adsFlag = (AppConst.adsFlag + 1) % 2
    }

    /**
     * 插屏轮转工具，距上次展示不足 l 毫秒时不展示
     * 默认 1500, 单位毫秒
     */
    fun showAdCpTurnWithLimit(l:Long=1500){
        // -1 means no interstitial has been shown yet, so the first call always goes through.
        // Example with l=1500: last show at 10000, a call at 11000 (gap 1000) is skipped, and a
        // call at 11600 shows and records 11600. The time is recorded even if showAdCpTurn shows
        // nothing because ads are off.
        var currentTime = System.currentTimeMillis()
        if(AppConst.lastSimpleShowTime == -1L){
            showAdCpTurn()
            AppConst.lastSimpleShowTime = currentTime
        }else if(currentTime - AppConst.lastSimpleShowTime < l){
            LZYLog.i("lzyads", "还处于静默间隔中，不展示")
            return
        }else{
            showAdCpTurn()
            AppConst.lastSimpleShowTime = currentTime
        }
    }

    // 加载 插屏1 , 间隔 2秒
    fun showAdCp1WithLimit() {
        if (AppConst.is_show_ad() == false) {
            return
        }
        // The time is stored before the ad loads, so a failed or slow load still starts the 2000
        // ms quiet window. The gap must be strictly greater than 2000: a call exactly 2000 ms
        // later is skipped.
        val currentTime = System.currentTimeMillis()
        val configTime = UserInfoModel.showChapingYynTime
        val gapTime = 2000
        if (currentTime - configTime > gapTime) {
            LZYLog.e(tag, " showAdCp 进来了 GMCPAdUtils.isReady():" + GMCPAdUtils.isReady)
            UserInfoModel.showChapingYynTime = currentTime
            GMCPAdUtils.init(activity, object : GMCPAdUtils.GirdMenuStateListener {
                override fun onSuccess() {
                    LZYLog.e(tag, "tab cp onSuccess")
                    GMCPAdUtils.showInterstitialFullAd(activity)
                }

                override fun onError() {
                    LZYLog.e(tag, "tab cp onError")
                }

                override fun showVideoClosed() {
                    LZYLog.e(tag, "tab cp showVideoClosed")
                }

                override fun onShowError() {
                    LZYLog.e(tag, "tab cp onShowError")
                }
            })
            if (!GMCPAdUtils.isReady) {
                GMCPAdUtils.initPreloading("")
            } else {
                GMCPAdUtils.showInterstitialFullAd(activity)
            }
        }
    }


    // 加载 插屏2 , 间隔 2秒
    fun showAdCp2WithLimit() {
        if (AppConst.is_show_ad() == false) {
            return
        }
        val currentTime = System.currentTimeMillis()
        // Uses its own timestamp, separate from showAdCp1WithLimit, so the two slots are throttled
        // independently.
        val configTime = UserInfoModel.showChapingHomeYynTime2
        val gapTime = 2000
        if (currentTime - configTime > gapTime) {
            LZYLog.e(TAG, " showAdCp2 进来了 GMCPTwoAdUtils.isReady():" + GMCPTwoAdUtils.isReady)
            UserInfoModel.showChapingHomeYynTime2 = currentTime
            GMCPTwoAdUtils.init(activity, object : GMCPTwoAdUtils.GirdMenuStateListener {
                override fun onSuccess() {
                    LZYLog.e(tag, "tab cp2 onSuccess")
                    GMCPTwoAdUtils.showInterstitialFullAd(activity)
                }

                override fun onError() {
                    LZYLog.e(tag, "tab cp2 onError")
                }

                override fun showVideoClosed() {
                    LZYLog.e(tag, "tab cp2 showVideoClosed")
                }

                override fun onShowError() {
                    LZYLog.e(tag, "tab cp2 onShowError")
                }
            })
            if (!GMCPTwoAdUtils.isReady) {
                GMCPTwoAdUtils.initPreloading("")
            } else {
                GMCPTwoAdUtils.showInterstitialFullAd(activity)
            }
        }
    }

    /**
     * 加载简要信息流1
     */
    fun loadSimpleAd1(container: FrameLayout?){
        // Without an activity or with ads off, nothing loads. A null container still loads, but the
        // ad is never placed.
        if(activity == null || AppConst.is_show_ad() == false){
            return
        }
        // Single shared helper: the listener from the latest call decides which container receives
        // the ad, and this variant calls initPreloading with no argument.
        val gmAdUtil = GMFeedSimpleAdOneUtils
        gmAdUtil.init(activity, object : GMFeedSimpleAdOneUtils.GirdMenuStateListener {
            override fun onSuccess() {
                LZYLog.e(TAG, " GMFeedSimpleAdOneUtils onSuccess")
                // A null container lets the load finish, but the ad is never attached to any view.
                if(container!=null && activity!=null){
                    Log.i("tttt", "准备刷新视频列表的小信息流")
                    gmAdUtil.showAd(container, activity)
                }
            }
            override fun onError() {
                LZYLog.e(TAG, " loadSimpleAdOne onError")
            }
        })
        gmAdUtil.initPreloading()
    }

    /**
     * 加载简要信息流2
     */
    fun loadSimpleAd2(container: FrameLayout?){
        if(activity == null || AppConst.is_show_ad() == false){
            return
        }
        // Same flow as loadSimpleAd1 with the second feed helper; its error log reuses the
        // slot-one message text.
        val gmAdUtil = GMFeedSimpleAdTwoUtils
        gmAdUtil.init(activity, object : GMFeedSimpleAdTwoUtils.GirdMenuStateListener {
            override fun onSuccess() {
                LZYLog.e(TAG, " GMFeedSimpleAdTwoUtils onSuccess")
                if(container!=null && activity!=null){
                    LZYLog.e(TAG, " GMFeedSimpleAdTwoUtils onShowing")
                    gmAdUtil.showAd(container, activity)
                }
            }
            override fun onError() {
                LZYLog.e(TAG, " loadSimpleAdOne onError")
            }
        })
        gmAdUtil.initPreloading("")
    }

    /**
     * 加载简要信息流3
     */
    fun loadSimpleAd3(container: FrameLayout?){
        if(activity == null || AppConst.is_show_ad() == false){
            return
        }
        // Same flow as loadSimpleAd2 with the third feed helper.
        val gmAdUtil = GMFeedSimpleAdThreeUtils
        gmAdUtil.init(activity, object : GMFeedSimpleAdThreeUtils.GirdMenuStateListener {
            override fun onSuccess() {
                LZYLog.e(TAG, " GMFeedSimpleAdThreeUtils onSuccess")
                if(container!=null && activity!=null){
                    LZYLog.e(TAG, " GMFeedSimpleAdThreeUtils onShowing")
                    gmAdUtil.showAd(container, activity)
                }
            }
            override fun onError() {
                LZYLog.e(TAG, " loadSimpleAdOne onError")
            }
        })
        gmAdUtil.initPreloading("")
    }

    /**
     * 加载简要信息流4
     */
    fun loadSimpleAd4(container: FrameLayout?){
        if(activity == null || AppConst.is_show_ad() == false){
            return
        }
        // Same flow as loadSimpleAd2 with the fourth feed helper.
        val gmAdUtil = GMFeedSimpleAdFourUtils
        gmAdUtil.init(activity, object : GMFeedSimpleAdFourUtils.GirdMenuStateListener {
            override fun onSuccess() {
                LZYLog.e(TAG, " GMFeedSimpleAdFourUtils onSuccess")
                if(container!=null && activity!=null){
                    LZYLog.e(TAG, " GMFeedSimpleAdFourUtils onShowing")
                    gmAdUtil.showAd(container, activity)
                }
            }
            override fun onError() {
                LZYLog.e(TAG, " loadSimpleAdOne onError")
            }
        })
        gmAdUtil.initPreloading("")
    }

    /**
     * 加载简要信息流5
     */
    fun loadSimpleAd5(container: FrameLayout?){
        if(activity == null || AppConst.is_show_ad() == false){
            return
        }
        // Same flow as loadSimpleAd2 with the fifth feed helper.
        val gmAdUtil = GMFeedSimpleAdFiveUtils
        gmAdUtil.init(activity, object : GMFeedSimpleAdFiveUtils.GirdMenuStateListener {
            override fun onSuccess() {
                LZYLog.e(TAG, " GMFeedSimpleAdFiveUtils onSuccess")
                if(container!=null && activity !=null){
                    LZYLog.e(TAG, " GMFeedSimpleAdFiveUtils onShowing")
                    gmAdUtil.showAd(container, activity)
                }
            }
            override fun onError() {
                LZYLog.e(TAG, " loadSimpleAdOne onError")
            }
        })
        gmAdUtil.initPreloading("")
    }

    /**
     * 加载简要信息流1
     */
    fun loadSimpleAd1(container: FrameLayout?, adCount: Int){
        if(activity == null || AppConst.is_show_ad() == false){
            return
        }
        val gmAdUtil = GMFeedSimpleAdOneUtils
        gmAdUtil.init(activity, object : GMFeedSimpleAdOneUtils.GirdMenuStateListener {
            override fun onSuccess() {
                LZYLog.e(TAG, " GMFeedSimpleAdOneUtils onSuccess")
                if(container!=null && activity!=null){
                    Log.i("tttt", "准备刷新视频列表的小信息流")
                    gmAdUtil.showAd(container, activity)
                }
            }
            override fun onError() {
                LZYLog.e(TAG, " loadSimpleAdOne onError")
            }
        })
        gmAdUtil.initPreloading(adCount)
    }

    /**
     * 加载简要信息流2
     */
    fun loadSimpleAd2(container: FrameLayout?, adCount: Int){
        if(activity == null || AppConst.is_show_ad() == false){
            return
        }
        // Same as the one-argument loadSimpleAd2, except that adCount is passed to initPreloading
        // after the empty string.
        val gmAdUtil = GMFeedSimpleAdTwoUtils
        gmAdUtil.init(activity, object : GMFeedSimpleAdTwoUtils.GirdMenuStateListener {
            override fun onSuccess() {
                LZYLog.e(TAG, " GMFeedSimpleAdTwoUtils onSuccess")
                if(container!=null && activity!=null){
                    gmAdUtil.showAd(container, activity)
                }
            }
            override fun onError() {
                LZYLog.e(TAG, " loadSimpleAdOne onError")
            }
        })
        gmAdUtil.initPreloading("", adCount)
    }

    /**
     * 简要信息流轮转工具
     */
    fun loadSimpleAdTurn(layout: FrameLayout?, i: Int = -1){
        // i == -1, the default, selects the overloads without a count; any other value, including
        // 0, is passed through as adCount. Example: flag 1 with i=3 calls loadSimpleAd2(layout,
        // 3), and the flag becomes 0.
        when(AppConst.adsInfoFlag){
            0->{
                if(i == -1) {
                    loadSimpleAd1(layout)
                }else {
                    loadSimpleAd1(layout, i)
                }
            }
            1->{
                if(i == -1) {
                    loadSimpleAd2(layout)
                }else {
                    loadSimpleAd2(layout, i)
                }
            }
        }
        // Advanced on every call, even when the chosen load returned early because there was no
        // activity or ads were off.
        AppConst.adsInfoFlag = (AppConst.adsInfoFlag + 1) % 2 // 0-1，只切换两个
    }

    // 加载小信息流-1 , 间隔 i 秒
    fun loadSimpleAd1WithLimit(layout: FrameLayout?,i: Int) {
        // i is in seconds. Example: i=3 needs more than 3000 ms since the last recorded time. The
        // time is stored before loadSimpleAd1 checks ads or activity, so a call that loads nothing
        // still resets the window.
        val currentTime = System.currentTimeMillis()
        val configTime = UserInfoModel.showXinxiluiYynTime
        if (currentTime - configTime > i * 1000) {
            UserInfoModel.showXinxiluiYynTime = currentTime
            // Always uses the overload without a count, even though a count-taking overload
            // exists.
            loadSimpleAd1(layout)
        }
    }

    // 加载小信息流-2 , 间隔 i 秒
    fun loadSimpleAd2WithLimit(layout: FrameLayout?, i: Int) {
        val currentTime = System.currentTimeMillis()
        // Uses its own timestamp, so slot-two throttling is independent of slot one. The time is
        // stored before loadSimpleAd2 checks ads or activity.
        val configTime = UserInfoModel.showXinxiluiYynTime2
        if (currentTime - configTime > i * 1000) {
            UserInfoModel.showXinxiluiYynTime2 = currentTime
            loadSimpleAd2(layout)
        }
    }
}
