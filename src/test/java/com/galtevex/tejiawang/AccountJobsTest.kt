/*
 * Robolectric tests that drive the MineFragment of CTIMainActivity and CTIManageAccountActivity
 * against StubBackend. setUp starts StubBackend before each test and stores a new Djid. main
 * builds the main activity and finds its MineFragment. signIn calls WxLoginUtil directly and waits
 * until UserInfoModel reports a login. Every activity a test builds is recorded in opened and shut
 * down afterwards.
 */
package com.galtevex.tejiawang

import android.view.View
import com.galtevex.tejiawang.ui.activity.CTIMainActivity
import com.galtevex.tejiawang.ui.activity.CTIManageAccountActivity
import com.galtevex.tejiawang.ui.fragment.MineFragment
import com.galtevex.tejiawang.utils.WxLoginUtil
import com.galtevex.tejiawang.utils.dj.UserInfoModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** WeChat sign-in, profile, sign-out and account cancel, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * These are the controllers of every activity built in a test; tearDown pauses, stops and
     * destroys each one.
     */
    private val opened = mutableListOf<ActivityController<*>>()
    /**
     * A signed-in user may get any of these nicknames, so the tests check membership and not one
     * fixed name.
     */
    private val nicknames = listOf("特价小达人", "省钱小能手", "快递追踪者") // stubs/backend/data/users.json

    @Before
    fun setUp() {
        AppHost.startBackend()
        AppConst.changeState = false
        // The Djid differs on every run because of nanoTime, for example t4-123456789.
        UserInfoModel.setDjid("t4-" + System.nanoTime())
    }

    @After
    fun tearDown() = opened.forEach { it.pause().stop().destroy() }

    private fun main(): Pair<CTIMainActivity, MineFragment> {
        val c = Robolectric.buildActivity(CTIMainActivity::class.java).setup().also { opened += it }
        // Moves the main looper on 100 ms so work posted at start-up runs before the fragment is
        // looked up.
        AppHost.advance(100)
        val mine = c.get().supportFragmentManager.fragments.filterIsInstance<MineFragment>().first()
        return c.get() to mine
    }

    private fun signIn() {
        // Starts the login without any UI. runUntil then polls for up to 5 s of real time until
        // the flag is set.
        WxLoginUtil.longinWx()
        assertTrue(AppHost.runUntil(5000) { UserInfoModel.getIsLogIn() })
    }

    private fun headName(mine: MineFragment) = mine.binding.mineHeadname.text.toString()

    @Test
    fun signInWithWeChatFromMine() {
        val (_, mine) = main()
        assertEquals("立即登录", headName(mine))
        AppHost.click(mine.binding.mineHeadTop)
        val sheet = AppHost.dialog() as BottomSheetDialog
        // Confirm is tapped first without agreeing. The test expects a toast, a sheet still
        // showing and no login.
        AppHost.click(sheet.findViewById<View>(R.id.alarm_confirmButton)!!)
        assertEquals("请先点击同意用户协议", ShadowToast.getTextOfLatestToast())
        assertTrue(sheet.isShowing)
        assertFalse(UserInfoModel.getIsLogIn())

        // Tapping tvAgreement records the agreement. The second confirm then closes the sheet, and
        // the login finishes in the background.
        AppHost.click(sheet.findViewById<View>(R.id.tvAgreement)!!)
        AppHost.click(sheet.findViewById<View>(R.id.alarm_confirmButton)!!)
        assertFalse(sheet.isShowing)
        // WeChat stand-in code -> vip/wx/login -> stored profile -> LoginEvent -> Mine refreshes
        assertTrue(AppHost.runUntil(5000) { headName(mine) != "立即登录" })
        assertTrue(UserInfoModel.getIsLogIn())
        assertTrue(UserInfoModel.getNichName() in nicknames)
        assertTrue(UserInfoModel.getHeadImgUrl().startsWith("http://127.0.0.1"))
        assertEquals(UserInfoModel.getNichName(), headName(mine))
        assertEquals("登录成功~", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun profileOfSignedInUser() {
        signIn()
        // The user signs in before the main activity exists, so the Mine tab must show the profile
        // on its first load.
        val (activity, mine) = main()
        assertTrue(AppHost.runUntil(5000) { headName(mine) in nicknames })
        assertEquals(UserInfoModel.getNichName(), headName(mine))
        assertEquals(View.VISIBLE, mine.binding.mineLinUserManage.visibility)
        assertEquals(UserInfoModel.getDjid(), mine.binding.mineDjId.text.toString())
        AppHost.click(mine.binding.mineLinUserManage)
        // The started intent is read from the queue of the activity's shadow, so no new activity
        // is built.
        assertEquals(CTIManageAccountActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun logOutAndCancelAccount() {
        val (_, mine) = main()
        // Runs two rounds on one MineFragment, signing in again each time: the first round signs
        // out with quit, the second cancels the account with bye.
        for (quit in listOf(true, false)) {
            signIn()
            assertTrue(AppHost.runUntil(5000) { headName(mine) in nicknames })
            val c = Robolectric.buildActivity(CTIManageAccountActivity::class.java).setup().also { opened += it }
            val b = c.get().binding
            AppHost.click(if (quit) b.manageAccountQuit else b.manageAccountBye)
            // Both actions end by finishing the manage activity, and the latest toast shows which
            // one ran.
            assertTrue(AppHost.runUntil(5000) { c.get().isFinishing })
            assertEquals(if (quit) "退出登录成功！" else "注销账号成功！", ShadowToast.getTextOfLatestToast())
            assertFalse(UserInfoModel.getIsLogIn())
            assertEquals("", UserInfoModel.getNichName())
            // LoginEvent(false) -> Mine asks vip/userInfo, which now answers signed out
            assertTrue(AppHost.runUntil(5000) { headName(mine) == "立即登录" })
            assertEquals(View.GONE, mine.binding.mineLinUserManage.visibility)
        }
    }
}
