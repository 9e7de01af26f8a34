// Stand-in for the Pangle (穿山甲) SDK holder TTAdManagerHolder (ad network not rebuilt): there is no
// SDK to start; the ad wrappers in this package answer every load with "no ad".
package com.galtevex.tejiawang.csj

import android.content.Context

object TTAdManagerHolder {
    fun init(context: Context) {
    }
}
