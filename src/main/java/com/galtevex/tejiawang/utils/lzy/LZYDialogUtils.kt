/*
 * Shows two dialogs from one stateless object. The login bottom sheet calls WxLoginUtil.longinWx
 * only after the user has ticked the agreement line, whose two bracketed titles open
 * WebViewActivity with the agreement URLs. The image saver copies each given URI or path into the
 * app's private images folder on an IO coroutine. It updates a non-cancelable progress dialog on
 * the main thread and hands the saved file paths to a callback. All state lives in locals captured
 * by listeners or the coroutine, so nothing carries over between calls.
 */
package com.galtevex.tejiawang.utils.lzy

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.galtevex.tejiawang.AppConst
import com.galtevex.tejiawang.R
import com.galtevex.tejiawang.listener.lzy.DebounceClickListener
import com.galtevex.tejiawang.ui.activity.WebViewActivity
import com.galtevex.tejiawang.utils.WxLoginUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object LZYDialogUtils {

    /**
     * Builds a fresh sheet on every call. The agreement flag starts false each time, so the user
     * must tick again after reopening.
     */
    @SuppressLint("MissingInflatedId")
    fun showLoginDialog(mActivity: Activity) {
        // Called before any listener exists, so it runs before the login button can ever reach
        // WxLoginUtil.longinWx.
        WxLoginUtil.initWx(mActivity)
        // Captured and mutated by the agreement tap listener and read by the login button
        // listener; both run on the main thread.
        var isAgreement = false

        val inflate = mActivity.layoutInflater.inflate(R.layout.dialog_login_wx, null)
        val tvLogin = inflate.findViewById<TextView>(R.id.alarm_confirmButton)
        val ivCancel = inflate.findViewById<ImageView>(R.id.alarm_cancelButton)
        val tvAgreement = inflate.findViewById<AppCompatTextView>(R.id.tvAgreement)

        //创建弹窗
        val bottomSheetDialog = BottomSheetDialog(mActivity)
        bottomSheetDialog.setContentView(inflate)

        // The sheet is shown before listeners are attached, but this all runs synchronously on the
        // main thread, so no click can arrive in between.
        bottomSheetDialog.show()
        tvLogin.setOnClickListener(DebounceClickListener {
            // While the box is unticked, the sheet stays open and only a toast is shown.
            if (isAgreement) {
                WxLoginUtil.longinWx()
                bottomSheetDialog.dismiss()
            } else {
                Toast.makeText(mActivity, "请先点击同意用户协议", Toast.LENGTH_SHORT).show()
            }
        })
        ivCancel.setOnClickListener(DebounceClickListener {
            bottomSheetDialog.dismiss()
        })

        // Needed so taps on the clickable spans appended below are delivered to their handlers.
        tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        val userAgreement = "《用户协议》".clickSpan(
            0..6,
            Color.parseColor("#73de9e"),
            true
        ) {
            WebViewActivity.forward(
                mActivity,
                mActivity.getString(R.string.user_agreement),
                AppConst.URL_USER_AGREEMENT
            )
        }
        val privacyPolicy = "《隐私政策》".clickSpan(
            0..6,
            Color.parseColor("#73de9e"),
            true
        ) {
            WebViewActivity.forward(
                mActivity,
                mActivity.getString(R.string.privacy_policy),
                AppConst.URL_PRIVACY_POLICY
            )
        }
        // Setting text first resets the view; the appends then build the sentence in reading
        // order: intro, agreement, "和", policy.
        tvAgreement.text = "我已阅读并同意"
        tvAgreement.append(userAgreement)
        tvAgreement.append("和")
        tvAgreement.append(privacyPolicy)
        // 点击TextView切换同意状态及勾选图标
        tvAgreement.thrillClickListener {
            // Toggles the flag and swaps the left compound drawable, so the tick icon always
            // matches isAgreement.
            if (isAgreement) {
                isAgreement = false
                val drawable = ContextCompat.getDrawable(mActivity, R.mipmap.icon_confirm_default)
                tvAgreement.setCompoundDrawablesWithIntrinsicBounds(
                    drawable, null, null, null
                )
            } else {
                isAgreement = true
                val drawable = ContextCompat.getDrawable(mActivity, R.mipmap.icon_confirm_select)
                tvAgreement.setCompoundDrawablesWithIntrinsicBounds(
                    drawable, null, null, null
                )
            }
        }
    }

    /**
     * Returns before any copying happens, since the work runs in a launched coroutine. onComplete
     * fires later on the main thread with only the paths that were copied successfully, in input
     * order. It may receive an empty list.
     */
    fun saveImagesToPrivateDirWithProgress(
        mContext: Context,
        imageUriStrings: List<String>,
        onComplete: (List<String>) -> Unit
    ) {
        // 1. 创建进度条对话框
        val builder = MaterialAlertDialogBuilder(mContext)
            .setTitle("正在保存宝贝图片~")
            .setView(R.layout.dialog_progress)  // 自定义布局
            .setCancelable(false)

        val dialog = builder.create()
        // Left null until the dialog is shown, because the custom layout's views cannot be found
        // before then.
        var progressBar: ProgressBar? = null
        var progressText: TextView? = null
        val savedPaths = mutableListOf<String>()

        // The copy is cancelled when the caller's screen is destroyed, so the dialog and onComplete
        // never reach a dead screen.
        val job = CoroutineScope(Dispatchers.IO).launch {
            // 3. 显示进度条
            withContext(Dispatchers.Main) {
                dialog.show()
                progressBar = dialog.findViewById<ProgressBar>(R.id.progressBar)
                progressText = dialog.findViewById<TextView>(R.id.progressText)
                // One step per image; a successful copy moves the bar by one, so 3 URIs give max
                // 3.
                progressBar?.max = imageUriStrings.size
            }

            // Private to the app under filesDir/images; created on first use.
            val outputDir = File(mContext.filesDir, "images").apply {
                if (!exists()) mkdirs()
            }
            var currentProgress = 0

            try {
                imageUriStrings.forEach { uriStr ->
                    try {
                        val input = when {
                            uriStr.startsWith("content://") -> mContext.contentResolver.openInputStream(
                                Uri.parse(uriStr)
                            )

                            uriStr.startsWith("file://") -> File(Uri.parse(uriStr).path!!).inputStream()
                            else -> File(uriStr).inputStream()
                        } ?: return@forEach

                        // The clock in milliseconds plus a unique suffix, so copies finished within
                        // the same millisecond keep their own files.
                        val outputFile = File.createTempFile("IMG_${System.currentTimeMillis()}_", ".jpg", outputDir)
                        try {
                            // use closes the output stream, and the finally closes the input even
                            // when the copy throws.
                            outputFile.outputStream().use { input.copyTo(it) }
                        } finally {
                            input.close()
                        }
                        // Added only after the whole copy finishes, so a failed item leaves no
                        // path in the result.
                        savedPaths.add(outputFile.absolutePath)
                    } catch (e: Exception) {
                        // A failure affects only this item; the loop moves on. Its progress step
                        // is skipped, so with one failure out of 3 the bar ends at 2/3.
                        e.printStackTrace()
                        return@forEach
                    }

                    // 5. 更新进度
                    currentProgress++
                    withContext(Dispatchers.Main) {
                        progressBar?.progress = currentProgress
                        progressText?.text = "保存中: ${currentProgress}/${imageUriStrings.size}"
                    }
                }
            } finally {
                // 6. 关闭进度条并返回结果
                withContext(Dispatchers.Main) {
                    // Reached through the outer finally, so the dialog closes and the callback
                    // runs however the loop ends.
                    dialog.dismiss()
                    onComplete(savedPaths)
                }
            }
        }
        (mContext as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) job.cancel()
        })
    }

}
