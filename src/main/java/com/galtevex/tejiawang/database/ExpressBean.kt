package com.galtevex.tejiawang.database

import java.io.Serializable

/**
 * 快递
 * */
data class ExpressBean(
    val trackingNumber: String,
    val status: String,// 快递状态   在途中  已到达  运输中
    val company: String,
    val companyCode: String,
    var lastUpdate: Long,
    val records: MutableList<ExpressRecordBean>
) : Serializable
