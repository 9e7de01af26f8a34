/*
 * Builds the consent dialog from DialogAgreementBinding and hands its root to showAnswerDialog,
 * whose wiring lambda sets four click handlers before the dialog shows. The two text links open
 * the agreement and privacy pages in WebViewActivity and leave the dialog open behind them. Agree
 * works only once buAgreeIco is ticked, then dismisses and calls cb.buAgree. Disagree dismisses
 * and calls cb.disagree.
 */
package com.galtevex.tejiawang.widget.dialog.adv

import android.app.Activity
import android.widget.Toast
import com.galtevex.tejiawang.AppConst
import com.galtevex.tejiawang.R
import com.galtevex.tejiawang.databinding.DialogAgreementBinding
import com.galtevex.tejiawang.listener.lzy.DebounceClickListener
import com.galtevex.tejiawang.ui.activity.WebViewActivity

/**
 * User agreement / privacy policy consent dialog. It cannot be cancelled: the user either agrees,
 * after ticking the check box, or declines.
 */
object AgreementDialog {

    fun showDialog(activity: Activity, cb: DialogCallBack) {
        val binding = DialogAgreementBinding.inflate(activity.layoutInflater)
        showAnswerDialog(activity, binding.root) { dialog ->
            binding.tvUsers.setOnClickListener(DebounceClickListener {
                WebViewActivity.forward(
                    activity,
                    activity.getString(R.string.user_agreement),
                    AppConst.URL_USER_AGREEMENT
                )
            })
            binding.tvSP.setOnClickListener(DebounceClickListener {
                WebViewActivity.forward(
                    activity,
                    activity.getString(R.string.privacy_policy),
                    AppConst.URL_PRIVACY_POLICY
                )
            })
            binding.buAgree.setOnClickListener(DebounceClickListener {
                // While the box is unticked, a tap only shows the toast: the dialog stays open and
                // cb is not called, so the user can tick the box and tap again.
                if (!binding.buAgreeIco.isChecked) {
                    Toast.makeText(activity, "请先勾选同意用户协议和隐私政策", Toast.LENGTH_SHORT).show()
                    return@DebounceClickListener
                }
                // The dialog is dismissed first, so it is already closing when the callback runs.
                dialog.dismiss()
                cb.buAgree()
            })
            binding.tvDisagree.setOnClickListener(DebounceClickListener {
                dialog.dismiss()
                cb.disagree()
            })
        }
    }
}
