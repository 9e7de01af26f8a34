/*
 * Builds a minimal loading dialog with no title bar that the user cannot cancel, showing the given
 * message in the dialog_loading layout.
 */
package com.galtevex.tejiawang.widget.dialog.lzy

import android.app.Dialog
import android.content.Context
import android.view.Window
import android.widget.TextView
import com.galtevex.tejiawang.R

class LoadingDiaLog(val mContext: Context, val text:String = "加载中..."):Dialog(mContext) {


    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_loading)
        setCancelable(false)
        findViewById<TextView>(R.id.dialog_loading_text).text = text
    }






}
