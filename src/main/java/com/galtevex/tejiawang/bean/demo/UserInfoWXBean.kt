package com.galtevex.tejiawang.bean.demo

/**
 * Signed-in user; wxLoginStatus "1" means signed in.
 */
data class UserInfoWXBean(
    val wxLoginStatus: String?,
    val nickname: String?,
    val headImgUrl: String?
)
