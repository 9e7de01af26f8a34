/*
 * Carries a shipment's tracking summary and its trace steps.
 */
package com.galtevex.tejiawang.bean.api

/**
 * Just cpCode, mailNo, logisticsCompanyName and logisticsStatus are non-nullable; the rest, detail
 * list included, may be null.
 */
data class LogisticsTrace(
    val cpCode:String,
    val mailNo:String,
    val theLastTime:String?,
    val theLastMessage:String?,
    val logisticsCompanyName:String,
    val courier:String?,
    val takeTime:String?,
    val logisticsStatusDesc:String?,
    val courierPhone:String?,
    val logisticsStatus:String,
    val cpMobile:String?,
    val cpUrl:String?,
    val logisticsTraceDetailList:List<LogisticsTraceDetail>?)
