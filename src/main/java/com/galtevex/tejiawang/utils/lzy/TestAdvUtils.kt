/*
 * Drives test ad placeholders: a text view is shown with a random background color only when the
 * user model allows ads, else hidden, and a cancelable dialog plays the interstitial.
 */
package com.galtevex.tejiawang.utils.lzy

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import com.galtevex.tejiawang.utils.dj.UserInfoModel
import kotlin.random.Random

object TestAdvUtils {

    fun getRandomColor():Int{
        // Twenty opaque colors; hex entries carry alpha FF, so toInt() wraps them to negative ints
        // that remain valid ARGB.
        val colorArray = intArrayOf(
            android.graphics.Color.RED,
            android.graphics.Color.GREEN,
            android.graphics.Color.BLUE,
            android.graphics.Color.YELLOW,
            android.graphics.Color.MAGENTA,
            android.graphics.Color.CYAN,
            android.graphics.Color.BLACK,
            0xFF808080.toInt(),
            0xFFC0C0C0.toInt(),
            0xFF800000.toInt(),
            0xFF008000.toInt(),
            0xFF000080.toInt(),
            0xFF800080.toInt(),
            0xFF008080.toInt(),
            0xFFADFF2F.toInt(),
            0xFFFFA500.toInt(),
            0xFFDC143C.toInt(),
            0xFF7FFF00.toInt(),
            0xFF6495ED.toInt(),
            0xFF00FF7F.toInt()
        )
        // nextInt(size) yields 0 to 19, so every entry is equally likely and the index stays in
        // range.
        return colorArray[Random.nextInt(colorArray.size)]
    }


    fun loadTestSimpleAdv(textView: TextView){
        val isShowAd = UserInfoModel.getIsShowAd()

        if (isShowAd){
            textView.visibility=View.VISIBLE
            // A new color is drawn on each call, so reloading the same view changes its look.
            textView.setBackgroundColor(getRandomColor())
        }else{

            // GONE, not INVISIBLE, also frees the view's layout space.
            textView.visibility=View.GONE
        }
    }






    /**
     * Being cancelable, the dialog closes by its button or the back key.
     */
    fun showTestCpAdv(context: Context){
        val builder = AlertDialog.Builder(context)
        builder.setTitle("测试插屏")
            .setMessage("这里需要展示一个插屏")
            .setCancelable(true)
            .setNegativeButton("关闭") { dialog: DialogInterface, which: Int ->
                dialog.dismiss()
            }
        val dialog = builder.create()
        dialog.show()
    }
}
