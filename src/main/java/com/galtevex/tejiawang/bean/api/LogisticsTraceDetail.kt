package com.galtevex.tejiawang.bean.api

/**
 * All fields are non-null; time is a Long timestamp, unlike the String times in LogisticsTrace.
 */
data class LogisticsTraceDetail (
    val areaCode:String,//区域代码
    val areaName:String,//区域名称
    val subLogisticsStatus:String,//子物流状态
    val time:Long,//轨迹时间戳
    val logisticsStatus:String,//物流状态
    val desc:String//物流信息描述
)
