/*
 * Runs a live camera scanner (QRCodeView) and a gallery-image decoder; both lead to a dialog
 * showing the recognized tracking number. Confirming that dialog runs an ad step. Then
 * tryToFindPacket asks the server which courier owns the number, and tryToTraceSearch fetches the
 * logistics trace. A good trace replaces the stored records for that number in
 * ExpressDatabaseHelper, updates the shared list APP.commonViewModel.expressInfo0 and its
 * per-status filtered lists, then opens CTIPacketDetailActivity and finishes. Failure paths
 * dismiss the loading dialog, show a toast and call startSpot so recognition resumes. The
 * successDialog and showDialog fields are shared by both dialog builders and the camera callback.
 */
package com.galtevex.tejiawang.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import cn.bingoogolapple.qrcode.core.QRCodeView
import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder

import com.galtevex.tejiawang.APP
import com.galtevex.tejiawang.AppConst
import com.galtevex.tejiawang.R
import com.galtevex.tejiawang.base.lzy.LZYBaseActivity
import com.galtevex.tejiawang.bean.api.ApiResponse
import com.galtevex.tejiawang.bean.api.ResponseData
import com.galtevex.tejiawang.bean.dj.ResponseBase
import com.galtevex.tejiawang.csj.init.LzyInitFeedSimpleAdsUtils
import com.galtevex.tejiawang.database.ExpressBean
import com.galtevex.tejiawang.database.ExpressDatabaseHelper
import com.galtevex.tejiawang.database.ExpressRecordBean
import com.galtevex.tejiawang.databinding.ActivityScanRealBinding
import com.galtevex.tejiawang.listener.lzy.DebounceClickListener
import com.galtevex.tejiawang.utils.dj.GetHttpDataUtil
import com.galtevex.tejiawang.utils.lzy.LZYInitJLAdsUtils
import com.galtevex.tejiawang.utils.lzy.LZYLog
import com.galtevex.tejiawang.utils.lzy.LzyUtils
import com.galtevex.tejiawang.utils.lzy.PermissionUtils
import com.galtevex.tejiawang.utils.lzy.ScreenUtils
import com.galtevex.tejiawang.widget.dialog.lzy.LoadingDiaLog
import com.galtevex.tejiawang.widget.dialog.lzy.PhoneNumDialog
import com.gyf.immersionbar.ktx.statusBarHeight

import java.io.IOException
import java.io.InputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The activity is its own QRCodeView.Delegate. Camera hits arrive in onScanQRCodeSuccess and
 * light-level changes arrive in onCameraAmbientBrightnessChanged.
 */
class CTIRealScanActivity : LZYBaseActivity<ActivityScanRealBinding>(), QRCodeView.Delegate {

    /**
     * Assigned in createBinding; every view access in this class goes through it.
     */
    lateinit var binding: ActivityScanRealBinding
    /**
     * Flipped by the flashlight button after the light is switched. The icon shown is the one for
     * the next action, so flashlight_close appears while the light is on.
     */
    var isOpenFlashLight = false
    var isScanningPicStatus = false
    /**
     * Created in initView. tryToTraceSearch uses it to read the latest stored status for a number,
     * delete that number's rows and insert the new trace rows.
     */
    lateinit var expressDatabaseHelper: ExpressDatabaseHelper
    /**
     * Built once in initView and reused by both network requests. The callbacks of those requests
     * dismiss it.
     */
    lateinit var doDialog: LoadingDiaLog

    /**
     * 扫描结果弹窗
     */
    lateinit var successDialog: AlertDialog

    /**
     * Registered in initView and launched by openGallery; its callback decodes the picked image.
     */
    lateinit var getImageLauncher: ActivityResultLauncher<Intent>

    /**
     * Set by both dialog builders and never reset here. Once true, successDialog is known to hold
     * a dialog.
     */
    var showDialog = false

    /**
     * A new instance is created on each confirm click in the success dialog and passed to the ad
     * utility.
     */
    lateinit var adsDiaLog: LoadingDiaLog

    override fun createBinding(): ActivityScanRealBinding {
        binding = ActivityScanRealBinding.inflate(layoutInflater)
        return binding
    }

    /**
     * Turns on immersive mode before view setup, which is why initView pads the back row by the
     * status bar height.
     */
    override fun initViews() {
        setImmersionMode(true)
        initView()
    }

    fun initView() {
        binding.zxingview.setDelegate(this)
        // In immersive mode the content draws under the status bar. Top padding equal to
        // statusBarHeight keeps the back button reachable.
        binding.realScanBackLin.setPadding(0, statusBarHeight, 0, 0)
        expressDatabaseHelper = ExpressDatabaseHelper(this)

        // The feed ad is requested once, at setup, into feedContainerScanReal.
        LzyInitFeedSimpleAdsUtils.loadSimpleAd4(
            this, "",
            binding.feedContainerScanReal
        )

        doDialog = LoadingDiaLog(this, "获取中...")

        // Back only finishes the activity; onStop then releases the camera.
        binding.realScanBack.setOnClickListener(DebounceClickListener {
            finish()
        })
        // The state flag is flipped after the camera call, so it always describes the light as it
        // is now.
        binding.realScanFlashlight.setOnClickListener(DebounceClickListener(400) {
            if (isOpenFlashLight) {
                binding.zxingview.closeFlashlight()
                binding.realScanFlashlight.setImageResource(R.mipmap.flashlight_open)
            } else {
                binding.zxingview.openFlashlight()
                binding.realScanFlashlight.setImageResource(R.mipmap.flashlight_close)
            }
            isOpenFlashLight = !isOpenFlashLight
        })

        // The gallery path starts with the permission check. openGallery is reached only through
        // the action passed to PermissionUtils.
        binding.realScanGallery.setOnClickListener(DebounceClickListener {
            checkMediaPermission()
        })

        // registerForActivityResult must run before the activity reaches STARTED, so the launcher
        // is registered during view setup, not inside openGallery.
        getImageLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    // Live recognition is stopped so a camera hit cannot open a second dialog
                    // while the picked image is being decoded.
                    binding.zxingview.stopSpot()
                    val imageUri = result.data?.data
                    LZYLog.i("qrcode", imageUri.toString())
                    imageUri?.let { uri ->
                        try {
                            // Opening the stream and decoding the bitmap happen on the main
                            // thread. An IOException from openInputStream goes to the catch below,
                            // which shows the fail dialog.
                            val inputStream: InputStream? = contentResolver.openInputStream(uri)
                            val bitmap =
                                BitmapFactory.decodeStream(inputStream)
                            inputStream!!.close()
                            // The coroutine starts on Main, so the dialog calls after withContext
                            // run on the UI thread. syncDecodeQRCode runs on Dispatchers.IO.
                            CoroutineScope(Dispatchers.Main).launch {
                                val result = withContext(Dispatchers.IO) {
                                    QRCodeDecoder.syncDecodeQRCode(bitmap)

                                }
                                // Cleared once decoding ends, on both the found and not-found
                                // paths. This undoes the true value that openGallery set.
                                AppConst.photoExitFlag = false
                                // A null or empty string from the decoder means no code was found.
                                // Otherwise the same confirm dialog as for camera hits opens, with
                                // scanType 1 where the camera passes 0.
                                if (result.isNullOrEmpty()) {
                                    showScanFailDialog()
                                } else {
                                    showScanSuccessDialog(result, 1)
                                }
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                            AppConst.photoExitFlag = false
                            showScanFailDialog()
                        }
                    }

                }

            }


    }

    /**
     * Called only from onScanQRCodeSuccess, so results from gallery images do not vibrate.
     */
    fun vibrate() {
        val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        //震动200ms
        vibrator.vibrate(200)
    }

    /**
     * Preview and recognition are tied to the visible lifetime. Each return to this screen,
     * including from the gallery picker, restarts both.
     */
    override fun onStart() {
        super.onStart()
        binding.zxingview.startCamera() // 打开后置摄像头开始预览，但是并未开始识别

        binding.zxingview.startSpotAndShowRect() // 显示扫描框，并且开始识别
    }

    /**
     * The camera is stopped before super.onStop, so it is released whenever another activity
     * covers this one.
     */
    override fun onStop() {
        binding.zxingview.stopCamera() // 关闭摄像头预览，并且隐藏扫描框
        super.onStop()
    }

    /**
     * The scanner is released before the activity's own teardown.
     */
    override fun onDestroy() {
        binding.zxingview.onDestroy() // 销毁二维码扫描控件
        super.onDestroy()
    }

    /**
     * Handles a camera hit. A non-empty result opens the confirm dialog and vibrates, unless a
     * dialog built earlier is still on screen.
     */
    override fun onScanQRCodeSuccess(result: String?) {
        LZYLog.i("qrcode", "识别了！！！！！！！！！！")
        isScanningPicStatus = true
        if (!result.isNullOrEmpty() && result.isNotEmpty()) {
            LZYLog.i("qrcode", "result:$result")
            // showDialog only becomes true once a fail or success dialog has been built, so before
            // that successDialog may be unset; the check short-circuits and avoids touching the
            // uninitialized lateinit.
            if (showDialog && successDialog.isShowing) {
                return
            }
            showScanSuccessDialog(result, 0)
            vibrate()
        }
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
        // 这里是通过修改提示文案来展示环境是否过暗的状态，接入方也可以根据 isDark 的值来实现其他交互效果
        LZYLog.e("qrcode", "onCameraAmbientBrightnessChanged")
        val tipText = binding.zxingview.scanBoxView.tipText
        val ambientBrightnessTip = "\n环境过暗，请打开闪光灯"
        // At most one copy of the hint is appended. For a tip "T", dark gives "T\n<hint>", dark
        // again leaves it unchanged, and bright cuts back to "T" with substring up to indexOf.
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                binding.zxingview.scanBoxView.tipText =
                    tipText + ambientBrightnessTip
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                val tip = tipText.substring(0, tipText.indexOf(ambientBrightnessTip))
                binding.zxingview.scanBoxView.tipText = tip
            }
        }
    }

    /**
     * Camera open errors are only logged; the user gets no message.
     */
    override fun onScanQRCodeOpenCameraError() {
        LZYLog.e("qrcode", "打开相机出错")
    }


    /**
     * Android 13 (TIRAMISU) and up use READ_MEDIA_IMAGES, because READ_EXTERNAL_STORAGE no longer
     * grants image access there. Older versions ask for the storage permission. Both branches pass
     * request code 2 and the same denial text.
     */
    fun checkMediaPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionUtils.tryToDoSomethingWithCheckPermissionAndCode(
                this,
                arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
                2, "权限被拒绝，无法使用该功能"
            ) {
                openGallery()
            }
        } else {
            PermissionUtils.tryToDoSomethingWithCheckPermissionAndCode(
                this,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                2, "权限被拒绝，无法使用该功能"
            ) {
                openGallery()
            }
        }


    }

    /**
     * photoExitFlag is set true before leaving for the picker; the launcher callback clears it
     * once decoding finishes.
     */
    fun openGallery() {
        AppConst.photoExitFlag = true
        val intent = Intent(Intent.ACTION_PICK).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        }

        getImageLauncher.launch(intent)
    }

    /**
     * 展示扫描失败的弹窗
     */
    fun showScanFailDialog() {
        // Inflated with no parent; the dialog supplies the window and its size is set after
        // show().
        @SuppressLint("InflateParams") val dialogView: View =
            layoutInflater.inflate(R.layout.dialog_scan_fail, null)
        val bnContext = dialogView.findViewById<LinearLayout>(R.id.dialog_scan_fail_button)
        val bnCancel = dialogView.findViewById<ImageView>(R.id.dialog_scan_fail_cancel)
        val dialogBuilder =
            AlertDialog.Builder(this, R.style.RoundedCornerDialogStyle).setView(dialogView)
        // Marks that successDialog now holds a dialog, which the camera callback checks before
        // calling isShowing; the success dialog sets it as well.
        showDialog = true
        // The fail dialog is stored in the successDialog field. The isShowing check in
        // onScanQRCodeSuccess therefore also drops camera hits while this dialog is up.
        successDialog = dialogBuilder.create()
        // Both buttons close the dialog and restart recognition. The gallery path stopped
        // recognition before decoding.
        bnContext.setOnClickListener {
            successDialog.dismiss()
            binding.zxingview.startSpot()
        }
        bnCancel.setOnClickListener {
            successDialog.dismiss()
            binding.zxingview.startSpot()
        }
        successDialog.show()
        val window = successDialog.window
        // Sizing happens after show(), once the dialog's window exists. Width is fixed at 300 dp
        // converted to pixels and height wraps the content.
        window?.setLayout(ScreenUtils.dip2px(300, this), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * 根据快递单号识别快递公司
     */
    fun tryToFindPacket(id: String) {
        // 显示加载弹窗
        doDialog.show()
        // Asks the server which courier the number belongs to. On success with a non-empty list,
        // only the first entry's cpCode is used. Codes "SF" and "FW" first collect extra input in
        // PhoneNumDialog. Other codes go straight to tryToTraceSearch with tel null, and doDialog
        // stays up until that request's callbacks dismiss it.
        GetHttpDataUtil.mailDiscern(id, object :
            GetHttpDataUtil.OnSuccessAndFailedListener {
            override fun onSuccess(t: Any) {
                // Assumes the listener receives a ResponseBase whose data is an ApiResponse; any
                // other type throws ClassCastException.
                val response = (t as ResponseBase<*>).data as ApiResponse
                LZYLog.i(this@CTIRealScanActivity, "Success: ${response.success}")
                if (response.success) {
                    LZYLog.i("lzytest1", "success 1")
                    if (!response.expressCompanyList.isNullOrEmpty()) {
                        // The loading dialog is hidden while the user types into the phone dialog.
                        if (response.expressCompanyList[0].cpCode == "SF" || response.expressCompanyList[0].cpCode == "FW") {
                            doDialog.dismiss()
                            val dialog =
                                PhoneNumDialog(this@CTIRealScanActivity, R.style.TipsDialog)
                            dialog.setOnNickNameClickListener(object :
                                PhoneNumDialog.OnNickNameClickListener {
                                override fun onConfirmClickListener(nickName: EditText) {
                                    // Accepts 1 to 18 ASCII letters or digits. "1234" passes,
                                    // while "" or "12-34" only shows a toast and leaves the dialog
                                    // open for another try.
                                    val pattern = Regex("^[0-9a-zA-Z]{1,18}\$") // 1到18位字母或数字
                                    if (pattern.matches(nickName.text.toString())) {
                                        // 输入格式正确，带上输入内容查询
                                        tryToTraceSearch(
                                            response.expressCompanyList[0].cpCode,
                                            id,
                                            nickName.text.toString()
                                        )
                                        // The trace request is started first, then the input
                                        // dialog closes and the loading dialog returns until a
                                        // trace callback dismisses it.
                                        dialog.dismiss()
                                        doDialog.show()
                                    } else {
                                        Toast.makeText(dialog.context, "请检查输入格式", Toast.LENGTH_SHORT)
                                            .show()
                                    }

                                }

                                // Cancel only closes the input dialog; doDialog was already
                                // dismissed before it opened.
                                override fun onCancelClickListener(nickName: TextView) {
                                    dialog.dismiss()
                                }
                            })
                            dialog.show()
                        } else {
                            // doDialog is still showing here; tryToTraceSearch's callbacks dismiss
                            // it.
                            tryToTraceSearch(
                                response.expressCompanyList[0].cpCode,
                                id,
                                null
                            )
                        }
                        LZYLog.i("lzytest1", "success 11")
                    } else {
                        LZYLog.i("lzytest1", "success 12")
                        // A successful call with no courier is treated as a wrong or
                        // not-yet-shipped number, and scanning resumes.
                        doDialog.dismiss()
                        Toast.makeText(
                            this@CTIRealScanActivity,
                            "小主，您的快递单号有误或者尚未发货/揽件~",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        // 恢复扫描
                        binding.zxingview.startSpot()
                    }
                } else {
                    // success false from the server is reported as a wrong number.
                    doDialog.dismiss()
                    Toast.makeText(
                        this@CTIRealScanActivity,
                        "小主，您输入的快递单号有误~",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    // 恢复扫描
                    binding.zxingview.startSpot()
                }
            }

            // On failure the message comes from the ResponseBase's msg.
            override fun onFailed(t: Any) {
                doDialog.dismiss()
                Toast.makeText(
                    this@CTIRealScanActivity,
                    (t as ResponseBase<*>).msg,
                    Toast.LENGTH_SHORT
                )
                    .show()
                // 恢复扫描
                binding.zxingview.startSpot()
            }

            // onError carries no payload, so a fixed network message is shown.
            override fun onError() {
                doDialog.dismiss()
                Toast.makeText(
                    this@CTIRealScanActivity,
                    "小主，请先检查您的网络~",
                    Toast.LENGTH_SHORT
                )
                    .show()
                // 恢复扫描
                binding.zxingview.startSpot()
            }
        })
    }

    /**
     * 获取快递信息
     */
    fun tryToTraceSearch(cpCode: String, mailNo: String, tel: String?) {
        // Fetches the trace for mailNo with the chosen cpCode and optional tel. Every callback
        // dismisses doDialog first. The result is saved and the detail page opens only when
        // success is true and the trace has a non-empty detail list. All other outcomes toast and
        // resume scanning.
        GetHttpDataUtil.traceSearch(
            mailNo,
            cpCode, tel, object :
                GetHttpDataUtil.OnSuccessAndFailedListener {
                override fun onSuccess(t: Any) {
                    doDialog.dismiss()
                    val traceSearchData = (t as ResponseBase<*>).data as ResponseData
                    if (traceSearchData.success) {
                        LZYLog.i("lzytest1", "success 2")
                        // The non-empty check also guards the last() calls below, which throw on
                        // an empty list.
                        if (traceSearchData.logisticsTrace != null && !traceSearchData.logisticsTrace.logisticsTraceDetailList.isNullOrEmpty()) {
                            LZYLog.i("lzytest1", "success 5")

                            // 要先查询一下该单号之前是否存在，之前最新的status是什么，删除原有的，插入新的，然后更新viewmodel,然后跳入详情页

                            val latestStatus =
                                expressDatabaseHelper.getLatestStatusForTrackingNumber(mailNo)
                            // A non-null latest status means the number was stored before. This
                            // branch deletes the old rows and replaces the matching list entry;
                            // the else branch only inserts and prepends.
                            if (latestStatus != null) {
                                // The old status is read before the rows are deleted and is used
                                // later to refresh the list the entry may leave.
                                val oldStatus = LzyUtils.getStatusFromStatusCode(latestStatus)
                                // 删除原有记录
                                expressDatabaseHelper.deleteRecordsByTrackingNumber(mailNo)
                                // 生成新的list，更新viewmodel

                                val expressRecordList = mutableListOf<ExpressRecordBean>()
                                //存入数据库

                                for (i in traceSearchData.logisticsTrace.logisticsTraceDetailList.sortedByDescending {
                                    it.time
                                }) {
                                    // Rows are inserted newest first, sorted by time descending.
                                    // Each id returned by insertExpressRecord goes into the
                                    // ExpressRecordBean, so expressRecordList matches the database
                                    // rows in the same order.
                                    val id = expressDatabaseHelper.insertExpressRecord(
                                        traceSearchData.logisticsTrace.mailNo,
                                        traceSearchData.logisticsTrace.logisticsCompanyName,
                                        traceSearchData.logisticsTrace.cpCode,
                                        i.subLogisticsStatus,
                                        i.time,
                                        i.desc
                                    )
                                    expressRecordList.add(
                                        ExpressRecordBean(
                                            id,
                                            traceSearchData.logisticsTrace.mailNo,
                                            i.time,
                                            i.desc
                                        )
                                    )
                                    LZYLog.i("lzyhelloworld", i.logisticsStatus)

                                }


                                // lasted is the last detail in the server's order, not the sorted
                                // copy. Its mapped sub-status and time become the bean's status
                                // and time.
                                val lasted =
                                    traceSearchData.logisticsTrace.logisticsTraceDetailList.last()
                                val bean = ExpressBean(
                                    traceSearchData.logisticsTrace.mailNo,
                                    LzyUtils.getStatusFromStatusCode(lasted.subLogisticsStatus),
                                    traceSearchData.logisticsTrace.logisticsCompanyName,
                                    traceSearchData.logisticsTrace.cpCode,
                                    lasted.time,
                                    expressRecordList
                                )

                                //更新ViewModel里的数据

                                val currentList =
                                    APP.commonViewModel.expressInfo0.value ?: mutableListOf()
                                // An existing entry is replaced in place and keeps its position;
                                // otherwise the bean is prepended. With [A, B] and mailNo matching
                                // B the result is [A, new B], and with no match it is [new, A, B].
                                // Reassigning value publishes the changed list.
                                val index =
                                    currentList.indexOfFirst { it.trackingNumber == mailNo }
                                if (index != -1) {
                                    currentList[index] = bean
                                } else {
                                    currentList.add(0, bean)
                                }
                                APP.commonViewModel.expressInfo0.value = currentList
                                // If the status changed, both the old and new buckets are rebuilt
                                // so the entry leaves one filtered list and joins the other. For
                                // example, "运输中" to "派送中" refreshes expressInfo3, then
                                // expressInfo2 and expressInfo7. If the status is the same, only
                                // that bucket is rebuilt to pick up the replaced bean.
                                if (oldStatus != bean.status) {
                                    changeViewModelByState(oldStatus)
                                    changeViewModelByState(bean.status)
                                } else {
                                    changeViewModelByState(oldStatus)
                                }
                                // The bean travels as a Serializable under the key "datas".
                                // finish() removes the scanner, so back from the detail page does
                                // not return here.
                                val bundle = Bundle()
                                bundle.putSerializable("datas", bean)
                                val intent = Intent(
                                    this@CTIRealScanActivity,
                                    CTIPacketDetailActivity::class.java
                                )
                                intent.putExtras(bundle)
                                startActivity(intent)
                                finish()
                            } else {
                                // A number not stored before is inserted without a delete step.
                                // The bean is prepended without a search, and only its new status
                                // bucket is rebuilt.
                                val expressRecordList = mutableListOf<ExpressRecordBean>()
                                //存入数据库

                                for (i in traceSearchData.logisticsTrace.logisticsTraceDetailList.sortedByDescending {
                                    it.time
                                }) {
                                    val id = expressDatabaseHelper.insertExpressRecord(
                                        traceSearchData.logisticsTrace.mailNo,
                                        traceSearchData.logisticsTrace.logisticsCompanyName,
                                        traceSearchData.logisticsTrace.cpCode,
                                        i.subLogisticsStatus,
                                        i.time,
                                        i.desc
                                    )
                                    expressRecordList.add(
                                        ExpressRecordBean(
                                            id,
                                            traceSearchData.logisticsTrace.mailNo,
                                            i.time,
                                            i.desc
                                        )
                                    )
                                }


                                val lasted =
                                    traceSearchData.logisticsTrace.logisticsTraceDetailList.last()
                                val bean = ExpressBean(
                                    traceSearchData.logisticsTrace.mailNo,
                                    LzyUtils.getStatusFromStatusCode(lasted.subLogisticsStatus),
                                    traceSearchData.logisticsTrace.logisticsCompanyName,
                                    traceSearchData.logisticsTrace.cpCode,
                                    lasted.time,
                                    expressRecordList
                                )

                                //更新ViewModel里的数据

                                val currentList =
                                    APP.commonViewModel.expressInfo0.value ?: mutableListOf()
                                currentList.add(0, bean)
                                APP.commonViewModel.expressInfo0.value = currentList
                                LZYLog.i(
                                    "lzyhelloworld", LzyUtils.getStatusFromStatusCode(
                                        bean.status
                                    )
                                )
                                changeViewModelByState(bean.status)

                                //跳转到快递详情页面
                                val bundle = Bundle()
                                bundle.putSerializable("datas", bean)
                                val intent = Intent(
                                    this@CTIRealScanActivity,
                                    CTIPacketDetailActivity::class.java
                                )
                                intent.putExtras(bundle)
                                startActivity(intent)
                                finish()
                            }

                            // Runs after finish() in both branches. finish only schedules closing,
                            // so the toast still appears.
                            Toast.makeText(
                                this@CTIRealScanActivity,
                                "查询快递信息成功~",
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            // 返回出现问题，不允许操作
                            LZYLog.i("lzytest1", "success 4")
                            // The call succeeded but returned no trace details, so nothing is
                            // saved.
                            Toast.makeText(
                                this@CTIRealScanActivity,
                                "小主，您的快递单号有误或者尚未发货/揽件~",
                                Toast.LENGTH_SHORT
                            )
                                .show()
                            // 恢复扫描
                            binding.zxingview.startSpot()
                        }
                    } else {
                        // 返回出现问题，不允许操作
                        LZYLog.i("lzytest1", "success 3")
                        // success false from the trace call is reported like an unshipped number.
                        Toast.makeText(
                            this@CTIRealScanActivity,
                            "小主，您的快递单号有误或者尚未发货/揽件~",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        // 恢复扫描
                        binding.zxingview.startSpot()
                    }
                }

                override fun onFailed(t: Any) {
                    doDialog.dismiss()
                    Toast.makeText(
                        this@CTIRealScanActivity,
                        (t as ResponseBase<*>).msg,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    // 恢复扫描
                    binding.zxingview.startSpot()
                }

                override fun onError() {
                    doDialog.dismiss()
                    Toast.makeText(
                        this@CTIRealScanActivity,
                        "小主，请先检查您的网络~",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    // 恢复扫描
                    binding.zxingview.startSpot()
                }

            })
    }


    /**
     * Rebuilds the filtered list for one status from expressInfo0. "已揽收" maps to expressInfo4,
     * "已签收" to 5, "待取件" to 1, "派送中" to 2, "运输中" to 3 and "异常" to 6. "待取件" and "派送中" also rebuild
     * expressInfo7, which holds both. Any other string changes nothing, and a null expressInfo0
     * sets the target list to null.
     */
    fun changeViewModelByState(state: String) {
        when (state) {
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

            "待取件" -> {
                APP.commonViewModel.expressInfo1.value =
                    APP.commonViewModel.expressInfo0.value?.filter { it.status == "待取件" }
                        ?.toMutableList()
                APP.commonViewModel.expressInfo7.value =
                    APP.commonViewModel.expressInfo0.value?.filter { it.status == "待取件" || it.status == "派送中" }
                        ?.toMutableList()
            }

            "派送中" -> {
                APP.commonViewModel.expressInfo2.value =
                    APP.commonViewModel.expressInfo0.value?.filter { it.status == "派送中" }
                        ?.toMutableList()
                APP.commonViewModel.expressInfo7.value =
                    APP.commonViewModel.expressInfo0.value?.filter { it.status == "待取件" || it.status == "派送中" }
                        ?.toMutableList()
            }

            "运输中" -> {
                APP.commonViewModel.expressInfo3.value =
                    APP.commonViewModel.expressInfo0.value?.filter { it.status == "运输中" }
                        ?.toMutableList()
            }

            "异常" -> {

                APP.commonViewModel.expressInfo6.value =
                    APP.commonViewModel.expressInfo0.value?.filter { it.status == "异常" }
                        ?.toMutableList()
            }
        }
    }


    /**
     * 展示扫描成功的弹窗
     */
    @SuppressLint("MissingInflatedId")
    fun showScanSuccessDialog(traceId: String, scanType: Int) {
        // Inflated with no parent, like the fail dialog; the window is sized after show().
        @SuppressLint("InflateParams") val dialogView: View =
            layoutInflater.inflate(R.layout.dialog_scan_success, null)
        // 获取对话框中的控件
        val bnContext = dialogView.findViewById<LinearLayout>(R.id.dialog_scan_success_button)
        val bnCancel = dialogView.findViewById<ImageView>(R.id.dialog_scan_success_cancel)
        val tvTips = dialogView.findViewById<TextView>(R.id.dialog_scan_success_tips)
        val dialogBuilder =
            AlertDialog.Builder(this, R.style.RoundedCornerDialogStyle).setView(dialogView)
        // Replaces any earlier dialog in the shared field, so the camera callback checks this
        // newest dialog.
        successDialog = dialogBuilder.create()
        showDialog = true

        tvTips.text = "识别到快递单号：$traceId"
        // Confirm closes the dialog, stops recognition and shows a fresh adsDiaLog that is handed
        // to showAdJLTurn. The lookup starts only from onVideoCachedListener, which first
        // dismisses adsDiaLog if it is still showing, then calls tryToFindPacket.
        bnContext.setOnClickListener(DebounceClickListener {
            successDialog.dismiss()
            binding.zxingview.stopSpot()

            adsDiaLog = LoadingDiaLog(this)
            adsDiaLog.show()

            LZYInitJLAdsUtils.showAdJLTurn(
                adsDiaLog,
                this,
                onVideoCachedListener = {
                    if (adsDiaLog.isShowing) {
                        adsDiaLog.dismiss()
                    }
                    tryToFindPacket(traceId)
                },
            )
        })
        // Cancel drops this number and resumes recognition.
        bnCancel.setOnClickListener {
            successDialog.dismiss()
            binding.zxingview.startSpot()
        }
        successDialog.show()
        // Same sizing as the fail dialog: 300 dp wide after show(), with height wrapping the
        // content.
        val window = successDialog.window
        window?.setLayout(ScreenUtils.dip2px(300, this), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

}
