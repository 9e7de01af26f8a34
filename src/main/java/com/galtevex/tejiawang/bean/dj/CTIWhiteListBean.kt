package com.galtevex.tejiawang.bean.dj

/**
 * Reply of the whitelist request; "2" means the device is whitelisted (no ads).
 */
data class CTIWhiteListBean(val whiteListState: String?)
