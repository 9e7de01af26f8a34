package com.galtevex.tejiawang.bean

/**
 * One product property row.
 */
data class PropsBean(
    val name: String?,
    val value: String?
)
