/*
 * Robolectric tests of the parcel screens, built on ExpressDatabaseHelper and the shared LiveData
 * buckets of APP.commonViewModel. seed writes status records straight into the database. relaunch
 * calls APP.onCreate again, so the stored parcels load into expressInfo0 to expressInfo7. open
 * builds an activity, then lets the looper run for 300 ms. The tests check which tracking numbers
 * each screen lists, what the confirm and refresh taps write back, and how the store groups,
 * orders and deletes records.
 */
package com.galtevex.tejiawang

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galtevex.tejiawang.database.ExpressBean
import com.galtevex.tejiawang.database.ExpressDatabaseHelper
import com.galtevex.tejiawang.ui.activity.CTIMainActivity
import com.galtevex.tejiawang.ui.activity.CTIPacketCenterActivity
import com.galtevex.tejiawang.ui.activity.CTIPacketDetailActivity
import com.galtevex.tejiawang.ui.fragment.QCPacketFragment
import com.galtevex.tejiawang.ui.fragment.QCPacketTabFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The in-progress list, the parcel centre, the parcel detail and the parcel store's rules. */
@RunWith(RobolectricTestRunner::class)
class ParcelListTest {
    /**
     * Read on each use, so it always returns the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Lazy, so the helper is built on first use, against the current test's application.
     */
    private val db by lazy { ExpressDatabaseHelper(app) }
    private val opened = mutableListOf<ActivityController<*>>()
    /**
     * The view model the app fills on relaunch. The tests read its buckets to see where each
     * parcel landed.
     */
    private val vm get() = APP.commonViewModel

    @Before
    fun setUp() = AppHost.startBackend()

    @After
    fun tearDown() = opened.forEach { it.pause().stop().destroy() }

    /** Stores one event per status, a minute apart, oldest first. */
    private fun seed(no: String, code: String, vararg statuses: String, from: Long = 1715558400000) =
        statuses.forEachIndexed { i, s -> db.insertExpressRecord(no, "${code}快递", code, s, from + i * 60000L, "$no $s") }

    /** A new process start: APP loads the stored parcels into the shared lists. */
    private fun relaunch() = (app as APP).onCreate()

    /**
     * runUntil without a done condition always runs its full time, so every open pumps the looper
     * for 300 ms.
     */
    private fun <T : android.app.Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().also { opened += it; AppHost.runUntil(300) }.get()

    /**
     * Only the laid-out rows are RecyclerView children, which is why the centre test asks for a
     * tall screen.
     */
    private fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

    private fun row(list: RecyclerView, text: String) = rows(list).first { text in AppHost.texts(it) }

    /**
     * Tracking numbers are the texts made only of digits, such as 731234567890. Names, statuses
     * and times all contain other characters.
     */
    private fun numbers(list: RecyclerView) = rows(list).flatMap { AppHost.texts(it) }.filter { it.all(Char::isDigit) }.toSet()

    /**
     * The bean goes under the datas extra, the same key the centre test finds on the intent the
     * app itself sends.
     */
    private fun detail(bean: ExpressBean) =
        open(CTIPacketDetailActivity::class.java, Intent(app, CTIPacketDetailActivity::class.java).putExtra("datas", bean))

    @Test
    fun inProgressParcelsOnPacketTabAndSignOne() {
        seed("731234567890", "ZTO", "ACCEPT", "DELIVERING")
        seed("4312345678901", "YUNDA", "ACCEPT", "STA_INBOUND")
        seed("7788001122334", "STO", "ACCEPT", "TRANSPORT")
        relaunch()
        val page = open(CTIMainActivity::class.java).supportFragmentManager.fragments
            .filterIsInstance<QCPacketFragment>().single()
        val list = page.binding.fragmentHomeNotification
        // Of the three parcels, only ZTO and YUNDA are listed; the STO parcel in TRANSPORT is not
        // on this tab.
        assertEquals(setOf("731234567890", "4312345678901"), numbers(list))
        assertTrue("731234567890 DELIVERING" in AppHost.texts(row(list, "731234567890"))) // its newest record

        // The row's confirm signs the parcel: its newest stored status becomes SIGN, it shows in
        // bucket 5 as 已签收, and it leaves the list.
        AppHost.click(row(list, "731234567890").findViewById(R.id.packet_info_confirm))
        AppHost.runUntil(300)
        assertEquals("SIGN", db.getLatestStatusForTrackingNumber("731234567890"))
        assertEquals(listOf("已签收"), vm.expressInfo5.value!!.filter { it.trackingNumber == "731234567890" }.map { it.status })
        assertEquals(setOf("4312345678901"), numbers(list))
    }

    @Test
    @Config(qualifiers = "w360dp-h2000dp") // tall enough for all rows of the 全部 page
    fun parcelCentreTabsShowTheirBuckets() {
        // Index i holds the status for tab i. Index 0 is 全部 and gets no seed. Parcel i is seeded i
        // hours after the base time.
        val byTab = listOf("", "STA_INBOUND", "DELIVERING", "TRANSPORT", "ACCEPT", "SIGN", "LOST")
        (1..6).forEach { seed("10000000000$it", "ZTO", byTab[it], from = 1715558400000 + it * 3600000L) }
        relaunch()
        val center = open(CTIPacketCenterActivity::class.java)
        val strip = center.binding.packetTopTab
        val names = listOf("全部", "待取件", "派送中", "运输中", "已揽收", "已签收", "异常")
        // The tabs are visited in mixed order, so each click switches away from some other page.
        // scrollToPosition lays the chip out first, so its view holder exists.
        for (tab in listOf(3, 6, 0, 5, 1, 4, 2)) {
            strip.scrollToPosition(tab)
            AppHost.runUntil(100)
            val chip = strip.findViewHolderForAdapterPosition(tab)!!.itemView
            assertEquals(listOf(names[tab]), AppHost.texts(chip))
            AppHost.click(chip)
            AppHost.runUntil(300)
            assertEquals(tab, center.binding.packetData.currentItem)
            // 全部 shows all six parcels. Every other tab shows only the parcel seeded with its
            // status; tab 3, for example, shows 100000000003.
            val want = if (tab == 0) (1..6).map { "10000000000$it" }.toSet() else setOf("10000000000$tab")
            assertEquals(names[tab], want, numbers((center.fragments[tab] as QCPacketTabFragment).binding.recyclerView))
        }
        assertEquals(7, strip.adapter!!.itemCount)

        // Tapping a row on the 派送中 page starts the detail activity, and that parcel's bean is
        // carried as an extra.
        AppHost.click(row((center.fragments[2] as QCPacketTabFragment).binding.recyclerView, "100000000002"))
        val next = shadowOf(center).nextStartedActivity
        assertEquals(CTIPacketDetailActivity::class.java.name, next.component!!.className)
        assertEquals("100000000002", (next.getSerializableExtra("datas") as ExpressBean).trackingNumber)
    }

    @Test
    fun parcelDetailRefreshesAndSigns() {
        // Two records are seeded with TRANSPORT newest, so the detail opens at 运输中 with two
        // timeline rows, newest first.
        seed("731234567890", "ZTO", "ACCEPT", "TRANSPORT", from = 1715558400000)
        relaunch()
        val d = detail(vm.expressInfo0.value!!.single())
        val b = d.binding
        assertEquals(listOf("ZTO快递", "731234567890", "运输中"),
            listOf(b.packetInfoName, b.packetInfoNum, b.packetInfoState).map { it.text.toString() })
        fun timeline() = rows(b.packetDetailItem).map { AppHost.texts(it).last() }
        assertEquals(listOf("731234567890 TRANSPORT", "731234567890 ACCEPT"), timeline())
        // The first text of a timeline row is its time, in the form yyyy-MM-dd HH:mm:ss.
        assertTrue(AppHost.texts(b.packetDetailItem.getChildAt(0))[0].matches(Regex("\\d{4}(-\\d\\d){2} \\d\\d(:\\d\\d){2}")))
        assertEquals(View.VISIBLE, b.packetInfoConfirm.visibility)

        // refresh against the stand-in: its trace for this number ends in DELIVERING
        AppHost.click(b.packetInfoRefresh)
        // Refresh fetches this number's trace from the backend, and up to 8 s is allowed for the
        // success toast.
        assertTrue(AppHost.runUntil(8000) { ShadowToast.getTextOfLatestToast() == "更新快递信息成功~~~~" })
        AppHost.runUntil(300)
        assertEquals("派送中", b.packetInfoState.text.toString())
        assertEquals("快件正在派送中，快递员 王师傅", timeline().first())
        // After the refresh, the delivering event is the newest of three rows.
        assertEquals(3, timeline().size)
        assertEquals("DELIVERING", db.getLatestStatusForTrackingNumber("731234567890"))
        // The parcel moves out of bucket 3 and into bucket 2.
        assertEquals(listOf("731234567890"), vm.expressInfo2.value!!.map { it.trackingNumber })
        assertEquals(emptyList<ExpressBean>(), vm.expressInfo3.value)

        // A manual confirm adds a newest row with the signed text, hides the button and stores
        // SIGN. Bucket 7 is then empty.
        AppHost.click(b.packetInfoConfirm)
        AppHost.runUntil(300)
        assertEquals("已签收", b.packetInfoState.text.toString())
        assertEquals("您已手动设置签收~", timeline().first())
        assertEquals(View.GONE, b.packetInfoConfirm.visibility)
        assertEquals("SIGN", db.getLatestStatusForTrackingNumber("731234567890"))
        assertEquals(emptyList<ExpressBean>(), vm.expressInfo7.value)
    }

    @Test
    fun detailHidesConfirmForSignedAndFaultyParcels() {
        // Each detail is built from a hand-made bean, not from the store. Of the three states
        // tried, only 派送中 keeps confirm visible.
        for ((status, shown) in listOf("已签收" to View.GONE, "异常" to View.GONE, "派送中" to View.VISIBLE)) {
            val bean = ExpressBean("731234567890", status, "ZTO快递", "ZTO", 1L, mutableListOf())
            assertEquals(status, shown, detail(bean).binding.packetInfoConfirm.visibility)
        }
    }

    @Test
    fun storeGroupsOrdersAndDeletesPerTrackingNumber() {
        // The store is expected to be empty when the test starts.
        assertEquals(emptyList<ExpressBean>(), db.getAllExpressData())
        // Records are inserted out of time order, so the reads below must sort them by time.
        db.insertExpressRecord("A", "中通快递", "ZTO", "DELIVERING", 300, "a2")
        db.insertExpressRecord("B", "申通快递", "STO", "ACCEPT", 200, "b1")
        db.insertExpressRecord("A", "中通快递", "ZTO", "ACCEPT", 100, "a1")
        db.insertExpressRecord("C", "韵达快递", "YUNDA", "STA_INBOUND", 250, "c1")
        db.insertExpressRecord("B", "申通快递", "STO", "SIGN", 400, "b2")

        val all = db.getAllExpressData()
        // newest parcel first; each parcel's records newest first; status and time from its newest record
        assertEquals(listOf("B", "A", "C"), all.map { it.trackingNumber })
        // Status codes come back as display text: SIGN as 已签收, DELIVERING as 派送中 and STA_INBOUND
        // as 待取件.
        assertEquals(listOf("已签收", "派送中", "待取件"), all.map { it.status })
        assertEquals(listOf(400L, 300L, 250L), all.map { it.lastUpdate })
        assertEquals(listOf("a2", "a1"), all[1].records.map { it.recordContent })
        assertEquals("DELIVERING", db.getLatestStatusForTrackingNumber("A"))
        assertNull(db.getLatestStatusForTrackingNumber("Z"))

        // The call returns the number of rows removed: 2 for A's two records, then 0 once they are
        // gone.
        assertEquals(2, db.deleteRecordsByTrackingNumber("A"))
        assertEquals(0, db.deleteRecordsByTrackingNumber("A"))
        assertNull(db.getLatestStatusForTrackingNumber("A"))
        assertEquals(listOf("B", "C"), db.getAllExpressData().map { it.trackingNumber })
    }

    @Test
    fun appBucketsParcelsByNewestStatus() {
        // Seeds N0 to N7 with one status each; the last is a code the app does not know.
        val codes = listOf("STA_INBOUND", "DELIVERING", "AGENT_SIGN", "ARRIVE_CITY", "RECEIVE", "WAIT_ACCEPT", "STA_SIGN", "???")
        codes.forEachIndexed { i, c -> seed("N$i", "ZTO", c) }
        seed("N8", "ZTO", "DELIVERING", "SIGN")   // signed after delivery: only the newest status counts
        seed("N9", "ZTO", "SIGN", "STA_INBOUND")
        relaunch()
        fun bucket(n: Int) = listOf(vm.expressInfo0, vm.expressInfo1, vm.expressInfo2, vm.expressInfo3, vm.expressInfo4,
            vm.expressInfo5, vm.expressInfo6, vm.expressInfo7)[n].value!!.map { it.trackingNumber }.toSet()
        // Bucket 0 holds all ten parcels.
        assertEquals(10, bucket(0).size)
        assertEquals(setOf("N0", "N9"), bucket(1))
        assertEquals(setOf("N1"), bucket(2))
        assertEquals(setOf("N3"), bucket(3))
        // RECEIVE and WAIT_ACCEPT both land in bucket 4.
        assertEquals(setOf("N4", "N5"), bucket(4))
        // AGENT_SIGN, STA_SIGN and SIGN all land in bucket 5. N8 is here because its newest record
        // is SIGN.
        assertEquals(setOf("N2", "N6", "N8"), bucket(5))
        // The unknown code falls into bucket 6.
        assertEquals(setOf("N7"), bucket(6))
        // Bucket 7 overlaps the others: it gathers the STA_INBOUND and DELIVERING parcels,
        // including N9, whose newest record is STA_INBOUND.
        assertEquals(setOf("N0", "N1", "N9"), bucket(7))
    }
}
