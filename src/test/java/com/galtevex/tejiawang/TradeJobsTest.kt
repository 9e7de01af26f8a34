/*
 * Robolectric tests that drive the trading screens and check the results in a real
 * GoodsDatabaseHelper and in the lists held by APP.commonViewModel. Every activity is created
 * through launch, which records its controller so that tearDown can wind it down. Other helpers
 * insert goods in two shapes: own gives a user listing with userType 0, and bare gives a userType
 * 1 good without pictures. The tests click through the UI, then read toasts, started intents, the
 * clipboard, dialogs and database rows. Several tests switch UserInfoModel sign-in part way
 * through to check which actions need a signed-in user.
 */
package com.galtevex.tejiawang

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import com.galtevex.tejiawang.adapter.ItemSellGoodAdapter
import com.galtevex.tejiawang.database.Goods
import com.galtevex.tejiawang.database.GoodsBuy
import com.galtevex.tejiawang.database.GoodsDatabaseHelper
import com.galtevex.tejiawang.ui.activity.CTIAddGoodActivity
import com.galtevex.tejiawang.ui.activity.CTIGoodDetailActivity
import com.galtevex.tejiawang.ui.activity.CTIMainActivity
import com.galtevex.tejiawang.ui.activity.CTISuccessBuyActivity
import com.galtevex.tejiawang.ui.activity.CTITryBuyActivity
import com.galtevex.tejiawang.ui.fragment.MyBuyFragment
import com.galtevex.tejiawang.ui.fragment.MySellFragment
import com.galtevex.tejiawang.ui.fragment.QCSellFragment
import com.galtevex.tejiawang.utils.dj.UserInfoModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import org.robolectric.shadows.ShadowToast

/** Trade lists, goods detail, a new listing from the Trade tab, editing a listing, applying to buy, and the goods database rules. */
@RunWith(RobolectricTestRunner::class)
class TradeJobsTest {
    /**
     * The Robolectric application, used as the Context for intents, the database, the clipboard
     * and the cache and files folders.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Every controller built by launch, kept so that tearDown can pause, stop and destroy each one
     * in the order it was opened.
     */
    private val opened = mutableListOf<ActivityController<*>>()
    /**
     * A new helper is made before each test. goodsAndPurchaseRecords expects the database to start
     * each test holding exactly the 10 seeded goods.
     */
    private lateinit var db: GoodsDatabaseHelper

    @Before
    fun setUp() {
        AppHost.startBackend()
        // Reset before every test so that a value set in one test does not carry into the next.
        AppConst.changeState = false
        db = GoodsDatabaseHelper(app)
    }

    @After
    fun tearDown() = opened.forEach { it.pause().stop().destroy() }

    /**
     * setup() takes the activity through create, start and resume before it is returned. Tests
     * pass an intent caught with nextStartedActivity to carry on the same navigation the app
     * began, extras included.
     */
    private fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().also { opened += it }.get()

    /**
     * The good goes under the key "data", and any extra pairs, such as inBuy and bId, go into the
     * same bundle.
     */
    private fun detail(g: Goods, vararg extras: Pair<String, Any>) = launch(CTIGoodDetailActivity::class.java,
        Intent(app, CTIGoodDetailActivity::class.java).putExtras(bundleOf("data" to g, *extras)))

    /**
     * The userType argument is 0, which marks a user's own listing. The row is read back by the id
     * returned from the insert, so the result carries its gid and compares equal to later reads.
     * Passing an empty address leaves the city unset, which the edit form must reject.
     */
    private fun own(info: String, address: String = "上海市 市辖区 黄浦区"): Goods = db.getGoodsById(db.insertGoods(
        Goods(null, info, 12.0, address, "t4卖家", "t4_seller", "", emptyList(), 0, System.currentTimeMillis())))!!

    /**
     * single() throws unless exactly one row has this weChatId, so each seeded good must have a
     * distinct id.
     */
    private fun seeded(n: Int) = db.getAllGoods().single { it.weChatId == "wx_good$n" }

    /** A good of the seeded kind (userType 1) whose pictures are missing. */
    private fun bare(): Goods = db.getGoodsById(db.insertGoods(
        Goods(null, "无图宝贝", 1.0, "", "", "wx_bare", "", emptyList(), 1, 0)))!!

    /**
     * Returns null when no toast has been shown.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /**
     * Throws if nothing has been copied, because primaryClip is null in that case.
     */
    private fun clip() = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .primaryClip!!.getItemAt(0).text.toString()

    /**
     * FIND_VIEWS_WITH_TEXT matches any view whose text contains the string, ignoring case. The
     * exact-equality filter then picks the label itself and skips longer text that only contains
     * it.
     */
    private fun tapSheet(text: String) {
        val found = ArrayList<View>()
        AppHost.dialog()!!.window!!.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        AppHost.click(found.first { (it as TextView).text == text })
    }

    /**
     * Opens the city chooser and confirms it with whatever is preselected. editOwnListing shows
     * that this gives "北京市 市辖区 东城区". The 50 ms advance lets the chosen city reach the view.
     */
    private fun pickFirstCity(chooseCity: View) {
        AppHost.click(chooseCity)
        (AppHost.dialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppHost.advance(50)
    }

    /**
     * Appends one character at a time, as typing would, so any input filter sees each keystroke.
     * For example, ".5678" becomes "0.56" in the price field.
     */
    private fun type(e: EditText, s: String) = s.forEach { e.text.append(it) }

    /** Picks a small PNG from the gallery for the listing's pictures; returns the picked file. */
    private fun pickPicture(a: CTIAddGoodActivity): File {
        // A 4x4 PNG written to the cache folder stands as the gallery image. Its length is
        // compared later with the copy the app saves.
        val png = File(app.cacheDir, "pick.png")
        png.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The permission is granted before the click. The assertion below expects the click to
        // start an ACTION_PICK activity.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        AppHost.click(a.binding.addPic)
        val pick = shadowOf(a).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        // Hands back the file URI as if the gallery had returned it with RESULT_OK.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        return png
    }

    @Test
    fun tradeListsFollowSignIn() {
        val mine = own("我的闲置相机")
        val bought = seeded(3)
        db.insertGoodsBuy(GoodsBuy(null, bought.gid!!, System.currentTimeMillis()))
        db.insertGoodsBuy(GoodsBuy(null, bare().gid!!, System.currentTimeMillis() + 1000))
        val main = launch(CTIMainActivity::class.java)
        val fm = main.supportFragmentManager
        // Clicks the bottom-nav item at index i, then advances 200 ms.
        fun tab(i: Int) {
            AppHost.click(main.binding.bottomNav.findViewById(main.binding.bottomNav.menu.getItem(i).itemId))
            AppHost.advance(200)
        }
        // The fragment is looked up once and read again after each tab switch, so the assertions
        // see the same adapter refilled.
        val sell = fm.fragments.filterIsInstance<MySellFragment>().single()
        tab(1)
        assertEquals(emptyList<Goods>(), (sell.binding.recyclerView.adapter as ItemSellGoodAdapter).goods)

        UserInfoModel.setIsLogIn(true)
        // Leaving tab 1 and coming back is what makes the sell list load again after the sign-in
        // change. Only the userType 0 listing is expected, not the seeded goods.
        tab(0)
        tab(1)
        assertEquals(listOf(mine), (sell.binding.recyclerView.adapter as ItemSellGoodAdapter).goods)

        // Selecting the second inner tab of QCSellFragment is what puts a MyBuyFragment into the
        // fragment manager.
        fm.fragments.filterIsInstance<QCSellFragment>().single().binding.tabLayout.getTabAt(1)!!.select()
        AppHost.advance(200)
        val buy = fm.fragments.filterIsInstance<MyBuyFragment>().single()
        tab(2)
        tab(1)
        // Both purchased goods are listed, including the bare good that has no pictures.
        assertTrue(AppHost.texts(buy.binding.recyclerView).containsAll(listOf("无图宝贝", bought.goodsInfo)))

        UserInfoModel.setIsLogIn(false)
        tab(2)
        assertEquals(1, buy.binding.recyclerView.adapter!!.itemCount) // the ad row alone
        tab(1)
        // After sign-out and a return to the tab, the purchased good's title is no longer shown.
        assertFalse(bought.goodsInfo in AppHost.texts(buy.binding.recyclerView))
    }

    @Test
    fun goodsDetailActions() {
        val mine = own("旧相机")
        var a = detail(mine)
        assertEquals("暂时没人下单哦~", a.binding.button.text.toString())
        AppHost.click(a.binding.option)
        tapSheet("编辑")
        val edit = shadowOf(a).nextStartedActivity
        assertEquals(CTIAddGoodActivity::class.java.name, edit.component?.className)
        assertTrue(edit.getBooleanExtra("isEdit", false))
        assertEquals(mine, edit.getSerializableExtra("data"))
        // Choosing edit starts the add-good screen in edit mode and finishes the detail screen, so
        // a new detail is launched to try delete.
        assertTrue(a.isFinishing)
        a = detail(mine)
        AppHost.click(a.binding.option)
        tapSheet("删除")
        assertEquals("删除宝贝成功", toast())
        assertNull(db.getGoodsById(mine.gid!!))

        val other = seeded(1)
        val bid = db.insertGoodsBuy(GoodsBuy(null, other.gid!!, System.currentTimeMillis()))
        // The bid returned by the insert is passed as "bId", so that delete removes exactly this
        // purchase record.
        a = detail(other, "inBuy" to true, "bId" to bid)
        assertEquals("复制卖家微信号", a.binding.button.text.toString())
        AppHost.click(a.binding.button)
        assertEquals("wx_good1", clip())
        AppHost.click(a.binding.option)
        tapSheet("删除")
        assertEquals("删除交易成功", toast())
        assertFalse(db.isGoodsBought(other.gid!!))

        a = detail(other)
        assertEquals("申请交易", a.binding.button.text.toString())
        AppHost.click(a.binding.button)
        // While signed out, the button opens a bottom sheet that contains alarm_confirmButton
        // instead of starting the apply screen.
        assertNotNull((AppHost.dialog() as BottomSheetDialog).findViewById(R.id.alarm_confirmButton))
        UserInfoModel.setIsLogIn(true)
        AppHost.click(a.binding.button)
        assertEquals(CTITryBuyActivity::class.java.name, shadowOf(a).nextStartedActivity.component?.className)

        // Once a purchase record exists for the good, a new detail screen answers the button with
        // a toast and starts nothing.
        db.insertGoodsBuy(GoodsBuy(null, other.gid!!, System.currentTimeMillis()))
        a = detail(other)
        AppHost.click(a.binding.button)
        assertEquals("请勿对单商品重复提交申请交易~", toast())
        assertNull(shadowOf(a).nextStartedActivity)
    }

    @Test
    fun editOwnListing() {
        // The nickname and head picture set here are expected in the saved row's seller name and
        // head fields.
        UserInfoModel.setNichName("t4卖家")
        UserInfoModel.setHeadImgUrl("http://127.0.0.1/head_t4.png")
        val good = own("旧相机", address = "")
        val a = launch(CTIAddGoodActivity::class.java, Intent(app, CTIAddGoodActivity::class.java)
            .putExtras(bundleOf("data" to good, "isEdit" to true)))
        val b = a.binding
        assertEquals("旧相机", b.goodDescription.text.toString())
        fun confirm(expected: String) {
            AppHost.click(b.confirm)
            assertEquals(expected, toast())
        }
        // Each confirm stops at the first failing field. The order checked is description, price,
        // city, WeChat id validity, and then the picture.
        b.goodDescription.setText("")
        confirm("请对宝贝进行描述~")
        b.goodDescription.setText("九成新相机")
        b.goodPrice.setText("")
        confirm("请输入宝贝的价格~")
        type(b.goodPrice, ".5678")
        assertEquals("0.56", b.goodPrice.text.toString())
        confirm("请选择卖家城市~")
        pickFirstCity(b.chooseCity)
        assertEquals("北京市 市辖区 东城区", b.chooseCity.text.toString())
        b.goodWechatId.setText("")
        confirm("请输入联系的微信号~")
        b.goodWechatId.setText("1abcdef")
        // The error is set while the text is entered, before confirm is pressed, because the id
        // starts with a digit.
        assertNotNull(b.goodWechatId.error)
        confirm("请输入合法的微信号~")
        b.goodWechatId.setText("t4_seller2")
        assertNull(b.goodWechatId.error)

        val png = pickPicture(a)
        AppHost.click(b.confirm)
        // Waits up to 5000 ms for the screen to finish after the save.
        assertTrue(AppHost.runUntil(5000) { a.isFinishing })

        val saved = db.getGoodsById(good.gid!!)!!
        // The row keeps its gid and userType 0. The pics and updateTime values are taken from the
        // saved row because the app produces them.
        assertEquals(Goods(good.gid, "九成新相机", 0.56, "北京市 市辖区 东城区", "t4卖家", "t4_seller2",
            "http://127.0.0.1/head_t4.png", saved.pics, 0, saved.updateTime), saved)
        // The picked image is copied into filesDir/images, and the copy has the same length as the
        // picked file.
        val copy = File(saved.pics.single())
        assertEquals(File(app.filesDir, "images"), copy.parentFile)
        assertEquals(png.length(), copy.length())
        assertTrue(saved in APP.commonViewModel.goodsList.value!!)
    }

    @Test
    fun listNewGoodFromTradeTab() {
        val main = launch(CTIMainActivity::class.java)
        AppHost.click(main.binding.bottomNav.findViewById(main.binding.bottomNav.menu.getItem(1).itemId))
        val fm = main.supportFragmentManager
        val header = fm.fragments.filterIsInstance<QCSellFragment>().single().binding.sellLl
        AppHost.click(header)
        assertNotNull((AppHost.dialog() as BottomSheetDialog).findViewById(R.id.alarm_confirmButton))
        assertNull(shadowOf(main).nextStartedActivity)
        AppHost.dialog()!!.dismiss()

        UserInfoModel.setIsLogIn(true)
        AppHost.click(header)
        val a = launch(CTIAddGoodActivity::class.java, shadowOf(main).nextStartedActivity)
        val b = a.binding
        assertEquals("发布宝贝", b.title.text.toString())
        b.goodDescription.setText("闲置耳机")
        b.goodPrice.setText("30")
        pickFirstCity(b.chooseCity)
        b.goodWechatId.setText("t4_seller")
        pickPicture(a)
        AppHost.click(b.confirm)
        assertTrue(AppHost.runUntil(5000) { a.isFinishing })

        // After the save, the sell list in the same main activity shows only the new listing.
        val list = fm.fragments.filterIsInstance<MySellFragment>().single().binding.recyclerView
        AppHost.advance(200)
        assertEquals(listOf("闲置耳机"), (list.adapter as ItemSellGoodAdapter).goods.map { it.goodsInfo })
        AppHost.click(list.getChildAt(0))
        val d = launch(CTIGoodDetailActivity::class.java, shadowOf(main).nextStartedActivity)
        AppHost.click(d.binding.option)
        // Tapping the new row opens its detail, and the option sheet offers both edit and delete
        // for it.
        assertTrue(AppHost.texts(AppHost.dialog()!!.window!!.decorView).containsAll(listOf("编辑", "删除")))
    }

    @Test
    fun applyToBuy() {
        val good = seeded(2)
        val a = launch(CTITryBuyActivity::class.java,
            Intent(app, CTITryBuyActivity::class.java).putExtras(bundleOf("data" to good)))
        val b = a.binding
        assertEquals(good.weChatName, b.mineHeadname.text.toString())
        fun confirm(expected: String) {
            AppHost.click(b.confirm)
            assertEquals(expected, toast())
        }
        confirm("请选择您的城市~")
        pickFirstCity(b.chooseCity)
        confirm("请输入联系的微信号~")
        b.goodWechatId.setText("12345")
        confirm("请输入合法的微信号~")
        b.goodWechatId.setText("buyer_t4")
        AppHost.click(b.confirm)
        val next = shadowOf(a).nextStartedActivity
        assertEquals(CTISuccessBuyActivity::class.java.name, next.component?.className)
        assertTrue(a.isFinishing)
        // Confirming starts the success screen and finishes this one, but no purchase has been
        // recorded yet.
        assertFalse(db.isGoodsBought(good.gid!!))

        val s = launch(CTISuccessBuyActivity::class.java, next)
        // The purchase is recorded only once the success screen is created, and the view model's
        // purchase list then holds this good.
        assertTrue(db.isGoodsBought(good.gid!!))
        assertEquals(listOf(good), APP.commonViewModel.goodsBuyList.value!!.map { it.goods })
        // The seller id "wx_good2" has 8 characters. The first and last are kept and the 6 between
        // become stars, giving "w******2".
        assertEquals("w******2", s.binding.wechat.text.toString())
        AppHost.click(s.binding.confirm1)
        // The copy button puts the full id on the clipboard, not the masked one.
        assertEquals("wx_good2", clip())

        val noPictures = launch(CTITryBuyActivity::class.java,
            Intent(app, CTITryBuyActivity::class.java).putExtras(bundleOf("data" to bare())))
        // A good without pictures still opens the apply screen and shows its description.
        assertEquals("无图宝贝", noPictures.binding.description.text.toString())
    }

    @Test
    fun goodsAndPurchaseRecords() {
        val vm = APP.commonViewModel
        val seeded = db.getAllGoods()
        assertEquals(10, seeded.size)
        // All 10 seeded goods have userType 1, which is what keeps them out of the user's own sell
        // list.
        assertTrue(seeded.all { it.userType == 1 })
        AppHost.advance(10)
        val gid = own("新品").gid!!
        assertEquals(gid, db.getAllGoods().first().gid) // newest update first
        assertEquals(gid, vm.goodsList.value!!.first().gid)
        // updateGoods reports one changed row. An updateTime of 1 moves the good to the end of the
        // list, where its new price is checked.
        assertEquals(1, db.updateGoods(db.getGoodsById(gid)!!.copy(price = 1.5, updateTime = 1)))
        assertEquals(1.5, db.getAllGoods().last().price, 0.0)

        val older = db.insertGoodsBuy(GoodsBuy(null, seeded[0].gid!!, 100))
        val newer = db.insertGoodsBuy(GoodsBuy(null, gid, 200))
        val joined = listOf(newer to db.getGoodsById(gid), older to seeded[0])
        // Each purchase is joined to its good, and purchases come newest first: bid newer (time
        // 200) before older (time 100).
        assertEquals(joined, db.getAllGoodsBuyResults().map { it.bid to it.goods })
        assertEquals(joined, vm.goodsBuyList.value!!.map { it.bid to it.goods })
        assertTrue(db.isGoodsBought(gid))
        assertFalse(db.isGoodsBought(seeded[1].gid!!))
        // Deleting by bid removes one record, and isGoodsBought turns false for that good.
        assertEquals(1, db.deleteGoodsBuyByBid(newer))
        assertFalse(db.isGoodsBought(gid))
        assertEquals(listOf(older), vm.goodsBuyList.value!!.map { it.bid })

        db.insertGoodsBuy(GoodsBuy(null, gid, 300))
        // The good is deleted even though it has a purchase record, and the view model's goods
        // list goes back to exactly the seeded goods.
        assertEquals(1, db.deleteGoodsById(gid))
        assertNull(db.getGoodsById(gid))
        assertEquals(seeded, vm.goodsList.value)
        // Its purchase goes with it, and the purchases still load.
        assertEquals(listOf(older), db.getAllGoodsBuyResults().map { it.bid })
        assertEquals(listOf(older), vm.goodsBuyList.value!!.map { it.bid })
    }

    @Test
    fun searchHistoryKeepsOneRowPerWordNewestFirst() {
        // "耳机" is inserted twice, 10 ms apart. It keeps one row, which moves ahead of "相机" because
        // it was inserted last.
        for (word in listOf("耳机", "相机", "耳机")) {
            db.insertOrUpdateSearchHistory(word)
            AppHost.advance(10)
        }
        assertEquals(listOf("耳机", "相机"), db.getAllSearchHistoryByTime().map { it.searchWord })
        assertEquals(listOf("耳机", "相机"), APP.commonViewModel.searchHistoryList.value!!.map { it.searchWord })
        db.clearAllSearchHistory()
        assertTrue(db.getAllSearchHistoryByTime().isEmpty())
        assertTrue(APP.commonViewModel.searchHistoryList.value!!.isEmpty())
    }

    @Test
    fun weChatIdRule() {
        // Both screens apply the same rule. An id starts with a letter and is 6 to 20 characters
        // long, made of letters, digits, "_" and "-". For example, "a12345" (6 characters) and "a"
        // followed by 19 ones (20 characters) pass. "abcde" (5 characters) and "a" followed by 20
        // ones (21 characters) fail.
        val valid = listOf("a12345", "Ab_c-9", "a" + "1".repeat(19))
        val invalid = listOf("abcde", "1abcdef", "_abcdef", "a" + "1".repeat(20), "abc def", "abc.def", "微abcdef")
        // The activities are made with their constructors and never launched, only to reach
        // isValidWeChatId.
        for (check in listOf(CTIAddGoodActivity()::isValidWeChatId, CTITryBuyActivity()::isValidWeChatId)) {
            valid.forEach { assertTrue(it, check(it)) }
            invalid.forEach { assertFalse(it, check(it)) }
        }
    }
}
