/*
 * Click listener that drops null views and throttles clicks by SystemClock elapsed realtime.
 */
package com.galtevex.tejiawang.listener.lzy

import android.os.SystemClock
import android.view.View

/**
 * 防抖动的点击监听器
 * 阻止OnClick在interval毫秒内触发多次
 */
class DebounceClickListener constructor(
        private val interval: Long = 1000,
        private val onDebouncedClick: (view: View) -> Unit
) : View.OnClickListener {
    private var lastClickTime: Long = 0

    override fun onClick(view: View?) {
        if (view == null) {
            return
        }
        val now = SystemClock.elapsedRealtime()
        // With interval 1000 and a click accepted at 5000, a click at 5600 is dropped and one at
        // 6000 passes.
        if (now - lastClickTime >= interval) {
            lastClickTime = now
            onDebouncedClick.invoke(view)
        }
    }

}
