/*
 * Shows one parcel passed in through the intent, with its tracking records, and lets the user
 * re-query its tracking or mark it as signed by hand. A refresh goes from the refresh button
 * through LZYInitJLAdsUtils.showAdJLTurn to tryToFindPacket, which identifies the carrier. It then
 * goes to tryToTraceSearch, sometimes after an extra input dialog. That method rewrites the local
 * database records, updates the shared expressInfo0 list in the app's common view model, and
 * rebinds the screen. confirmPacket follows the same update path with a locally created sign
 * record. Both paths store the new list in expressInfo0 before calling changeViewModelByState,
 * because the per-status lists are filtered from that value.
 */
package com.galtevex.tejiawang.ui.activity

import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.galtevex.tejiawang.APP
import com.galtevex.tejiawang.AppConst
import com.galtevex.tejiawang.R
import com.galtevex.tejiawang.adapter.ItemPacketDetailAdapter
import com.galtevex.tejiawang.base.lzy.LZYBaseActivity
import com.galtevex.tejiawang.bean.api.ApiResponse
import com.galtevex.tejiawang.bean.api.ResponseData
import com.galtevex.tejiawang.bean.dj.ResponseBase
import com.galtevex.tejiawang.csj.init.LzyInitFeedSimpleAdsUtils
import com.galtevex.tejiawang.database.ExpressBean
import com.galtevex.tejiawang.database.ExpressDatabaseHelper
import com.galtevex.tejiawang.database.ExpressRecordBean
import com.galtevex.tejiawang.databinding.ActivityPacketDetailBinding
import com.galtevex.tejiawang.listener.lzy.DebounceClickListener
import com.galtevex.tejiawang.utils.DemoUtils
import com.galtevex.tejiawang.utils.dj.GetHttpDataUtil
import com.galtevex.tejiawang.utils.lzy.LZYInitCPAdsUtils
import com.galtevex.tejiawang.utils.lzy.LZYInitJLAdsUtils
import com.galtevex.tejiawang.utils.lzy.LZYLog
import com.galtevex.tejiawang.utils.lzy.LzyUtils
import com.galtevex.tejiawang.utils.lzy.ScreenUtils
import com.galtevex.tejiawang.widget.dialog.lzy.LoadingDiaLog
import com.galtevex.tejiawang.widget.dialog.lzy.PhoneNumDialog
import com.gyf.immersionbar.ktx.statusBarHeight

/**
 * The view binding is created in createBinding and kept in the binding field, which every method
 * uses to reach the views.
 */
class CTIPacketDetailActivity : LZYBaseActivity<ActivityPacketDetailBinding>() {
    lateinit var binding:ActivityPacketDetailBinding

    /**
     * Holds a copy of the passed bean's records and is used only for the first adapter; later
     * updates build adapters from expressData.records instead.
     */
    var recordsList: MutableList<ExpressRecordBean> = ArrayList()
    /**
     * The parcel currently on screen. A successful trace or a manual sign replaces it, so later
     * refresh and confirm clicks act on the newest bean.
     */
    lateinit var expressData:ExpressBean
    lateinit var adpter: ItemPacketDetailAdapter
    /**
     * Created once in initView and shared by tryToFindPacket and tryToTraceSearch; every callback
     * path of those two methods dismisses it, or hands it on still showing.
     */
    lateinit var doDialog :LoadingDiaLog
    /**
     * A fresh instance is created on every refresh click.
     */
    lateinit var adsDiaLog:LoadingDiaLog
    lateinit var expressDatabaseHelper:ExpressDatabaseHelper

    override fun createBinding(): ActivityPacketDetailBinding {
        binding = ActivityPacketDetailBinding.inflate(layoutInflater)
        return binding
    }

    override fun initViews() {
        setImmersionMode(true)
        initView()
    }

    fun initView(){
        // Precondition: the intent must carry an ExpressBean under "datas". A missing or
        // differently typed extra makes this cast throw.
        expressData=intent.getSerializableExtra("datas") as ExpressBean
        // toMutableList copies the records, so the adapter's list is separate from the bean's own
        // list.
        recordsList=expressData.records.toMutableList()
        adpter= ItemPacketDetailAdapter(this,recordsList)
        doDialog=LoadingDiaLog(this@CTIPacketDetailActivity,"获取中...")
        LZYInitCPAdsUtils.showAdCpTurn(this)
        expressDatabaseHelper= ExpressDatabaseHelper(this)

        binding.packetInfoName.text=expressData.company
        binding.packetInfoState.text=expressData.status
        binding.packetInfoNum.text=expressData.trackingNumber
        Glide.with(this)
            .load(DemoUtils.getMipMapIdByExpressCode(expressData.companyCode))
            .apply(RequestOptions() .transform(CenterCrop(), RoundedCorners(ScreenUtils.dip2px(12, this) )))
            .into(binding.packetInfoImg)
        if (AppConst.is_show_ad()){
            binding.packetInfoRefresh1.visibility= View.VISIBLE
        }
        // Refresh shows a loading dialog and calls LZYInitJLAdsUtils.showAdJLTurn. Only its
        // callback starts the lookup, so no lookup happens unless that callback runs.
        binding.packetInfoRefresh.setOnClickListener(DebounceClickListener{
            adsDiaLog= LoadingDiaLog(this)
            adsDiaLog.show()
            LZYInitJLAdsUtils.showAdJLTurn(adsDiaLog,this) {
                // The dialog is dismissed only while it still shows. expressData is read when the
                // callback runs, so the lookup uses the latest tracking number.
                if (adsDiaLog.isShowing) {
                    adsDiaLog.dismiss()
                }
                tryToFindPacket(expressData.trackingNumber)
            }
        })
        binding.packetInfoConfirm.setOnClickListener(DebounceClickListener{
            confirmPacket(expressData)
        })
        // The "已签收" and "异常" statuses need no manual sign, so the confirm button is hidden for
        // them. The same check is repeated after each update.
        if(expressData.status=="已签收"||expressData.status=="异常"){
            binding.packetInfoConfirm.visibility= View.GONE
        }



        // Pads the top bar by the status bar height so its content sits below the status bar in
        // immersion mode.
        binding.packetDetailTop.setPadding(0,statusBarHeight,0,0)
        // With nested scrolling off, the records list does not run its own nested scroll and
        // leaves scrolling to the enclosing layout.
        binding.packetDetailItem.isNestedScrollingEnabled=false
        binding.packetDetailItem.adapter=adpter
        binding.packetDetailItem.layoutManager= LinearLayoutManager(this@CTIPacketDetailActivity,
            LinearLayoutManager.VERTICAL,false)
        LzyInitFeedSimpleAdsUtils.loadSimpleAd3(this,"",binding.feedContainerPacketDetail)
        binding.packetDetailTopBack.setOnClickListener (DebounceClickListener{
            finish()
        })

    }

    /**
     * First request: it asks the server which carrier the number belongs to and uses the first
     * carrier in expressCompanyList. If no carrier comes back, or the call fails, it dismisses
     * doDialog and shows a toast.
     */
    fun tryToFindPacket(id:String){
        doDialog.show()
        GetHttpDataUtil.mailDiscern(id, object : GetHttpDataUtil.OnSuccessAndFailedListener {

            override fun onSuccess(t: Any) {
                val responseBase = t as ResponseBase<*>
                val bean = responseBase.data as ApiResponse
                LZYLog.i(this@CTIPacketDetailActivity,"Success: "+bean.success)
                // success false means the number was not recognised. A true result with a null or
                // empty carrier list gets a different toast below.
                if(bean.success){//识别成功
                    LZYLog.i("lzytest1","success 1")
                    if(bean.expressCompanyList!=null&&bean.expressCompanyList.isNotEmpty()){

                        // For cpCode "SF" or "FW", an extra value is collected in PhoneNumDialog
                        // before the trace search. doDialog is hidden while that input dialog is
                        // up.
                        if(bean.expressCompanyList[0].cpCode.equals("SF")||bean.expressCompanyList[0].cpCode.equals("FW")){
                            doDialog.dismiss()
                            val dialog=PhoneNumDialog(this@CTIPacketDetailActivity,
                                R.style.TipsDialog
                            )
                            dialog.setOnNickNameClickListener(object :
                                PhoneNumDialog.OnNickNameClickListener {
                                override fun onConfirmClickListener(et: EditText) {
                                    // Input must be 1 to 18 ASCII letters or digits. "A1b2" passes
                                    // and starts the trace, while "12-34" or an empty field only
                                    // shows a format toast and keeps the dialog open.
                                    if (Regex("^[0-9a-zA-Z]{1,18}$").matches(et.text.toString())) {
                                        tryToTraceSearch(bean.expressCompanyList[0].cpCode,id,et.text.toString())
                                        dialog.dismiss()
                                        doDialog.show()
                                    } else {
                                        Toast.makeText(
                                            dialog.context, "请检查输入格式",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                }

                                // Cancelling closes the input dialog without a search, and
                                // doDialog stays hidden.
                                override fun onCancelClickListener(tv: TextView) {
                                    dialog.dismiss()
                                }

                            })
                            dialog.show()



                        }else{
                            // Other carriers are traced at once with a null tel. doDialog stays
                            // visible until a tryToTraceSearch callback dismisses it.
                            tryToTraceSearch(bean.expressCompanyList[0].cpCode,id,null)
                        }

                        LZYLog.i("lzytest1","success 11")

                    }else{
                        LZYLog.i("lzytest1","success 12")
                        doDialog.dismiss()

                        Toast.makeText(this@CTIPacketDetailActivity,"小主，您的快递单号有误或者尚未发货/揽件~",
                            Toast.LENGTH_SHORT).show()

                    }

                }else{//识别失败
                    doDialog.dismiss()
                    Toast.makeText(this@CTIPacketDetailActivity,"小主，您输入的快递单号有误~",
                        Toast.LENGTH_SHORT).show()
                }

            }

            override fun onFailed(t: Any) {
                doDialog.dismiss()
                // onFailed assumes its argument is a ResponseBase and shows its msg as the toast
                // text.
                val responseBase = t as ResponseBase<*>
                Toast.makeText(this@CTIPacketDetailActivity,responseBase.msg,
                    Toast.LENGTH_SHORT).show()
            }

            override fun onError() {
                doDialog.dismiss()
                Toast.makeText(this@CTIPacketDetailActivity,"小主，请先检查您的网络~",
                    Toast.LENGTH_SHORT).show()

            }

        })
    }

    /**
     * Second request: it fetches the full trace for the carrier and number. On a non-empty trace
     * it replaces the stored records, updates the shared lists and rebinds the screen. On any
     * other result it shows a toast only.
     */
    fun tryToTraceSearch(cpCode:String,trackingNo:String,tel:String?){
        val dbHelper = ExpressDatabaseHelper(this)
        GetHttpDataUtil.traceSearch(
            trackingNo, cpCode, tel,
            object : GetHttpDataUtil.OnSuccessAndFailedListener {

                override fun onSuccess(t: Any) {
                    // Dismissing first means every onSuccess branch, including the error toasts,
                    // leaves the loading dialog closed.
                    doDialog.dismiss()

                    val responseBase = t as ResponseBase<*>
                    val bean1 = responseBase.data as ResponseData


                    if(!bean1.success){
                        LZYLog.i("lzytest1","success 3")

                        Toast.makeText(this@CTIPacketDetailActivity,"小主，您的快递单号有误或者尚未发货/揽件~",
                            Toast.LENGTH_SHORT).show()

                    }else{
                        LZYLog.i("lzytest1","success 2")

                        // A successful reply with no trace, or an empty detail list, is treated
                        // like an unknown number, and nothing is stored.
                        if(bean1.logisticsTrace==null||bean1.logisticsTrace.logisticsTraceDetailList.isNullOrEmpty()){
                            LZYLog.i("lzytest1","success 4")

                            Toast.makeText(this@CTIPacketDetailActivity,"小主，您的快递单号有误或者尚未发货/揽件~",
                                Toast.LENGTH_SHORT).show()

                        }else{
                            LZYLog.i("lzytest1","success 5")
                            // A non-null status means the number already has stored records, so
                            // that branch replaces them. A null status means this is its first
                            // save, which takes the else branch.
                            val oldState=dbHelper.getLatestStatusForTrackingNumber(trackingNo)
                        if(oldState!=null){
                                val oldStateString= LzyUtils.getStatusFromStatusCode(oldState!!)
                                // Old rows are deleted before the new trace is inserted, so the
                                // database holds only the latest trace for this number.
                                dbHelper.deleteRecordsByTrackingNumber(trackingNo)

                                val beans= mutableListOf<ExpressRecordBean>()
                                // Sorts details newest first by time. Times 100, 300, 200 come out
                                // as 300, 200, 100, which is the order the records are inserted
                                // and listed.
                                for (item in bean1.logisticsTrace.logisticsTraceDetailList.sortedWith { detail1, detail2 ->
                                    detail2.time.compareTo(
                                        detail1.time
                                    )}){
                                    val id = dbHelper.insertExpressRecord(
                                        bean1.logisticsTrace.mailNo,
                                        bean1.logisticsTrace.logisticsCompanyName,
                                        bean1.logisticsTrace.cpCode,
                                        item.subLogisticsStatus,
                                        item.time,
                                        item.desc
                                    )
                                    beans.add(ExpressRecordBean(id, bean1.logisticsTrace.mailNo, item.time, item.desc))
                                    LZYLog.i("lzyhelloworld",item.logisticsStatus)
                                }

                                // Status and time come from the last element of the detail list as
                                // received, not from the sorted order. For a list that arrives
                                // oldest first, that is the newest event.
                                val newBeanData= ExpressBean(bean1.logisticsTrace.mailNo, LzyUtils.getStatusFromStatusCode(bean1.logisticsTrace.logisticsTraceDetailList[bean1.logisticsTrace.logisticsTraceDetailList.size-1].subLogisticsStatus), bean1.logisticsTrace.logisticsCompanyName,bean1.logisticsTrace.cpCode,bean1.logisticsTrace.logisticsTraceDetailList[bean1.logisticsTrace.logisticsTraceDetailList.size-1].time,beans)


                            // Upsert: the bean with this tracking number is replaced where it
                            // stands. If none matches, the new bean is put at the front.
                            val newData = APP.getCommonViewModel()!!.expressInfo0.value
                                ?: mutableListOf()

                            val index = newData.indexOfFirst { it.trackingNumber == trackingNo }
                            if (index != -1) {
                                // 如果找到，则替换该元素
                                newData[index] = newBeanData
                            } else {
                                // 如果没有找到，则添加新的元素到列表的开头
                                newData.add(0, newBeanData)
                            }

                            // Must be set before changeViewModelByState, because that method
                            // filters the value stored here.
                            APP.getCommonViewModel()!!.expressInfo0.setValue(newData)

                                // On a status change, both the old and the new per-status lists
                                // are rebuilt. For example, "运输中" to "派送中" refreshes expressInfo3,
                                // expressInfo2 and expressInfo7. An unchanged status refreshes
                                // only its own list.
                                if (oldStateString==newBeanData.status){
                                    changeViewModelByState(oldStateString)
                                }else{
                                    changeViewModelByState(oldStateString)
                                    changeViewModelByState(newBeanData.status)
                                }


                                expressData=newBeanData
                                // A new adapter is attached rather than updating the old one, so
                                // the list shows the newly built records.
                                adpter= ItemPacketDetailAdapter(this@CTIPacketDetailActivity,expressData.records)
                                binding.packetDetailItem.adapter=adpter
                                binding.packetInfoState.text=expressData.status

                                if(expressData.status=="已签收"||expressData.status=="异常"){
                                    binding.packetInfoConfirm.visibility= View.GONE
                                }

                                LzyInitFeedSimpleAdsUtils.loadSimpleAd3(this@CTIPacketDetailActivity,"",binding.feedContainerPacketDetail)

                            }else{
                                // First save for this number: records are inserted without a
                                // delete. The bean is prepended to expressInfo0 without looking
                                // for an existing entry with the same number.
                                val beans= mutableListOf<ExpressRecordBean>()
                                for (item in bean1.logisticsTrace.logisticsTraceDetailList.sortedWith { detail1, detail2 ->
                                    detail2.time.compareTo(
                                        detail1.time
                                    )}){
                                    val id = dbHelper.insertExpressRecord(
                                        bean1.logisticsTrace.mailNo,
                                        bean1.logisticsTrace.logisticsCompanyName,
                                        bean1.logisticsTrace.cpCode,
                                        item.subLogisticsStatus,
                                        item.time,
                                        item.desc
                                    )
                                    beans.add(ExpressRecordBean(id, bean1.logisticsTrace.mailNo, item.time, item.desc))

                                }
                                val newBeanData= ExpressBean(bean1.logisticsTrace.mailNo, LzyUtils.getStatusFromStatusCode(bean1.logisticsTrace.logisticsTraceDetailList[bean1.logisticsTrace.logisticsTraceDetailList.size-1].subLogisticsStatus), bean1.logisticsTrace.logisticsCompanyName,bean1.logisticsTrace.cpCode,bean1.logisticsTrace.logisticsTraceDetailList[bean1.logisticsTrace.logisticsTraceDetailList.size-1].time,beans)


                                val newData = APP.getCommonViewModel()!!.expressInfo0.value
                                    ?: mutableListOf()



                                newData.add(0, newBeanData)


                                APP.getCommonViewModel()!!.expressInfo0.setValue(newData)
                                LZYLog.i("lzyhelloworld",LzyUtils.getStatusFromStatusCode(newBeanData.status))
                                // Only the new status list is rebuilt here, since there is no
                                // earlier stored status to leave.
                                changeViewModelByState(newBeanData.status)

                                expressData=newBeanData
                                adpter= ItemPacketDetailAdapter(this@CTIPacketDetailActivity,expressData.records)
                                binding.packetDetailItem.adapter=adpter
                                binding.packetInfoState.text=expressData.status
                                if(expressData.status=="已签收"||expressData.status=="异常"){
                                    binding.packetInfoConfirm.visibility= View.GONE
                                }

                                LzyInitFeedSimpleAdsUtils.loadSimpleAd3(this@CTIPacketDetailActivity,"",binding.feedContainerPacketDetail)

                            }
                            // Shown after both the replace branch and the first-save branch.
                            Toast.makeText(this@CTIPacketDetailActivity,"更新快递信息成功~~~~", Toast.LENGTH_SHORT).show()

                        }

                    }


                }

                override fun onFailed(t: Any) {
                    doDialog.dismiss()
                    val responseBase = t as ResponseBase<*>
                    Toast.makeText(this@CTIPacketDetailActivity,responseBase.msg,
                        Toast.LENGTH_SHORT).show()
                }

                override fun onError() {
                    doDialog.dismiss()
                    Toast.makeText(this@CTIPacketDetailActivity,"小主，请先检查您的网络~",
                        Toast.LENGTH_SHORT).show()

                }

            })
    }

    /**
     * Rebuilds one per-status LiveData list from expressInfo0, filtered by exact status match. If
     * expressInfo0 is null, a null list is posted.
     */
    fun changeViewModelByState(state:String){
        // 待取件、派送中变化时还需刷新合并列表 expressInfo7
        var updateInfo7=0
        // Each known status maps to one list, expressInfo1 to expressInfo6. Any other string
        // matches no branch and updates nothing.
        when(state){
            "待取件"->{
                updateInfo7=1
                val listData = APP.getCommonViewModel()!!.expressInfo0.value?.filter { it.status==state }?.toMutableList()
                APP.getCommonViewModel()!!.expressInfo1.setValue(listData)

            }
            "派送中"->{
                updateInfo7=1
                val listData = APP.getCommonViewModel()!!.expressInfo0.value?.filter { it.status==state }?.toMutableList()
                APP.getCommonViewModel()!!.expressInfo2.setValue(listData)

            }
            "运输中"->{
                val listData = APP.getCommonViewModel()!!.expressInfo0.value?.filter { it.status==state }?.toMutableList()
                APP.getCommonViewModel()!!.expressInfo3.setValue(listData)

            }
            "已揽收"->{
                val listData = APP.getCommonViewModel()!!.expressInfo0.value?.filter { it.status==state }?.toMutableList()
                APP.getCommonViewModel()!!.expressInfo4.setValue(listData)

            }
            "已签收"->{
                val listData = APP.getCommonViewModel()!!.expressInfo0.value?.filter { it.status==state }?.toMutableList()
                APP.getCommonViewModel()!!.expressInfo5.setValue(listData)
            }
            "异常"->{
                val listData = APP.getCommonViewModel()!!.expressInfo0.value?.filter { it.status==state }?.toMutableList()
                APP.getCommonViewModel()!!.expressInfo6.setValue(listData)
            }
        }
        // expressInfo7 merges "待取件" and "派送中". It is rebuilt only when one of those two statuses
        // changed, because the other statuses never appear in it.
        if(updateInfo7==1){
            val listData = APP.getCommonViewModel()!!.expressInfo0.value?.filter { it.status=="待取件"||it.status=="派送中" }?.toMutableList()
            APP.getCommonViewModel()!!.expressInfo7.setValue(listData)
        }
    }

    /**
     * Marks the parcel as signed locally, without a network call. It stores a "SIGN" record,
     * builds a "已签收" bean, upserts it into expressInfo0 and rebinds the screen.
     */
    fun confirmPacket(expressInfo: ExpressBean){

        val time=System.currentTimeMillis()
        // The record uses the current epoch milliseconds as its time, so it sorts as the newest
        // event.
        val recordId = expressDatabaseHelper.insertExpressRecord(
            expressInfo.trackingNumber,
            expressInfo.company,
            expressInfo.companyCode,
            "SIGN",
            time,
            "您已手动设置签收~"
        )
        // Adds to the passed bean's own records list, with no copy. Putting the new record at
        // index 0 keeps the newest-first order that tryToTraceSearch builds.
        var recordsList=expressInfo.records
        recordsList.add(0, ExpressRecordBean(recordId, expressInfo.trackingNumber, time, "您已手动设置签收~"))
        val newBeanData= ExpressBean(expressInfo.trackingNumber,"已签收",  expressInfo.company,expressInfo.companyCode,time,recordsList)


        val newData = APP.getCommonViewModel()!!.expressInfo0.value
            ?: mutableListOf()

        val index = newData.indexOfFirst { it.trackingNumber == expressInfo.trackingNumber }
        if (index != -1) {
            // 如果找到，则替换该元素
            newData[index] = newBeanData
        } else {
            // 如果没有找到，则添加新的元素到列表的开头
            newData.add(0, newBeanData)
        }

        APP.getCommonViewModel()!!.expressInfo0.setValue(newData)
        // The old status list loses the parcel and "已签收" gains it. For example, a parcel at "派送中"
        // refreshes expressInfo2, expressInfo7 and expressInfo5.
        changeViewModelByState(expressInfo.status)
        changeViewModelByState(newBeanData.status)

        expressData=newBeanData
        adpter= ItemPacketDetailAdapter(this@CTIPacketDetailActivity,expressData.records)
        binding.packetDetailItem.adapter=adpter
        binding.packetInfoState.text=expressData.status

        // The status is always "已签收" at this point, so the confirm button is always hidden after a
        // manual sign.
        if(expressData.status=="已签收"||expressData.status=="异常"){
            binding.packetInfoConfirm.visibility= View.GONE
        }
    }


}
