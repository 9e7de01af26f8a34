// Stand-in for BGAQRCode's scanner view (cn.bingoogolapple.qrcode.core.QRCodeView). No camera: it
// keeps the camera, spotting and flashlight state, and frames are handed in through decodeFrame.
package cn.bingoogolapple.qrcode.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

abstract class QRCodeView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    interface Delegate {
        fun onScanQRCodeSuccess(result: String?)

        fun onCameraAmbientBrightnessChanged(isDark: Boolean)

        fun onScanQRCodeOpenCameraError()
    }

    private var delegate: Delegate? = null
    private var isDark = false
    var isCameraOn = false
        private set
    var isSpotting = false
        private set
    var isFlashlightOn = false
        private set

    val scanBoxView = ScanBoxView(context)

    init {
        setBackgroundColor(Color.BLACK)
        scanBoxView.visibility = View.GONE
        addView(scanBoxView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** Decodes one frame; null when it holds no code. */
    protected abstract fun processBitmapData(bitmap: Bitmap): String?

    fun setDelegate(delegate: Delegate?) {
        this.delegate = delegate
    }

    fun startCamera() {
        isCameraOn = true
    }

    fun stopCamera() {
        stopSpot()
        isCameraOn = false
        isFlashlightOn = false
        scanBoxView.visibility = View.GONE
    }

    fun startSpot() {
        isSpotting = true
    }

    fun startSpotAndShowRect() {
        startSpot()
        scanBoxView.visibility = View.VISIBLE
    }

    fun stopSpot() {
        isSpotting = false
    }

    fun openFlashlight() {
        if (isCameraOn) isFlashlightOn = true
    }

    fun closeFlashlight() {
        isFlashlightOn = false
    }

    fun onDestroy() {
        stopCamera()
        delegate = null
    }

    /**
     * One camera frame, handed in on the main thread. While the camera is on it reports a change
     * of ambient darkness; while spotting, a decoded code stops spotting and goes to the delegate.
     */
    fun decodeFrame(bitmap: Bitmap) {
        if (!isCameraOn) return
        val dark = averageLuminance(bitmap) < DARK_LUMINANCE
        if (dark != isDark) {
            isDark = dark
            delegate?.onCameraAmbientBrightnessChanged(dark)
        }
        if (!isSpotting) return
        val result = processBitmapData(bitmap) ?: return
        stopSpot()
        delegate?.onScanQRCodeSuccess(result)
    }

    private fun averageLuminance(bitmap: Bitmap): Int {
        val step = maxOf(1, minOf(bitmap.width, bitmap.height) / 20)
        var sum = 0L
        var count = 0
        for (y in 0 until bitmap.height step step) {
            for (x in 0 until bitmap.width step step) {
                val c = bitmap.getPixel(x, y)
                sum += (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000
                count++
            }
        }
        return if (count == 0) 255 else (sum / count).toInt()
    }

    private companion object {
        const val DARK_LUMINANCE = 60
    }
}
