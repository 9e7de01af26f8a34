package com.galtevex.tejiawang.csj.init

import android.app.Activity
import com.galtevex.tejiawang.utils.lzy.LZYADSUtils
import com.galtevex.tejiawang.widget.dialog.lzy.LoadingDiaLog

/**
 * Rewarded video for one screen; hands on to LZYADSUtils with the same tag and activity.
 */
class LZYInitAdsUtils(val tag: String, val activity: Activity?) {

    // play runs at once when ads are off, else after the video closes or fails
    fun showAdJLTurn(dialog: LoadingDiaLog, play: () -> Unit) {
        // A new LZYADSUtils per call; the tag and activity are passed through unchanged.
        LZYADSUtils(tag, activity).showAdJL(dialog, play)
    }
}
