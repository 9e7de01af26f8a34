@file:JvmName("ExpressDatabaseHelperKt")

package com.galtevex.tejiawang.database

/**
 * Changing the version makes SQLiteOpenHelper call onUpgrade. That method does nothing, so the
 * table would not be changed.
 */
const val DATABASE_NAME = "express_database.db"
const val DATABASE_VERSION = 1

// 表名
const val TABLE_EXPRESS_RECORD = "express_record"

// 列名
const val COLUMN_RECORD_ID = "recordId"
/**
 * These names are used directly in SQL text and sort clauses, so they must stay valid SQLite
 * identifiers.
 */
const val COLUMN_TRACKING_NUMBER = "trackingNumber"
const val COLUMN_COMPANY_NAME = "companyName"
const val COLUMN_COMPANY_CODE = "companyCode"
const val COLUMN_EXPRESS_STATUS = "expressStatus"
const val COLUMN_RECORD_CONTENT = "recordContent"
const val COLUMN_RECORD_TIME = "recordTime"
