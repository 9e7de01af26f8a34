package com.galtevex.tejiawang.event

/**
 * 登录完成
 */

data class LoginEvent(var isLogin: Boolean)
