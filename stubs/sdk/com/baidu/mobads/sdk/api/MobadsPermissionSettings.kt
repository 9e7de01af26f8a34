// Stand-in for the Baidu ad SDK's permission switches (com.baidu.mobads.sdk.api): the ad SDK is not
// rebuilt here and reads no device ID, so the switch has nothing to act on.
package com.baidu.mobads.sdk.api

object MobadsPermissionSettings {
    @JvmStatic
    fun setPermissionReadDeviceID(allowed: Boolean) {
    }
}
