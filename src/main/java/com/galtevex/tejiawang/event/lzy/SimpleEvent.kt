package com.galtevex.tejiawang.event.lzy

/**
 * EventBus简单通知事件
 */
data class SimpleEvent(
    /**
     * 事件编号
     */
    val simple: Int
)
