/*
 * Keeps a weak reference to the Activity handed to initWx and uses it only to show toasts, so
 * initWx should run before longinWx or failures stay silent. longinWx asks WxAuthStandIn for a
 * code, sends it with the stored djid to wxLogin through GetHttpDataUtil.send, and on success
 * fills UserInfoModel.
 */
package com.galtevex.tejiawang.utils

import android.app.Activity
import android.widget.Toast
import com.galtevex.tejiawang.AppConst
import com.galtevex.tejiawang.event.LoginEvent
import com.galtevex.tejiawang.utils.dj.GetHttpDataUtil
import com.galtevex.tejiawang.utils.dj.UserInfoModel
import com.galtevex.tejiawang.wx.WxAuthStandIn
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus

/**
 * WeChat sign-in: the auth code from WeChat is exchanged at the backend for the user, whose
 * profile is stored before LoginEvent(true) is posted.
 */
object WxLoginUtil {
    /**
     * Weak, so this object does not keep a finished Activity alive; once it is cleared, toasts are
     * dropped quietly.
     */
    private var activityRef: WeakReference<Activity>? = null

    fun initWx(activity: Activity) {
        activityRef = WeakReference(activity)
    }

    fun longinWx() {
        WxAuthStandIn.authorize(AppConst.WX_APP_ID) { code ->
            if (code.isNullOrEmpty()) {
                // runOnUiThread lets the toast be shown whatever thread the auth callback arrives
                // on.
                activityRef?.get()?.runOnUiThread { toast("微信授权失败") }
                return@authorize
            }
            val body = GetHttpDataUtil.json(mapOf("code" to code, "djid" to UserInfoModel.getDjid()))
            GetHttpDataUtil.send(GetHttpDataUtil.api().wxLogin(body)) {
                val bean = it?.data
                // A reply needs both SUCCESS_CODE and wxLoginStatus "1"; a 200 reply with any
                // other status falls to the toast with the server's msg.
                if (it?.code == GetHttpDataUtil.SUCCESS_CODE && bean?.wxLoginStatus == "1") {
                    UserInfoModel.setIsLogIn(true)
                    UserInfoModel.setNichName(bean.nickname ?: "")
                    UserInfoModel.setHeadImgUrl(bean.headImgUrl ?: "")
                    EventBus.getDefault().post(LoginEvent(true))
                } else {
                    // send delivers on the main thread, so no runOnUiThread is needed here; a null
                    // reply from a network or parse error shows the fixed message.
                    toast(it?.msg ?: "登录失败，请检查网络")
                }
            }
        }
    }

    private fun toast(msg: String) {
        activityRef?.get()?.let { Toast.makeText(it, msg, Toast.LENGTH_SHORT).show() }
    }
}
