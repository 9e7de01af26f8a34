package com.galtevex.tejiawang.utils.lzy

import android.app.Activity
import com.galtevex.tejiawang.widget.dialog.lzy.LoadingDiaLog

object LZYInitJLAdsUtils {

    /**
     * Rewarded-video gate: hands on to LZYADSUtils.showAdJL, which closes dialog and runs
     * onVideoCachedListener at once when ads are off, else after the video closes or fails.
     */
    fun showAdJLTurn(dialog: LoadingDiaLog, activity: Activity, onVideoCachedListener: () -> Unit) {
        // Passes an empty tag, where the interstitial entry points pass their own TAG.
        LZYADSUtils("", activity).showAdJL(dialog, onVideoCachedListener)
    }
}
