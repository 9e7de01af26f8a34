/*
 * Supplies demo goods and icon lookups. getDefaultGoods builds ten Goods from parallel arrays
 * indexed by n - 1, so each array must keep ten entries in the same order. The picture names it
 * writes are resolved later by getResIdFromString, which falls back to a placeholder mipmap.
 * getMipMapIdByExpressCode maps a courier code to its icon and falls back to a default one.
 */
package com.galtevex.tejiawang.utils

import android.content.Context
import com.galtevex.tejiawang.APP
import com.galtevex.tejiawang.R
import com.galtevex.tejiawang.database.Goods

object DemoUtils {

    /**
     * String resource ids of the descriptions; their text is read through APP.instance each time
     * getDefaultGoods runs.
     */
    private val goodsInfoIds = intArrayOf(
        R.string.goods_1, R.string.goods_2, R.string.goods_3, R.string.goods_4, R.string.goods_5,
        R.string.goods_6, R.string.goods_7, R.string.goods_8, R.string.goods_9, R.string.goods_10
    )
    private val weChatNames = listOf("小鹿", "阿杰", "橙子", "木木", "大熊", "小雨", "阿宁", "老王", "晴天", "小周")
    private val prices = doubleArrayOf(59.0, 129.0, 35.0, 88.0, 199.0, 25.0, 45.0, 16.8, 68.0, 299.0)
    private val addresses = listOf("北京", "上海", "广州", "深圳", "杭州", "成都", "武汉", "南京", "西安", "重庆")
    // How many mipmaps goodN_img1..K exist for each good
    private val picCounts = intArrayOf(4, 3, 3, 3, 4, 3, 3, 1, 2, 4)

    /**
     * The 10 demo goods seeded into a new goods database. They have userType 1, so weChatPic and
     * pics are mipmap names (goodN_head, goodN_imgK) that getResIdFromString turns into ids.
     */
    fun getDefaultGoods(now: Long): List<Goods> {
        // n runs 1..10 and each array is read at n - 1: n = 8 gives price 16.8, address 南京, name
        // 老王, head good8_head and one picture, good8_img1.
        return (1..10).map { n ->
            Goods(
                gid = null,
                goodsInfo = APP.instance.getString(goodsInfoIds[n - 1]),
                price = prices[n - 1],
                address = addresses[n - 1],
                weChatName = weChatNames[n - 1],
                weChatId = "wx_good$n",
                weChatPic = "good${n}_head",
                pics = (1..picCounts[n - 1]).map { k -> "good${n}_img$k" },
                userType = 1,
                updateTime = now
            )
        }
    }

    // Mipmap id of the resource named name; icon_no_add_img when there is none
    fun getResIdFromString(context: Context, name: String): Int {
        // getIdentifier returns 0 when this package has no mipmap with that name.
        val id = context.resources.getIdentifier(name, "mipmap", context.packageName)
        // An unknown name, such as a misspelt picture name, shows the placeholder icon instead of
        // failing.
        return if (id == 0) R.mipmap.icon_no_add_img else id
    }

    // 快递公司编码 -> 图标
    fun getMipMapIdByExpressCode(code: String?): Int {
        // The code is upper-cased first, so "sf" and "SF" both give the SF icon; a null code
        // becomes null here and, like an unlisted code, gets packet_default.
        return when (code?.uppercase()) {
            "SF" -> R.mipmap.packet_sf
            "EMS" -> R.mipmap.packet_ems
            "JD" -> R.mipmap.packet_jd
            "YTO" -> R.mipmap.packet_yuantong
            "YUNDA" -> R.mipmap.packet_yunda
            "ZTO" -> R.mipmap.packet_zhongtong
            "STO" -> R.mipmap.packet_shengtong
            "HTKY" -> R.mipmap.packet_baishi
            "DBL" -> R.mipmap.packet_debang
            "JTSD" -> R.mipmap.packet_jitu
            "TTKDEX" -> R.mipmap.packet_tiantian
            "FENGNIAO" -> R.mipmap.packet_fengniao
            else -> R.mipmap.packet_default
        }
    }
}
