/*
 * Robolectric tests of rows on the Mine tab. setUp starts StubBackend, builds CTIMainActivity and
 * finds its MineFragment. next takes the activity the main activity started last, checks its class
 * and builds it with that same intent. The tests cover the agreement web pages, the customer
 * service questions and feedback form, and the logo taps that open the whitelist password popup.
 */
package com.galtevex.tejiawang

import android.widget.EditText
import android.widget.TextView
import com.galtevex.tejiawang.ui.activity.CTIContactCustomerServiceActivity
import com.galtevex.tejiawang.ui.activity.CTIMainActivity
import com.galtevex.tejiawang.ui.activity.WebViewActivity
import com.galtevex.tejiawang.ui.fragment.MineFragment
import com.galtevex.tejiawang.utils.dj.UserInfoModel
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** The Mine tab's agreement pages, customer service and hidden whitelist. */
@RunWith(RobolectricTestRunner::class)
class MinePagesTest {
    private val opened = mutableListOf<ActivityController<*>>()
    private lateinit var main: CTIMainActivity
    private lateinit var mine: MineFragment

    @Before
    fun setUp() {
        AppHost.startBackend()
        main = Robolectric.buildActivity(CTIMainActivity::class.java).setup().also { opened += it }.get()
        AppHost.advance(100)
        mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().first()
    }

    @After
    fun tearDown() = opened.forEach { it.pause().stop().destroy() }

    /**
     * next builds the activity with the very intent the app sent, so its extras, such as the page
     * title and URL, reach the new activity.
     */
    private fun <T : android.app.Activity> next(cls: Class<T>): T {
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().also { opened += it; AppHost.advance(100) }.get()
    }

    @Test
    fun agreementPagesOpenServedPages() {
        // Each triple gives the Mine row to tap, the page title expected in the top bar, and the
        // URL expected in the WebView.
        for ((row, title, url) in listOf(
            Triple(mine.binding.mineLinUserPro, "用户协议", AppConst.URL_USER_AGREEMENT),
            Triple(mine.binding.mineLinPrivacy, "隐私政策", AppConst.URL_PRIVACY_POLICY)
        )) {
            AppHost.click(row)
            val page = next(WebViewActivity::class.java)
            assertEquals(title, page.binding.topBar.title.toString())
            // lastLoadedUrl on the WebView shadow shows what the page asked to load. The next line
            // fetches that URL for real and checks that the backend serves a page with the same
            // title.
            assertEquals(url, shadowOf(page.binding.webView).lastLoadedUrl)
            assertTrue(URL(url).readText().contains("<title>$title</title>"))
        }
    }

    @Test
    fun customerServiceListsQuestionsAndTakesFeedback() {
        AppHost.click(mine.binding.mineLinUserFb)
        val page = next(CTIContactCustomerServiceActivity::class.java)
        val questions = page.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)
        // Waits for the backend's four questions to appear as rows.
        assertTrue(AppHost.runUntil(5000) { questions.childCount == 4 })
        assertTrue("快递状态多久更新一次？" in AppHost.texts(questions))

        val feedback = page.findViewById<EditText>(R.id.contact_et_backfeed)
        val submit = page.findViewById<TextView>(R.id.contact_btn_submit_info)
        // Whitespace alone counts as empty, so the toast asks for content.
        feedback.setText("   ")
        AppHost.click(submit)
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())

        feedback.setText("查询顺丰要填手机号吗")
        page.findViewById<EditText>(R.id.contact_et_email).setText("a@b.cn")
        AppHost.click(submit)
        // With text and an email filled in, the submit succeeds and the feedback box is cleared.
        assertTrue(AppHost.runUntil(5000) { ShadowToast.getTextOfLatestToast() == "提交成功" })
        assertEquals("", feedback.text.toString())
    }

    @Test
    fun sixQuickLogoTapsOpenWhitelistPassword() {
        // The taps use performClick directly, not AppHost.click, so all of them land within a 3 s
        // window.
        val logo = mine.binding.mineAppImg
        repeat(5) { logo.performClick() }
        AppHost.advance(3100) // the 3 s window ends: the count starts again
        repeat(5) { logo.performClick() }
        // Five taps, a pause past 3 s and five more taps open nothing, because the count
        // restarted. Only the sixth tap inside one window opens the popup.
        assertNull(AppHost.dialog())
        logo.performClick()
        val popup = AppHost.dialog()!!
        val password = popup.findViewById<EditText>(R.id.input_et_password)

        password.setText("  ")
        // A blank password gets the toast, and the popup stays open.
        AppHost.click(popup.findViewById(R.id.confirm))
        // blankj ToastUtils shows its text in a custom toast view
        assertEquals(listOf("密码为空"), AppHost.texts(ShadowToast.getLatestToast().view))
        assertTrue(popup.isShowing)

        assertNotEquals("2", UserInfoModel.getIsWhiteListState())
        // The password is padded with spaces. The test expects them trimmed, the popup closed, and
        // the whitelist state to become 2 once the backend replies.
        password.setText(" tejia-white ")
        AppHost.click(popup.findViewById(R.id.confirm))
        assertTrue(!popup.isShowing)
        assertTrue(AppHost.runUntil(5000) { UserInfoModel.getIsWhiteListState() == "2" })
    }
}
