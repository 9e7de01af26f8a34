/*
 * Holds shared LiveData streams that screens can post to and observe: eight express-info lists,
 * goods, purchase results and search history; it has no methods, so every value is set from
 * outside through each field's setValue or postValue.
 */
package com.galtevex.tejiawang.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galtevex.tejiawang.database.ExpressBean
import com.galtevex.tejiawang.database.GoodBuyResult
import com.galtevex.tejiawang.database.Goods
import com.galtevex.tejiawang.database.SearchHistory

/**
 * 通用的 VM
 */
class CommonViewModel : ViewModel() {
    /*事件定义*/

    val expressInfo0 = MutableLiveData<MutableList<ExpressBean>>()
    /**
     * Unlike expressInfo0, these fields hold read-only List values, so receivers get no mutating
     * methods from the type.
     */
    val expressInfo1 = MutableLiveData<List<ExpressBean>>()
    val expressInfo2 = MutableLiveData<List<ExpressBean>>()
    val expressInfo3 = MutableLiveData<List<ExpressBean>>()
    val expressInfo4 = MutableLiveData<List<ExpressBean>>()
    val expressInfo5 = MutableLiveData<List<ExpressBean>>()
    val expressInfo6 = MutableLiveData<List<ExpressBean>>()
    val expressInfo7 = MutableLiveData<List<ExpressBean>>()

    val goodsList = MutableLiveData<List<Goods>>()
    val goodsBuyList = MutableLiveData<List<GoodBuyResult>>()
    val searchHistoryList = MutableLiveData<List<SearchHistory>>()
}
