package com.galtevex.tejiawang.utils.lzy

import android.content.Context
import android.util.Log

/**
 * Switchable logger over android.util.Log. The Context forms use the runtime class name of the
 * context as the tag, like LzyUtils.logLongMessage.
 */
object LZYLog {

    /**
     * Volatile, so a switch made on one thread is seen by loggers on other threads.
     */
    @Volatile
    private var logEnabled = true

    fun setLogEnabled(enabled: Boolean) {
        logEnabled = enabled
    }

    fun e(tag: String, msg: String) {
        if (logEnabled) Log.e(tag, msg)
    }

    fun e(context: Context, msg: String) {
        e(context::class.java.name, msg)
    }

    fun i(tag: String, msg: String) {
        if (logEnabled) Log.i(tag, msg)
    }

    fun i(context: Context, msg: String) {
        i(context::class.java.name, msg)
    }
}
