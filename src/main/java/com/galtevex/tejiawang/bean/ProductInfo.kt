package com.galtevex.tejiawang.bean

/**
 * One product of a ranked list; goodsScore is shown as its price.
 */
data class ProductInfo(
    val picUrl: String?,
    val title: String?,
    val goodsScore: String?,
    val numId: Long
)
