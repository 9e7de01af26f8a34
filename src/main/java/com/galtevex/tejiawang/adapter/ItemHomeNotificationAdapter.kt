/*
 * Shows each tracked package as a card with its carrier, tracking number, status, latest record
 * and carrier logo, and lets the user mark it as signed. Confirming stores a record in the
 * database and builds a replacement bean with status "已签收". It then puts that bean into the shared
 * master list expressInfo0 in APP.commonViewModel and rebuilds the per-status lists. Those lists
 * are filtered from expressInfo0, so the master list must be updated first.
 */
package com.galtevex.tejiawang.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.galtevex.tejiawang.APP
import com.galtevex.tejiawang.database.ExpressBean
import com.galtevex.tejiawang.database.ExpressDatabaseHelper
import com.galtevex.tejiawang.database.ExpressRecordBean
import com.galtevex.tejiawang.databinding.ItemFragmentHomeNotificationBinding
import com.galtevex.tejiawang.listener.lzy.DebounceClickListener
import com.galtevex.tejiawang.utils.DemoUtils
import com.galtevex.tejiawang.utils.lzy.ScreenUtils

class ItemHomeNotificationAdapter(
    private val mContext: Context,
    private val expressList: List<ExpressBean>
) : RecyclerView.Adapter<ItemHomeNotificationAdapter.MyViewHolder>() {


    /**
     * Reassigned on every onCreateViewHolder call, so it only refers to the last inflated row;
     * each holder reads its views from the binding passed to it.
     */
    private lateinit var binding: ItemFragmentHomeNotificationBinding

    class MyViewHolder(binding: ItemFragmentHomeNotificationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val company: TextView = binding.packetInfoName
        val num: TextView = binding.packetInfoNum
        val state: TextView = binding.packetInfoState
        val img: ImageView = binding.packetInfoImg
        val description: TextView = binding.packetInfoDescription
        val confirm: TextView = binding.packetInfoConfirm
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        binding =
            ItemFragmentHomeNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return expressList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item: ExpressBean = expressList[position]
        holder.company.text = item.company
        holder.num.text = item.trackingNumber
        holder.state.text = item.status
        // Records are kept newest first, so index 0 is the latest; an item with an empty records
        // list throws here.
        holder.description.text = item.records[0].recordContent
        // The logo is a resource id picked from the carrier code; it is center-cropped first, then
        // given 12 dp corners converted to pixels for this context.
        Glide.with(mContext).load(DemoUtils.getMipMapIdByExpressCode(item.companyCode))
            .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(ScreenUtils.dip2px(12, mContext))))
            .into(holder.img)
        // The listener captures this position's bean, so a click confirms the package that was
        // bound to the row.
        holder.confirm.setOnClickListener(DebounceClickListener(onDebouncedClick = {

            confirmPacket(item)

        }))

    }

    private fun confirmPacket(expressInfo: ExpressBean){

        val database = ExpressDatabaseHelper(mContext)

        val date = System.currentTimeMillis()
        // The returned id becomes the id of the in-memory record, and the same timestamp is used
        // for the stored record, the new record and the bean.
        val recordId = database.insertExpressRecord(expressInfo.trackingNumber, expressInfo.company, expressInfo.companyCode, "SIGN", date, "您已手动设置签收~")

        val newList = expressInfo.records
        // The signing record goes in at index 0 because onBindViewHolder shows records[0] as the
        // latest.
        newList.add(0, ExpressRecordBean(
            recordId, expressInfo.trackingNumber, date, "您已手动设置签收~"
        ))

        val newExpressInfo = ExpressBean(
            expressInfo.trackingNumber,
            "已签收",
            expressInfo.company,
            expressInfo.companyCode,
            date,
            newList
        )

        // A null master list is treated as empty, and then the package is simply added.
        val currentExpressList = APP.commonViewModel.expressInfo0.value ?: mutableListOf()

        val index = currentExpressList.indexOfFirst {
            it.trackingNumber == expressInfo.trackingNumber
        }

        //替换已有包裹，否则插入到列表开头
        if (index != -1) {
            currentExpressList[index] = newExpressInfo
        } else {
            currentExpressList.add(0, newExpressInfo)
        }
        // The list is written back even though it was changed in place; this must come before
        // changeViewModelByState, whose filters read expressInfo0.value.
        APP.commonViewModel.expressInfo0.value = currentExpressList

        //根据包裹状态变化两个ViewModel
        changeViewModelByState(expressInfo.status)
        // Called for both states so that the list the package left and the list it joined are
        // refiltered. For example, from "派送中" the first call rebuilds expressInfo2 without it and
        // rebuilds expressInfo7, and the second call rebuilds expressInfo5 with it.
        changeViewModelByState(newExpressInfo.status)

    }

    /**
     * Refilters the one list that matches state from the current master list. A state with no
     * branch changes nothing, and a null master list gives null lists.
     */
    private fun changeViewModelByState(state: String){
        // Set only for "待取件" and "派送中", the two states that make up expressInfo7, which is rebuilt
        // when either of them changes.
        var flag = false
        when (state) {
            "待取件" -> {
                APP.commonViewModel.expressInfo1.value = APP.commonViewModel.expressInfo0.value?.filter { it.status == "待取件" }?.toMutableList()
                flag = true
            }
            "已揽收" -> APP.commonViewModel.expressInfo4.value = APP.commonViewModel.expressInfo0.value?.filter { it.status == "已揽收" }?.toMutableList()
            "运输中" -> APP.commonViewModel.expressInfo3.value = APP.commonViewModel.expressInfo0.value?.filter { it.status == "运输中" }?.toMutableList()
            "派送中" -> {
                APP.commonViewModel.expressInfo2.value = APP.commonViewModel.expressInfo0.value?.filter { it.status == "派送中" }?.toMutableList()
                flag = true
            }
            "已签收" -> APP.commonViewModel.expressInfo5.value = APP.commonViewModel.expressInfo0.value?.filter { it.status == "已签收" }?.toMutableList()
            "异常" -> APP.commonViewModel.expressInfo6.value = APP.commonViewModel.expressInfo0.value?.filter { it.status == "异常" }?.toMutableList()
        }
        if (flag){
            APP.commonViewModel.expressInfo7.value = (APP.commonViewModel.expressInfo0.value?.filter { it.status == "待取件" || it.status == "派送中" })?.toMutableList()
        }
    }
}
