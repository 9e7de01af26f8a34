/*
 * Wraps a reply: trace id, success flag and nullable tracking data.
 */
package com.galtevex.tejiawang.bean.api

data class ResponseData(
    val traceId:String,
    val success:Boolean,
    val logisticsTrace: LogisticsTrace?
)
