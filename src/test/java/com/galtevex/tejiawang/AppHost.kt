package com.galtevex.tejiawang

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stub.backend.StubBackend

/** The host's part shared by the tests and the start runner: the stand-in backend and the main looper. */
object AppHost {
    fun startBackend() {
        // Port 0 lets the system choose a free port. The port StubBackend.start returns goes into
        // BASE_URL.
        AppConst.BASE_URL = "http://127.0.0.1:" + StubBackend.start(0) + "/"
    }

    /** Points the app at a port of this machine where nothing listens, as when the network is down. */
    fun unreachable() {
        // Binds a free port and closes it at once, so nothing is listening there.
        AppConst.BASE_URL = "http://127.0.0.1:" + java.net.ServerSocket(0).use { it.localPort } + "/"
    }

    /** Runs [block] and returns what it let escape uncaught, as a crash of the app. */
    fun crashes(block: () -> Unit): List<Throwable> {
        val caught = mutableListOf<Throwable>()
        val before = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> caught += e }
        // Only throwables passed to the default handler are collected. One thrown by block itself
        // propagates, and the old handler is still restored.
        try {
            block()
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
        return caught
    }

    /**
     * Runs the main looper with its clock moving as real time does, letting background replies
     * arrive, until [done] holds or [ms] pass.
     */
    fun runUntil(ms: Long = 5000, done: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            // Each pass moves the looper 20 ms and then sleeps 20 ms of real time, giving
            // background threads time to post their replies.
            advance(20)
            if (done()) return true
            Thread.sleep(20)
        }
        // One last check after the deadline, so a condition met during the final sleep still
        // counts.
        return done()
    }

    /** Moves the main looper's clock on, running what is due (delays and countdowns). */
    fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms))

    /** A user's tap: the app's debounced listeners take one tap a second, counted from boot. */
    fun click(view: View) {
        // Advancing 1100 ms first leaves more than a second since the previous tap, so the
        // debounce accepts this one. The 50 ms after runs whatever the click posted.
        advance(1100)
        view.performClick()
        advance(50)
    }

    fun texts(view: View?): List<String> = when {
        // A view that is not VISIBLE contributes nothing, and neither do its children.
        view == null || view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Only the newest dialog is considered, and only while it is showing. An older dialog that is
     * still showing is not returned.
     */
    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun describe(activity: Activity?): String = buildString {
        append("activity: ").append(activity?.javaClass?.simpleName).append('\n')
        append("  texts: ").append(texts(activity?.window?.decorView)).append('\n')
        dialog()?.let { append("dialog showing, texts: ").append(texts(it.window?.decorView)).append('\n') }
    }
}
