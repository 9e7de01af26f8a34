/*
 * Sets up the application process at start. onCreate loads parcel records, goods, purchase records
 * and search history from two database helpers into one CommonViewModel kept in the companion.
 * Then, only in the process whose name equals the package name, it sets up SDKs, timers, push,
 * screen sizing and an activity lifecycle listener. The listener counts started activities that
 * pass an ad-related check. It uses that count with isBackground and isStarted to spot the app
 * coming back to the foreground, and then opens CTILauncherActivity with position 1. The
 * companion's instance and commonViewModel are set in onCreate, so nothing may read them earlier.
 */
package com.galtevex.tejiawang

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.webkit.WebView

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider

import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.galtevex.tejiawang.csj.GMCPAdNoLimitUtils
import com.galtevex.tejiawang.csj.TTAdManagerHolder
import com.galtevex.tejiawang.csj.init.AdDynamicUtils
import com.galtevex.tejiawang.csj.init.EventCounterHelper
import com.galtevex.tejiawang.csj.init.LzyInitFeedSimpleAdsUtils
import com.galtevex.tejiawang.database.ExpressDatabaseHelper
import com.galtevex.tejiawang.database.GoodsDatabaseHelper
import com.galtevex.tejiawang.helper.dj.PushHelper
import com.galtevex.tejiawang.ui.activity.CTILauncherActivity
import com.galtevex.tejiawang.utils.dj.CountdownTimeTask
import com.galtevex.tejiawang.utils.dj.GetHttpDataUtil
import com.galtevex.tejiawang.utils.dj.SPUtils
import com.galtevex.tejiawang.utils.dj.TimeUtil
import com.galtevex.tejiawang.utils.dj.TimerInitSDK
import com.galtevex.tejiawang.utils.dj.UserInfoModel
import com.galtevex.tejiawang.utils.lzy.LZYCPCounterHelper
import com.galtevex.tejiawang.utils.lzy.LZYLog
import com.galtevex.tejiawang.viewmodel.CommonViewModel
import com.hjq.toast.ToastUtils
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.utils.UMUtils
import com.yl.adsdk.YlLib

import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.util.Locale
import java.util.TimerTask

import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.utils.AutoSizeLog

class APP : Application() {
    /**
     * Set to true by the delayed check in onActivityStopped, about a second after the counted
     * activities drop to zero. The shown code never sets it back to false, so every later return
     * to the foreground sees it as true.
     */
    var isStarted = false
    /**
     * True from the first counted start until the count falls back to zero. The delayed check
     * reads it to tell whether the app came back within the delay.
     */
    private var isBackground = false
    var TAG = "Application"
    /**
     * Number of counted activities now started. Only the onActivityStarted and onActivityStopped
     * callbacks change it.
     */
    var activityCount = 0

    companion object {
        /**
         * Assigned first thing in onCreate. initAdSdk reads it, so calling that earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: APP
        /**
         * The JVM name stops the property getter from clashing with the explicit
         * getCommonViewModel function, which would otherwise have the same JVM signature.
         */
        @get:JvmName("commonViewModel")
        lateinit var commonViewModel: CommonViewModel
        fun getCommonViewModel() = commonViewModel

        /**
         * Uses the same gate as onCreate's ad block: the ad SDKs start for any whitelist state
         * except exactly "2".
         */
        fun initAdSdk() {
            if (UserInfoModel.getIsWhiteListState() != "2") {
                TTAdManagerHolder.init(instance)
                MobadsPermissionSettings.setPermissionReadDeviceID(true)
            }
        }

        /**
         * GMCPAdNoLimitUtils is set up and preloaded only while it is not ready, and its listener
         * callbacks are empty, so their results are ignored. A repeat call after it is ready skips
         * both steps.
         */
        fun initCp(activity: Activity) {
            if (!GMCPAdNoLimitUtils.isReady()) {
                GMCPAdNoLimitUtils.init(activity,
                    object : GMCPAdNoLimitUtils.GirdMenuStateListener {
                        override fun onSuccess() {

                        }

                        override fun onError() {

                        }

                        override fun onShowError() {
                        }

                        override fun showVideoClosed() {

                        }
                    })
                GMCPAdNoLimitUtils.initPreloading()
            }
            // This runs whether or not the readiness check above passed, so every call repeats
            // initSimpleAd3 while the flag is true.
            val isFirstNormal = UserInfoModel.getIsFirstNormal()
            if (isFirstNormal) {
                LzyInitFeedSimpleAdsUtils.initSimpleAd3(activity)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        ToastUtils.init(this)
        //日志开关
        LZYLog.setLogEnabled(true)

        // 穿山甲
        EventCounterHelper.init(this)
        // CP
        LZYCPCounterHelper.init(this)

        // 数据服务
        AdDynamicUtils.getAdInto()

        // Forces light mode for the whole app, whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // 数据库
        // Created here once and shared through the companion, so screens see the same LiveData.
        // Reading commonViewModel before onCreate runs throws.
        commonViewModel = ViewModelProvider.AndroidViewModelFactory(this).create(CommonViewModel::class.java)
        // Database reads run on the calling thread during startup, before the process-name check,
        // so every process of the app loads this data.
        val dbHelper = ExpressDatabaseHelper(this)
        // 获取所有物流信息
        val expressList = dbHelper.getAllExpressData()
        commonViewModel.expressInfo0.value = expressList

        // Each status list is a new filtered copy. A record whose status matches none of the six
        // strings shows up only in expressInfo0. Example: records with 待取件, 已签收 and any other
        // status put one record each in expressInfo1 and expressInfo5, and the third only in
        // expressInfo0.
        commonViewModel.expressInfo1.value = expressList.filter { it.status == "待取件" }.toMutableList()
        commonViewModel.expressInfo2.value = expressList.filter { it.status == "派送中" }.toMutableList()
        commonViewModel.expressInfo3.value = expressList.filter { it.status == "运输中" }.toMutableList()
        commonViewModel.expressInfo4.value = expressList.filter { it.status == "已揽收" }.toMutableList()
        commonViewModel.expressInfo5.value = expressList.filter { it.status == "已签收" }.toMutableList()
        commonViewModel.expressInfo6.value = expressList.filter { it.status == "异常" }.toMutableList()

        // Reading expressInfo0.value back returns expressList, because assigning LiveData's value
        // takes effect at once. The combined list holds the 待取件 and 派送中 records in their original
        // order.
        commonViewModel.expressInfo7.value = commonViewModel.expressInfo0.value?.filter { it.status == "待取件" || it.status == "派送中" }?.toMutableList()
        // 获取所有商品加购物车信息

        val goodsDbHelper = GoodsDatabaseHelper(this)
        val goodsList = goodsDbHelper.getAllGoods()
        commonViewModel.goodsList.value = goodsList.toMutableList()
        val goodsBuyList = goodsDbHelper.getAllGoodsBuyResults()
        commonViewModel.goodsBuyList.value = goodsBuyList.toMutableList()
        // 获取所有搜索历史信息
        val searchList = goodsDbHelper.getAllSearchHistoryByTime()
        commonViewModel.searchHistoryList.value = searchList.toMutableList()

        // A secondary process has a name other than the package name. An empty name from a failed
        // read also fails this check, so only the data loading above runs in those processes.
        val processName = getAppProcessName()
        if (processName == packageName) {
            //第一次使用App
            val installTime = SPUtils.getInstance().getLong(SPUtils.SP_INSTALL_TIME)
            YlLib.init(this@APP)
            // Zero means no install time is stored yet. It is written once, so later launches keep
            // the first one.
            if (installTime == 0L) {
                //记录第一次使用时间 设置默认值为当前时间
                SPUtils.getInstance().setLong(SPUtils.SP_INSTALL_TIME, System.currentTimeMillis())
            }
            AppConst.BAIDU_APP_ID = SPUtils.getInstance().getString(SPUtils.SP_BAIDU_ID)
            initAutoSize()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // processName equals packageName here, so the !! cannot throw. Android requires
                // this suffix to be set before the process creates any WebView, or it throws
                // IllegalStateException.
                WebView.setDataDirectorySuffix(processName!!)
            }
            hideWarningShow()
            setTimeCountdown()
            initUmeng()
            TimerInitSDK.startCountdown(instance)
            // The network and ad setup runs for users who are not first-time. It also runs below
            // Android 13 when TimerInitSDK.isInstallAfterTime() is true. Example: a first-time
            // user on Android 13 skips the whole block.
            if(!UserInfoModel.getIsFirstTime() || (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && TimerInitSDK.isInstallAfterTime())){
                GetHttpDataUtil.getOutNetIP() // 获取ip
                if(!TextUtils.isEmpty(UserInfoModel.getDjid())){
                    GetHttpDataUtil.start()
                }
                // Ads start when the check flag is off or show-ad is on, and the whitelist state
                // is not "2".
                if(!UserInfoModel.getIsCheckFlag() || UserInfoModel.getIsShowAd()){
                    if (UserInfoModel.getIsWhiteListState() != "2") {
                        TTAdManagerHolder.init(this@APP)
                        MobadsPermissionSettings.setPermissionReadDeviceID(true)
                    }
                }
            }
            // An empty string means unset. The value is stored as milliseconds in decimal text.
            if (UserInfoModel.getApkInstallationTime() == "") {
                UserInfoModel.setApkInstallationTime(System.currentTimeMillis().toString())
            }
            // Defaults to false when nothing is stored.
            AppConst.powerUninstalled = SPUtils.getInstance().getBoolean(SPUtils.SP_UNINSTALL, false)
            intLifecycleCallbacks()
            // Seeds the day marker that setTimeCountdown passes to IsToday to reset the daily ad
            // counter.
            if (UserInfoModel.getToDatTime() == 0L) {
                UserInfoModel.setToDatTime(System.currentTimeMillis())
            }
        }
    }

    /**
     * Any read failure returns "" and never null, so onCreate treats the process as a secondary
     * one.
     */
    fun getAppProcessName(): String? {
        try {
            // 从 /proc/self/cmdline 读取当前进程名
            val file = File("/proc/self/cmdline")
            val reader = BufferedReader(FileReader(file))
            // cmdline holds the name padded with NUL bytes. The trim drops every char up to space,
            // which removes them. A null line throws, is caught, and "" is returned. The reader is
            // closed either way.
            return reader.use { it.readLine().trim { c -> c <= ' ' } }
        }catch (e: Exception){
            e.printStackTrace()
            return ""
        }
    }

    /**
     * Each reflective step has its own try block, so a failure in the first one does not stop the
     * second. Errors are only printed.
     */
    @SuppressLint("SoonBlockedPrivateApi")
    fun hideWarningShow() {
        try {
            // 第一步：修改隐藏方法的访问权限
            val cls = Class.forName("android.content.pm.PackageParser\$Package")
            val declaredConstructor = cls.getDeclaredConstructor(String::class.java)
            declaredConstructor.isAccessible = true
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        try {
            val mClass = Class.forName("android.app.ActivityThread")
            val mActivityMethod = mClass.getDeclaredMethod("currentActivityThread")
            mActivityMethod.isAccessible = true
            // The static currentActivityThread is invoked with a null receiver. The field is then
            // set on the object it returns.
            val mActivityObj = mActivityMethod.invoke(null)
            val mHiddenApiWarningShown = mClass.getDeclaredField("mHiddenApiWarningShown")
            mHiddenApiWarningShown.isAccessible = true
            mHiddenApiWarningShown.setBoolean(mActivityObj, true)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    fun setTimeCountdown() {
        // Gives CountdownTimeTask 30 × 60 × 1000 = 1,800,000 ms, which is 30 minutes, together
        // with the task to run.
        CountdownTimeTask(30 * 60 * 1000L, object : TimerTask() {
            override fun run() {
                Log.e("LHM", "CountdownTimeTask调用了")
                if (!UserInfoModel.getIsFirstTime()) {
                    GetHttpDataUtil.start()
                    // Example: the stored day is yesterday 23:50 and the task runs at 00:20. The
                    // marker moves to now and the daily ad count goes back to 0.
                    if (!TimeUtil.IsToday(UserInfoModel.getToDatTime())) {
                        UserInfoModel.setToDatTime(System.currentTimeMillis())
                        UserInfoModel.setIsToDayAdShowTotal(0)
                    }
                }
            }
        }).start()
    }

    /**
     * Registered only in the main process, as one of the last steps of onCreate.
     */
    fun intLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                LZYLog.e(TAG, "onActivityCreated: ")
            }

            override fun onActivityStarted(activity: Activity) {
                // Only activities passing this check are counted. onActivityStopped uses the same
                // check, so activityCount goes up and down for the same activities. Both checks must
                // stay identical.
                if((AppConst.is_show_ad && !AppConst.photoExitFlag) || activity is CTILauncherActivity) {
                    LZYLog.e(TAG, "onActivityStarted: ")
                    activityCount++
                    if (activityCount == 1 && !isBackground) {
                        LZYLog.e(TAG, "进入前台------------- startRet")
                        // Only the step up to one counted activity while isBackground is false
                        // enters this branch. The flag then blocks re-entry until the count falls
                        // back to zero.
                        isBackground = true
                        LZYLog.e(
                            TAG, "AppConst.isFront:" + AppConst.isFront + ",isStarted:" +
                                    isStarted
                        )
                        // The splash screen opens only after an earlier trip to the background,
                        // once isStarted is set and ads are on. Example: at first launch isStarted
                        // is false, so nothing opens. After leaving for over a second and coming
                        // back, it opens.
                        if (!AppConst.isFront && isStarted && AppConst.is_show_ad) {
                            AppConst.isStopped = true
                            var intent = Intent(this@APP, CTILauncherActivity::class.java)
                            intent.putExtra("position", 1)
                            // NEW_TASK is needed because startActivity is called from the
                            // Application context, not from an Activity.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                            LZYLog.e(TAG, "跳转开屏页")
                        }
                        AppConst.isFront = true
                    }
                }
            }

            override fun onActivityResumed(activity: Activity) {
                LZYLog.e(TAG, "onActivityResumed: ")
            }

            override fun onActivityPaused(activity: Activity) {
                LZYLog.e(TAG, "onActivityPaused: ")
            }

            override fun onActivityStopped(activity: Activity) {
                if((AppConst.is_show_ad && !AppConst.photoExitFlag) || activity is CTILauncherActivity) {
                    LZYLog.e(TAG, "onActivityStopped: ")
                    activityCount--
                    if (activityCount == 0 && AppConst.isStopBoolen && AppConst.isSuspendedBoolen) {
                        //程序切入后台
                        LZYLog.e(TAG, "切入后台------------- startRet")
                    }
                    // isFront is cleared here, and onActivityStarted reads it to decide whether to
                    // open the splash screen on the next foreground entry.
                    if ((activityCount == 0 && isBackground)) {
                        //程序切入后台
                        LZYLog.e(TAG, "切入后台------------- startRet")
                        AppConst.isFront = false
                        isBackground = false
                        LZYLog.e(
                            TAG,
                            "isBackground:" + isBackground + ",isStarted:" + isStarted
                        )
                        // The no-argument Handler binds to the current thread's looper. Lifecycle
                        // callbacks arrive on the main thread.
                        val handler = Handler()
                        handler.postDelayed({
                            // Example: stopped at 0 s and started again at 0.5 s. isBackground is
                            // true again, so isStarted stays unchanged.
                            if (!isBackground) {
                                isStarted = true
                                LZYLog.e(TAG, "4秒一到 isStarted:" + isStarted)
                            }
                        }, 1000)
                    }
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                LZYLog.e(TAG, "onActivitySaveInstanceState:")
            }

            override fun onActivityDestroyed(activity: Activity) {
                LZYLog.e(TAG, "onActivityDestroyed: ")
            }
        })
    }


    /**
     * 初始化推送
     * 首次使用时只做预初始化；否则主进程在子线程中初始化，其他进程直接初始化。
     */
    fun initUmeng() {
        UMConfigure.setLogEnabled(true);
        if (UserInfoModel.getIsFirstTime()){
            PushHelper.preInit(this@APP)
        } else {
            // 如果是主进程情况下
            if (UMUtils.isMainProgress(this@APP)) {
                // On the main process the push setup runs on a new thread, so onCreate does not
                // wait for it.
                Thread { PushHelper.init(applicationContext) }.start()
            } else {
                PushHelper.init(applicationContext)
            }
        }
    }

    fun initAutoSize(){
        AutoSize.initCompatMultiProcess(this)
        // The listener only logs the adapted target's class name before and after each adaptation.
        // A null target is printed as "null".
        AutoSizeConfig.getInstance()
            .setCustomFragment(true)
            .setOnAdaptListener(object : me.jessyan.autosize.onAdaptListener {
                override fun onAdaptBefore(target: Any?, activity: Activity?) {
                    AutoSizeLog.d(
                        String.format(
                            Locale.ENGLISH,
                            "%s onAdaptBefore!",
                            target?.javaClass?.name
                        )
                    )
                }

                override fun onAdaptAfter(target: Any?, activity: Activity?) {
                    AutoSizeLog.d(
                        String.format(
                            Locale.ENGLISH,
                            "%s onAdaptAfter!",
                            target?.javaClass?.name
                        )
                    )
                }
            })
    }
}
