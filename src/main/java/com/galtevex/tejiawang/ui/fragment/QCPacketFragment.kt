/*
 * Runs the home screen's package lookup: the user can scan with the camera, pick a gallery image
 * whose QR code is decoded, or type a tracking number, and the gallery and typed paths end in
 * tryToFindPacket. That method asks GetHttpDataUtil.mailDiscern for the courier, may ask for extra
 * input through PhoneNumDialog, and passes on to tryToTraceSearch. tryToTraceSearch fetches the
 * trace, rewrites the stored records in ExpressDatabaseHelper, updates the shared expressInfo
 * lists in APP.commonViewModel and opens CTIPacketDetailActivity. The fragment observes
 * expressInfo7 to fill its own list, so a finished trace can change what it shows. All lateinit
 * fields are set in initViews, which must run before any listener or callback fires.
 */
package com.galtevex.tejiawang.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galtevex.tejiawang.APP
import com.galtevex.tejiawang.AppConst
import com.galtevex.tejiawang.R
import com.galtevex.tejiawang.adapter.ItemHomeNotificationAdapter
import com.galtevex.tejiawang.base.lzy.LZYBaseFragment
import com.galtevex.tejiawang.bean.api.ApiResponse
import com.galtevex.tejiawang.bean.api.ResponseData
import com.galtevex.tejiawang.bean.dj.ResponseBase
import com.galtevex.tejiawang.csj.init.LzyInitFeedSimpleAdsUtils
import com.galtevex.tejiawang.database.ExpressBean
import com.galtevex.tejiawang.database.ExpressDatabaseHelper
import com.galtevex.tejiawang.database.ExpressRecordBean
import com.galtevex.tejiawang.databinding.FragmentPacketBinding
import com.galtevex.tejiawang.event.lzy.SimpleEvent
import com.galtevex.tejiawang.listener.lzy.DebounceClickListener
import com.galtevex.tejiawang.ui.activity.CTIMainActivity
import com.galtevex.tejiawang.ui.activity.CTIPacketCenterActivity
import com.galtevex.tejiawang.ui.activity.CTIPacketDetailActivity
import com.galtevex.tejiawang.ui.activity.CTIRealScanActivity
import com.galtevex.tejiawang.utils.dj.GetHttpDataUtil
import com.galtevex.tejiawang.utils.lzy.LZYInitJLAdsUtils
import com.galtevex.tejiawang.utils.lzy.LZYLog
import com.galtevex.tejiawang.utils.lzy.LzyUtils
import com.galtevex.tejiawang.utils.lzy.PermissionUtils
import com.galtevex.tejiawang.utils.lzy.ScreenUtils
import com.galtevex.tejiawang.widget.dialog.lzy.LoadingDiaLog
import com.galtevex.tejiawang.widget.dialog.lzy.PhoneNumDialog

import java.io.IOException
import java.io.InputStream

import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Uses FragmentPacketBinding through the base class's binding property; every view access goes
 * through binding.
 */
class QCPacketFragment : LZYBaseFragment<FragmentPacketBinding>() {

    /**
     * Shared loading dialog for the lookup network calls; shown in tryToFindPacket and dismissed
     * in the callbacks of both lookup methods.
     */
    lateinit var doDialog: LoadingDiaLog
    /**
     * Set from requireActivity() in initViews; the cast throws if the fragment is hosted by any
     * activity other than CTIMainActivity.
     */
    lateinit var myActivity: CTIMainActivity
    lateinit var myContext: Context
    /**
     * Holds the latest list delivered by the expressInfo7 observer; it is replaced wholesale on
     * each emission and never edited here.
     */
    var packetData: List<ExpressBean> = emptyList()
    /**
     * Rebuilt on every expressInfo7 emission instead of being updated in place.
     */
    lateinit var adapter: ItemHomeNotificationAdapter
    /**
     * Registered in initViews and launched by openGallery; its callback decodes the picked image.
     */
    lateinit var getImageLauncher: ActivityResultLauncher<Intent>
    lateinit var expressDatabaseHelper: ExpressDatabaseHelper
    /**
     * A fresh LoadingDiaLog is assigned each time an ad runs before a lookup, so this field only
     * refers to the most recent one.
     */
    lateinit var adsDiaLog: LoadingDiaLog
    /**
     * Reassigned by each showScanSuccessDialog call so that its button listeners can dismiss the
     * current instance.
     */
    lateinit var successDialog: AlertDialog

    override fun getBindingInflater(): (
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) -> FragmentPacketBinding {
        // Supplies the generated binding's inflate function as the factory the base class asks
        // for.
        return FragmentPacketBinding::inflate
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop keeps the calls paired; EventBus
        // throws if the same subscriber is registered twice without an unregister in between.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread because the handler loads an ad into a view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageSimpleEvent(message: SimpleEvent) {
        // Only simple == 2 reloads the feed ad into feedContainerFragmentHome; every other value
        // is ignored.
        if (message.simple == 2) {
            LZYLog.e( "simple", "message simple:${message.simple}")
            LzyInitFeedSimpleAdsUtils.loadSimpleAd3(requireActivity(),"", binding.feedContainerFragmentHome)
        }
    }

    /**
     * The context, database helper and loading dialog are created first because the click
     * listeners and observer set up below depend on them.
     */
    override fun initViews() {
        myActivity = requireActivity() as CTIMainActivity
        myContext = requireContext()
        expressDatabaseHelper = ExpressDatabaseHelper(myContext)
        doDialog = LoadingDiaLog(myContext, "加载中...")

        // 扫描取件管理
        binding.mainFunScanReal.setOnClickListener(DebounceClickListener {
            // Camera scanning uses request code 1; the lambda starts CTIRealScanActivity only once
            // permission is granted.
            PermissionUtils.tryToDoSomethingWithCheckPermissionAndCode(
                myContext,
                arrayOf(Manifest.permission.CAMERA),
                1,
                "权限被拒绝，无法使用该功能"
            ) {
                myContext.startActivity(Intent(myContext, CTIRealScanActivity::class.java))
            }
        })

        binding.mainFunScanPhoto.setOnClickListener(DebounceClickListener {
            // Gallery scanning goes through the permission check, which then calls openGallery.
            checkMediaPermission()
        })

        // 我的快递单
        binding.mainFunPacketList.setOnClickListener(DebounceClickListener {
            myActivity.startActivity(Intent(myActivity, CTIPacketCenterActivity::class.java))
        })

        // 搜索框

        binding.searchSearch.setOnClickListener {
            // The field has to hold focus first, because showSoftInput with SHOW_IMPLICIT acts on
            // the focused view.
            binding.searchEditView.requestFocus()
            showKeyboard(binding.searchEditView)
        }

        binding.searchConfirmTextView.setOnClickListener(DebounceClickListener {
            hideKeyboard(binding.searchEditView)
            // Only an empty field is rejected; a field holding only spaces still goes on to the
            // lookup.
            if (binding.searchEditView.text.isNullOrEmpty()) {
                Toast.makeText(myContext, "快递单号输入不能为空~", Toast.LENGTH_SHORT).show()
            } else {
                // The text is copied here because the field is cleared below, while the lookup
                // runs later in the ad callback.
                val id = binding.searchEditView.text.toString()

                // The ad helper gets the loading dialog; its callback dismisses the dialog only if
                // it is still showing and then starts the lookup with the copied id.
                adsDiaLog = LoadingDiaLog(myContext)
                adsDiaLog.show()
                LZYInitJLAdsUtils.showAdJLTurn(adsDiaLog, requireActivity()) {
                    if (adsDiaLog.isShowing) {
                        adsDiaLog.dismiss()
                    }
                    tryToFindPacket(id)
                }

                // Clears the field right away, without waiting for the ad callback.
                binding.searchEditView.text.clear()


            }
        })

        // On each emission the adapter is rebuilt with the new list, and the empty-state view is
        // shown only when that list has no entries.
        APP.commonViewModel.expressInfo7.observe(viewLifecycleOwner) {
            packetData = APP.commonViewModel.expressInfo7.value!!
            adapter = ItemHomeNotificationAdapter(myContext, packetData)
            binding.fragmentHomeNotification.adapter = adapter
            if (packetData.isEmpty()) {
                binding.homeNoData.visibility = View.VISIBLE
            } else {
                binding.homeNoData.visibility = View.GONE
            }
        }

        // Turns off the list's own nested scrolling and gives it a vertical, non-reversed layout
        // manager.
        binding.fragmentHomeNotification.isNestedScrollingEnabled = false
        binding.fragmentHomeNotification.layoutManager =
            LinearLayoutManager(myContext, RecyclerView.VERTICAL, false)

        // Registered here because an activity-result launcher must be registered before the
        // fragment reaches STARTED, so it cannot be created inside openGallery.
        getImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Work continues only on RESULT_OK with a non-null Uri; on cancel nothing here
                // runs, so photoExitFlag keeps the true value set in openGallery.
                val data: Intent? = result.data
                val selectedImage: Uri? = data?.data
                LZYLog.i("qrcode", selectedImage.toString())

                // 处理选定的图片
                if (selectedImage != null) {
                    try {
                        // 从选择的内容URI获取图片的Bitmap
                        val imageStream: InputStream? =
                            myContext.contentResolver.openInputStream(selectedImage)
                        // The bitmap is decoded on the calling thread before the stream is closed,
                        // so the coroutine below only needs the bitmap.
                        val selectedImageBitmap = BitmapFactory.decodeStream(imageStream)

                        imageStream!!.close()
                        // 使用协程在IO线程上解码图片
                        CoroutineScope(Dispatchers.Main).launch {
                            val decodeResult = withContext(Dispatchers.IO) {
                                QRCodeDecoder.syncDecodeQRCode(selectedImageBitmap)
                            }
                            // The flag is reset as soon as decoding finishes, before either dialog
                            // appears.
                            AppConst.photoExitFlag = false
                            // A null or empty decode result shows the failure dialog; any other
                            // text is shown as the tracking number for confirmation.
                            if (decodeResult.isNullOrEmpty()) {
                                showScanFailDialog()
                            } else {
                                showScanSuccessDialog(decodeResult)
                            }

                        }

                    } catch (e: IOException) {
                        // openInputStream signals a missing file with FileNotFoundException, a
                        // subclass of IOException, so that case also lands here and resets the
                        // flag.
                        e.printStackTrace()
                        AppConst.photoExitFlag = false
                        showScanFailDialog()
                    }
                }
            }

        }
    }

    /**
     * Permission request code 2 is used for gallery access. The camera path uses code 1. API 33
     * and above ask for READ_MEDIA_IMAGES, older versions for READ_EXTERNAL_STORAGE.
     */
    fun checkMediaPermission() {
        PermissionUtils.tryToDoSomethingWithCheckPermissionAndCode(
            myContext,
            arrayOf(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE),
            2,
            "权限被拒绝，无法使用该功能"
        ) {
            // Runs only once the media permission is granted.
            openGallery()
        }
    }

    fun openGallery() {
        // 启动相册
        AppConst.photoExitFlag = true
        val intent = Intent(Intent.ACTION_PICK).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        }
        getImageLauncher.launch(intent)
    }

    /**
     * Both the button and the close icon only dismiss the dialog; no retry is started from here.
     */
    fun showScanFailDialog() {
        // Inflated with a null parent because the AlertDialog supplies the container.
        val dialogView = layoutInflater.inflate(R.layout.dialog_scan_fail, null)
        val button = dialogView.findViewById<LinearLayout>(R.id.dialog_scan_fail_button)
        val cancel = dialogView.findViewById<ImageView>(R.id.dialog_scan_fail_cancel)

        // 创建 AlertDialog
        val builder =
            AlertDialog.Builder(myContext, R.style.RoundedCornerDialogStyle)
        builder.setView(dialogView)
        val dialog = builder.create()

        // 设置按钮点击事件
        button.setOnClickListener {
            // 处理按钮点击事件
            dialog.dismiss()
        }

        cancel.setOnClickListener {
            // 取消按钮
            dialog.dismiss()
        }

        // 显示 Dialog
        dialog.show()
        // 获取 dialog 的 window 并设置宽度
        val window: Window? = dialog.window
        if (window != null) {
            // The size is set after show(): a fixed 300 dp width converted by ScreenUtils.dip2px,
            // with height wrapping the content.
            window.setLayout(ScreenUtils.dip2px(300, myContext), ViewGroup.LayoutParams.WRAP_CONTENT)
        }

    }

    fun hideKeyboard(view: View) {
        val imm = myContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The window token of the given view selects which window's keyboard to hide; flags 0
        // means no extra conditions.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showKeyboard(view: View) {
        val imm = myContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }


    /**
     * Shows doDialog, then asks the server which courier handles the number; the outcome picks
     * between a direct trace, a trace after extra input, or an error toast.
     */
    fun tryToFindPacket(id: String?) {
        doDialog.show()
        GetHttpDataUtil.mailDiscern(
            id,
            object : GetHttpDataUtil.OnSuccessAndFailedListener {
                override fun onSuccess(data: Any) {
                    val data1 =
                        (data as ResponseBase<*>).data as ApiResponse
                    LZYLog.i(myContext, "Success: ${data1.success}")
                    // When success is false, a "wrong number" toast appears; when success is true
                    // but the company list is null or empty, a "wrong or not yet shipped" toast
                    // appears; otherwise the first company is used.
                    if (data1.success) {
                        LZYLog.i("lzytest1", "success 1")
                        if (!data1.expressCompanyList.isNullOrEmpty()) {
                            // Only the first listed company is checked; cpCode "SF" or "FW" needs
                            // an extra value from PhoneNumDialog before tracing.
                            if (data1.expressCompanyList[0].cpCode == "SF" || data1.expressCompanyList[0].cpCode == "FW") {
                                // 弹出框补充手机号

                                doDialog.dismiss()
                                val dialog =
                                    PhoneNumDialog(myContext, R.style.TipsDialog)
                                dialog.setOnNickNameClickListener(object :
                                    PhoneNumDialog.OnNickNameClickListener {
                                    override fun onConfirmClickListener(editText: EditText) {

                                        // Accepts 1 to 18 ASCII letters or digits: "1234" passes,
                                        // while "12-34" fails on the hyphen and an empty field
                                        // fails on the length.
                                        val regex = "^[0-9a-zA-Z]{1,18}$".toRegex()
                                        if (regex.matches(editText.text.toString())) {
                                            // The entered text is passed as tel, together with the
                                            // first company's code and the original number.
                                            tryToTraceSearch(
                                                data1.expressCompanyList[0].cpCode,
                                                id,
                                                editText.text.toString()
                                            )
                                            dialog.dismiss()
                                            doDialog.show()
                                        } else {
                                            Toast.makeText(
                                                dialog.context,
                                                "请检查输入格式",
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        }
                                    }

                                    // Cancel closes only the input dialog; doDialog was already
                                    // dismissed, so the lookup ends here.
                                    override fun onCancelClickListener(cancel: TextView) {
                                        dialog.dismiss()
                                    }
                                })
                                dialog.show()

                            } else {
                                // Other couriers are traced at once with tel null, and doDialog
                                // stays visible until a traceSearch callback dismisses it.
                                tryToTraceSearch(data1.expressCompanyList[0].cpCode, id, null)

                            }
                            LZYLog.i("lzytest1", "success 11")
                        } else {
                            LZYLog.i("lzytest1", "success 12")
                            doDialog.dismiss()
                            Toast.makeText(
                                myContext,
                                "小主，您的快递单号有误或者尚未发货/揽件~",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        doDialog.dismiss()
                        Toast.makeText(myContext, "小主，您输入的快递单号有误~", Toast.LENGTH_SHORT)
                            .show()
                    }
                }

                override fun onFailed(data: Any) {
                    doDialog.dismiss()
                    // The server's msg from the ResponseBase wrapper is shown as is.
                    Toast.makeText(myContext, (data as ResponseBase<*>).msg, Toast.LENGTH_SHORT)
                        .show()
                }

                override fun onError() {
                    // onError is the transport-failure path and shows a fixed network hint.
                    doDialog.dismiss()
                    Toast.makeText(
                        myContext,
                        "小主，请先检查您的网络~",
                        Toast.LENGTH_SHORT
                    ).show()
                }


            },
        )
    }

    /**
     * Note that traceSearch takes mailNo, cpCode, tel in that order, which is not this method's
     * parameter order; every callback first dismisses doDialog.
     */
    fun tryToTraceSearch(cpCode: String?, mailNo: String?, tel: String?) {
        GetHttpDataUtil.traceSearch(
            mailNo,
            cpCode,
            tel,
            object : GetHttpDataUtil.OnSuccessAndFailedListener {
                override fun onSuccess(data: Any) {
                    doDialog.dismiss()
                    val data1 =
                        (data as ResponseBase<*>).data as ResponseData
                    // When success is false, a "wrong or not shipped" toast is shown and nothing
                    // is stored.
                    if (!data1.success) {
                        LZYLog.i("lzytest1", "success 3")
                        Toast.makeText(
                            myContext,
                            "小主，您的快递单号有误或者尚未发货/揽件~",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        LZYLog.i("lzytest1", "success 2")
                        // A non-null trace with at least one detail entry is needed; otherwise the
                        // same "wrong or not shipped" toast is shown.
                        if (data1.logisticsTrace != null && !data1.logisticsTrace.logisticsTraceDetailList.isNullOrEmpty()) {
                            LZYLog.i("lzytest1", "success 5")
                            // A non-null result means the number was stored before; that picks the
                            // replace path over the first-insert path below.
                            val oldState =
                                expressDatabaseHelper.getLatestStatusForTrackingNumber(
                                    mailNo
                                )
                            if (oldState != null) {
                                // The old status is mapped to its label before the records are
                                // deleted, because it is needed later to refresh the bucket the
                                // package leaves.
                                val oldStateString = LzyUtils.getStatusFromStatusCode(oldState)

                                // Every stored record for the number is deleted and the full trace
                                // is inserted again, so the database is replaced, not merged.
                                expressDatabaseHelper.deleteRecordsByTrackingNumber(mailNo!!)

                                val expressRecordBeanList = mutableListOf<ExpressRecordBean>()
                                // Sorted by time, newest first, so the rows are inserted and
                                // expressRecordBeanList is built in newest-to-oldest order.
                                data1.logisticsTrace.logisticsTraceDetailList
                                    .sortedByDescending { it.time }
                                    .forEach {
                                        // The id returned by the insert becomes the
                                        // ExpressRecordBean id, linking each in-memory record to
                                        // its row.
                                        val id = expressDatabaseHelper.insertExpressRecord(
                                            data1.logisticsTrace.mailNo,
                                            data1.logisticsTrace.logisticsCompanyName,
                                            data1.logisticsTrace.cpCode,
                                            it.subLogisticsStatus,
                                            it.time,
                                            it.desc
                                        )
                                        expressRecordBeanList.add(
                                            ExpressRecordBean(
                                                id,
                                                data1.logisticsTrace.mailNo,
                                                it.time,
                                                it.desc
                                            )
                                        )
                                        LZYLog.i("lzyhelloworld", it.logisticsStatus)
                                    }
                                // Status and time come from the last entry of
                                // logisticsTraceDetailList in the order received, not from the
                                // sorted sequence: for a received list [t=1, t=3] they come from
                                // t=3, and for [t=3, t=1] from t=1.
                                val expressBean = ExpressBean(
                                    data1.logisticsTrace.mailNo,
                                    LzyUtils.getStatusFromStatusCode(
                                        data1.logisticsTrace.logisticsTraceDetailList[data1.logisticsTrace.logisticsTraceDetailList.size - 1].subLogisticsStatus
                                    ),
                                    data1.logisticsTrace.logisticsCompanyName,
                                    data1.logisticsTrace.cpCode,
                                    data1.logisticsTrace.logisticsTraceDetailList[data1.logisticsTrace.logisticsTraceDetailList.size - 1].time,
                                    expressRecordBeanList
                                )
                                // A null list is replaced with an empty one so the update below
                                // always has a list to edit.
                                var currentPacketData = APP.commonViewModel.expressInfo0.value
                                if (currentPacketData == null) {
                                    currentPacketData = mutableListOf()
                                }
                                // An existing entry with the same trackingNumber is replaced in
                                // place and keeps its position; an unknown number is added at
                                // index 0.
                                val index =
                                    currentPacketData.indexOfFirst { it.trackingNumber == mailNo }
                                if (index != -1) {
                                    currentPacketData[index] = expressBean
                                } else {
                                    currentPacketData.add(0, expressBean)
                                }
                                // Assigning value triggers LiveData observers even though the list
                                // object is the same one that was edited.
                                APP.commonViewModel.expressInfo0.value = currentPacketData

                                // An unchanged status refreshes one bucket; a changed one
                                // refreshes the old bucket to drop the package and then the new
                                // one to add it. For example, "运输中" to "派送中" refilters
                                // expressInfo3, then expressInfo2 and expressInfo7.
                                if (oldStateString == expressBean.status) {
                                    changeViewModelByState(oldStateString)
                                } else {
                                    changeViewModelByState(oldStateString)
                                    changeViewModelByState(expressBean.status!!)
                                }
                                val bundle = Bundle()
                                // The bean is passed as Serializable under the key "datas" for
                                // CTIPacketDetailActivity.
                                bundle.putSerializable("datas", expressBean)
                                myContext.startActivity(
                                    Intent(
                                        myContext,
                                        CTIPacketDetailActivity::class.java
                                    ).putExtras(
                                        bundle
                                    )
                                )
                            } else {
                                // First-time path: no rows exist to delete, and the records are
                                // inserted in the same newest-first order as above.
                                val expressRecordBeanList = mutableListOf<ExpressRecordBean>()
                                data1.logisticsTrace.logisticsTraceDetailList
                                    .sortedByDescending { it.time }
                                    .forEach {
                                        val id = expressDatabaseHelper.insertExpressRecord(
                                            data1.logisticsTrace.mailNo,
                                            data1.logisticsTrace.logisticsCompanyName,
                                            data1.logisticsTrace.cpCode,
                                            it.subLogisticsStatus,
                                            it.time,
                                            it.desc
                                        )
                                        expressRecordBeanList.add(
                                            ExpressRecordBean(
                                                id,
                                                data1.logisticsTrace.mailNo,
                                                it.time,
                                                it.desc
                                            )
                                        )
                                    }
                                val expressBean = ExpressBean(
                                    data1.logisticsTrace.mailNo,
                                    LzyUtils.getStatusFromStatusCode(
                                        data1.logisticsTrace.logisticsTraceDetailList[data1.logisticsTrace.logisticsTraceDetailList.size - 1].subLogisticsStatus
                                    ),
                                    data1.logisticsTrace.logisticsCompanyName,
                                    data1.logisticsTrace.cpCode,
                                    data1.logisticsTrace.logisticsTraceDetailList[data1.logisticsTrace.logisticsTraceDetailList.size - 1].time,
                                    expressRecordBeanList
                                )
                                var currentPacketData = APP.commonViewModel.expressInfo0.value
                                if (currentPacketData == null) {
                                    currentPacketData = mutableListOf()
                                }
                                // Always added at the front without looking for an existing entry,
                                // since no stored status was found for this number.
                                currentPacketData.add(0, expressBean)
                                APP.commonViewModel.expressInfo0.value = currentPacketData
                                LZYLog.i("lzyhelloworld", LzyUtils.getStatusFromStatusCode(expressBean.status!!))

                                // Only the bucket for the new status is refreshed, because the
                                // package had no earlier bucket.
                                changeViewModelByState(expressBean.status)

                                val bundle = Bundle()
                                bundle.putSerializable("datas", expressBean)
                                myContext.startActivity(
                                    Intent(
                                        myContext,
                                        CTIPacketDetailActivity::class.java
                                    ).putExtras(
                                        bundle
                                    )
                                )
                            }
                            // Shown after the detail activity is started, on both the replace path
                            // and the first-insert path.
                            Toast.makeText(
                                myContext,
                                "查询快递信息成功~~~~",
                                Toast.LENGTH_SHORT
                            ).show()

                        } else {
                            LZYLog.i("lzytest1", "success 4")
                            Toast.makeText(
                                myContext,
                                "小主，您的快递单号有误或者尚未发货/揽件~",
                                Toast.LENGTH_SHORT
                            ).show()

                        }

                    }
                }

                override fun onFailed(data: Any) {
                    doDialog.dismiss()
                    Toast.makeText(myContext, (data as ResponseBase<*>).msg, Toast.LENGTH_SHORT)
                        .show()
                }

                override fun onError() {
                    doDialog.dismiss()
                    Toast.makeText(myContext, "小主，请先检查您的网络~", Toast.LENGTH_SHORT)
                        .show()
                }

            },
        )
    }

    /**
     * Refilters expressInfo0 into the bucket for the given status label; an unknown label changes
     * nothing, and a null expressInfo0 sets the bucket to null.
     */
    fun changeViewModelByState(state: String) {
        var updateInfo7 = false
        when (state) {
            "待取件" -> {
                APP.commonViewModel.expressInfo1.value =
                    APP.commonViewModel.expressInfo0.value?.filter { it.status == "待取件" }
                        ?.toMutableList()
                // Only "待取件" and "派送中" set this flag, because expressInfo7 holds exactly those two
                // statuses.
                updateInfo7 = true
            }

            "派送中" -> {
                APP.commonViewModel.expressInfo2.value =
                    APP.commonViewModel.expressInfo0.value?.filter { it.status == "派送中" }
                        ?.toMutableList()
                updateInfo7 = true
            }

            "运输中" -> {
                APP.commonViewModel.expressInfo3.value =
                    APP.commonViewModel.expressInfo0.value?.filter { it.status == "运输中" }
                        ?.toMutableList()
            }

            "已揽收" -> {
                APP.commonViewModel.expressInfo4.value =
                    APP.commonViewModel.expressInfo0.value?.filter { it.status == "已揽收" }
                        ?.toMutableList()
            }

            "已签收" -> {
                APP.commonViewModel.expressInfo5.value =
                    APP.commonViewModel.expressInfo0.value?.filter { it.status == "已签收" }
                        ?.toMutableList()
            }

            "异常" -> {
                APP.commonViewModel.expressInfo6.value =
                    APP.commonViewModel.expressInfo0.value?.filter { it.status == "异常" }
                        ?.toMutableList()
            }
        }
        if (updateInfo7) {
            // expressInfo7 is the list this fragment observes, so this assignment rebuilds the
            // home adapter.
            APP.commonViewModel.expressInfo7.value =
                APP.commonViewModel.expressInfo0.value?.filter {
                    it.status == "待取件" || it.status == "派送中"
                }?.toMutableList()
        }
    }


    @SuppressLint("MissingInflatedId")
    fun showScanSuccessDialog(traceId: String) {
        val dialogView = layoutInflater.inflate(R.layout.dialog_scan_success, null)
        val button = dialogView.findViewById<LinearLayout>(R.id.dialog_scan_success_button)
        val cancel = dialogView.findViewById<ImageView>(R.id.dialog_scan_success_cancel)
        val tips = dialogView.findViewById<TextView>(R.id.dialog_scan_success_tips)
        // The decoded string is shown unchanged, so any QR payload, not only a tracking number,
        // appears here.
        tips.text = "识别到快递单号：$traceId"

        // 创建 AlertDialog
        val builder =
            AlertDialog.Builder(myContext, R.style.RoundedCornerDialogStyle)
        builder.setView(dialogView)
        successDialog = builder.create()


        button.setOnClickListener(DebounceClickListener {
            // The success dialog is dismissed before the ad's loading dialog opens, so the two
            // never overlap.
            successDialog.dismiss()
            adsDiaLog = LoadingDiaLog(myContext)
            adsDiaLog.show()
            LZYInitJLAdsUtils.showAdJLTurn(adsDiaLog, requireActivity()) {
                if (adsDiaLog.isShowing) {
                    adsDiaLog.dismiss()
                }
                tryToFindPacket(traceId)
            }
        })

        // Closing skips both the ad and the lookup.
        cancel.setOnClickListener { successDialog.dismiss() }

        // 显示 Dialog
        successDialog.show()
        // 获取 dialog 的 window 并设置宽度
        val window: Window? = successDialog.window
        if (window != null) {
            // Sized after show(), like the failure dialog: 300 dp wide, with height wrapping the
            // content.
            window.setLayout(ScreenUtils.dip2px(300, myContext), ViewGroup.LayoutParams.WRAP_CONTENT)
        }

    }


}
