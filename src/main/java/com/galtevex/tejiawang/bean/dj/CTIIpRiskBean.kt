package com.galtevex.tejiawang.bean.dj

/**
 * Reply of the ip risk query.
 */
data class CTIIpRiskBean(val isRiskUser: Boolean?)
