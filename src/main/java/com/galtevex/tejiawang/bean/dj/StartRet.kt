package com.galtevex.tejiawang.bean.dj

/**
 * Reply of install and config: the device ids (install only) and the review/ad flags.
 */
data class StartRet(
    val djid: String?,
    val riseId: String?,
    val isCheckFlag: Boolean?,
    val isShowAd: Boolean?,
    val isCurrChannel: String?
)
