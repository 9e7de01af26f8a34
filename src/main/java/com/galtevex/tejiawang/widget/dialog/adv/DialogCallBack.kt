package com.galtevex.tejiawang.widget.dialog.adv

/**
 * Answer of a two-button dialog: buAgree when the user accepts, disagree when the user declines.
 */
interface DialogCallBack {
    fun buAgree()
    fun disagree()
}
