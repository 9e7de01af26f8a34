/*
 * One tracking event; recordTime orders the events within an ExpressBean.
 */
package com.galtevex.tejiawang.database

import java.io.Serializable

data class ExpressRecordBean(
    val recordId: Long,
    val trackingNumber: String,
    val recordTime: Long,
    val recordContent: String
) : Serializable
