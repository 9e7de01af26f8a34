// Stand-in for XPopup's popup bases (com.lxj.xpopup.core BasePopupView / CenterPopupView): the
// popup view inflates its layout on first show and is hosted in a plain android.app.Dialog.
package com.lxj.xpopup.core

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout

abstract class BasePopupView(context: Context) : FrameLayout(context) {
    internal var autoOpenSoftInput = false
    internal var dismissOnBackPressed = true
    internal var dismissOnTouchOutside = true
    private var dialog: Dialog? = null

    /** Layout inflated into this view on first show; 0 means none. */
    protected open fun getImplLayoutId(): Int = 0

    /** Called once, after the layout is inflated. */
    protected open fun onCreate() {}

    val isShow: Boolean
        get() = dialog?.isShowing == true

    fun show(): BasePopupView {
        val d = dialog ?: Dialog(context).also {
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(context).inflate(getImplLayoutId(), this, true)
            }
            onCreate()
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            it.setContentView(this)
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog = it
        }
        // setCanceledOnTouchOutside(true) also turns cancelable on, so it goes first.
        d.setCanceledOnTouchOutside(dismissOnTouchOutside)
        d.setCancelable(dismissOnBackPressed)
        d.window?.setSoftInputMode(
            if (autoOpenSoftInput) WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
            else WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )
        d.show()
        return this
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}

open class CenterPopupView(context: Context) : BasePopupView(context)
