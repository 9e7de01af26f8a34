package com.galtevex.tejiawang.bean.dj

/**
 * Envelope of every backend reply: code 200 means success, msg explains any other code, and
 * data holds the payload (absent on errors).
 */
data class ResponseBase<T>(
    val code: Int,
    val msg: String?,
    val data: T?
)
