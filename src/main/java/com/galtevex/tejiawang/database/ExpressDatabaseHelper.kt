/*
 * Keeps express tracking events in one SQLite table, one row per event, with the tracking number,
 * company and status repeated on every row, and rebuilds them into ExpressBean objects.
 * insertExpressRecord adds single rows, and getAllExpressData reads every row, groups the rows by
 * tracking number and takes each shipment's status, company and lastUpdate from its newest row.
 * The other methods delete rows for one tracking number, test whether any exist, or read its
 * newest status. Each method gets its database from readableDatabase or writableDatabase when
 * called, so no database handle is kept in fields.
 */
package com.galtevex.tejiawang.database

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import com.galtevex.tejiawang.utils.lzy.LzyUtils

const val DATABASE_NAME = "express_database.db"
/**
 * Raising this makes SQLiteOpenHelper call onUpgrade, not onCreate, for databases created at a
 * lower version.
 */
const val DATABASE_VERSION = 1

// 表名
const val TABLE_EXPRESS_RECORD = "express_record"

// 列名
const val COLUMN_RECORD_ID = "recordId"
const val COLUMN_TRACKING_NUMBER = "trackingNumber"
const val COLUMN_COMPANY_NAME = "companyName"
const val COLUMN_COMPANY_CODE = "companyCode"
const val COLUMN_EXPRESS_STATUS = "expressStatus"
const val COLUMN_RECORD_CONTENT = "recordContent"
const val COLUMN_RECORD_TIME = "recordTime"

//数据库帮助类
class ExpressDatabaseHelper(context: Context) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {
    /**
     * Runs only when the database file does not exist yet, so schema changes made here do not
     * reach existing installs unless the version is raised.
     */
    override fun onCreate(db: SQLiteDatabase) {
        // 创建快递记录表
        val createTableQuery = """
        CREATE TABLE $TABLE_EXPRESS_RECORD (
            $COLUMN_RECORD_ID INTEGER PRIMARY KEY AUTOINCREMENT,
            $COLUMN_TRACKING_NUMBER varchar(100),
            $COLUMN_COMPANY_NAME varchar(100),
            $COLUMN_COMPANY_CODE varchar(50),
            $COLUMN_EXPRESS_STATUS varchar(100),
            $COLUMN_RECORD_CONTENT varchar(800),
            $COLUMN_RECORD_TIME BIGINT
        )
    """.trimIndent()
        db.execSQL(createTableQuery)
    }

    @SuppressLint("Range")
    fun getAllExpressData(): MutableList<ExpressBean> {
        val db = this.readableDatabase
        // Sorting by tracking number and then newest time first makes the first row seen for each
        // number its newest one, which the loop below uses for the bean's status and lastUpdate;
        // records are then added newest first, e.g. times 100 and 300 for one number give
        // lastUpdate 300 and records [300, 100].
        val cursor: Cursor = db.query(
            TABLE_EXPRESS_RECORD,
            null,
            null,
            null,
            null, null,
            "$COLUMN_TRACKING_NUMBER, $COLUMN_RECORD_TIME DESC"
        )
        // 使用 LinkedHashMap 保持插入顺序
        val expressMap = mutableMapOf<String, ExpressBean>()
        // On an empty table moveToFirst is false, and an empty list is returned.
        if (cursor.moveToFirst()) {
            do {
                val trackingNumber =
                    cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_TRACKING_NUMBER))
                val expressStatus =
                    cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_EXPRESS_STATUS))
                val companyName = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_COMPANY_NAME))
                val companyCode = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_COMPANY_CODE))
                val recordId = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_RECORD_ID))
                val recordTime = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_RECORD_TIME))
                val recordContent =
                    cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_RECORD_CONTENT))

                // 如果 trackingNumber 不存在，则创建一个新的 ExpressBean
                if (!expressMap.containsKey(trackingNumber)) {
                    // Status is converted only once per tracking number, from its newest row; the
                    // statuses on its older rows are not used.
                    val status = LzyUtils.getStatusFromStatusCode(expressStatus)
                    expressMap[trackingNumber] =
                        ExpressBean(
                            trackingNumber,
                            status,
                            companyName,
                            companyCode,
                            recordTime,
                            mutableListOf()
                        )
                }

                // 将当前记录添加到对应的 ExpressBean 中
                expressMap[trackingNumber]?.records?.add(
                    ExpressRecordBean(
                        recordId,
                        trackingNumber,
                        recordTime,
                        recordContent
                    )
                )
            } while (cursor.moveToNext())
        }
        cursor.close()
        // Shipments are put in order by their newest event, most recent first; sortedByDescending
        // is stable, so ties keep tracking-number order.
        return expressMap.values.sortedByDescending { it.lastUpdate }.toMutableList()
    }
    /**
     * 插入新的快递记录
     */
    fun insertExpressRecord(
        trackingNumber: String,
        company: String,
        companyCode: String,
        status: String,
        recordTime: Long,
        recordContent: String
    ): Long {
        val db = this.writableDatabase
        val contentValues = ContentValues()
        contentValues.put(COLUMN_TRACKING_NUMBER, trackingNumber)
        contentValues.put(COLUMN_COMPANY_NAME, company)
        contentValues.put(COLUMN_COMPANY_CODE, companyCode)
        contentValues.put(COLUMN_EXPRESS_STATUS, status)
        contentValues.put(COLUMN_RECORD_CONTENT, recordContent)
        contentValues.put(COLUMN_RECORD_TIME, recordTime)

        // 插入数据到 express_record 表
        // This is the new row id from SQLiteDatabase.insert, or -1 if the insert failed. Nothing
        // here stops the same event being stored twice.
        return db.insert(TABLE_EXPRESS_RECORD, null, contentValues)
    }

    /**
     * 根据快递单号删除所有相关的快递记录
     * @param trackingNumber 快递单号
     * @return 删除的记录数
     */
    fun deleteRecordsByTrackingNumber(trackingNumber: String): Int {
        // Returns 0 when no row matches.
        val db = this.writableDatabase
        // 删除所有 trackingNumber 等于传入值的记录
        return db.delete(
            TABLE_EXPRESS_RECORD,
            "$COLUMN_TRACKING_NUMBER = ?",
            arrayOf(trackingNumber)
        )
    }

    fun hasRecordForTrackingNumber(trackingNumber: String): Boolean {
        val db = this.readableDatabase
        // 查询是否存在 trackingNumber 等于传入值的记录
        val cursor = db.query(
            TABLE_EXPRESS_RECORD,
            arrayOf(COLUMN_RECORD_ID), // 只查询一个字段
            "$COLUMN_TRACKING_NUMBER = ?",
            arrayOf(trackingNumber),
            null,
            null,
            null
        )

        // True when at least one row matches; only the id column is fetched, which keeps the
        // cursor small.
        val exists = cursor.count > 0
        cursor.close()
        return exists
    }

    fun getLatestStatusForTrackingNumber(trackingNumber: String?): String? {
        var status: String? = null
        val db = this.readableDatabase
        // 查询 trackingNumber 对应的最新记录
        val cursor = db.query(
            TABLE_EXPRESS_RECORD,
            arrayOf(COLUMN_EXPRESS_STATUS),
            "$COLUMN_TRACKING_NUMBER = ?",
            arrayOf(trackingNumber),
            null,
            null,
            "$COLUMN_RECORD_TIME DESC", // 按 recordTime 降序排序
            "1" // 只取最新的一条记录
        )

        // Returns the status exactly as insertExpressRecord stored it, without the LzyUtils
        // conversion that getAllExpressData applies, or null when no row matches.
        if (cursor.moveToFirst()) {
            status = cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_EXPRESS_STATUS))
        }

        cursor.close()

        return status
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }
}
