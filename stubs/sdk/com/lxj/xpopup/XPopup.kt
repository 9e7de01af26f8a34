// Stand-in for the XPopup library's builder (com.lxj.xpopup): takes the options the app sets and
// hands them to the custom popup, which shows itself in a Dialog.
package com.lxj.xpopup

import android.content.Context
import com.lxj.xpopup.core.BasePopupView

class XPopup {
    class Builder(context: Context) {
        private var autoOpenSoftInput = false
        private var dismissOnBackPressed = true
        private var dismissOnTouchOutside = true

        fun autoOpenSoftInput(b: Boolean): Builder = apply { autoOpenSoftInput = b }

        // Only the library's built-in confirm/cancel popups dismiss themselves on a click; a
        // custom popup closes through its own dismiss(), so there is nothing to switch here.
        fun autoDismiss(b: Boolean): Builder = this

        fun dismissOnBackPressed(b: Boolean): Builder = apply { dismissOnBackPressed = b }

        fun dismissOnTouchOutside(b: Boolean): Builder = apply { dismissOnTouchOutside = b }

        fun asCustom(p: BasePopupView): BasePopupView {
            p.autoOpenSoftInput = autoOpenSoftInput
            p.dismissOnBackPressed = dismissOnBackPressed
            p.dismissOnTouchOutside = dismissOnTouchOutside
            return p
        }
    }
}
