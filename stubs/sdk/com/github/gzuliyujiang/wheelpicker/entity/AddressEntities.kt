// Stand-ins for AndroidPicker's address entities (com.github.gzuliyujiang.wheelpicker.entity):
// the picked names.
package com.github.gzuliyujiang.wheelpicker.entity

class ProvinceEntity(val name: String)

class CityEntity(val name: String)

class CountyEntity(val name: String)
