package com.galtevex.tejiawang.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Purchase record; gid refers to a Goods row, with no foreign key enforced.
 */
@Entity(tableName = "goodsBuying")
data class GoodsBuy (
    @PrimaryKey(autoGenerate = true)
    var bid: Long?,
    var gid: Long,
    var buyTime : Long
)
