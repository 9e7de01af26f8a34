// Stand-in for AndroidAutoSize's logger (me.jessyan.autosize.utils.AutoSizeLog).
package me.jessyan.autosize.utils

import android.util.Log

object AutoSizeLog {
    @JvmStatic
    fun d(message: String) {
        // Always logs; AndroidAutoSize logs only when debug is on.
        Log.d("AndroidAutoSize", message)
    }
}
