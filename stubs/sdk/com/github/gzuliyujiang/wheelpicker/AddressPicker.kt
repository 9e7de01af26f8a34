// Stand-in for AndroidPicker's AddressPicker (com.github.gzuliyujiang.wheelpicker): a dialog with
// one NumberPicker per level over assets/address.json (province -> city -> county names).
package com.github.gzuliyujiang.wheelpicker

import android.app.Activity
import android.app.AlertDialog
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.NumberPicker
import com.github.gzuliyujiang.wheelpicker.annotation.AddressMode
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import org.json.JSONObject

fun interface OnAddressPickedListener {
    fun onAddressPicked(province: ProvinceEntity?, city: CityEntity?, county: CountyEntity?)
}

class AddressPicker(private val activity: Activity) {
    private var addressMode = AddressMode.PROVINCE_CITY_COUNTY
    private var listener: OnAddressPickedListener? = null

    fun setAddressMode(addressMode: Int) {
        this.addressMode = addressMode
    }

    fun setOnAddressPickedListener(listener: OnAddressPickedListener) {
        this.listener = listener
    }

    fun show() {
        // {"province": {"city": ["county", ...]}, ...}; org.json keeps the file's order.
        val json = activity.assets.open("address.json").bufferedReader().use { it.readText() }
        val data = JSONObject(json)
        val provinces = data.keys().asSequence().toList()
        var cities = emptyList<String>()
        var counties = emptyList<String>()
        val withCounty = addressMode != AddressMode.PROVINCE_CITY
        val provinceWheel = wheel()
        val cityWheel = wheel()
        val countyWheel = wheel()

        fun fillCounties() {
            if (!withCounty) return
            val array = data.getJSONObject(provinces[provinceWheel.value])
                .getJSONArray(cities[cityWheel.value])
            counties = List(array.length()) { array.getString(it) }
            fill(countyWheel, counties)
        }

        fun fillCities() {
            cities = data.getJSONObject(provinces[provinceWheel.value]).keys().asSequence().toList()
            fill(cityWheel, cities)
            fillCounties()
        }

        fill(provinceWheel, provinces)
        fillCities()
        provinceWheel.setOnValueChangedListener { _, _, _ -> fillCities() }
        cityWheel.setOnValueChangedListener { _, _, _ -> fillCounties() }

        val row = LinearLayout(activity)
        val wheels = listOf(provinceWheel, cityWheel, countyWheel).take(if (withCounty) 3 else 2)
        wheels.forEach {
            row.addView(it, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }

        AlertDialog.Builder(activity)
            .setView(row)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ ->
                listener?.onAddressPicked(
                    ProvinceEntity(provinces[provinceWheel.value]),
                    CityEntity(cities[cityWheel.value]),
                    if (withCounty) CountyEntity(counties[countyWheel.value]) else null
                )
            }
            .show()
    }

    private fun wheel() = NumberPicker(activity).apply {
        descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
    }

    private fun fill(wheel: NumberPicker, names: List<String>) {
        // The old labels go first, or a larger maxValue would index past them.
        wheel.displayedValues = null
        wheel.minValue = 0
        wheel.maxValue = names.size - 1
        wheel.displayedValues = names.toTypedArray()
        wheel.value = 0
    }
}
