// Stand-in for BGAQRCode's picture decoder (cn.bingoogolapple.qrcode.zxing.QRCodeDecoder): decodes
// QR codes and barcodes in a Bitmap with ZXing core.
package cn.bingoogolapple.qrcode.zxing

import android.graphics.Bitmap
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.ReaderException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer

object QRCodeDecoder {
    /** The text of the first code found in the picture, or null when there is none. */
    @JvmStatic
    fun syncDecodeQRCode(bitmap: Bitmap?): String? {
        if (bitmap == null) return null
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(width, height, pixels)))
        return try {
            MultiFormatReader().decode(image, mapOf(DecodeHintType.TRY_HARDER to true)).text
        } catch (e: ReaderException) {
            null
        }
    }
}
