package com.galtevex.tejiawang.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Room type converter for Goods.pics: a List<String> is stored as its JSON array text, the same
 * form GoodsDatabaseHelper writes.
 */
class GoodsParser {

    private val gson = Gson()

    @TypeConverter
    fun fromList(pics: List<String>): String = gson.toJson(pics)

    @TypeConverter
    fun toList(json: String): List<String> =
        gson.fromJson(json, object : TypeToken<List<String>>() {}.type)
}
