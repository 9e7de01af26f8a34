package com.galtevex.tejiawang.utils.dj

import android.content.Context

object DeviceUtils {

    // versionName of this app from its manifest, "" when the manifest sets none
    fun getVersionName(context: Context): String {
        // Flags 0: only the basic package fields are needed for versionName.
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }
}
