/*
 * Drives the parcels tab of the main screen through Robolectric and checks what each lookup leaves
 * behind: the detail screen it starts, the rows written to express_record and the lists in the
 * shared view model. The typed-number, gallery-photo and live-scan paths all end in the same
 * detail() and assertShown() checks, so one set of expectations covers all three. The two scan
 * paths first pass through a confirmation dialog that confirmScanned() reads and accepts. The last
 * two tests call LzyUtils and DemoUtils directly with tables of codes, without building any
 * screen.
 */
package com.galtevex.tejiawang

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.galtevex.tejiawang.database.ExpressBean
import com.galtevex.tejiawang.database.ExpressDatabaseHelper
import com.galtevex.tejiawang.ui.activity.CTIMainActivity
import com.galtevex.tejiawang.ui.activity.CTIPacketDetailActivity
import com.galtevex.tejiawang.ui.activity.CTIRealScanActivity
import com.galtevex.tejiawang.ui.fragment.QCPacketFragment
import com.galtevex.tejiawang.utils.DemoUtils
import com.galtevex.tejiawang.utils.lzy.LzyUtils
import com.galtevex.tejiawang.widget.dialog.lzy.PhoneNumDialog
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.File

/** Tracking by number, by gallery photo and by live scan, and the status and logo rules they rest on. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ParcelTrackingTest {
    /**
     * A getter, so each use reads the current test's application instead of one captured when the
     * class was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var main: CTIMainActivity
    private lateinit var packet: QCPacketFragment
    /**
     * Expected both for a number the backend does not know and for an SF number given the wrong
     * phone tail.
     */
    private val notFound = "小主，您的快递单号有误或者尚未发货/揽件~"

    @Before
    fun setUp() {
        // Runs before each test, so every test opens its screens with ads off and the backend
        // started.
        AppConst.is_show_ad = false
        AppHost.startBackend()
    }

    /** Main screen on the parcels tab, tapped through the bottom navigation. */
    private fun openPacketTab() {
        // setup() takes the activity through create, start and resume, so its fragments are
        // attached before the tab is tapped.
        main = Robolectric.buildActivity(CTIMainActivity::class.java).setup().get()
        AppHost.click(main.findViewById(R.id.navigation_tab3))
        // The parcels tab is the third bottom tab, so the pager index is 2.
        assertEquals(2, main.binding.viewPager.currentItem)
        // single() fails the test unless exactly one QCPacketFragment is attached, so later steps
        // can rely on this instance.
        packet = main.supportFragmentManager.fragments.filterIsInstance<QCPacketFragment>().single()
    }

    /**
     * Fills the search field and taps confirm, which starts a lookup; nothing is awaited here.
     */
    private fun lookUp(no: String) {
        packet.binding.searchEditView.setText(no)
        AppHost.click(packet.binding.searchConfirmTextView)
    }

    private fun detail(): ExpressBean {
        var next: Intent? = null
        // Polls for up to 5000 until an activity start is recorded; nextStartedActivity removes
        // what it returns, so each call sees the next start in turn.
        AppHost.runUntil(5000) { next = shadowOf(app).nextStartedActivity; next != null }
        // If nothing started, next stays null and this assertion fails before the cast below.
        assertEquals(CTIPacketDetailActivity::class.java.name, next?.component?.className)
        // The bean reaches the detail screen as the serializable extra "datas", and that bean is
        // what the checks read.
        return next!!.getSerializableExtra("datas") as ExpressBean
    }

    /**
     * Returns whether the latest toast matched within the wait, so callers can assert on the
     * result.
     */
    private fun toastIs(text: String) = AppHost.runUntil(5000) { ShadowToast.getTextOfLatestToast() == text }

    /** Raw status codes stored in express_record for the number, newest first. */
    private fun stored(no: String): List<String> =
        ExpressDatabaseHelper(app).readableDatabase.rawQuery(
            "SELECT expressStatus FROM express_record WHERE trackingNumber = ? ORDER BY recordTime DESC", arrayOf(no)
        ).use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }

    private fun assertShown(bean: ExpressBean, no: String, code: String, status: String, codes: List<String>) {
        // Comparing one list of four values reports every mismatch at once, and it ties
        // records.size to the number of expected codes.
        assertEquals(listOf(no, code, status, codes.size), listOf(bean.trackingNumber, bean.companyCode, bean.status, bean.records.size))
        val times = bean.records.map { it.recordTime }
        // The records must already arrive sorted by recordTime, newest first.
        assertEquals(times.sortedDescending(), times)
        // The database must hold the same codes in the same order, so a repeated lookup that
        // appended rows instead of rewriting them fails here.
        assertEquals(codes, stored(no))
    }

    private fun qr(text: String): Bitmap {
        val m = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
        // Fills the pixels row by row: index it maps to x = it % 240 and y = it / 240, so index
        // 241 is the pixel at (1, 1).
        val px = IntArray(240 * 240) { if (m[it % 240, it / 240]) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(px, 240, 240, Bitmap.Config.ARGB_8888)
    }

    /** Taps the photo button and hands back the picked image as the picker's result; null, a file that can't be read. */
    private fun pick(image: Bitmap?) {
        AppHost.click(packet.binding.mainFunScanPhoto)
        // The picker has to be started for a result, because the image comes back through
        // receiveResult below.
        val asked = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, asked.intent.action)
        // Reading the plain list removes this start from it, so a later detail() finds the detail
        // screen and not the picker.
        assertEquals(asked.intent, shadowOf(app).nextStartedActivity) // the same start, off the plain list
        // A fresh name on each call keeps one pick from reading another pick's file.
        val file = File(app.cacheDir, "pick${System.nanoTime()}.png")
        // With a null image nothing is written, so the Uri below names a file that does not exist.
        image?.let { file.outputStream().use { out -> it.compress(Bitmap.CompressFormat.PNG, 100, out) } }
        // Delivers RESULT_OK with the file Uri as data, as if the user had chosen that image.
        shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    /**
     * Null when no dialog is showing or when the dialog lacks that view.
     */
    private fun dialogView(id: Int): View? = AppHost.dialog()?.findViewById(id)

    private fun confirmScanned(no: String) {
        assertTrue(AppHost.runUntil(5000) { dialogView(R.id.dialog_scan_success_tips) != null })
        assertEquals("识别到快递单号：$no", (dialogView(R.id.dialog_scan_success_tips) as TextView).text.toString())
        // Tapping the dialog's button is the step that leads on to the lookup.
        AppHost.click(dialogView(R.id.dialog_scan_success_button)!!)
    }

    @Test
    fun typedNumbersOfTwoCouriersAreLookedUpStoredAndShownNewestFirst() {
        openPacketTab()
        lookUp("YT8800001234567")
        assertShown(detail(), "YT8800001234567", "YTO", "运输中", listOf("TRANSPORT", "ACCEPT"))
        lookUp("731234567890")
        assertShown(detail(), "731234567890", "ZTO", "派送中", listOf("DELIVERING", "TRANSPORT", "ACCEPT"))
        // A successful lookup leaves the search field empty.
        assertEquals("", packet.binding.searchEditView.text.toString())
        // A second lookup rewrites the stored trace and replaces the entry in place.
        lookUp("YT8800001234567")
        assertShown(detail(), "YT8800001234567", "YTO", "运输中", listOf("TRANSPORT", "ACCEPT"))
        val vm = APP.commonViewModel
        // The repeated YT number keeps its second place in expressInfo0 instead of moving to the
        // front.
        assertEquals(listOf("731234567890", "YT8800001234567"), vm.expressInfo0.value!!.map { it.trackingNumber })
        // expressInfo7 holds only the ZTO number, whose newest code is DELIVERING; the YT number,
        // newest at TRANSPORT, is absent.
        assertEquals(listOf("731234567890"), vm.expressInfo7.value!!.map { it.trackingNumber })
        assertEquals(View.GONE, packet.binding.homeNoData.visibility)
    }

    @Test
    fun sfNumberAsksForThePhoneTailFirst() {
        openPacketTab()
        // The first pass uses a tail the backend rejects, the second one it accepts; each pass
        // must show PhoneNumDialog before anything is looked up.
        for (tail in listOf("1111", "5678")) {
            lookUp("SF1234567890123")
            assertTrue(AppHost.runUntil(5000) { AppHost.dialog() is PhoneNumDialog })
            AppHost.dialog()!!.findViewById<EditText>(R.id.nickname_edit)!!.setText(tail)
            AppHost.click(dialogView(R.id.nickname_confirm)!!)
            if (tail == "1111") assertTrue(toastIs(notFound))
        }
        // detail() returns the first recorded start, so this passes only if the attempt with tail
        // 1111 opened no detail screen.
        assertShown(detail(), "SF1234567890123", "SF", "运输中", listOf("ARRIVE_CITY", "TRANSPORT", "ACCEPT"))
    }

    @Test
    fun emptyMalformedAndUnknownNumbersGiveTheAppsMessages() {
        openPacketTab()
        // The empty-input toast is read straight after the tap, with no wait, so it has to be
        // shown synchronously.
        lookUp("")
        assertEquals("快递单号输入不能为空~", ShadowToast.getTextOfLatestToast())
        lookUp("12")
        assertTrue(toastIs("小主，您输入的快递单号有误~"))
        lookUp("ZZ12345678")
        assertTrue(toastIs(notFound))
        // After the unknown number, doDialog must not be left showing, and neither a screen start
        // nor a stored record may remain.
        assertFalse(packet.doDialog.isShowing)
        assertEquals(null, shadowOf(app).nextStartedActivity)
        assertTrue(stored("ZZ12345678").isEmpty())
    }

    @Test
    fun galleryPhotoWithACodeIsLookedUpAndOneWithoutShowsScanFail() {
        openPacketTab()
        // Android 12 and older have no media-images permission: storage access opens the picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 32)
        try {
            AppHost.click(packet.binding.mainFunScanPhoto)
        } finally {
            // Restored in finally, so the rest of the test runs at 35 even if the click throws.
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        }
        assertEquals(Intent.ACTION_PICK, shadowOf(main).nextStartedActivityForResult?.intent?.action)
        // The picker start also sits in the plain list; clearing it keeps detail() from reading it
        // later.
        shadowOf(app).clearNextStartedActivities()

        // From here on the SDK is 35, and pick() requires the photo button to open the picker with
        // this permission.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        pick(qr("4312345678901"))
        confirmScanned("4312345678901")
        assertShown(detail(), "4312345678901", "YUNDA", "待取件", listOf("STA_INBOUND", "TRANSPORT", "ACCEPT"))
        // An all-white image holds no code, so decoding it must show the fail dialog.
        pick(Bitmap.createBitmap(IntArray(240 * 240) { Color.WHITE }, 240, 240, Bitmap.Config.ARGB_8888))
        assertTrue(AppHost.runUntil(5000) { dialogView(R.id.dialog_scan_fail_button) != null })
        AppHost.click(dialogView(R.id.dialog_scan_fail_button)!!)
        // A file that can't be read ends in the same fail dialog as an image without a code.
        pick(null)
        assertTrue(AppHost.runUntil(5000) { dialogView(R.id.dialog_scan_fail_button) != null })
        assertFalse(AppConst.photoExitFlag)
    }

    @Test
    fun liveScanOfACodeConfirmsAndLooksItUp() {
        openPacketTab()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        AppHost.click(packet.binding.mainFunScanReal)
        val start = shadowOf(app).nextStartedActivity
        assertEquals(CTIRealScanActivity::class.java.name, start.component?.className)
        // The scan activity is built from the very intent the fragment started, so it receives the
        // same extras.
        val scan = Robolectric.buildActivity(CTIRealScanActivity::class.java, start).setup().get()
        // With the backend out of reach the lookup fails, and scanning goes on.
        AppHost.unreachable()
        // decodeFrame hands the scan view a bitmap as if the camera had captured it.
        scan.binding.zxingview.decodeFrame(qr("7788001122334"))
        confirmScanned("7788001122334")
        assertTrue(toastIs("小主，请先检查您的网络~"))
        assertFalse(scan.doDialog.isShowing)
        // After the failed lookup the dialog is closed and the view is spotting again, which is
        // why a second frame is taken.
        assertTrue(scan.binding.zxingview.isSpotting)
        AppHost.startBackend()
        scan.binding.zxingview.decodeFrame(qr("7788001122334"))
        confirmScanned("7788001122334")
        assertShown(detail(), "7788001122334", "STO", "已签收", listOf("SIGN", "DELIVERING", "TRANSPORT", "ACCEPT"))
        // A successful lookup from a live scan finishes the scan activity.
        assertTrue(scan.isFinishing)
    }

    @Test
    fun statusCodesMapToTheAppsStatuses() {
        // The last row holds inputs that match no other status; lowercase "sign" lands there while
        // "SIGN" does not, so the matching is case-sensitive.
        val table = mapOf(
            "待取件" to listOf("STA_INBOUND"),
            "已揽收" to listOf("ACCEPT", "WAIT_ACCEPT", "RECEIVE"),
            "运输中" to listOf("ARRIVE_CITY", "TRANSPORT", "SEND_ON"),
            "派送中" to listOf("DELIVERING"),
            "已签收" to listOf("STA_SIGN", "RETURN_SIGN", "SIGN", "AGENT_SIGN"),
            "异常" to listOf("FAILED", "sign", "")
        )
        for ((status, codes) in table) for (code in codes) {
            // The code is the assertion message, so a failure names the code that mapped wrongly.
            assertEquals(code, status, LzyUtils.getStatusFromStatusCode(code))
        }
    }

    @Test
    fun courierCodesPickTheirLogoAndOthersTheDefault() {
        // Lowercase "yto" still gets its logo, so that code is matched regardless of case; "FW"
        // and null both fall back to the default.
        val logos = mapOf(
            "SF" to R.mipmap.packet_sf, "EMS" to R.mipmap.packet_ems, "JD" to R.mipmap.packet_jd,
            "yto" to R.mipmap.packet_yuantong, "YUNDA" to R.mipmap.packet_yunda, "ZTO" to R.mipmap.packet_zhongtong,
            "STO" to R.mipmap.packet_shengtong, "HTKY" to R.mipmap.packet_baishi, "DBL" to R.mipmap.packet_debang,
            "JTSD" to R.mipmap.packet_jitu, "TTKDEX" to R.mipmap.packet_tiantian, "FENGNIAO" to R.mipmap.packet_fengniao,
            "FW" to R.mipmap.packet_default, null to R.mipmap.packet_default
        )
        // "$code" turns null into the text "null" for the failure message.
        for ((code, logo) in logos) assertEquals("$code", logo, DemoUtils.getMipMapIdByExpressCode(code))
    }
}
