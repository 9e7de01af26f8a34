// Stand-in for Ocean Engine's conversion-tracking SDK (com.bytedance.ads.convert.BDConvert): an ad
// attribution service, not rebuilt here, so init reports nothing anywhere.
package com.bytedance.ads.convert

import android.app.Activity
import android.content.Context

object BDConvert {
    @JvmStatic
    fun init(context: Context, activity: Activity) {
    }
}
