package com.galtevex.tejiawang.widget.dialog.adv

import android.app.Activity
import com.galtevex.tejiawang.csj.init.LzyInitFeedSimpleAdsUtils
import com.galtevex.tejiawang.databinding.DialogVipBinding
import com.galtevex.tejiawang.listener.lzy.DebounceClickListener

/**
 * "Watch a video to get VIP" offer. ivShowAd2 accepts; ivCancel and tvBack decline. Each closes
 * the dialog before the callback runs. The feed slot shows the ad that initSimpleAd4 preloaded.
 */
object VipDialog {

    fun showDialog(activity: Activity, cb: DialogCallBack) {
        val binding = DialogVipBinding.inflate(activity.layoutInflater)
        showAnswerDialog(activity, binding.root) { dialog ->
            binding.ivShowAd2.setOnClickListener(DebounceClickListener {
                // Every button dismisses before calling back, as in AgreementDialog.
                dialog.dismiss()
                cb.buAgree()
            })
            binding.ivCancel.setOnClickListener(DebounceClickListener {
                dialog.dismiss()
                cb.disagree()
            })
            binding.tvBack.setOnClickListener(DebounceClickListener {
                dialog.dismiss()
                cb.disagree()
            })
        }
        // Runs after showAnswerDialog has shown the dialog, so the ad goes into a slot that is
        // already on screen.
        LzyInitFeedSimpleAdsUtils.loadSimpleAd4(activity, "", binding.flContent4)
    }
}
