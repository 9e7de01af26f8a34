package com.galtevex.tejiawang.utils.lzy

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionUtils {

    /**
     * Runs action at once when every permission is granted. Otherwise shows deniedToast and, when
     * context is an Activity, asks for the missing permissions with requestCode. No screen handles
     * the request's result, so action does not run after the grant: the user repeats the tap,
     * which then finds the permission granted.
     */
    fun tryToDoSomethingWithCheckPermissionAndCode(
        context: Context,
        permissions: Array<String>,
        requestCode: Int,
        deniedToast: String,
        action: () -> Unit
    ) {
        // Only the missing permissions are requested; granted ones are not asked for again.
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        // An empty permissions array counts as all granted, so action runs.
        if (missing.isEmpty()) {
            action()
            return
        }
        Toast.makeText(context, deniedToast, Toast.LENGTH_SHORT).show()
        // A context that is not an Activity only gets the toast, because no request can be made
        // from it.
        if (context is Activity) {
            ActivityCompat.requestPermissions(context, missing.toTypedArray(), requestCode)
        }
    }
}
