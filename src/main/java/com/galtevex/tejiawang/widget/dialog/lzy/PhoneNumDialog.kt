/*
 * Shows a dialog the user cannot cancel, with a text field and cancel and confirm views on a
 * transparent window, and passes taps to a listener the caller supplies. Cancel passes its own
 * TextView and confirm passes the EditText, so the caller reads the input and decides whether to
 * close the dialog; neither tap dismisses it here.
 */
package com.galtevex.tejiawang.widget.dialog.lzy

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import com.galtevex.tejiawang.R

class PhoneNumDialog(myContext: Context, themeResId: Int) : Dialog(myContext, themeResId) {

    /**
     * Must be set through setOnNickNameClickListener before either view is tapped, because reading
     * an unset lateinit throws.
     */
    private lateinit var onNickNameClickListener: OnNickNameClickListener



    private val cancel:TextView
    private val content:TextView
    private val editText:EditText
    private val confirm:TextView

    interface OnNickNameClickListener{


        fun onCancelClickListener(tv: TextView)
        fun onConfirmClickListener(editText: EditText)

    }

    init {
        // Clears the default window background so only what the layout draws is visible.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_phonenum)
        setCancelable(false)
        cancel =  findViewById(R.id.nickname_cancel)
        content =  findViewById(R.id.nickname_tips)
        editText = findViewById(R.id.nickname_edit)
        cancel.setOnClickListener { onNickNameClickListener.onCancelClickListener(cancel) }
        confirm = findViewById(R.id.nickname_confirm)
        confirm.setOnClickListener { onNickNameClickListener.onConfirmClickListener(editText) }
    }

    fun setOnNickNameClickListener(onNickNameClickListener: OnNickNameClickListener) {
        this.onNickNameClickListener = onNickNameClickListener
    }




}
