// Stand-in for AndroidPicker's address modes
// (com.github.gzuliyujiang.wheelpicker.annotation.AddressMode).
package com.github.gzuliyujiang.wheelpicker.annotation

object AddressMode {
    /** Province, city and county wheels. */
    const val PROVINCE_CITY_COUNTY = 0

    /** Province and city wheels only; the county handed back is null. */
    const val PROVINCE_CITY = 1
}
