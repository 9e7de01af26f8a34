package com.galtevex.tejiawang.utils.lzy

import android.content.Context

object ScreenUtils {

    // dp to px with the screen density, rounded to the nearest pixel
    fun dip2px(dp: Int, context: Context): Int {
        val scale = context.resources.displayMetrics.density
        // +0.5 rounds half up: 3 dp at density 2.75 is 8.25, which gives 8.
        return (dp * scale + 0.5f).toInt()
    }
}
