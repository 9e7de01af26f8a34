/*
 * Stores goods, purchases of those goods and search history in one SQLite file, and seeds goods
 * when the file is first created. Every write except the seeding then pushes the table's new
 * contents into the matching list in APP.commonViewModel, usually by re-reading the table so
 * screens get database order rather than the caller's object. Purchase reads build each result by
 * looking up its goods row through getGoodsById and throw if that row is gone, so purchase rows
 * must not outlive their goods. Picture lists travel as JSON text through the shared Gson instance
 * in both directions.
 */
package com.galtevex.tejiawang.database

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import com.galtevex.tejiawang.APP
import com.galtevex.tejiawang.utils.DemoUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Query and write methods fetch writableDatabase or readableDatabase on each call; onCreate and
 * insertDefaultGoods instead work on the handle passed in.
 */
class GoodsDatabaseHelper(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    companion object {
        // 数据库信息
        const val DATABASE_NAME = "goods_database.db"
        /**
         * Raising this makes SQLiteOpenHelper call onUpgrade for an existing file instead of
         * onCreate, so tables or seed data added to onCreate reach only fresh installs.
         */
        const val DATABASE_VERSION = 1

        // 商品表
        const val TABLE_GOODS = "goods"
        /**
         * Assigned by SQLite on insert; updateGoods, deleteGoodsById and getGoodsById all select
         * by it, and purchase rows point at it.
         */
        const val COLUMN_GID = "gid"
        const val COLUMN_GOODS_INFO = "goodsInfo"
        const val COLUMN_PRICE = "price"
        const val COLUMN_ADDRESS = "address"
        const val COLUMN_WECHAT_NAME = "weChatName"
        const val COLUMN_WECHAT_ID = "weChatId"
        const val COLUMN_WECHAT_PIC = "weChatPic"
        const val COLUMN_PICS = "pics"
        const val COLUMN_USER_TYPE = "userType"
        /**
         * getAllGoods sorts on this, newest first.
         */
        const val COLUMN_UPDATE_TIME = "upDateTime"

        // 购买表
        const val TABLE_GOODS_BUY = "goods_buy"
        const val COLUMN_BID = "bid"
        /**
         * Because the name equals COLUMN_GID, the goods_buy table is created with COLUMN_GID and
         * cursorToGoodsBuyResult reads a purchase's goods id through COLUMN_GID.
         */
        const val COLUMN_BUY_GID = "gid" // 与商品表的gid相同名称
        const val COLUMN_BUY_TIME = "buyTime"

        // 搜索表
        const val TABLE_SEARCH_HISTORY = "search_history"
        const val COLUMN_HID = "hId"
        /**
         * The table has no unique constraint on this; insertOrUpdateSearchHistory keeps one row
         * per word by looking the word up before inserting.
         */
        const val COLUMN_SEARCH_WORD = "searchWord"
        const val COLUMN_SEARCH_TIME = "searchTime"
    }

    /**
     * Shared by every pics encode in the writes and the decode in cursorToGoods.
     */
    private val gson = Gson()

    override fun onCreate(db: SQLiteDatabase) {
        // 创建商品表
        val createGoodsTableQuery = """
            CREATE TABLE $TABLE_GOODS (
                $COLUMN_GID INTEGER PRIMARY KEY AUTOINCREMENT,
                $COLUMN_GOODS_INFO TEXT NOT NULL,
                $COLUMN_PRICE REAL NOT NULL,
                $COLUMN_ADDRESS TEXT NOT NULL,
                $COLUMN_WECHAT_NAME TEXT NOT NULL,
                $COLUMN_WECHAT_ID TEXT NOT NULL,
                $COLUMN_WECHAT_PIC TEXT NOT NULL,
                $COLUMN_PICS TEXT NOT NULL,
                $COLUMN_USER_TYPE INTEGER NOT NULL,
                $COLUMN_UPDATE_TIME INTEGER NOT NULL
            )
        """.trimIndent()

        // 创建购买表
        val createGoodsBuyTableQuery = """
            CREATE TABLE $TABLE_GOODS_BUY (
                $COLUMN_BID INTEGER PRIMARY KEY AUTOINCREMENT,
                $COLUMN_GID INTEGER NOT NULL,
                $COLUMN_BUY_TIME INTEGER NOT NULL,
                FOREIGN KEY($COLUMN_GID) REFERENCES $TABLE_GOODS($COLUMN_GID)
            )
        """.trimIndent()

        // 创建搜索表
        val createSearchTableQuery = """
            CREATE TABLE IF NOT EXISTS $TABLE_SEARCH_HISTORY (
                $COLUMN_HID INTEGER PRIMARY KEY AUTOINCREMENT,
                $COLUMN_SEARCH_WORD TEXT NOT NULL,
                $COLUMN_SEARCH_TIME INTEGER NOT NULL
            )
        """.trimIndent()

        db.execSQL(createGoodsTableQuery)
        db.execSQL(createGoodsBuyTableQuery)
        db.execSQL(createSearchTableQuery)

        // Seeds through the handle onCreate received; going through insertGoods would ask the
        // helper for a database while it is still opening one, and would also touch the view
        // model.
        insertDefaultGoods(db)
    }

    /**
     * 插入默认商品数据
     */
    fun insertDefaultGoods(database: SQLiteDatabase) {
        // One timestamp for the whole seed batch, handed to DemoUtils to build the goods.
        val currentTime = System.currentTimeMillis()
        val goodsList: List<Goods> = DemoUtils.getDefaultGoods(currentTime)
        // 开始事务
        database.beginTransaction()
        try {
            for (goods in goodsList) {
                val values = ContentValues().apply {
                    put(COLUMN_GOODS_INFO, goods.goodsInfo)
                    put(COLUMN_PRICE, goods.price)
                    put(COLUMN_ADDRESS, goods.address)
                    put(COLUMN_WECHAT_NAME, goods.weChatName)
                    put(COLUMN_WECHAT_ID, goods.weChatId)
                    put(COLUMN_WECHAT_PIC, goods.weChatPic)
                    put(COLUMN_PICS, gson.toJson(goods.pics)) // 将List<String>转为JSON
                    put(COLUMN_USER_TYPE, goods.userType)
                    put(COLUMN_UPDATE_TIME, goods.updateTime)
                }

                // insert reports a failed row by returning -1 rather than throwing, so such a row
                // is skipped and the rest still commit.
                database.insert(TABLE_GOODS, null, values)
            }
            // 标记事务成功
            database.setTransactionSuccessful()
        } finally {
            // 结束事务
            database.endTransaction()
        }
    }

    /**
     * SQLiteOpenHelper calls this when the stored version is lower than DATABASE_VERSION; the body
     * leaves the existing tables as they are.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // 简单的升级策略，实际应用中可能需要更复杂的处理
    }

    // --- 商品表 (goods) 相关方法 ---

    /**
     * 插入一条商品记录
     */
    fun insertGoods(goods: Goods): Long {
        val db = writableDatabase
        // gid is left out so SQLite assigns the next id; the returned rowId is that new gid, or -1
        // if the insert failed.
        val values = ContentValues().apply {
            put(COLUMN_GOODS_INFO, goods.goodsInfo)
            put(COLUMN_PRICE, goods.price)
            put(COLUMN_ADDRESS, goods.address)
            put(COLUMN_WECHAT_NAME, goods.weChatName)
            put(COLUMN_WECHAT_ID, goods.weChatId)
            put(COLUMN_WECHAT_PIC, goods.weChatPic)
            put(COLUMN_PICS, gson.toJson(goods.pics)) // 将List<String>转为JSON
            put(COLUMN_USER_TYPE, goods.userType)
            put(COLUMN_UPDATE_TIME, goods.updateTime)
        }
        val rowId = db.insert(TABLE_GOODS, null, values)

        // Reloads the whole sorted table rather than appending, so the new row lands where
        // getAllGoods' ordering puts it; this also runs after a failed insert.
        APP.commonViewModel.goodsList.value = getAllGoods().toMutableList()

        return rowId
    }

    /**
     * 更新一条商品记录
     */
    fun updateGoods(goods: Goods): Int {
        val db = writableDatabase
        val values = ContentValues().apply {
            put(COLUMN_GOODS_INFO, goods.goodsInfo)
            put(COLUMN_PRICE, goods.price)
            put(COLUMN_ADDRESS, goods.address)
            put(COLUMN_WECHAT_NAME, goods.weChatName)
            put(COLUMN_WECHAT_ID, goods.weChatId)
            put(COLUMN_WECHAT_PIC, goods.weChatPic)
            put(COLUMN_PICS, gson.toJson(goods.pics)) // 将List<String>转为JSON
            put(COLUMN_USER_TYPE, goods.userType)
            put(COLUMN_UPDATE_TIME, goods.updateTime)
        }
        // Matches on goods.gid, so the object must carry the id read from the database; returns
        // the count of changed rows, 0 when no row has that gid.
        val rowsUpdated = db.update(
            TABLE_GOODS,
            values,
            "$COLUMN_GID = ?",
            arrayOf(goods.gid.toString())
        )

        APP.commonViewModel.goodsList.value = getAllGoods().toMutableList()

        return rowsUpdated
    }

    /**
     * 根据ID删除一条商品记录
     */
    fun deleteGoodsById(gid: Long): Int {
        val db = writableDatabase
        val rowsDeleted = db.delete(
            TABLE_GOODS,
            "$COLUMN_GID = ?",
            arrayOf(gid.toString())
        )
        // Its purchase rows go with it, since a purchase is read together with its goods row.
        db.delete(TABLE_GOODS_BUY, "$COLUMN_BUY_GID = ?", arrayOf(gid.toString()))

        // Both lists are refreshed only after both deletes: if purchases of this gid were still
        // present, getAllGoodsBuyResults would throw when looking up the removed goods row.
        APP.commonViewModel.goodsList.value = getAllGoods().toMutableList()
        APP.commonViewModel.goodsBuyList.value = getAllGoodsBuyResults().toMutableList()

        return rowsDeleted
    }

    /**
     * 根据ID查询商品
     */
    fun getGoodsById(gid: Long): Goods? {
        val db = readableDatabase
        val cursor = db.query(
            TABLE_GOODS,
            null,
            "$COLUMN_GID = ?",
            arrayOf(gid.toString()),
            null, null, null
        )

        var goods: Goods? = null
        // An unknown gid yields null.
        if (cursor.moveToFirst()) {
            goods = cursorToGoods(cursor)
        }
        cursor.close()
        return goods
    }

    /**
     * 按更新时间逆序查询所有商品
     */
    fun getAllGoods(): List<Goods> {
        val goodsList = mutableListOf<Goods>()
        val db = readableDatabase
        // Newest update first, ties broken by ascending gid: update times 200, 100, 200 on gids 1,
        // 2, 3 come back as 1, 3, 2.
        val sortOrder = "$COLUMN_UPDATE_TIME DESC, $COLUMN_GID ASC"

        val cursor = db.query(
            TABLE_GOODS,
            null, // 查询所有列
            null, // 无WHERE条件
            null, // 无WHERE参数
            null, // 不分组
            null, // 不过滤
            sortOrder // 排序
        )

        if (cursor.moveToFirst()) {
            do {
                goodsList.add(cursorToGoods(cursor))
            } while (cursor.moveToNext())
        }
        cursor.close()
        return goodsList
    }

    /**
     * 将Cursor转换为Goods对象
     */
    fun cursorToGoods(cursor: Cursor): Goods {
        // getColumnIndexOrThrow throws if the cursor lacks a column, so callers must query every
        // goods column; the callers here pass a null projection for that.
        val gid = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_GID))
        val goodsInfo = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_GOODS_INFO))
        val price = cursor.getDouble(cursor.getColumnIndexOrThrow(COLUMN_PRICE))
        val address = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_ADDRESS))
        val weChatName = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_WECHAT_NAME))
        val weChatId = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_WECHAT_ID))
        val weChatPic = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_WECHAT_PIC))
        val picsJson = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_PICS))
        val userType = cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_USER_TYPE))
        val updateTime = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_UPDATE_TIME))

        // 将JSON转为List<String>
        val pics = try {
            gson.fromJson<List<String>>(picsJson, object : TypeToken<List<String>>() {}.type)
        } catch (e: Exception) {
            emptyList()
        }

        return Goods(
            gid = gid,
            goodsInfo = goodsInfo,
            price = price,
            address = address,
            weChatName = weChatName,
            weChatId = weChatId,
            weChatPic = weChatPic,
            pics = pics,
            userType = userType,
            updateTime = updateTime
        )
    }

    // --- 购买表 (goods_buy) 相关方法 ---

    /**
     * 插入一条购买记录
     */
    fun insertGoodsBuy(goodsBuy: GoodsBuy): Long {
        val db = writableDatabase
        val values = ContentValues().apply {
            // The gid should name an existing goods row: the refresh below reads every purchase
            // back through cursorToGoodsBuyResult, which throws for a purchase whose goods row is
            // missing.
            put(COLUMN_BUY_GID, goodsBuy.gid)
            put(COLUMN_BUY_TIME, goodsBuy.buyTime)
        }
        val rowId = db.insert(TABLE_GOODS_BUY, null, values)

        APP.commonViewModel.goodsBuyList.value = getAllGoodsBuyResults().toMutableList()

        return rowId
    }

    /**
     * 根据ID查询购买记录（包含关联的商品信息）
     */
    fun getGoodsBuyByBid(bid: Long): GoodBuyResult? {
        val db = readableDatabase
        val cursor = db.query(
            TABLE_GOODS_BUY,
            null,
            "$COLUMN_BID = ?",
            arrayOf(bid.toString()),
            null, null, null
        )

        var result: GoodBuyResult? = null
        // try/finally closes the cursor even when cursorToGoodsBuyResult throws for a missing
        // goods row.
        try {
            if (cursor.moveToFirst()) {
                result = cursorToGoodsBuyResult(cursor)
            }
        } finally {
            cursor.close()
        }
        return result
    }

    /**
     * 查询所有购买记录（包含关联的商品信息），按购买时间逆序
     */
    fun getAllGoodsBuyResults(): List<GoodBuyResult> {
        val results = mutableListOf<GoodBuyResult>()
        val db = readableDatabase
        // Latest purchase first; equal buy times fall back to ascending bid.
        val sortOrder = "$COLUMN_BUY_TIME DESC, $COLUMN_BID ASC"

        val cursor = db.query(
            TABLE_GOODS_BUY,
            null, // 查询所有列
            null, // 无WHERE条件
            null, // 无WHERE参数
            null, // 不分组
            null, // 不过滤
            sortOrder // 排序
        )

        // Any purchase with a missing goods row makes this throw and so fails the whole list, not
        // just that entry.
        try {
            if (cursor.moveToFirst()) {
                do {
                    results.add(cursorToGoodsBuyResult(cursor))
                } while (cursor.moveToNext())
            }
        } finally {
            cursor.close()
        }
        return results
    }

    /**
     * 将Cursor转换为GoodBuyResult对象（关联查询商品信息）
     */
    fun cursorToGoodsBuyResult(cursor: Cursor): GoodBuyResult {
        val bid = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_BID))
        // Read with COLUMN_GID, which works only because it has the same name as COLUMN_BUY_GID.
        val gid = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_GID))
        val buyTime = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_BUY_TIME))

        // 查询关联的商品信息
        val goods = getGoodsById(gid) ?: throw IllegalStateException("商品不存在: gid=$gid")

        return GoodBuyResult(
            bid = bid,
            goods = goods,
            buyTime = buyTime
        )
    }

    /**
     * 根据购买ID删除记录
     */
    fun deleteGoodsBuyByBid(bid: Long): Int {
        val db = writableDatabase
        val rowsDeleted = db.delete(
            TABLE_GOODS_BUY,
            "$COLUMN_BID = ?",
            arrayOf(bid.toString())
        )

        APP.commonViewModel.goodsBuyList.value = getAllGoodsBuyResults().toMutableList()

        return rowsDeleted
    }

    /**
     * 检查商品是否已购买（通过gid）
     */
    fun isGoodsBought(gid: Long): Boolean {
        val db = readableDatabase
        // Only bid is fetched, since the answer depends on whether at least one purchase row with
        // this gid exists.
        val cursor = db.query(
            TABLE_GOODS_BUY,
            arrayOf(COLUMN_BID),
            "$COLUMN_BUY_GID = ?",
            arrayOf(gid.toString()),
            null, null, null
        )

        val isBought = cursor.moveToFirst()
        cursor.close()
        return isBought
    }

    /**
     * Returns two different kinds of number: the updated row count (1) when the word already
     * exists, or the new hId when it is inserted, so a first search might return 7 and a repeat of
     * it 1.
     */
    fun insertOrUpdateSearchHistory(word: String): Long {
        val db = writableDatabase
        val currentTime = System.currentTimeMillis()

        // Exact, case-sensitive comparison under SQLite's default collation, so differently cased
        // words get separate rows.
        val cursor = db.query(
            TABLE_SEARCH_HISTORY,
            arrayOf(COLUMN_HID),
            "$COLUMN_SEARCH_WORD = ?",
            arrayOf(word),
            null, null, null
        )

        return if (cursor.moveToFirst()) {
            // 存在相同记录，走更新逻辑
            val hId = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_HID))
            val values = ContentValues().apply {
                // Only the time changes, which moves the existing word to the top of
                // getAllSearchHistoryByTime without creating a duplicate.
                put(COLUMN_SEARCH_TIME, currentTime)
            }
            val rowsUpdated = db.update(
                TABLE_SEARCH_HISTORY,
                values,
                "$COLUMN_HID = ?",
                arrayOf(hId.toString())
            )
            cursor.close()

            APP.commonViewModel.searchHistoryList.value = getAllSearchHistoryByTime().toMutableList()

            rowsUpdated.toLong()
        } else {
            // 不存在相同记录，走插入逻辑
            cursor.close()
            val values = ContentValues().apply {
                put(COLUMN_SEARCH_WORD, word)
                put(COLUMN_SEARCH_TIME, currentTime)
            }
            val insertRow = db.insert(TABLE_SEARCH_HISTORY, null, values)

            APP.commonViewModel.searchHistoryList.value = getAllSearchHistoryByTime().toMutableList()

            insertRow
        }
    }

    fun clearAllSearchHistory() {
        val db = writableDatabase
        db.delete(TABLE_SEARCH_HISTORY, null, null)
        // Sets an empty list directly since the table was just emptied, saving a re-query.
        APP.commonViewModel.searchHistoryList.value = arrayListOf()
    }

    fun getAllSearchHistoryByTime(): List<SearchHistory> {
        val historyList = mutableListOf<SearchHistory>()
        val db = readableDatabase
        // Searches in the same millisecond have no defined order among themselves.
        val sortOrder = "$COLUMN_SEARCH_TIME DESC" // 按时间倒序（最新的在前）

        val cursor = db.query(
            TABLE_SEARCH_HISTORY,
            null, // 查询所有列
            null, // 无查询条件
            null, // 无参数
            null, // 不分组
            null, // 不过滤
            sortOrder // 按时间排序
        )

        if (cursor.moveToFirst()) {
            do {
                val hId = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_HID))
                val searchWord = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_SEARCH_WORD))
                val searchTime = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_SEARCH_TIME))
                val history = SearchHistory(hId, searchWord, searchTime)
                historyList.add(history)
            } while (cursor.moveToNext())
        }
        cursor.close()
        return historyList
    }
}
