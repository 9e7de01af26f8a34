package com.galtevex.tejiawang.utils.dj

import java.util.Timer
import java.util.TimerTask

/**
 * Runs task every periodMs on a background Timer thread, the first time one period after start().
 * The thread is a daemon, so it never keeps the process alive.
 */
class CountdownTimeTask(private val periodMs: Long, private val task: TimerTask) {

    private val timer = Timer("CountdownTimeTask", true)

    fun start() {
        // A TimerTask can be scheduled only once, so a second start() throws
        // IllegalStateException.
        timer.scheduleAtFixedRate(task, periodMs, periodMs)
    }
}
