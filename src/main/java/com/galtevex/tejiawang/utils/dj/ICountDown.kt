/*
 * Start/stop contract that CountDownTool implements with a main-thread Handler.
 */
package com.galtevex.tejiawang.utils.dj

interface ICountDown {
    fun start()
    fun stop()
}
