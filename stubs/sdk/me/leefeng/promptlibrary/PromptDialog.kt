// Stand-in for PromptLibrary's dialog (me.leefeng.promptlibrary.PromptDialog): an action sheet at
// the bottom of the screen; a button closes it and then calls its listener.
package me.leefeng.promptlibrary

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView

class PromptDialog(private val activity: Activity) {
    fun showAlertSheet(title: String, cancelable: Boolean, vararg buttons: PromptButton) {
        val dialog = Dialog(activity)
        val padding = (14 * activity.resources.displayMetrics.density).toInt()
        val sheet = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
        }
        fun row(text: String) = TextView(activity).apply {
            this.text = text
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            sheet.addView(this)
        }
        if (title.isNotEmpty()) {
            row(title).apply {
                textSize = 13f
                setTextColor(Color.GRAY)
            }
        }
        for (button in buttons) {
            row(button.text).apply {
                textSize = button.textSize
                setTextColor(button.textColor)
                setOnClickListener {
                    dialog.dismiss()
                    button.listener?.onClick(button)
                }
            }
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(sheet)
        dialog.setCancelable(cancelable)
        dialog.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        dialog.show()
    }
}
