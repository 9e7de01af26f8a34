/*
 * Holds one search-history row: its hId, the searched word and the search time.
 */
package com.galtevex.tejiawang.database

data class SearchHistory(
    var hId: Long?,
    var searchWord: String,
    var searchTime: Long // 时间戳(毫秒)
)
