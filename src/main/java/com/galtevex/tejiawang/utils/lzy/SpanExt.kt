package com.galtevex.tejiawang.utils.lzy

import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * Makes the chars from range.first up to range.last (exclusive) a clickable span in color, with
 * or without an underline. The TextView needs LinkMovementMethod for the click to arrive.
 */
fun String.clickSpan(
    range: IntRange,
    color: Int,
    isUnderline: Boolean,
    onClick: () -> Unit
): CharSequence {
    val span = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClick.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            // The color and underline come from the arguments, not from the TextView's link style.
            ds.color = color
            ds.isUnderlineText = isUnderline
        }
    }
    // setSpan throws IndexOutOfBoundsException when the range reaches past the string.
    return SpannableString(this).apply { setSpan(span, range.first, range.last, SsbKtx.flag) }
}
