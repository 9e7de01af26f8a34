// Stand-in for PromptLibrary's sheet button (me.leefeng.promptlibrary.PromptButton) and its click
// listener.
package me.leefeng.promptlibrary

import android.graphics.Color

fun interface PromptButtonListener {
    fun onClick(button: PromptButton)
}

class PromptButton(val text: String, val listener: PromptButtonListener?) {
    var textColor: Int = Color.BLACK
    var textSize: Float = 16f
}
