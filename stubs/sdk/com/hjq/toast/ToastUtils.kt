// Stand-in for the Toaster library's ToastUtils (com.hjq.toast): the app only initialises it,
// and it keeps the Application so toasts can be shown without an Activity.
package com.hjq.toast

import android.app.Application

object ToastUtils {
    var application: Application? = null
        private set

    @JvmStatic
    fun init(application: Application) {
        this.application = application
    }
}
