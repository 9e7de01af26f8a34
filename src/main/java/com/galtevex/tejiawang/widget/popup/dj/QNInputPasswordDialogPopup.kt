package com.galtevex.tejiawang.widget.popup.dj

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.galtevex.tejiawang.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * Password entry: 确定 hands the typed text to listener.ok. The popup stays open; the listener
 * decides when to close it.
 */
class QNInputPasswordDialogPopup(context: Context) : CenterPopupView(context) {

    /**
     * While this is null, taps on 确定 do nothing. This class never calls cancel.
     */
    var listener: OnInputPasswordListener? = null

    interface OnInputPasswordListener {
        fun ok(password: String)
        fun cancel()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_inputpassword_dialog
    }

    override fun onCreate() {
        super.onCreate()
        val etPassword = findViewById<EditText>(R.id.input_et_password)
        findViewById<TextView>(R.id.confirm).setOnClickListener {
            // The text is passed exactly as typed, which may be blank or padded with spaces. Any
            // check is the listener's job.
            listener?.ok(etPassword.text.toString())
        }
    }
}
