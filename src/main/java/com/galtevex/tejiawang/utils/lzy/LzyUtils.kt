package com.galtevex.tejiawang.utils.lzy

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.galtevex.tejiawang.widget.dialog.lzy.LoadingDiaLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object LzyUtils {

    /**
     * A normal user has neither an HTTP proxy set nor a VPN as the active network. Users behind
     * either are treated as risky.
     */
    fun isNormalUser(context: Context): Boolean {
        if (!TextUtils.isEmpty(System.getProperty("http.proxyHost"))) {
            return false
        }
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return true
        return !caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
    }

    /**
     * Shows a loading dialog, then polls conditionalPeriod on the main thread. The first check
     * happens only after one interval, never at once. With showMaxTime 2500 and checkIntervalTime
     * 1000, checks run at 1000, 2000 and 3000 ms, so the wait can overrun showMaxTime.
     */
    fun showLoadingDialogWitLimit(myContext: Context, showMaxTime:Long, checkIntervalTime:Long,
                                  conditionalPeriod:() -> Boolean,meetDoTask:() -> Unit, defaultDoTask:() -> Unit) {
        val loadingDiaLog=LoadingDiaLog(myContext)
        loadingDiaLog.show()

        // Dispatchers.Main lets the callbacks touch views directly. A blocking callback stalls the
        // UI. The polling is cancelled when the screen is destroyed, so nothing runs on its window.
        val job = CoroutineScope(Dispatchers.Main).launch {
            var timeElaspsed = 0L
            var isExitByMaxTime = true
            // Poll the condition once per interval until it holds or the maximum time is used up
            while (timeElaspsed < showMaxTime) {
                delay(checkIntervalTime)
                timeElaspsed += checkIntervalTime

                if (conditionalPeriod()){
                    isExitByMaxTime = false
                    // The task runs before the dialog is dismissed, so the dialog stays up while
                    // it runs.
                    meetDoTask()
                    loadingDiaLog.dismiss()
                    break
                }
            }
            // Exactly one of meetDoTask or defaultDoTask runs per call.
            if (isExitByMaxTime) {
                defaultDoTask()
                loadingDiaLog.dismiss()
            }
        }
        (myContext as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) job.cancel()
        })
    }

    /**
     * Splits the message into 200-char pieces, so 450 chars log as 200, 200 and 50. An empty
     * message logs nothing.
     */
    fun logLongMessage(tag: String, message: String) {
        val chunkSize = 200
        for (i in message.indices step chunkSize) {
            val endIndex = (i + chunkSize).coerceAtMost(message.length)
            val chunk = message.substring(i, endIndex)
            Log.i(tag, chunk)
        }
    }
    fun logLongMessage(context: Context, message: String) {
        val chunkSize = 200
        for (i in message.indices step chunkSize) {
            val endIndex = (i + chunkSize).coerceAtMost(message.length)
            val chunk = message.substring(i, endIndex)
            // The tag is the runtime class name of the passed context.
            Log.i(context::class.java.name, chunk)
        }
    }
    fun getStatusFromStatusCode(code: String): String {
        // Matching is exact and case-sensitive.
        return when (code) {
            "STA_INBOUND" -> "待取件"
            "ACCEPT", "WAIT_ACCEPT", "RECEIVE" -> {
                "已揽收"
            }
            "ARRIVE_CITY","TRANSPORT", "SEND_ON" -> {
                "运输中"
            }
            "DELIVERING" -> {
                "派送中"
            }
            "STA_SIGN","RETURN_SIGN","SIGN","AGENT_SIGN" -> {
                "已签收"
            }
            else -> "异常"//因为没有对应物流状态也为异常
        }
    }
}
