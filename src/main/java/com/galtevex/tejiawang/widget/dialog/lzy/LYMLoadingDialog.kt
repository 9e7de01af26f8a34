/*
 * Shows a modal loading dialog that the user cannot cancel, with a message and an animation tinted
 * in the app's primary color and picked by an integer type code. Building the dialog also starts a
 * 20-second auto-dismiss timer on a main-thread handler. The timer and dismiss share the
 * autoDismissRunnable field, so dismissing cancels any pending timer. If the context is a
 * LifecycleOwner, the dialog closes itself when that owner is destroyed. safeShow is the guarded
 * way to show it.
 */
package com.galtevex.tejiawang.widget.dialog.lzy

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.galtevex.tejiawang.R
import com.github.ybq.android.spinkit.sprite.Sprite
import com.github.ybq.android.spinkit.style.ChasingDots
import com.github.ybq.android.spinkit.style.Circle
import com.github.ybq.android.spinkit.style.CubeGrid
import com.github.ybq.android.spinkit.style.DoubleBounce
import com.github.ybq.android.spinkit.style.FadingCircle
import com.github.ybq.android.spinkit.style.FoldingCube
import com.github.ybq.android.spinkit.style.MultiplePulse
import com.github.ybq.android.spinkit.style.MultiplePulseRing
import com.github.ybq.android.spinkit.style.Pulse
import com.github.ybq.android.spinkit.style.PulseRing
import com.github.ybq.android.spinkit.style.RotatingCircle
import com.github.ybq.android.spinkit.style.RotatingPlane
import com.github.ybq.android.spinkit.style.ThreeBounce
import com.github.ybq.android.spinkit.style.WanderingCubes
import com.github.ybq.android.spinkit.style.Wave

@SuppressLint("MissingInflatedId")
class LYMLoadingDialog(
    private val mContext: Context,
    val text: String = "加载中...",
    val progressType: Int = PROGRESS_TYPE_CIRCLE
):Dialog(mContext), DefaultLifecycleObserver {

    /**
     * Type codes run from 1 to 15; any value outside that range gets the pulse-ring animation, the
     * same as 15.
     */
    companion object {
        // 加载动画类型常量
        const val PROGRESS_TYPE_CIRCLE = 1
        const val PROGRESS_TYPE_CIRCLE_FADING = 2
        const val PROGRESS_TYPE_CIRCLE_ROTATING = 3
        const val PROGRESS_TYPE_CIRCLE_BOUNCE_DOUBLE = 4
        const val PROGRESS_TYPE_CIRCLE_BOUNCE_THREE = 5
        const val PROGRESS_TYPE_CIRCLE_PULSE = 6
        const val PROGRESS_TYPE_CIRCLE_DOTS_CHASING = 7
        const val PROGRESS_TYPE_CUBE_GRID = 8
        const val PROGRESS_TYPE_CUBE_FOLDING = 9
        const val PROGRESS_TYPE_CUBE_ROTATING = 10
        const val PROGRESS_TYPE_CUBE_WANDERING = 11
        const val PROGRESS_TYPE_WAVE = 12
        const val PROGRESS_TYPE_PULSE_MULTIPLE = 13
        const val PROGRESS_TYPE_PULSE_RING_MULTIPLE = 14
        const val PROGRESS_TYPE_PULSE_RING = 15
    }
    /**
     * Bound to the main looper, so the auto-dismiss task runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holds the single pending auto-dismiss task, or null after dismiss has cancelled it.
     */
    private var autoDismissRunnable: Runnable? = null

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_lym_special)
        setCancelable(false)
        // The safe calls mean the dialog still works if the layout lacks these ids.
        findViewById<TextView>(R.id.dialog_loading_text)?.text = text

        // 设置动画样式
        findViewById<ProgressBar>(R.id.dialog_progress_bar)?.apply {
            val drawable = getDrawableForType(progressType)
            drawable.setColor(ResourcesCompat.getColor(mContext.resources, R.color.colorPrimary, null))
            indeterminateDrawable = drawable
        }

        window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        window?.setGravity(Gravity.CENTER)

        // Only a context that is a LifecycleOwner gets the automatic dismiss in onDestroy; a plain
        // Context gets none.
        if (mContext is LifecycleOwner) {

            mContext.lifecycle.addObserver(this)
        }
        // 设置20秒后自动消失
        setAutoDismiss(20000L)
    }
    // 创建动画实例，未知类型使用 PulseRing
    fun getDrawableForType(type: Int):Sprite{
        // Builds a new sprite on each call; for example, 12 gives Wave, while 0 or 16 reach the
        // else branch and give PulseRing.
        return when (type) {
            PROGRESS_TYPE_CIRCLE -> Circle()
            PROGRESS_TYPE_CIRCLE_FADING -> FadingCircle()
            PROGRESS_TYPE_CIRCLE_ROTATING -> RotatingCircle()
            PROGRESS_TYPE_CIRCLE_BOUNCE_DOUBLE -> DoubleBounce()
            PROGRESS_TYPE_CIRCLE_BOUNCE_THREE -> ThreeBounce()
            PROGRESS_TYPE_CIRCLE_PULSE -> Pulse()
            PROGRESS_TYPE_CIRCLE_DOTS_CHASING -> ChasingDots()
            PROGRESS_TYPE_CUBE_GRID -> CubeGrid()
            PROGRESS_TYPE_CUBE_FOLDING -> FoldingCube()
            PROGRESS_TYPE_CUBE_ROTATING -> RotatingPlane()
            PROGRESS_TYPE_CUBE_WANDERING -> WanderingCubes()
            PROGRESS_TYPE_WAVE -> Wave()
            PROGRESS_TYPE_PULSE_MULTIPLE -> MultiplePulse()
            PROGRESS_TYPE_PULSE_RING_MULTIPLE -> MultiplePulseRing()
            else -> PulseRing()
        }
    }


    /**
     * 设置自动消失
     * @param delayMillis 延迟时间（毫秒）
     */
    fun setAutoDismiss(delayMillis: Long) {
        // 移除之前的任务
        autoDismissRunnable?.let { handler.removeCallbacks(it) }

        // 创建新任务
        autoDismissRunnable = Runnable {
            // The timer counts from construction, not from show. If the dialog is first shown
            // after 20 s, this task has already run while it was hidden, and nothing closes it
            // unless setAutoDismiss is called again.
            if (isShowing) {
                dismiss()
            }
        }

        // 延迟执行
        handler.postDelayed(autoDismissRunnable!!, delayMillis)
    }

    /**
     * 设置对话框位置
     * @param gravity Gravity常量
     */
    fun setDialogGravity(gravity: Int) {
        window?.let {
            window?.attributes?.gravity = gravity
            it.attributes = window?.attributes
        }
    }

    /**
     * Cancelling the task first stops a queued timer from calling dismiss later. Clearing the
     * field means a dialog that is shown again has no timer until setAutoDismiss is called.
     */
    override fun dismiss() {
        // 取消自动消失任务
        autoDismissRunnable?.let {
            handler.removeCallbacks(it)
            autoDismissRunnable = null
        }
        super.dismiss()
    }

    /**
     * Runs when the observed owner is destroyed; closing through dismiss also cancels the timer.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        // 生命周期结束时清理资源
        if (isShowing) {
            dismiss()
        }
    }
    /**
     * 安全显示对话框
     */
    fun safeShow() {
        // Shows only for an Activity that is not finishing and only when the dialog is not already
        // visible; with any other context this does nothing.
        if (mContext is Activity && !mContext.isFinishing && !isShowing) {
            show()
        }
    }



}
