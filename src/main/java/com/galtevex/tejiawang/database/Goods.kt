/*
 * Room row for table goods holding item text, price, address, WeChat seller fields, user type,
 * update time, and a picture list stored through the GoodsParser converter.
 */
package com.galtevex.tejiawang.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import java.io.Serializable

/**
 * A null gid before insert lets Room generate the key.
 */
@Entity(tableName = "goods")
data class Goods(
        @PrimaryKey(autoGenerate = true)
        var gid: Long ?,
        var goodsInfo : String,
        var price : Double,
        var address : String,
        var weChatName: String,
        var weChatId: String,
        var weChatPic: String,
        @TypeConverters(GoodsParser::class) var pics: List<String>,
        var userType: Int,
        var updateTime: Long
) : Serializable
