/*
 * Lists saved parcels in a RecyclerView with one ad row, and runs a two-step lookup that adds or
 * refreshes a parcel from the server. The lookup first finds which carrier handles a number, then
 * fetches the trace. It replaces the parcel's local database records and updates the master list
 * expressInfo0 in APP.commonViewModel. changeViewModelByState then rebuilds the per-status lists
 * from that master list. confirmPacket follows the same store, merge and refresh order for a
 * manual sign-off.
 */
package com.galtevex.tejiawang.adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.galtevex.tejiawang.APP
import com.galtevex.tejiawang.R
import com.galtevex.tejiawang.bean.api.ApiResponse
import com.galtevex.tejiawang.bean.api.ResponseData
import com.galtevex.tejiawang.bean.dj.ResponseBase
import com.galtevex.tejiawang.csj.init.LzyInitFeedSimpleAdsUtils
import com.galtevex.tejiawang.database.ExpressBean
import com.galtevex.tejiawang.database.ExpressDatabaseHelper
import com.galtevex.tejiawang.database.ExpressRecordBean
import com.galtevex.tejiawang.databinding.ItemAdvBinding
import com.galtevex.tejiawang.databinding.ItemPacketTabInfoBinding
import com.galtevex.tejiawang.listener.lzy.DebounceClickListener
import com.galtevex.tejiawang.ui.activity.CTIPacketCenterActivity
import com.galtevex.tejiawang.ui.activity.CTIPacketDetailActivity
import com.galtevex.tejiawang.utils.DemoUtils
import com.galtevex.tejiawang.utils.dj.GetHttpDataUtil
import com.galtevex.tejiawang.utils.lzy.LZYLog
import com.galtevex.tejiawang.utils.lzy.LzyUtils
import com.galtevex.tejiawang.utils.lzy.ScreenUtils
import com.galtevex.tejiawang.widget.dialog.lzy.LoadingDiaLog
import com.galtevex.tejiawang.widget.dialog.lzy.PhoneNumDialog

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

/**
 * The list always has expressList.size + 1 rows because one ad row sits among the parcel rows.
 * mContext is used for Glide, toasts, dialogs and the database helper, and is cast to
 * CTIPacketCenterActivity when the ad loads.
 */
class ItemPacketTabInfoAdapter(
    val mContext: Context,
    var expressList: List<ExpressBean>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {



    /**
     * This is a one-shot request flag. activeAd sets it, and the next bind of the ad row loads an
     * ad and clears it, so later rebinds from scrolling do not load again.
     */
    var isShowAD: Boolean = false
    var VIEW_TYPE_ADV = 0
    val VIEW_TYPE_PACKET = 1
    /**
     * These hold only the most recently inflated binding of each kind, because each
     * onCreateViewHolder call overwrites them. Per-row views are read through the holders instead.
     */
    lateinit var bindingAdv: ItemAdvBinding
    lateinit var bindingPacket: ItemPacketTabInfoBinding

    /**
     * Any view type other than the two constants throws here, so getItemViewType must only return
     * VIEW_TYPE_ADV or VIEW_TYPE_PACKET.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_ADV -> {
                bindingAdv = ItemAdvBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AdvViewHolder(bindingAdv)
            }
            VIEW_TYPE_PACKET -> {
                bindingPacket = ItemPacketTabInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MyViewHolder(bindingPacket)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun getItemCount(): Int {
        // The extra row is the ad slot. For example, 3 parcels give 4 rows: parcel 0, ad, parcel
        // 1, parcel 2.
        return expressList.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            VIEW_TYPE_ADV -> {
                val advHolder = holder as AdvViewHolder
                // If this row is rebound while the flag is false, the ad already in the container
                // is left as it is.
                if(isShowAD){
                    // This requires mContext to be a CTIPacketCenterActivity; any other context
                    // fails the cast.
                    LzyInitFeedSimpleAdsUtils.loadSimpleAd2(mContext as CTIPacketCenterActivity,"",advHolder.advView)
                    isShowAD = false
                }
            }
            VIEW_TYPE_PACKET -> {
                val myHolder = holder as MyViewHolder
                val expressPos:Int
                // The ad takes position 1, so position 0 maps straight to parcel 0 and later
                // positions shift back by one. With 3 parcels, position 2 gives parcel 1 and
                // position 3 gives parcel 2.
                if(position == 0)
                    expressPos = 0
                else
                    expressPos = position - 1
                val expressInfo = expressList[expressPos] // 减去广告项的位置偏移
                myHolder.name.text = expressInfo.company
                myHolder.num.text = expressInfo.trackingNumber
                // The first record is shown as the latest time, since records are stored newest
                // first. A parcel with an empty records list cannot be bound here.
                myHolder.time.text = formatTimestamp(expressInfo.records[0].recordTime)
                myHolder.status.text = expressInfo.status

                // The carrier icon is chosen from companyCode and cropped to a 12dp rounded
                // square, converted to pixels for this screen.
                Glide.with(mContext).load(DemoUtils.getMipMapIdByExpressCode(expressInfo.companyCode))
                    .apply(
                        RequestOptions()
                            .transform(
                                CenterCrop(),
                                RoundedCorners(ScreenUtils.dip2px(12, mContext))
                            )
                    ).into(myHolder.img)
                // The bean is captured per bind, so a recycled view always opens the parcel it
                // currently shows.
                myHolder.itemView.setOnClickListener(DebounceClickListener {
                    val bundles = Bundle()
                    // The detail screen reads the parcel back from the "datas" extra, which works
                    // because ExpressBean is put as Serializable.
                    bundles.putSerializable("datas", expressInfo)
                    val intent = Intent(mContext, CTIPacketDetailActivity::class.java)
                    intent.putExtras(bundles)
                    mContext.startActivity(intent)
                })
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // With no parcels, the only row (position 0) is the ad.
            expressList.size == 0 && position == 0 -> VIEW_TYPE_ADV
            // With parcels, the ad always sits second, at position 1, to match the index shift in
            // onBindViewHolder.
            expressList.size != 0 && position == 1 -> VIEW_TYPE_ADV
            else -> VIEW_TYPE_PACKET
        }
    }




    /**
     * The ad loader fills feedContainerAdv as its host view.
     */
    class AdvViewHolder(binding: ItemAdvBinding) : RecyclerView.ViewHolder(binding.root) {
        val advView: FrameLayout = binding.feedContainerAdv
    }

    /**
     * Each view is looked up once per holder, so binding only assigns content.
     */
    class MyViewHolder(binding: ItemPacketTabInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        //用于每个item holder的绑定
        val name = binding.packetInfoName
        val num = binding.packetInfoNum
        val time = binding.packetInfoTime
        val status = binding.packetInfoState

        val img = binding.packetInfoImg
    }

    /**
     * This must be called after the list is set. It marks the ad as wanted and rebinds only the ad
     * row: position 0 when there are no parcels, otherwise position 1.
     */
    fun activeAd(){
        isShowAD = true
        if(expressList.size == 0){
            notifyItemChanged(0)
        }else{
            notifyItemChanged(1)
        }

    }

    /**
     * The timestamp is in epoch milliseconds and is formatted in the device's default locale and
     * time zone. A new formatter is built per call, so no formatter is shared between rows.
     */
    fun formatTimestamp(timestamp: Long, pattern: String = "yyyy-MM-dd HH:mm:ss"): String {
        val sdf = SimpleDateFormat(pattern, Locale.getDefault())
        return sdf.format(Date(timestamp))
    }


    /**
     * First asks the server which carrier handles this number, then queries the trace. The loading
     * dialog stays up from the start until the trace query answers or the lookup finds no carrier.
     */
    fun tryToFindPacket(id : String, doDialog: LoadingDiaLog){
        // The dialog is shown before the request; every exit path of the listener below dismisses
        // it.
        doDialog.show()
        GetHttpDataUtil.mailDiscern(id,object :GetHttpDataUtil.OnSuccessAndFailedListener{
            override fun onSuccess(t: Any) {
                // Only the first carrier in expressCompanyList is used for the trace query.
                val response = (t as ResponseBase<*>).data as ApiResponse

                LZYLog.i(mContext, "Success: ${response.success}")
                // A false success flag means the number itself was rejected. An empty or null
                // carrier list means no carrier was found for it. Each case shows its own toast.
                if(response.success){
                    LZYLog.i("lzytest1","success 1")
                    if(response.expressCompanyList != null && response.expressCompanyList.isNotEmpty()){
                        // For these two carrier codes the trace also needs a phone entry. The
                        // loading dialog is hidden while the user types in PhoneNumDialog.
                        if(response.expressCompanyList[0].cpCode == "SF" || response.expressCompanyList[0].cpCode == "FW"){
                            doDialog.dismiss()
                            var phoneNumberDialog = PhoneNumDialog(mContext, R.style.TipsDialog)
                            phoneNumberDialog.setOnNickNameClickListener(object : PhoneNumDialog.OnNickNameClickListener{
                                override fun onConfirmClickListener(view: EditText) {
                                    // The input is accepted only if it is 1 to 18 letters or
                                    // digits. Anything else keeps the phone dialog open and shows
                                    // a format toast.
                                    if(Regex("^[0-9a-zA-Z]{1,18}\$").matches(view.text.toString())){
                                        // The entered text is passed as tel. The loading dialog is
                                        // shown again right after, until tryToTraceSearch's
                                        // listener dismisses it.
                                        tryToTraceSearch(response.expressCompanyList[0].cpCode,id,doDialog,view.text.toString())
                                        phoneNumberDialog.dismiss()
                                        doDialog.show()
                                    }else{
                                        Toast.makeText(phoneNumberDialog.context, "请检查输入格式", Toast.LENGTH_SHORT).show()
                                    }
                                }

                                // Cancelling stops the lookup with no trace query, and the loading
                                // dialog stays hidden.
                                override fun onCancelClickListener(view: TextView) {
                                    phoneNumberDialog.dismiss()
                                }

                            })
                            phoneNumberDialog.show()
                        }else{
                            // All other carriers go straight to the trace query with no phone
                            // number.
                            tryToTraceSearch(response.expressCompanyList[0].cpCode,id,doDialog,null)
                        }
                        LZYLog.i("lzytest1","success 11")
                    }else{
                        LZYLog.i("lzytest1","success 12")
                        doDialog.dismiss()
                        Toast.makeText(mContext, "小主，您的快递单号有误或者尚未发货/揽件~", Toast.LENGTH_SHORT).show()
                    }
                }else{
                    doDialog.dismiss()
                    Toast.makeText(mContext, "小主，您输入的快递单号有误~", Toast.LENGTH_SHORT).show()
                }
            }

            // A server-side failure shows the msg field of the returned ResponseBase.
            override fun onFailed(t: Any) {
                doDialog.dismiss()
                Toast.makeText(mContext, (t as ResponseBase<*>).msg, Toast.LENGTH_SHORT).show()
            }

            // onError is treated as a network problem and shows a generic connectivity toast.
            override fun onError() {
                doDialog.dismiss()
                Toast.makeText(mContext, "小主，请先检查您的网络~", Toast.LENGTH_SHORT).show()
            }

        })
    }

    /**
     * tel is null unless the carrier needed a phone entry. doDialog is dismissed as soon as any
     * answer arrives, before the result is processed.
     */
    fun tryToTraceSearch(cpCode : String,mailNo : String,doDialog: LoadingDiaLog,tel : String?){
        // Each trace query opens its own helper on mContext for the record reads and writes below.
        val db = ExpressDatabaseHelper(mContext)
        GetHttpDataUtil.traceSearch(mailNo, cpCode,tel,object : GetHttpDataUtil.OnSuccessAndFailedListener{
            override fun onSuccess(t: Any) {
                doDialog.dismiss()
                val response = (t as ResponseBase<*>).data as ResponseData
                if (response.success) {
                    LZYLog.i("lzytest1", "success 2")
                    if (response.logisticsTrace != null && response.logisticsTrace.logisticsTraceDetailList != null && response.logisticsTrace.logisticsTraceDetailList.isNotEmpty()) {
                        LZYLog.i("lzytest1", "success 5")
                        //本地查询快递单号最新状态记录
                        val latestStatus = db.getLatestStatusForTrackingNumber(mailNo)
                        // A stored status means the parcel is already tracked. Its old status is
                        // read before the records are deleted, so that the tab it leaves can be
                        // refreshed afterwards.
                        if (latestStatus != null) {
                            //取数据库中记录的原状态
                            val status = LzyUtils.getStatusFromStatusCode(latestStatus)
                            //再删掉数据库中的信息
                            db.deleteRecordsByTrackingNumber(mailNo)
                            val list: MutableList<ExpressRecordBean> = ArrayList()
                            // Records are inserted newest first. The row ids returned by the
                            // database become the ids of the in-memory records, so both stay in
                            // the same order.
                            for (item in response.logisticsTrace.logisticsTraceDetailList.sortedByDescending { it.time }) {
                                val id = db.insertExpressRecord(
                                    response.logisticsTrace.mailNo,
                                    response.logisticsTrace.logisticsCompanyName,
                                    response.logisticsTrace.cpCode,
                                    item.subLogisticsStatus,
                                    item.time,
                                    item.desc
                                )
                                list.add(
                                    ExpressRecordBean(
                                        id,
                                        response.logisticsTrace.mailNo,
                                        item.time,
                                        item.desc
                                    )
                                )

                                LZYLog.i("lzyhelloworld", item.logisticsStatus)
                            }
                            // The bean's status and time come from the last entry of the trace
                            // list in the order the server sent it, not from the sorted copy.
                            val expressInfo = ExpressBean(
                                response.logisticsTrace.mailNo,
                                LzyUtils.getStatusFromStatusCode(
                                    response.logisticsTrace.logisticsTraceDetailList[response.logisticsTrace.logisticsTraceDetailList.size - 1].subLogisticsStatus
                                ),
                                response.logisticsTrace.logisticsCompanyName,
                                response.logisticsTrace.cpCode,
                                response.logisticsTrace.logisticsTraceDetailList[response.logisticsTrace.logisticsTraceDetailList.size - 1].time,
                                list
                            )
                            //接着更新lastExpress
                            var lastList = APP.commonViewModel.expressInfo0.value
                            if (lastList == null) {
                                lastList = arrayListOf()
                            }
                            // Parcels are matched by trackingNumber. A match is replaced in place,
                            // keeping its list position, and a new parcel is put at the top.
                            val index = lastList.indexOfFirst { it.trackingNumber == mailNo }
                            if (index != -1) {
                                // 找到对应的快递单号，替换为 expressInfo
                                lastList[index] = expressInfo
                            } else {
                                // 如果没有找到对应项，则在列表中新增 expressInfo
                                lastList.add(0, expressInfo)
                            }
                            // The same list instance is written back through value, after being
                            // edited in place.
                            APP.commonViewModel.expressInfo0.value = lastList


                            //接着更新viewmodel
                            if (status == expressInfo.status) {
                                // When the status did not change, one rebuild of that status list
                                // is enough.
                                changeViewModelByState(status)
                            } else {
                                // The old status list is rebuilt so the parcel drops out of it,
                                // then the new status list so it appears there. For example,
                                // moving from one tab to another refreshes both tabs.
                                changeViewModelByState(status)
                                changeViewModelByState(expressInfo.status)
                            }

                        } else {
                            //数据库中不存在这条快递信息
                            val list: MutableList<ExpressRecordBean> = ArrayList()
                            // This branch stores the full trace the same way as a refresh, but
                            // with no old records to delete.
                            for (item in response.logisticsTrace.logisticsTraceDetailList.sortedByDescending { it.time }) {
                                val id = db.insertExpressRecord(
                                    response.logisticsTrace.mailNo,
                                    response.logisticsTrace.logisticsCompanyName,
                                    response.logisticsTrace.cpCode,
                                    item.subLogisticsStatus,
                                    item.time,
                                    item.desc
                                )
                                list.add(
                                    ExpressRecordBean(
                                        id,
                                        response.logisticsTrace.mailNo,
                                        item.time,
                                        item.desc
                                    )
                                )
                            }
                            val expressInfo = ExpressBean(
                                response.logisticsTrace.mailNo,
                                LzyUtils.getStatusFromStatusCode(
                                    response.logisticsTrace.logisticsTraceDetailList[response.logisticsTrace.logisticsTraceDetailList.size - 1].subLogisticsStatus
                                ),
                                response.logisticsTrace.logisticsCompanyName,
                                response.logisticsTrace.cpCode,
                                response.logisticsTrace.logisticsTraceDetailList[response.logisticsTrace.logisticsTraceDetailList.size - 1].time,
                                list
                            )
                            //更新lastExpress
                            var lastList = APP.commonViewModel.expressInfo0.value
                            if (lastList == null) {
                                lastList = arrayListOf()
                            }
                            // The parcel was not in the database, so it is prepended without
                            // searching expressInfo0 for a match.
                            lastList.add(0, expressInfo)
                            APP.commonViewModel.expressInfo0.value = lastList

                            //更新viewmodel

                            LZYLog.i("lzyhelloworld", LzyUtils.getStatusFromStatusCode(expressInfo.status))
                            // Only the new status list needs a rebuild, since there is no earlier
                            // status.
                            changeViewModelByState(expressInfo.status)
                        }
                        // The success toast is shown in both branches, once the database and lists
                        // are updated.
                        Toast.makeText(mContext, "更新快递信息成功~", Toast.LENGTH_SHORT).show()
                    } else {
                        LZYLog.i("lzytest1", "success 4")
                        // A successful reply with a null or empty trace list shows the same notice
                        // as a rejected query.
                        Toast.makeText(mContext, "小主，您的快递单号有误或者尚未发货/揽件~", Toast.LENGTH_SHORT)
                            .show()
                    }
                } else {
                    LZYLog.i("lzytest1", "success 3")
                    Toast.makeText(mContext, "小主，您的快递单号有误或者尚未发货/揽件~", Toast.LENGTH_SHORT)
                        .show()
                }
            }

            override fun onFailed(t: Any) {
                doDialog.dismiss()
                Toast.makeText(mContext, (t as ResponseBase<*>).msg, Toast.LENGTH_SHORT).show()
            }

            override fun onError() {
                doDialog.dismiss()
                Toast.makeText(mContext, "小主，请先检查您的网络~", Toast.LENGTH_SHORT).show()
            }

        })
    }

    /**
     * The master list expressInfo0 must already hold the current parcels, because each per-status
     * list is rebuilt by filtering it. If the master list is null, the list for the given status
     * becomes null. A status string with no case changes nothing.
     */
    fun changeViewModelByState(state : String){
        var isTrans = false
        when(state){
            "运输中" ->{
                APP.commonViewModel.expressInfo3.value = APP.commonViewModel.expressInfo0.value?.filter { it.status == "运输中" }?.toMutableList()
            }
            "待取件" ->{
                // The two statuses that set isTrans feed an extra combined list, rebuilt after the
                // when block.
                isTrans = true
                APP.commonViewModel.expressInfo1.value = APP.commonViewModel.expressInfo0.value?.filter { it.status == "待取件" }?.toMutableList()
            }
            "派送中"->{
                isTrans = true
                APP.commonViewModel.expressInfo2.value = APP.commonViewModel.expressInfo0.value?.filter { it.status == "派送中" }?.toMutableList()
            }
            "已揽收"->{
                APP.commonViewModel.expressInfo4.value = APP.commonViewModel.expressInfo0.value?.filter { it.status == "已揽收" }?.toMutableList()
            }
            "已签收" ->{
                APP.commonViewModel.expressInfo5.value = APP.commonViewModel.expressInfo0.value?.filter { it.status == "已签收" }?.toMutableList()
            }
            "异常"->{
                APP.commonViewModel.expressInfo6.value = APP.commonViewModel.expressInfo0.value?.filter { it.status == "异常" }?.toMutableList()
            }
            else -> {}
        }
        // expressInfo7 holds the parcels in either of the two statuses flagged above. It is
        // rebuilt whenever one of them changes.
        if(isTrans){
            APP.commonViewModel.expressInfo7.value = APP.commonViewModel.expressInfo0.value?.filter { it.status == "待取件" || it.status == "派送中" }?.toMutableList()
        }
    }


    /**
     * A parcel is marked signed by hand. The record is written to the database first, then the
     * parcel is merged into expressInfo0 and both affected status lists are rebuilt.
     */
    fun confirmPacket(expressInfo: ExpressBean) {
        //先在数据库中插入一条记录
        val db = ExpressDatabaseHelper(mContext)
        val ts = System.currentTimeMillis()
        // The stored status code is the literal "SIGN", and the stored time is the current moment.
        val id = db.insertExpressRecord(expressInfo.trackingNumber,expressInfo.company,expressInfo.companyCode,"SIGN",ts,"您已手动设置签收~")
        //更新commonViewModel
        val list = expressInfo.records
        // list is the same object as expressInfo.records, so the new record is also added to the
        // bean passed in. It goes at index 0 to keep the newest-first order that onBindViewHolder
        // relies on.
        list.add(0,ExpressRecordBean(id,expressInfo.trackingNumber,ts,"您已手动设置签收~"))

        // The new bean uses the sign-off time as its time, with a fixed signed status whatever the
        // trace last said.
        val newExpressInfo = ExpressBean(expressInfo.trackingNumber,"已签收",expressInfo.company,expressInfo.companyCode,ts,list)

        var lastList = APP.commonViewModel.expressInfo0.value
        if (lastList == null) {
            lastList = arrayListOf()
        }
        // This uses the same replace-or-prepend merge by trackingNumber as tryToTraceSearch.
        val index = lastList.indexOfFirst { it.trackingNumber == expressInfo.trackingNumber }

        if (index != -1) {
            // 找到对应的快递单号，替换为 newExpressInfo
            lastList[index] = newExpressInfo
        } else {
            // 如果没有找到对应项，则在列表中新增 newExpressInfo
            lastList.add(0, newExpressInfo)
        }
        // The list must be written back before the rebuilds below, because changeViewModelByState
        // filters whatever expressInfo0 holds.
        APP.commonViewModel.expressInfo0.value = lastList
        //更新viewmodel
        changeViewModelByState(expressInfo.status)
        // The old status list is rebuilt first to drop the parcel, then the signed list to add it.
        // If the parcel was already signed, the same list is simply rebuilt twice.
        changeViewModelByState(newExpressInfo.status)
    }

}
