// Stand-in for BGAQRCode's ZXing scanner view (cn.bingoogolapple.qrcode.zxing.ZXingView): the
// camera-less QRCodeView whose frames are decoded by QRCodeDecoder.
package cn.bingoogolapple.qrcode.zxing

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import cn.bingoogolapple.qrcode.core.QRCodeView

class ZXingView(context: Context, attrs: AttributeSet?) : QRCodeView(context, attrs) {
    override fun processBitmapData(bitmap: Bitmap): String? = QRCodeDecoder.syncDecodeQRCode(bitmap)
}
