/*
 * Holds a Goods item with its buy time and a nullable bid.
 */
package com.galtevex.tejiawang.database

data class GoodBuyResult(var bid: Long?, var goods: Goods, var buyTime: Long)
