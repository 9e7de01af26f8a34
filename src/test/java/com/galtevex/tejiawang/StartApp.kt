package com.galtevex.tejiawang

import android.app.Activity
import android.content.Intent
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The README's start command (`mvn -B test -Dtest=StartApp`): starts the stand-in backend, then
 * launches the manifest's launcher intent in Robolectric and prints where the app is.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        AppHost.startBackend()
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The class comes from the manifest's launcher intent, so a different launcher needs no
        // edit here.
        val activity = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
        // Up to 1500 ms for queued work, then 1000 ms more on the clock for delayed posts, before
        // the screen is described.
        AppHost.runUntil(1500)
        AppHost.advance(1000)
        println(AppHost.describe(activity))
        shadowOf(app).nextStartedActivity?.let { next: Intent ->
            println("started next: " + next.component?.className)
        }
    }
}
