/*
 * Hosts five fragments in a ViewPager that is kept in step with a bottom navigation bar, and runs
 * the chain of dialogs and interstitial ads shown after the splash screen. Setup runs in a fixed
 * order: initViews calls initView, which sets a flag and schedules delayed ad setup, then
 * initSetting, which builds the pager and the navigation bar. Each page change posts a
 * SimpleEvent, triggers an ad and records the position in AppConst. onResume reads
 * AppConst.splashInfoShowMainCP once and chooses between the VIP dialog and the interstitial
 * chain. The back key opens an exit popup whose buttons set isExitApp, which the ad callbacks read
 * to decide whether to move the task to the background.
 */
package com.galtevex.tejiawang.ui.activity

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.RequiresApi
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.galtevex.tejiawang.AppConst
import com.galtevex.tejiawang.adapter.lzy.FragmentMainAdapter
import com.galtevex.tejiawang.base.lzy.LZYBaseActivity
import com.galtevex.tejiawang.csj.GMCPAdNoLimitUtils
import com.galtevex.tejiawang.csj.GMCPAdUtils
import com.galtevex.tejiawang.csj.GMCPTwoAdUtils
import com.galtevex.tejiawang.csj.init.LZYInitAdsUtils
import com.galtevex.tejiawang.csj.init.LzyInitFeedSimpleAdsUtils
import com.galtevex.tejiawang.databinding.ActivityMainBinding
import com.galtevex.tejiawang.event.lzy.SimpleEvent
import com.galtevex.tejiawang.ui.fragment.KnowledgeFragment
import com.galtevex.tejiawang.ui.fragment.MineFragment
import com.galtevex.tejiawang.ui.fragment.QCHomeFragment
import com.galtevex.tejiawang.ui.fragment.QCPacketFragment
import com.galtevex.tejiawang.ui.fragment.QCSellFragment
import com.galtevex.tejiawang.utils.dj.SetListAppHttpUtil
import com.galtevex.tejiawang.utils.dj.UserInfoModel
import com.galtevex.tejiawang.utils.lzy.LZYInitCPAdsUtils
import com.galtevex.tejiawang.utils.lzy.LZYLog
import com.galtevex.tejiawang.widget.dialog.adv.AgreementDialog
import com.galtevex.tejiawang.widget.dialog.adv.DialogCallBack
import com.galtevex.tejiawang.widget.dialog.adv.VipDialog
import com.galtevex.tejiawang.widget.dialog.lzy.LoadingDiaLog
import com.galtevex.tejiawang.widget.popup.dj.ExitDialogPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import org.greenrobot.eventbus.EventBus
import java.util.Locale

class CTIMainActivity : LZYBaseActivity<ActivityMainBinding>() {
    /**
     * Assigned only in createBinding. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMainBinding
    /**
     * Remembers the last exit popup so showExitDialog can refuse to open a second one while it is
     * still showing. It stays null until the first back press.
     */
    var exitPopupView: BasePopupView? = null
    /**
     * The order must match the bottom menu's item order, because one index selects both the page
     * and the menu item.
     */
    var fragments: MutableList<Fragment> = mutableListOf()
    var exitTime = 0
    /**
     * Written by the exit popup's buttons and read later by the ad close and error callbacks
     * registered in initExitCpAdData. Only the cancel button sets it to true.
     */
    var isExitApp = false

    override fun createBinding(): ActivityMainBinding {
        binding = ActivityMainBinding.inflate(layoutInflater)
        return binding
    }


    @RequiresApi(Build.VERSION_CODES.M)
    override fun initViews() {
        // initView must run before initSetting so the main-activity flag is already set when the
        // pager is built.
        setImmersionMode(true)

        initView()

        initSetting()

    }

    fun initView() {

        UserInfoModel.setIsInfoMainactivity(true)

        // The no-argument Handler posts to the current thread's Looper, which is the main thread
        // here. Ad setup waits 1000 ms after the views are built.
        Handler().postDelayed({
            LZYInitCPAdsUtils.initAdCp4(this@CTIMainActivity)
        }, 1000)

    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun initSetting() {
        // Initialize the fragment and adapter
        initViewpagerSetting()
        // Setting up the bottom navigation
        initBottomNavigationSetting()
        // The label is filled only when the rise id is non-empty. Otherwise the layout's own text
        // stays.
        if (!TextUtils.isEmpty(UserInfoModel.getRiseId())) {
            binding.splashAppDjid.text = UserInfoModel.getRiseId()
        }
    }

    fun initViewpagerSetting() {
        fragments.add(QCHomeFragment())
        fragments.add(QCSellFragment())
        fragments.add(QCPacketFragment())
        fragments.add(KnowledgeFragment())
        fragments.add(MineFragment())

        val adapter = FragmentMainAdapter(supportFragmentManager, fragments)
        binding.viewPager.adapter = adapter
        binding.viewPager.currentItem = 0
        // Uses the menu size as the limit. With five items, a limit of 5 covers the four other
        // pages from any position, so no fragment is destroyed while swiping.
        binding.viewPager.offscreenPageLimit = binding.bottomNav.menu.size()

        binding.viewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Assumes the menu has at least as many items as there are fragments, otherwise
                // getItem throws. The navigation listener then asks the pager for the page that is
                // already current, and the pager does not reselect it, so the two listeners do not
                // loop.
                binding.bottomNav.selectedItemId = binding.bottomNav.menu.getItem(position).itemId
                EventBus.getDefault().post(SimpleEvent(position))
                LZYInitCPAdsUtils.showAdDoubleCpTab(this@CTIMainActivity)

                // Upper-casing with Locale.ROOT lets "honor" and "Honor" both match "HONOR"
                // without locale-specific case rules.
                val channelName = AppConst.CHANNEL.uppercase(Locale.ROOT)
                if (channelName == "HONOR") {
                    if (AppConst.is_show_ad) {
                        LZYLog.i("lzy", "channelName:${channelName}")
                        SetListAppHttpUtil.setList(this@CTIMainActivity)
                    }
                }
                // Set on every selection, whether it came from a swipe or from a tap on the
                // navigation bar.
                AppConst.position = position
                AppConst.changeState = true
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }


    fun initBottomNavigationSetting() {
        binding.bottomNav.setOnNavigationItemSelectedListener { item ->
            val index = binding.bottomNav.menu.children.indexOf(item)
            if (index >= 0) {
                binding.viewPager.setCurrentItem(index, true)
                true
            } else {
                false
            }
        }

        // Disable bottomNavigation icon tinting
        binding.bottomNav.itemIconTintList = null
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Acts only on ACTION_DOWN. A tap outside the focused EditText clears its focus and hides
        // the keyboard.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    v.clearFocus()
                    hideKeyboard(v)
                }
            }
        }
        // The event is always passed on, so the tap still reaches the view under the finger.
        return super.dispatchTouchEvent(ev)
    }

    fun hideKeyboard(v: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(v.windowToken, 0)
    }

    fun showKeyboard(v: View) {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)!!.showSoftInput(
            v,
            InputMethodManager.SHOW_IMPLICIT
        )
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before any dialog or ad appears, so a later resume (for example,
        // returning from an ad) does not repeat the chain. Example: first VIP with ads enabled
        // leads to the VIP dialog and clears the first-VIP flag. First VIP with ads disabled, or
        // not first VIP, leads to showAdCpOne.
        if (AppConst.splashInfoShowMainCP) {
            AppConst.splashInfoShowMainCP = false
            val isFirstVip = UserInfoModel.getIsFirstVip()
            if (isFirstVip) {
                if (AppConst.is_show_ad) {
                    firstShowVipDialog()
                    UserInfoModel.setIsFirstVip(false)
                } else {
                    showAdCpOne()
                }
            } else {
                showAdCpOne()
            }
        }
    }

    /**
     * Both buttons lead to showAdCpTwo1. Only agreeing clears the first-normal flag, so after a
     * refusal this dialog can appear again on a later run through the chain.
     */
    fun firstShowAdDialog() {
        AgreementDialog.showDialog(this, object : DialogCallBack {
            override fun buAgree() {
                UserInfoModel.setIsFirstNormal(false)
                showAdCpTwo1()
            }

            override fun disagree() {
                showAdCpTwo1()
            }
        })
    }


    fun firstShowVipDialog() {
        // Starts the feed ad setup before the VIP dialog is shown.
        LzyInitFeedSimpleAdsUtils.initSimpleAd4(this)

        VipDialog.showDialog(this, object : DialogCallBack {
            override fun buAgree() {
                val loadingDialog = LoadingDiaLog(this@CTIMainActivity, "加载中...")
                loadingDialog.show()

                val lzyinitadsutils = LZYInitAdsUtils("", this@CTIMainActivity)
                // The loading dialog is handed to showAdJLTurn. Once the callback fires, control
                // continues exactly as in the disagree branch.
                lzyinitadsutils.showAdJLTurn(loadingDialog) {
                    val isFirstNormal = UserInfoModel.getIsFirstNormal()
                    if (isFirstNormal) {
                        firstShowAdDialog()
                    } else {
                        showAdCpOne1()
                    }
                }
            }

            override fun disagree() {
                val isFirstNormal = UserInfoModel.getIsFirstNormal()
                if (isFirstNormal) {
                    firstShowAdDialog()
                } else {
                    showAdCpOne1()
                }
            }
        })
    }

    /**
     * Does nothing unless ads are enabled. A close or a show error leads on to the agreement
     * dialog only while the first-normal flag is still set.
     */
    fun showAdCpOne1() {
        if (AppConst.is_show_ad) {
            GMCPAdNoLimitUtils.init(this, object : GMCPAdNoLimitUtils.GirdMenuStateListener {
                override fun onSuccess() {
                    LZYLog.e("TAG", "first one cp onSuccess")
                    GMCPAdNoLimitUtils.showInterstitialFullAd(
                        this@CTIMainActivity,
                    )
                }

                override fun onError() {
                    LZYLog.e("TAG", "first one cp onError")
                }

                override fun showVideoClosed() {
                    val isFirstNormal = UserInfoModel.getIsFirstNormal()
                    if (isFirstNormal) {
                        firstShowAdDialog()
                    }
                }

                override fun onShowError() {
                    val isFirstNormal = UserInfoModel.getIsFirstNormal()
                    if (isFirstNormal) {
                        firstShowAdDialog()
                    }
                }

            })
            // An ad that is already loaded is shown at once. Otherwise a preload is started with
            // an empty id, and onSuccess shows the ad when it arrives.
            if (!GMCPAdNoLimitUtils.isReady()) {
                GMCPAdNoLimitUtils.initPreloading("")
            } else {
                GMCPAdNoLimitUtils.showInterstitialFullAd(this)
            }
        }
    }

    fun showAdCpTwo1() {
        // Clears isWaked, which showAdCpOne reads to decide whether to show the second ad.
        AppConst.isWaked = false
        GMCPAdUtils.init(this, object : GMCPAdUtils.GirdMenuStateListener {
            override fun onSuccess() {
                LZYLog.e("TAG", "first two cp onSuccess")
                GMCPAdUtils.showInterstitialFullAd(this@CTIMainActivity)
            }

            override fun onError() {
                LZYLog.e("TAG", "first two cp onError")
            }

            override fun showVideoClosed() {

            }

            override fun onShowError() {

            }
        })
        // The delayed preload checks AppConst.is_show_ad only when the delay ends. An ad that is
        // already loaded is shown immediately without that check.
        if (!GMCPAdUtils.isReady()) {
            Handler().postDelayed({
                if (AppConst.is_show_ad) {
                    GMCPAdUtils.initPreloading("")
                }
            }, 1000)
        } else {
            GMCPAdUtils.showInterstitialFullAd(this)
        }
    }

    fun showAdCpOne() {
        // Runs when the check flag is false or ads are enabled. Example: a check flag of true with
        // ads disabled skips everything.
        if (!UserInfoModel.getIsCheckFlag() || AppConst.is_show_ad) {
            GMCPAdNoLimitUtils.init(this, object : GMCPAdNoLimitUtils.GirdMenuStateListener {
                override fun onSuccess() {
                    LZYLog.e("TAG", "first one cp onSuccess")
                    GMCPAdNoLimitUtils.showInterstitialFullAd(
                        this@CTIMainActivity,
                    )
                }

                override fun onError() {
                    LZYLog.e("TAG", "first one cp onError")
                }

                override fun showVideoClosed() {

                }

                override fun onShowError() {

                }

            })
            if (!GMCPAdNoLimitUtils.isReady()) {
                GMCPAdNoLimitUtils.initPreloading("")
            } else {
                GMCPAdNoLimitUtils.showInterstitialFullAd(this)
            }
            if (AppConst.is_show_ad) {
                // The second ad is skipped when isWaked is set or the current channel reads "0".
                if (AppConst.isWaked || UserInfoModel.getIsCurrChannel() == "0") {

                } else {
                    showAdCpTwo()
                }
            }
        }
    }

    /**
     * Same load-or-show pattern using GMCPTwoAdUtils. Here onSuccess only logs, so only an ad that
     * is ready when this is called gets shown.
     */
    fun showAdCpTwo() {
        AppConst.isWaked = false
        GMCPTwoAdUtils.init(this, object : GMCPTwoAdUtils.GirdMenuStateListener {
            override fun onSuccess() {
                LZYLog.e("TAG", "first two cp onSuccess")
            }

            override fun onError() {
                LZYLog.e("TAG", "first two cp onError")
            }

            override fun showVideoClosed() {
                LZYLog.e("TAG", "first one cp showVideoClosedisShowTwoAd")
            }

            override fun onShowError() {

            }
        })
        if (!GMCPTwoAdUtils.isReady()) {
            GMCPTwoAdUtils.initPreloading("")
        } else {
            GMCPTwoAdUtils.showInterstitialFullAd(this)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back is intercepted only when ads are enabled, and only on ACTION_DOWN. Returning true
        // consumes the key so the activity stays open.
        if (AppConst.is_show_ad) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                showExitDialog()
                return true
            }
            return super.onKeyDown(keyCode, event)
        } else
            return super.onKeyDown(keyCode, event)

    }

    fun showExitDialog() {

        // Prevents stacking popups when back is pressed again while the exit popup is showing.
        if (null != exitPopupView) {
            if (exitPopupView!!.isShow) {
                return
            }
        }
        isExitApp = false
        // Preloading before the popup appears gives the ad time to load before a button is tapped.
        initExitCpAdData()
        val exitDialogPopup = ExitDialogPopup(this)
        exitDialogPopup.setListener(object : ExitDialogPopup.OnExitClickListener {
            override fun cancel() {
                // Cancel is the only button that leads to leaving. After the ad closes or fails,
                // or right away if no ad is ready, the task goes to the background. The other two
                // buttons show the ad and keep the app open.
                isExitApp = true
                showExitCpAdData()
            }


            override fun closeDialog() {
                isExitApp = false
                showExitCpAdData()
            }
            override fun ok() {
                isExitApp = false
                showExitCpAdData()
            }
        })
        // Back presses and outside touches do not dismiss the popup, so only its buttons end it.
        exitPopupView = XPopup.Builder(this)
            .autoOpenSoftInput(false)
            .autoDismiss(false)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(exitDialogPopup)
            .show()
    }

    fun initExitCpAdData() {
        GMCPAdUtils.init(this, object : GMCPAdUtils.GirdMenuStateListener {
            override fun onSuccess() {

            }

            override fun onError() {

            }

            // Both the close and the error callbacks check isExitApp, so an ad shown from a button
            // that keeps the app open never sends it to the background.
            override fun showVideoClosed() {
                if (isExitApp) {
                    moveTaskToBack(true)
                }
            }

            override fun onShowError() {
                if (isExitApp) {
                    moveTaskToBack(true)
                }
            }

        })
        // Preloads with AppConst.GMCPAd_ID_IN only when no ad is ready yet.
        if (!GMCPAdUtils.isReady()) {
            GMCPAdUtils.initPreloading(AppConst.GMCPAd_ID_IN)
        }
    }

    fun showExitCpAdData() {
        if (GMCPAdUtils.isReady()) {
            GMCPAdUtils.showInterstitialFullAd(this)
        } else {
            if (isExitApp)
                // moveTaskToBack(true) sends the whole task to the background rather than
                // finishing the activity, so the app resumes in the same state next time.
                moveTaskToBack(true)
        }
    }

}
