package com.galtevex.tejiawang.utils.dj

import android.os.Handler
import android.os.Looper

/**
 * Counts totalSeconds down on the main thread. onTick runs at once and then once a second with the
 * whole seconds still left after the current one: for 12 it reports 11, 10, ..., 0. One second
 * after the tick that reports 0, finishTime runs. stop() cancels whatever is still pending.
 */
abstract class CountDownTool(private val totalSeconds: Int) : ICountDown {

    /**
     * Main looper, so onTick and finishTime run on the UI thread whatever thread calls start().
     */
    private val handler = Handler(Looper.getMainLooper())
    private var secondsLeft = totalSeconds

    private val tick = object : Runnable {
        override fun run() {
            // Decremented before reporting, so the first, immediate tick already shows
            // totalSeconds - 1.
            secondsLeft--
            if (secondsLeft < 0) {
                finishTime()
                return
            }
            onTick(secondsLeft.toLong())
            handler.postDelayed(this, 1000)
        }
    }

    // A second start() begins the count again from totalSeconds.
    override fun start() {
        // Removing the pending tick first keeps two chains from running, which would count twice
        // as fast.
        stop()
        secondsLeft = totalSeconds
        handler.post(tick)
    }

    override fun stop() {
        handler.removeCallbacks(tick)
    }

    abstract fun onTick(second: Long)

    abstract fun finishTime()
}
