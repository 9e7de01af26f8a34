// Stand-in for AdDynamicUtils, which fetches the ad placement configuration from the ad network
// (not rebuilt): there is no configuration to fetch, and the ad wrappers need none.
package com.galtevex.tejiawang.csj.init

object AdDynamicUtils {
    fun getAdInto() {
    }
}
