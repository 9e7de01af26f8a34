/*
 * Covers the app from process start to the main screen: loading the databases into the view model,
 * the launcher's agreement dialog and countdown, the bottom tabs, the knowledge pages, and the
 * timed background task. restart() builds a fresh APP on the same base context, so anything a test
 * stored in preferences or databases is read again by onCreate. EventBus subscribers and static
 * flags outlive a single test, so reset() clears them before each one. Most launcher tests call
 * laterLaunchPrefs() first, which makes the launch one that follows an earlier consent.
 */
package com.galtevex.tejiawang

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.galtevex.tejiawang.csj.init.EventCounterHelper
import com.galtevex.tejiawang.database.ExpressBean
import com.galtevex.tejiawang.database.ExpressDatabaseHelper
import com.galtevex.tejiawang.ui.activity.CTILauncherActivity
import com.galtevex.tejiawang.ui.activity.CTIMainActivity
import com.galtevex.tejiawang.ui.activity.Product1Activity
import com.galtevex.tejiawang.ui.activity.Product2Activity
import com.galtevex.tejiawang.ui.activity.Product3Activity
import com.galtevex.tejiawang.ui.activity.Product4Activity
import com.galtevex.tejiawang.ui.activity.Product5Activity
import com.galtevex.tejiawang.ui.activity.Product6Activity
import com.galtevex.tejiawang.ui.fragment.KnowledgeFragment
import com.galtevex.tejiawang.ui.fragment.MineFragment
import com.galtevex.tejiawang.ui.fragment.QCHomeFragment
import com.galtevex.tejiawang.ui.fragment.QCPacketFragment
import com.galtevex.tejiawang.ui.fragment.QCSellFragment
import com.galtevex.tejiawang.utils.dj.CountDownTool
import com.galtevex.tejiawang.utils.dj.SPUtils
import com.galtevex.tejiawang.utils.dj.TimeUtil
import com.galtevex.tejiawang.utils.dj.UserInfoModel
import java.util.TimerTask
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** Process start, splash, main screen, knowledge pages and the background task. */
@RunWith(RobolectricTestRunner::class)
class StartupJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use reads the current APP.commonViewModel.
     */
    private val vm get() = APP.commonViewModel

    @Before
    fun reset() {
        // This is a static value, so without the reset a launch in an earlier test would carry
        // over into this one.
        CTILauncherActivity.firstLaunchSetupState = 0
        // Screens of earlier tests stay registered on the shared EventBus and would answer this test's events.
        val bus = EventBus.getDefault()
        // keys.toList() copies the subscribers first, because unregister removes entries from the
        // very map being walked.
        ReflectionHelpers.getField<Map<Any, *>>(bus, "typesBySubscriber").keys.toList().forEach { bus.unregister(it) }
        AppConst.set_show_ad(false)
        AppConst.splashInfoShowMainCP = false
        AppHost.startBackend()
    }

    /** A new process on the same files: a fresh APP on the same base context runs onCreate. */
    private fun restart() = APP().also {
        // attachBaseContext is protected, so it is called by reflection; sharing the base context
        // means sharing the same files and preferences.
        ReflectionHelpers.callInstanceMethod<Any>(it, "attachBaseContext", ClassParameter.from(Context::class.java, app.baseContext))
        it.onCreate()
    }

    private fun nextStarted(): Intent? {
        var next: Intent? = null
        // Allows up to 15000, longer than the other waits, for the launcher to start its next
        // screen.
        AppHost.runUntil(15000) { next = shadowOf(app).nextStartedActivity; next != null }
        return next
    }

    /**
     * Consent given, both ids set, the review flag on and ads off: the state of a launch after the
     * first.
     */
    private fun laterLaunchPrefs() {
        UserInfoModel.setIsFirstTime(false)
        UserInfoModel.setDjid("D1")
        UserInfoModel.setRiseId("R1")
        UserInfoModel.setIsCheckFlag(true)
        UserInfoModel.setIsShowAd(false)
    }

    @Test
    fun processStartLoadsDatabasesIntoViewModel() {
        // goodsList is already filled when the test begins, from the application Robolectric
        // created for it.
        val seeded = vm.goodsList.value!!.size
        assertTrue(seeded > 0)
        // A1 gets two records, at 1000 and 3000; B2 and C3 get one each.
        ExpressDatabaseHelper(app).apply {
            insertExpressRecord("A1", "中通", "ZTO", "TRANSPORT", 1000, "运输中")
            insertExpressRecord("A1", "中通", "ZTO", "DELIVERING", 3000, "派送中")
            insertExpressRecord("B2", "韵达", "YUNDA", "STA_INBOUND", 2000, "到站")
            insertExpressRecord("C3", "申通", "STO", "SIGN", 500, "签收")
        }
        restart()
        // Restarting reloads the goods without adding them twice.
        assertEquals(seeded, vm.goodsList.value!!.size)
        val numbers = { l: List<ExpressBean>? -> l!!.map { it.trackingNumber } }
        // The order follows each number's newest record time: A1 at 3000, then B2 at 2000, then C3
        // at 500.
        assertEquals(listOf("A1", "B2", "C3"), numbers(vm.expressInfo0.value))
        // Both A1 rows are merged into a single entry that holds two records.
        assertEquals(2, vm.expressInfo0.value!![0].records.size)
        assertEquals(listOf("B2"), numbers(vm.expressInfo1.value))
        assertEquals(listOf("A1"), numbers(vm.expressInfo2.value))
        assertEquals(listOf<String>(), numbers(vm.expressInfo3.value))
        assertEquals(listOf("C3"), numbers(vm.expressInfo5.value))
        // expressInfo7 holds A1 and B2 but not C3, whose only code is SIGN.
        assertEquals(listOf("A1", "B2"), numbers(vm.expressInfo7.value))
    }

    @Test
    fun firstLaunchAgreementThenInstallThenMain() {
        val first = Robolectric.buildActivity(CTILauncherActivity::class.java).setup()
        assertTrue(AppHost.runUntil(5000) { AppHost.dialog() != null })
        // Disagreeing finishes the launcher.
        AppHost.click(AppHost.dialog()!!.findViewById(R.id.tvDisagree))
        assertTrue(first.get().isFinishing)
        first.pause().stop().destroy()

        val splash = Robolectric.buildActivity(CTILauncherActivity::class.java).setup().get()
        assertTrue(AppHost.runUntil(5000) { AppHost.dialog() != null })
        val d = AppHost.dialog()!!
        AppHost.click(d.findViewById(R.id.buAgree))
        // Agreeing without ticking the box shows a toast, and the dialog and the first-time flag
        // both stay.
        assertEquals("请先勾选同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast())
        assertTrue(d.isShowing && UserInfoModel.getIsFirstTime())
        // Ticks the box, then agrees again, which moves on to the main screen.
        AppHost.click(d.findViewById(R.id.buAgree_ico))
        AppHost.click(d.findViewById(R.id.buAgree))
        assertEquals(CTIMainActivity::class.java.name, nextStarted()?.component?.className)
        assertFalse(UserInfoModel.getDjid().isNullOrEmpty())
        val riseId = UserInfoModel.getRiseId()
        assertFalse(riseId.isNullOrEmpty())
        // The launcher shows the rise id, not the djid, in splash_app_djid.
        assertEquals(riseId, splash.findViewById<TextView>(R.id.splash_app_djid).text.toString())
        AppHost.runUntil(1000)
        // The checkbox toast above must be the only toast during start-up.
        assertEquals(1, ShadowToast.shownToastCount()) // the app's one above: Umeng's start-up shows none
    }

    @Test
    fun laterLaunchSkipsDialogToMain() {
        laterLaunchPrefs()
        Robolectric.buildActivity(CTILauncherActivity::class.java).setup()
        assertEquals(CTIMainActivity::class.java.name, nextStarted()?.component?.className)
        assertNull(AppHost.dialog())
    }

    @Test
    fun laterLaunchWithNoRiskAnswerGoesOnToMain() {
        laterLaunchPrefs()
        // With the backend unreachable the launcher gets no answer, yet it must still move on.
        AppHost.unreachable()
        val splash = Robolectric.buildActivity(CTILauncherActivity::class.java).setup().get()
        splash.timerNumber = 3 // the Timer's first check, 8 s on, is then its last
        assertEquals(CTIMainActivity::class.java.name, nextStarted()?.component?.className)
        assertNull(AppHost.dialog())
    }

    @Test
    fun leavingTheSplashDuringItsCountdownOpensNothing() {
        laterLaunchPrefs()
        // With the review flag cleared, the test waits for isGHttp before leaving the screen.
        UserInfoModel.setIsCheckFlag(false)
        val splash = Robolectric.buildActivity(CTILauncherActivity::class.java).setup()
        assertTrue(AppHost.runUntil(5000) { splash.get().isGHttp })
        // Destroyed during the countdown, so nothing may start in the 2000 that follow.
        splash.pause().stop().destroy()
        AppHost.runUntil(2000)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun mainTabsSwitchPagesAndBackFinishesWithAdsOff() {
        laterLaunchPrefs()
        // Set before the main screen starts, which must clear it by the time it has settled.
        AppConst.splashInfoShowMainCP = true
        val main = Robolectric.buildActivity(CTIMainActivity::class.java).setup().get()
        AppHost.runUntil(1000)
        // Ads off: the first arrival shows no VIP dialog and keeps IsFirstVip.
        assertFalse(AppConst.splashInfoShowMainCP)
        assertNull(AppHost.dialog())
        assertTrue(UserInfoModel.getIsFirstVip())
        assertEquals("R1", main.findViewById<TextView>(R.id.splash_app_djid).text.toString())

        val pager = main.findViewById<ViewPager>(R.id.viewPager)
        val tabs = listOf(R.id.navigation_tab1, R.id.navigation_tab2, R.id.navigation_tab3, R.id.navigation_tab4, R.id.navigation_tab5)
        val pages = listOf(QCHomeFragment::class, QCSellFragment::class, QCPacketFragment::class, KnowledgeFragment::class, MineFragment::class)
        // The order 1, 2, 3, 4, 0 makes each tap leave a different tab, ending back on home.
        for (i in listOf(1, 2, 3, 4, 0)) {
            AppHost.click(main.findViewById(tabs[i]))
            assertEquals(i, pager.currentItem)
            assertEquals(i, AppConst.position)
            // Exactly one fragment may report a visible hint, and it must be the page for this
            // tab.
            assertEquals(pages[i], main.fragments.single { it.userVisibleHint }::class)
        }

        // A full back press, down then up; with ads off it finishes the main screen at once.
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertTrue(main.isFinishing)
    }

    @Test
    fun knowledgeEntriesOpenTheirPages() {
        laterLaunchPrefs()
        val main = Robolectric.buildActivity(CTIMainActivity::class.java).setup().get()
        AppHost.click(main.findViewById(R.id.navigation_tab4))
        val entries = listOf(R.id.ll_one, R.id.ll_two, R.id.ll_three, R.id.ll_four, R.id.ll_five, R.id.ll_six)
        val screens = listOf(Product1Activity::class, Product2Activity::class, Product3Activity::class,
            Product4Activity::class, Product5Activity::class, Product6Activity::class)
        // Clears the starts left by the tab switch, so each entry's start is read on its own.
        shadowOf(app).clearNextStartedActivities()
        for (i in entries.indices) {
            AppHost.click(main.findViewById(entries[i]))
            assertEquals(screens[i].java.name, shadowOf(app).nextStartedActivity?.component?.className)
        }
        val page = Robolectric.buildActivity(Product3Activity::class.java).setup().get()
        assertTrue(page.findViewById<TextView>(R.id.title).text.isNotBlank())
        AppHost.click(page.findViewById(R.id.toolbar_back))
        assertTrue(page.isFinishing)
    }

    @Test
    fun backgroundTaskRefreshesConfigAndResetsDayCount() {
        // The TimerTask built in APP.setTimeCountdown is an anonymous class with a private
        // constructor; creating it by reflection lets the test run it directly, without a timer.
        val task = Class.forName("com.galtevex.tejiawang.APP\$setTimeCountdown\$1")
            .getDeclaredConstructor().apply { isAccessible = true }.newInstance() as TimerTask
        val sp = app.getSharedPreferences("user_info", Context.MODE_PRIVATE)
        // 24 * 3600 * 1000 = 86,400,000 ms, so the stored day becomes yesterday.
        val yesterday = System.currentTimeMillis() - 24 * 3600 * 1000L
        UserInfoModel.setToDatTime(yesterday)
        UserInfoModel.setIsToDayAdShowTotal(5)
        // Before consent the task does nothing.
        task.run()
        assertEquals(yesterday, UserInfoModel.getToDatTime())

        UserInfoModel.setIsFirstTime(false)
        UserInfoModel.setDjid("D1")
        // Once consent is given and a djid is set, the task moves the stored day to today and
        // resets the daily count from 5 to 0.
        task.run()
        assertTrue(TimeUtil.IsToday(UserInfoModel.getToDatTime()))
        assertEquals(0, sp.getInt("isToDayAdShowTotal", -1))
        // The same day keeps the count; start() stores the backend's review flag.
        UserInfoModel.setIsToDayAdShowTotal(3)
        task.run()
        assertEquals(3, sp.getInt("isToDayAdShowTotal", -1))
        // Waits, because the flag is stored only when the backend answers.
        assertTrue(AppHost.runUntil(5000) { UserInfoModel.getIsCheckFlag() })
    }

    @Test
    fun storedStateSurvivesRestartAndEventCountIsDaily() {
        UserInfoModel.setDjid("D9")
        UserInfoModel.setIsFirstTime(false)
        SPUtils.getInstance().setLong(SPUtils.SP_INSTALL_TIME, 1234L)
        EventCounterHelper.recordEvent()
        EventCounterHelper.recordEvent()
        restart()
        assertEquals("D9", UserInfoModel.getDjid())
        assertFalse(UserInfoModel.getIsFirstTime())
        assertEquals(1234L, SPUtils.getInstance().getLong(SPUtils.SP_INSTALL_TIME))
        // The two events recorded before the restart are still counted after it.
        assertEquals(2, EventCounterHelper.getEventCount())
        // The first start of a new day begins a new count.
        app.getSharedPreferences("event_counter", Context.MODE_PRIVATE).edit()
            .putLong("event_day", System.currentTimeMillis() - 24 * 3600 * 1000L).commit()
        // The stored day was set one day back and written with commit before this restart, so
        // onCreate begins a new count at 0.
        restart()
        assertEquals(0, EventCounterHelper.getEventCount())
    }

    @Test
    fun countDownToolTicksEachSecondThenFinishes() {
        val ticks = mutableListOf<Long>()
        var finished = 0
        object : CountDownTool(12) {
            override fun onTick(second: Long) { ticks.add(second) }
            override fun finishTime() { finished++ }
        }.start()
        // The first tick comes at time zero, with 11, one below the starting count.
        AppHost.advance(0)
        assertEquals(listOf(11L), ticks)
        // Eleven more seconds bring ticks 10 down to 0, twelve ticks in all, and finishTime has
        // still not run.
        AppHost.advance(11 * 1000)
        assertEquals((11L downTo 0L).toList(), ticks)
        assertEquals(0, finished)
        // One more second calls finishTime once.
        AppHost.advance(1000)
        assertEquals(1, finished)
        // Later time adds no ticks and no second finish.
        AppHost.advance(5000)
        assertEquals(12, ticks.size)
        assertEquals(1, finished)
    }
}
