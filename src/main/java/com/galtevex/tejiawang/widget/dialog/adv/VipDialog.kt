package com.galtevex.tejiawang.widget.dialog.adv

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.Window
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
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        binding.ivShowAd2.setOnClickListener(DebounceClickListener {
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

        dialog.show()
        dialog.window?.setLayout(
            (activity.resources.displayMetrics.widthPixels * 0.85).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        LzyInitFeedSimpleAdsUtils.loadSimpleAd4(activity, "", binding.flContent4)
    }
}
