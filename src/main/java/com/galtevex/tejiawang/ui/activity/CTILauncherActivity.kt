package com.galtevex.tejiawang.ui.activity

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.WebView

import androidx.annotation.RequiresApi

import com.bytedance.ads.convert.BDConvert
import com.galtevex.tejiawang.APP
import com.galtevex.tejiawang.AppConst
import com.galtevex.tejiawang.R
import com.galtevex.tejiawang.base.dj.BaseActivity
import com.galtevex.tejiawang.csj.GMCPAdNoLimitUtils
import com.galtevex.tejiawang.csj.GMSPAdUtils
import com.galtevex.tejiawang.csj.GMSPTwoAdUtils
import com.galtevex.tejiawang.csj.init.EventCounterHelper
import com.galtevex.tejiawang.databinding.ActivityLauncherBinding
import com.galtevex.tejiawang.event.dj.ActiveEvent
import com.galtevex.tejiawang.event.dj.IpRiskEvent
import com.galtevex.tejiawang.helper.dj.PushHelper
import com.galtevex.tejiawang.utils.dj.AntiRepeatClickUtils
import com.galtevex.tejiawang.utils.dj.CountDownTool
import com.galtevex.tejiawang.utils.dj.DeviceInfoUtil
import com.galtevex.tejiawang.utils.dj.GetHttpDataUtil
import com.galtevex.tejiawang.utils.dj.ICountDown
import com.galtevex.tejiawang.utils.dj.LzyUtils
import com.galtevex.tejiawang.utils.dj.UserInfoModel
import com.galtevex.tejiawang.utils.lzy.LZYLog
import com.galtevex.tejiawang.widget.dialog.adv.AgreementDialog
import com.galtevex.tejiawang.widget.dialog.adv.DialogCallBack
import com.google.gson.Gson
import com.umeng.commonsdk.utils.UMUtils
import com.yl.adsdk.YlLib

import io.reactivex.observers.DisposableObserver

import java.util.Timer
import java.util.TimerTask

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Splash screen. It picks a path by user type and first launch: show the agreement dialog,
 * register the install, or run a progress bar with a countdown that loads the opening ad and then
 * opens CTIMainActivity.
 */
class CTILauncherActivity : BaseActivity() {
    var disposable: DisposableObserver<Any>? = null
    var TAG = "SplashActivity"
    private lateinit var binding: ActivityLauncherBinding
    var mHandler = Handler(Looper.getMainLooper())
    var adHandler = Handler(Looper.getMainLooper())
    var isShowAD = false
    var countDownTool: ICountDown? = null
    var countDownTimerTwo: CountDownTimer? = null
    var kpStart: Boolean = false
    var isKPStart = 0
    var kpIsShow: Boolean = false
    var kpLoadIsSuccess = 0
    var kpLoadIsSuccess2: Int = 0
    private var myProgress: Int = 0
    var isGread: Boolean = false
    var position = -1
    var timer: Timer? = null
    var timerNumber = 0
    var isGHttp = false
    var progressIndex: Int = 76 //进度过度值
    var status = 0
    var isGoMain = false


    override fun getLayoutId(): Int = R.layout.activity_launcher

    companion object {
        var firstLaunchSetupState: Int = 0
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = ActivityLauncherBinding.bind(view)
        progressIndex = 76 //初始进度
        if (intent != null) {
            position = intent.getIntExtra("position", -1)
            Log.e(TAG, "position=$position")
        }
        if (position != 1) {
            AppConst.isStopped = false
            AppConst.isWaked = false
        } else {
            AppConst.isWaked = true
        }

        isShowAD = false
        AppConst.setSplashIsJumpMain(false)

        try {
            WebView(this)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        try {
            AppConst.setGetWebViewUserAgent(DeviceInfoUtil.getWebViewUserAgent(this))
        } catch (e: Exception) {
            AppConst.setGetWebViewUserAgent("")
        }
        setProgressBar(5)

        if (LzyUtils.isNormalUser(this) && AppConst.CHANNEL != "CSJ") {
            GetHttpDataUtil.ipRisk()
            timer = Timer()

            // The first check runs after 8000 ms, then every 4000 ms, on the Timer's thread. Calls
            // go out at 8 s, 12 s and 16 s. If no IpRiskEvent has set isGHttp by the 20 s tick,
            // the timer stops and the main thread takes it as a risky user's answer: a first
            // launch shows the agreement dialog, a later one goes on. An answer handled first wins.
            timer!!.schedule(object : TimerTask() {
                override fun run() {
                    if (!isGHttp) {
                        timerNumber += 1
                        if (timerNumber < 4) {
                            GetHttpDataUtil.ipRisk()
                        } else {
                            timer?.cancel()
                            mHandler.post { onMessageIpRiskEventEvent(IpRiskEvent(true)) }
                        }
                    }
                }
            }, 8000, 4000)
        } else {
            UserInfoModel.setIsFirstNormal(false) //正常用户第一次启动
            if (UserInfoModel.getIsFirstTime()) {
                firstShowDialog()
            } else {
                // Set to -1 here so that a later getHttpData call returns right after its
                // first-time and BDConvert steps and skips the first-launch setup.
                firstLaunchSetupState = -1
                Thread {
                    //巨量广告平台的设备激活
                    BDConvert.init(this@CTILauncherActivity, this@CTILauncherActivity)
                }.start()

                // With no Djid yet and the flag set, the install is registered first. The method
                // returns before any progress animation or countdown starts. The rest of the flow
                // then waits for an ActiveEvent.
                if (TextUtils.isEmpty(UserInfoModel.getDjid())) {
                    if (UserInfoModel.getIsInfoMainactivity()) {
                        callInstall()
                        return
                    }
                }

                if (!TextUtils.isEmpty(UserInfoModel.getRiseId())) {
                    binding.splashAppDjid.setText(UserInfoModel.getRiseId())
                }

                AppConst.set_show_ad(UserInfoModel.getIsShowAd()) //是否显示广告
                //true 审核中   false 非审核中
                if (UserInfoModel.getIsCheckFlag() && !AppConst.is_show_ad()) {
                    ObjectAnimator.ofInt(
                        binding.pbProgress,
                        "progress",
                        5,
                        100
                    ).apply {
                        duration = 500
                        start()
                    }
                    goMainActivity()
                } else {
                    ObjectAnimator.ofInt(
                        binding.pbProgress,
                        "progress",
                        5,
                        progressIndex
                    ).apply {
                        duration = 2000
                        start()
                    }
                    // The 2000 ms delay matches the animation duration, so the countdown only
                    // starts once the bar has reached progressIndex.
                    mHandler.postDelayed({
                        startCountDownTool()
                    }, 2000)
                }

            }

        }
    }

    /**
     * The dialog is posted to the main looper 300 ms on. Declining closes the splash screen.
     */
    fun firstShowDialog() {
        Handler(Looper.getMainLooper()).postDelayed({
            AgreementDialog.showDialog(this, object : DialogCallBack {
                override fun buAgree() {
                    getHttpData()
                }

                override fun disagree() {
                    finish()
                }
            })
        }, 300)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageIpRiskEventEvent(message: IpRiskEvent) {
        // Only the first answer, or the timeout, is acted on. Setting isGHttp stops any Timer tick
        // still in flight from retrying. The cancel stops further ticks.
        if (isGHttp) return
        isGHttp = true
        timer?.cancel() //取消定时任务
        Thread {
            //巨量广告平台的设备激活
            BDConvert.init(this@CTILauncherActivity, this@CTILauncherActivity)
        }.start()
        // Risk and normal users differ only on first launch: risk users see the agreement dialog,
        // normal users go straight to getHttpData.
        if (message.isRiskUser) {
            if (UserInfoModel.getIsFirstTime()) {
                firstShowDialog()
            } else {
                if (TextUtils.isEmpty(UserInfoModel.getDjid())) {
                    callInstall()
                } else {
                    startCountDownTool()
                }
            }
        } else {
            //正常
            if (UserInfoModel.getIsFirstTime()) {
                getHttpData()
            } else {
                if (TextUtils.isEmpty(UserInfoModel.getDjid())) {
                    callInstall()
                } else {
                    startCountDownTool()
                }
            }
        }
    }

    fun callInstall() {
        //安装
        Log.d(TAG, "splash setInstall")
        // The install call needs an OAID. Without one, DeviceInfoUtil.init is called with the same
        // code 2 to fetch it first.
        if (TextUtils.isEmpty(UserInfoModel.getDjid())) {
            if (!TextUtils.isEmpty(AppConst.getOaid())) {
                GetHttpDataUtil.setInstall(this, 2)
            } else {
                DeviceInfoUtil.init(this, 2) //获取 oaid
            }
        }
    }

    /**
     * Loads the first opening ad unless the app is in review with ads off. The load and show flags
     * are reset, so a repeated call starts from a clean state.
     */
    fun initKaiPing() {
        AppConst.set_show_ad(UserInfoModel.getIsShowAd()) //是否显示广告
        if (UserInfoModel.getIsCheckFlag() && !AppConst.is_show_ad()) return
        kpIsShow = false
        isShowAD = false
        kpLoadIsSuccess = 0
        kpLoadIsSuccess2 = 0
        Log.d(TAG, "SplashOneActivity 加载开屏: ")
        GMSPAdUtils.init(object : GMSPAdUtils.GmSplashAdListener {
            override fun onLoadFinish() {
                Log.d(
                    TAG,
                    "SplashOneActivity 展示开屏 kpLoadIsSuccess2:$kpLoadIsSuccess2,kpIsShow:$kpIsShow"
                )
                isShowAD = true
                kpLoadIsSuccess = 1
                binding.splashAdContainer.visibility = View.VISIBLE
                GMSPAdUtils.showSplash(binding.splashAdContainer)
                EventCounterHelper.recordEvent()
            }

            override fun onLoadFail() {
                Log.d(TAG, "SplashOneActivity load 报错了 ")
                kpLoadIsSuccess = 2
                // The second ad is chained only while fewer than 4 events have been recorded.
                // recordEvent runs on each shown ad, so this caps the chain.
                if (EventCounterHelper.getEventCount() < 4) {
                    initKaiPing2()
                } else {
                    Log.d(TAG, "SplashTwoActivity load 开屏结束 ")
                    if (adHandler != null) {
                        Log.d(TAG, "SplashTwoActivity adHandler 销毁动作 ")
                        // Pending adHandler posts are removed so nothing fires after leaving for
                        // the main screen.
                        adHandler.removeCallbacksAndMessages(null)
                    }
                    goMainActivity()
                }

            }

            override fun onClose() {
                kpLoadIsSuccess = 2
                isShowAD = true
                if (EventCounterHelper.getEventCount() < 4) {
                    initKaiPing2()
                } else {
                    Log.d(TAG, "SplashTwoActivity load 开屏结束 ")
                    if (adHandler != null) {
                        Log.d(TAG, "SplashTwoActivity adHandler 销毁动作 ")
                        adHandler.removeCallbacksAndMessages(null)
                    }
                    goMainActivity()
                }
            }
        }, this, true)
        // The interstitial setup starts as soon as the splash load is requested, without waiting
        // for it to finish.
        showTimeAdCp()
    }

    //二开
    fun initKaiPing2() {
        AppConst.set_show_ad(UserInfoModel.getIsShowAd()) //是否显示广告
        // If ads are off, no second ad is tried and the main screen opens at once.
        if (AppConst.is_show_ad()) {
            kpIsShow = false
            isShowAD = false
            kpLoadIsSuccess = 0
            kpLoadIsSuccess2 = 0
            Log.d(TAG, "SplashOneActivity 加载开屏: ")
            GMSPTwoAdUtils.init(object : GMSPTwoAdUtils.GmSplashAdListener {
                override fun onLoadFinish() {
                    Log.d(
                        TAG,
                        "SplashTwoActivity 展示开屏:kpLoadIsSuccess:$kpLoadIsSuccess,kpIsShow:$kpIsShow"
                    )
                    isShowAD = true
                    kpLoadIsSuccess2 = 1
                    binding.splashAdContainer.visibility = View.VISIBLE
                    GMSPTwoAdUtils.showSplash(binding.splashAdContainer)
                    EventCounterHelper.recordEvent()
                }

                override fun onLoadFail() {
                    Log.d(TAG, "SplashTwoActivity load 报错了 ")
                    kpLoadIsSuccess2 = 2
                    if (adHandler != null) {
                        Log.d(TAG, "SplashTwoActivity adHandler 销毁动作 ")
                        adHandler.removeCallbacksAndMessages(null)
                    }

                    goMainActivity()
                }

                override fun onClose() {
                    isShowAD = true
                    kpLoadIsSuccess2 = 2
                    Log.d(TAG, "SplashTwoActivity load 开屏结束 ")
                    if (adHandler != null) {
                        Log.d(TAG, "SplashTwoActivity adHandler 销毁动作 ")
                        adHandler.removeCallbacksAndMessages(null)
                    }

                    goMainActivity()
                }
            }, this, true)

        } else {
            if (adHandler != null) {
                Log.d(TAG, "SplashTwoActivity adHandler 销毁动作 ")
                adHandler.removeCallbacksAndMessages(null)
            }
            goMainActivity()
        }
    }

    fun showTimeAdCp() {
        Log.e(TAG, "showTimeAdCp:" + GMCPAdNoLimitUtils.isReady())
        // GMCPAdNoLimitUtils is only set up when not in review and ads are off. When ads are on,
        // APP.initCp is used instead.
        if (!UserInfoModel.getIsCheckFlag() && !AppConst.is_show_ad()) {
            GMCPAdNoLimitUtils.init(this, object : GMCPAdNoLimitUtils.GirdMenuStateListener {
                override fun onShowError() {
                    Log.e(TAG, "GMCPAdNoLimitUtils onShowError")
                }

                override fun showVideoClosed() {
                    Log.e(TAG, "GMCPAdNoLimitUtils showVideoClosed")
                }

                override fun onError() {
                    Log.e(TAG, "GMCPAdNoLimitUtils onError")
                }

                override fun onSuccess() {
                    Log.e(TAG, "GMCPAdNoLimitUtils onSuccess")
                }
            })
            if (!GMCPAdNoLimitUtils.isReady()) {
                GMCPAdNoLimitUtils.initPreloading()
            }
        } else {
            if (AppConst.is_show_ad()) {
                APP.initCp(this)
            }
        }
    }


    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun goMainActivity() {
        // Once on the way to the main screen, or gone, a later ad or countdown callback opens
        // nothing.
        if (isGoMain) return
        isGoMain = true
        countDownTool?.stop()
        LZYLog.e(TAG, "AppConst.splashIsJumpMain:" + AppConst.getSplashIsJumpMain())
        AppConst.setSplashIsJumpMain(true)
        isShowAD = true
        AppConst.setSplashInfoShowMainCP(true)
        LZYLog.e(TAG, "goMainActivity------------")
        // The 500 ms delay lets the progress animation show before the switch. finish() removes
        // the splash from the back stack.
        mHandler.postDelayed(Runnable {
            startActivity(Intent(this, CTIMainActivity::class.java))
            finish()
        }, 500)
    }

    fun startCountDownTool() {
        // This runs only once per launch. The flag is set before any branch, so the later calls
        // are ignored: from the ActiveEvent handler, from the delayed posts, or from IpRiskEvent.
        if (AppConst.getSplashIsJumpMain()) {
            return
        }
        AppConst.setSplashIsJumpMain(true)
        AppConst.set_show_ad(UserInfoModel.getIsShowAd()) //是否显示广告
        Log.e(TAG, "startCountDownTool")
        // If an ad countdown started less than 15000 ms ago, or 4 or more events are recorded, the
        // ads are skipped and the main screen opens.
        val isLaunchedUserFlag = (System.currentTimeMillis() - UserInfoModel.getSpTime() <= 15000L)
        if (isLaunchedUserFlag || (EventCounterHelper.getEventCount() >= 4)) {
            goMainActivity()
        } else {
            if (UserInfoModel.getIsCheckFlag() && !AppConst.is_show_ad()) {
                goMainActivity()
                return
            }
            // The countdown has 12 ticks, and each raises progressIndex by 3. Starting from 76, it
            // passes 100 after 8 ticks. ProgressBar clamps values above its max.
            countDownTool = object : CountDownTool(12) {
                override fun onTick(second: Long) {
                    progressIndex += 3
                    Log.e(TAG, "当前倒计时：second：" + second)
                    // The ad is requested on the tick that reports 11, the first tick. SpTime is
                    // stored then, and the 15 s skip window counts from that moment.
                    if (second == 11L) {
                        if (!UserInfoModel.getIsCheckFlag() || AppConst.is_show_ad()) { //true 审核中   false 非审核中
                            UserInfoModel.setSpTime((System.currentTimeMillis()))
                            initKaiPing()
                        }
                    }
                    setProgressBar(progressIndex)
                }

                override fun finishTime() {
                    // Navigation happens here only if no ad ever loaded. Once an ad is shown, its
                    // close or fail callbacks open the main screen.
                    if (!isShowAD) {
                        goMainActivity()
                        setProgressBar(100)
                    }
                    countDownTool?.stop()
                }
            }
            countDownTool?.start()
        }
    }

    fun setProgressBar(progress: Int) {
        binding.pbProgress.progress = progress
    }

    fun getHttpData() {
        if (!UserInfoModel.getIsFirstTime())
            return
        UserInfoModel.setIsFirstTime(false)

        Thread {
            //巨量广告平台的设备激活
            BDConvert.init(this@CTILauncherActivity, this@CTILauncherActivity)
        }.start()
        // Any value other than 0 stops here. A first pass sets it to 1, and -1 comes from the
        // returning-user path, so the setup below runs at most once per process.
        if (firstLaunchSetupState > 0) {
            return
        } else if (firstLaunchSetupState == -1) {
            return
        }
        firstLaunchSetupState += 1
        UserInfoModel.setIsFirstTime(false) //用户是否第一次同意隐私政策弹窗
        GetHttpDataUtil.getOutNetIP()
        initUmeng()

        // The risk info is kept in AppConst for later requests.
        AppConst.riskInfo = YlLib.getRiskInfo(this)

        AppConst.AndroidId = DeviceInfoUtil.getAndroidId(this@CTILauncherActivity)
        // DeviceInfoUtil.init is delayed 1500 ms, after the IP request and the push setup have
        // started.
        Handler().postDelayed({
            DeviceInfoUtil.init(this)
        }, 1500)
    }

    fun initUmeng() {
        // Push setup runs on a worker thread in the main process and synchronously in other
        // processes.
        if (UMUtils.isMainProgress(this)) {
            //主进程中在子线程初始化推送
            Thread {
                PushHelper.init(applicationContext)
            }.start()
        } else {
            PushHelper.init(applicationContext)
        }
    }


    override fun initStatus() {
        EventBus.getDefault().register(this)
    }

    /**
     *  当前激活状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageActiveEvent(message: ActiveEvent) {
        Log.e(TAG, "当前接口返回结果：" + Gson().toJson(message))
        if (message.isActive) {
            //查看激活状态
            binding.clRefresh.visibility = View.GONE
            binding.llProgress.visibility = View.VISIBLE
            if (UserInfoModel.getIsCheckFlag() && !AppConst.is_show_ad()) { //true 审核中   false 非审核中
                // The guard keeps a repeated active event from starting the navigation twice.
                if (!AppConst.getSplashIsJumpMain()) {
                    AppConst.setSplashIsJumpMain(true)
                    ObjectAnimator.ofInt(
                        binding.pbProgress,
                        "progress",
                        5,
                        100
                    ).apply {
                        duration = 500
                        start()
                    }
                    goMainActivity()
                }
            } else {
                // The ad SDK is initialised before the countdown, which loads ads on its first
                // tick.
                APP.initAdSdk() //初始化广告相关
                ObjectAnimator.ofInt(
                    binding.pbProgress,
                    "progress",
                    5,
                    progressIndex
                ).apply {
                    duration = 2000
                    start()
                }
                mHandler.postDelayed({
                    startCountDownTool()
                }, 2000)
            }
            if (!TextUtils.isEmpty(UserInfoModel.getRiseId())) {
                binding.splashAppDjid.setText(UserInfoModel.getRiseId())
            }
        } else {
            // Source 2 shows a refresh button to retry the install by hand. Source 1 retries at
            // once.
            if (message.source == 2) {
                //刷新界面
                binding.clRefresh.visibility = View.VISIBLE
                binding.llProgress.visibility = View.GONE
                binding.tvRefresh.setOnClickListener {
                    // isFastHttpClick gates the retry, so rapid taps do not send repeated install
                    // calls.
                    if (AntiRepeatClickUtils.isFastHttpClick()) {
                        Handler(Looper.getMainLooper()).postDelayed({
                            binding.llProgress.visibility = View.VISIBLE
                            binding.clRefresh.visibility = View.GONE
                            callInstall()
                        }, 300)
                    }
                }
            } else if (message.source == 1) {
                callInstall()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops Timer ticks from calling ipRisk or showing a dialog after the
        // activity is gone, and the countdown and delayed steps from opening the main screen.
        timer?.cancel() //取消定时任务
        isGoMain = true
        countDownTool?.stop()
        mHandler.removeCallbacksAndMessages(null)
        adHandler.removeCallbacksAndMessages(null)
        EventBus.getDefault().unregister(this)
    }
}
