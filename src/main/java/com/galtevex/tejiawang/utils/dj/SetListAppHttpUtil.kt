package com.galtevex.tejiawang.utils.dj

import android.app.Activity
import com.galtevex.tejiawang.AppConst
import io.reactivex.Observable

/**
 * Reports the package names of the installed apps through the behaviour report; the answer is
 * ignored.
 */
object SetListAppHttpUtil {

    fun setList(activity: Activity) {
        // The lambda captures only pm, not the activity.
        val pm = activity.applicationContext.packageManager
        // The list is read on the io thread, since it can take a while on a full device.
        val request = Observable.fromCallable {
            // Flags 0 gives the basic fields only; since Android 11 the list holds just the
            // packages visible to this app.
            val apps = pm.getInstalledPackages(0).map { it.packageName }
            GetHttpDataUtil.json(
                mapOf(
                    "djid" to (UserInfoModel.getDjid() ?: ""),
                    "channel" to AppConst.CHANNEL,
                    "type" to "appList",
                    "apps" to apps
                )
            )
        }.flatMap { GetHttpDataUtil.api().reportingBehavior(it) }
        // send subscribes on io, so fromCallable and the request both run off the main thread.
        GetHttpDataUtil.send(request) {}
    }
}
