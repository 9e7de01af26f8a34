package com.galtevex.tejiawang.widget.popup.dj

import android.content.Context
import android.widget.TextView
import com.galtevex.tejiawang.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * Exit confirmation: 退出应用 → cancel, 关闭 → closeDialog, 再看看 → ok. Every button closes the
 * popup first, since the caller shows it with autoDismiss off and never closes it itself.
 */
class ExitDialogPopup(context: Context) : CenterPopupView(context) {

    private var listener: OnExitClickListener? = null

    interface OnExitClickListener {
        fun cancel()
        fun closeDialog()
        fun ok()
    }

    /**
     * A later call replaces the earlier listener. With none set, the buttons only close the popup.
     */
    fun setListener(l: OnExitClickListener) {
        listener = l
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_exit_dialog
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.exit_tv_cancel).setOnClickListener {
            // Closed before the listener runs, so a listener that finishes the activity or shows
            // another popup starts with this one gone.
            dismiss()
            listener?.cancel()
        }
        findViewById<TextView>(R.id.exit_tv_cancel1).setOnClickListener {
            dismiss()
            listener?.closeDialog()
        }
        findViewById<TextView>(R.id.exit_tv_check).setOnClickListener {
            dismiss()
            listener?.ok()
        }
    }
}
