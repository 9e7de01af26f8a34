/*
 * Tests the product screens against HTTP backends: the three ranked tabs of the home page, the
 * product info screen, and the search screen with its stored history. Expectations come from
 * products.json, parsed for each test instance, so what appears on screen is checked against the
 * same records the backend serves. For cases that data can't produce, serve() starts a local
 * HttpServer on a free port, points AppConst.BASE_URL at it, and can hold replies behind a latch,
 * which lets a test answer only after a screen is gone. tearDown stops every server started this
 * way.
 */
package com.galtevex.tejiawang

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galtevex.tejiawang.database.GoodsDatabaseHelper
import com.galtevex.tejiawang.ui.activity.CTIMainActivity
import com.galtevex.tejiawang.ui.activity.CTISearchActivity
import com.galtevex.tejiawang.ui.activity.GoodsInfoActivity
import com.galtevex.tejiawang.ui.fragment.ComprehensiveFragment
import com.galtevex.tejiawang.ui.fragment.HotSaleFragment
import com.galtevex.tejiawang.ui.fragment.QCHomeFragment
import com.galtevex.tejiawang.ui.fragment.ValueFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Ranked products, product info and search with history, through the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class ProductJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The path is relative to the working directory the tests run in, and each array element must
     * be a JSON object.
     */
    private val products: List<JsonObject> =
        JsonParser.parseString(File("stubs/backend/data/products.json").readText()).asJsonArray.map { it.asJsonObject }

    /**
     * get returns null for a missing key, so s() throws instead of yielding an empty title or
     * price.
     */
    private fun JsonObject.s(key: String) = get(key).asString

    /**
     * Each server started by serve(), kept so tearDown can stop it.
     */
    private val servers = mutableListOf<HttpServer>()

    @Before
    fun setUp() {
        AppConst.is_show_ad = false
        AppHost.startBackend()
    }

    @After
    fun tearDown() = servers.forEach { it.stop(0) }

    /** The test's own server on 127.0.0.1: each path answers its reply once [open] is counted down. */
    private fun serve(open: CountDownLatch, vararg replies: Pair<String, String>) {
        // Port 0 lets the system pick a free port, read back below from s.address; a backlog of 0
        // takes the system default.
        val s = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0)
        for ((path, reply) in replies) s.createContext("/dj-tools-api/$path") { ex ->
            open.await(10, TimeUnit.SECONDS)
            // toByteArray encodes UTF-8, and the length sent is the byte count: "无图宝贝" has 4
            // characters but 12 bytes, so sending the string length would cut the body short.
            val bytes = reply.toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        // A thread pool lets a handler wait on the latch without holding up other requests;
        // without an executor, exchanges run one at a time on the server's own thread.
        s.executor = Executors.newCachedThreadPool()
        s.start()
        servers += s
        // Points the app's base URL at this server's port, keeping the trailing slash.
        AppConst.BASE_URL = "http://127.0.0.1:${s.address.port}/"
    }

    @Test
    fun homeTabsListEachRankAndARowOpensItsInfo() {
        val main = Robolectric.buildActivity(CTIMainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<QCHomeFragment>().single()
        var list: RecyclerView? = null
        // Tab index, rank value in products.json and expected fragment class line up in this
        // order.
        val pages = listOf("top" to ComprehensiveFragment::class.java, "hot" to HotSaleFragment::class.java,
            "superDeals" to ValueFragment::class.java)
        pages.forEachIndexed { i, (rank, page) ->
            home.binding.tabLayout.getTabAt(i)!!.select()
            val want = products.filter { it.s("rank") == rank }
            assertTrue(rank, AppHost.runUntil(5000) {
                // Looked up afresh on each poll, because the page's fragment and view may not
                // exist until some time after the tab is selected.
                list = main.supportFragmentManager.fragments.firstOrNull { page.isInstance(it) }?.view?.findViewById(R.id.recyclerView)
                AppHost.texts(list).containsAll(want.map { it.s("title") })
            })
            val texts = AppHost.texts(list)
            // Once every title has appeared, the visible texts must be exactly title, "¥" and
            // price for each product of the rank, in data order, with nothing extra.
            assertEquals(rank, want.map { listOf(it.s("title"), "¥", it.s("price")) }.flatten(), texts)
        }
        // After the loop, list points at the last tab, superDeals, so its first row must open the
        // first superDeals product.
        AppHost.click(list!!.getChildAt(0))
        val next = shadowOf(app).nextStartedActivity
        assertEquals(GoodsInfoActivity::class.java.name, next.component?.className)
        assertEquals(products.first { it.s("rank") == "superDeals" }.s("numId"), next.getStringExtra("numId"))
    }

    @Test
    fun rankedListsAnsweringAfterTheMainScreenIsGoneAreDropped() {
        // Kept closed, so the server accepts the requests but answers none of them yet.
        val open = CountDownLatch(1)
        serve(open, "productInfo/items" to """{"code":200,"msg":"success","data":[]}""")
        val main = Robolectric.buildActivity(CTIMainActivity::class.java).setup()
        val home = main.get().supportFragmentManager.fragments.filterIsInstance<QCHomeFragment>().single()
        // Selecting tabs 1 and 2, with time advanced after each, sends their list requests while
        // the main screen is still alive.
        for (i in 1..2) {
            home.binding.tabLayout.getTabAt(i)!!.select()
            AppHost.advance(100)
        }
        main.pause().stop().destroy()
        // Opening the latch lets the empty replies arrive after the screen has been destroyed.
        open.countDown()
        // Runs for up to 2000 and collects whatever is thrown meanwhile; the list must stay empty.
        assertEquals(emptyList<Throwable>(), AppHost.crashes { AppHost.runUntil(2000) })
    }

    @Test
    fun productInfoShowsImagesPriceTitleDescriptionAndProperties() {
        val p = products.first { it.s("numId") == "1004" }
        val intent = android.content.Intent(app, GoodsInfoActivity::class.java).putExtra("numId", "1004")
        val info = Robolectric.buildActivity(GoodsInfoActivity::class.java, intent).setup().get()
        assertTrue(AppHost.runUntil(5000) { info.binding.tvTitleName.text == p.s("title") })
        val b = info.binding
        assertEquals(p.s("price"), b.tvPrice.text.toString())
        // These counts come from record 1004 in products.json: three style images and two
        // description images.
        assertEquals(3, b.rvStyle.adapter!!.itemCount)
        assertEquals(2, b.llDescImg.childCount)
        // Here props is an array of objects, and each name and value fills one of the three key
        // and value views, in order.
        val props = p["props"].asJsonArray.map { it.asJsonObject }
        val keys = listOf(b.tvKey1, b.tvKey2, b.tvKey3).map { it.text.toString() }
        val values = listOf(b.tvValue1, b.tvValue2, b.tvValue3).map { it.text.toString() }
        assertEquals(props.map { it.s("name") }, keys)
        assertEquals(props.map { it.s("value") }, values)

        // A product with no images and an empty description still shows.
        serve(CountDownLatch(0), "productInfo/productInfo" to """{"code":200,"msg":"success","data":{"numId":7,
            "title":"无图宝贝","price":"9.9","images":[],"descImg":"","props":"[{\"name\":\"产地\",\"value\":\"上海\"}]"}}""")
        // Reuses the intent with numId replaced; the first screen has already been built from it.
        // The reply above carries props as a JSON string, an empty images array and an empty
        // descImg.
        val bare = Robolectric.buildActivity(GoodsInfoActivity::class.java, intent.putExtra("numId", "7")).setup().get()
        // Waits on the property key, which is filled only from the reply.
        assertTrue(AppHost.runUntil(5000) { bare.binding.tvKey1.text.toString() == "产地" })
        assertEquals(listOf("无图宝贝", "9.9", "上海"), listOf(bare.binding.tvTitleName, bare.binding.tvPrice, bare.binding.tvValue1).map { it.text.toString() })
        // An empty images array leaves rvStyle with no items.
        assertEquals(0, bare.binding.rvStyle.adapter!!.itemCount)
    }

    @Test
    fun searchListsMatchesKeepsHistoryAndHandlesBlankNoMatchAndClear() {
        val search = Robolectric.buildActivity(CTISearchActivity::class.java).setup().get()
        val b = search.binding
        fun find(word: String) {
            b.searchInput.setText(word)
            AppHost.click(b.confirm)
        }
        // Keeps only texts that are product titles, dropping the other labels in the rows.
        fun titles() = AppHost.texts(b.recyclerView).filter { t -> products.any { it.s("title") == t } }
        // Read from the database on each call, newest search first.
        fun history() = GoodsDatabaseHelper(app).getAllSearchHistoryByTime().map { it.searchWord }

        find("蓝牙")
        val blue = products.filter { it.s("title").contains("蓝牙") }.map { it.s("title") }
        assertTrue(AppHost.runUntil(5000) { titles() == blue })
        find("保温")
        assertTrue(AppHost.runUntil(5000) { titles() == products.filter { it.s("title").contains("保温") }.map { it.s("title") } })
        assertEquals(listOf("保温", "蓝牙"), history())

        // A history word searches again and moves to the front, once.
        b.searchInput.setText("")
        // Emptying the field shows the history chips again.
        assertEquals(View.VISIBLE, b.flKeyword.visibility)
        val chip = (0 until b.flKeyword.childCount).map { b.flKeyword.getChildAt(it) }
            .first { AppHost.texts(it) == listOf("蓝牙") }
        AppHost.click(chip)
        assertTrue(AppHost.runUntil(5000) { titles() == blue })
        // Searching from a history chip moves the word to the front without adding a second row.
        assertEquals(listOf("蓝牙", "保温"), history())
        // The view model's list mirrors the database, in the same order.
        assertEquals(history(), APP.commonViewModel.searchHistoryList.value!!.map { it.searchWord })

        // Spaces alone count as blank: the toast is read at once, and history keeps its two words.
        find("   ")
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast())
        assertEquals(2, history().size)

        find("不存在的宝贝")
        // A word with no match shows noData and hides the list.
        assertTrue(AppHost.runUntil(5000) { b.noData.visibility == View.VISIBLE })
        assertEquals(View.GONE, b.recyclerView.visibility)

        b.searchInput.setText("")
        // Clearing empties the history in the database and in the view model, and shows tvNoData.
        AppHost.click(b.searchClean)
        assertEquals(emptyList<String>(), history())
        assertTrue(APP.commonViewModel.searchHistoryList.value!!.isEmpty())
        assertEquals(View.VISIBLE, b.tvNoData.visibility)

        AppHost.unreachable()
        find("蓝牙")
        assertTrue(AppHost.runUntil(5000) { ShadowToast.getTextOfLatestToast() == "小主，请先检查您的网络~" })
    }
}
