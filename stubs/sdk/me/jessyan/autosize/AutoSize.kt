// Stand-in for AndroidAutoSize's entry point (me.jessyan.autosize.AutoSize): calls the configured
// onAdaptListener around each activity's creation; screen density is left as it is.
package me.jessyan.autosize

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

object AutoSize {
    private var registeredApp: Application? = null

    @JvmStatic
    fun initCompatMultiProcess(context: Context) {
        // AndroidAutoSize also reads the design size from the manifest at this point; this stub
        // skips that and only registers lifecycle callbacks.
        val app = context.applicationContext as Application
        if (app === registeredApp) return
        registeredApp = app
        app.registerActivityLifecycleCallbacks(
            object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    val listener = AutoSizeConfig.getInstance().adaptListener
                    listener?.onAdaptBefore(activity, activity)
                    listener?.onAdaptAfter(activity, activity)
                }

                override fun onActivityStarted(activity: Activity) {}
                override fun onActivityResumed(activity: Activity) {}
                override fun onActivityPaused(activity: Activity) {}
                override fun onActivityStopped(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
                override fun onActivityDestroyed(activity: Activity) {}
            })
    }
}
