package com.galtevex.tejiawang.widget.dialog.adv

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window

/**
 * Answer of a two-button dialog: buAgree when the user accepts, disagree when the user declines.
 */
interface DialogCallBack {
    fun buAgree()
    fun disagree()
}

/**
 * Shows root in an untitled dialog that can't be cancelled, 85% of the screen wide. wire sets up
 * the views' listeners with the dialog before it shows.
 */
internal fun showAnswerDialog(activity: Activity, root: View, wire: (Dialog) -> Unit) {
    val dialog = Dialog(activity)
    // Must precede setContentView, or the window rejects the feature request.
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(root)
    // A transparent window background leaves only the layout's own shape and corners on screen.
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    // Neither back nor a touch outside closes it, so it closes only through the buttons that wire
    // sets up.
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)
    // Listeners are attached before show, so no tap can reach an unwired view.
    wire(dialog)
    // After show, the width is set to 85% of the screen: a 1080 px wide screen gives 918 px.
    dialog.show()
    // Sized after show, so the window exists.
    dialog.window?.setLayout(
        (activity.resources.displayMetrics.widthPixels * 0.85).toInt(),
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
}
