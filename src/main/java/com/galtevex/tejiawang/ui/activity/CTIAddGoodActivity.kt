/*
 * Lets the user create a goods listing, or edit one passed in through the intent, with a
 * description, price, city, contact ID and picked photos. initView sets everything up: it reads
 * the isEdit flag and the serialized "data" Goods, fills in the fields in edit mode, adds price
 * filtering and contact ID checks, and registers the gallery launcher. On confirm, the fields are
 * checked in order and a loading dialog is shown while showAdJLTurn runs. In its callback, the
 * added pictures are saved through LZYDialogUtils, a Goods row is updated (same gid) or inserted,
 * and the activity finishes. cityGet carries the chosen address from the picker to the confirm
 * check.
 */
package com.galtevex.tejiawang.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager

import com.galtevex.tejiawang.AppConst
import com.galtevex.tejiawang.adapter.ItemAddPicAdapter
import com.galtevex.tejiawang.base.lzy.LZYBaseActivity
import com.galtevex.tejiawang.csj.init.LzyInitFeedSimpleAdsUtils
import com.galtevex.tejiawang.database.Goods
import com.galtevex.tejiawang.database.GoodsDatabaseHelper
import com.galtevex.tejiawang.databinding.ActivityAddGoodBinding
import com.galtevex.tejiawang.listener.lzy.DebounceClickListener
import com.galtevex.tejiawang.utils.dj.UserInfoModel
import com.galtevex.tejiawang.utils.lzy.LZYDialogUtils
import com.galtevex.tejiawang.utils.lzy.LZYInitJLAdsUtils
import com.galtevex.tejiawang.utils.lzy.PermissionUtils
import com.galtevex.tejiawang.widget.dialog.lzy.LoadingDiaLog
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.github.gzuliyujiang.wheelpicker.annotation.AddressMode
import com.gyf.immersionbar.ktx.statusBarHeight

class CTIAddGoodActivity : LZYBaseActivity<ActivityAddGoodBinding>() {
    /**
     * createBinding assigns this field, and initView reads it, so createBinding has to run before
     * initViews.
     */
    lateinit var binding: ActivityAddGoodBinding
    lateinit var imgAdapter: ItemAddPicAdapter
    /**
     * Read from the intent; it selects the prefill, the "修改宝贝" title and update instead of insert
     * on confirm.
     */
    var isEdit=false
    /**
     * Source of the prefilled values in edit mode; its gid is reused when the row is updated.
     */
    var oldGoods:Goods?=null
    /**
     * Blank means no city chosen, and confirm rejects that; the picker sets it to "province city
     * county" joined by spaces, or edit mode copies oldGoods.address.
     */
    var cityGet=""
    /**
     * Registered near the end of initView; openGallery launches it, so it can only be used after
     * initView has run.
     */
    lateinit var getImageLauncher: ActivityResultLauncher<Intent>

    /**
     * Inflates the layout, keeps it in binding for initView, and returns that same instance to the
     * base class.
     */
    override fun createBinding(): ActivityAddGoodBinding =
        ActivityAddGoodBinding.inflate(layoutInflater).run {
            binding = this
            binding
        }

    /**
     * Turns on immersive mode first, then wires up the views.
     */
    override fun initViews() {
        setImmersionMode(true)
        initView()
    }
    fun initView() {
        // Top padding equal to the status bar height keeps the toolbar below the status bar in
        // immersive mode.
        binding.toolbar.setPadding(0, statusBarHeight, 0, 0)
        binding.toolbarBack.setOnClickListener(
            DebounceClickListener{
                finish()
            }
        )
        isEdit=intent.getBooleanExtra("isEdit",false)
        oldGoods=intent.getSerializableExtra("data") as Goods?

        //限制价格输入框
        binding.goodPrice.setFilters(arrayOf(InputFilter { source, start, end, dest, dstart, dend ->
            // 合并当前输入和已有文本
            val newText = dest.subSequence(0, dstart)
                .toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length)
                .toString()

            // 检查首字符是否为点
            if (newText.startsWith(".")) {
                // If the edited text would start with a dot, for example typing "." into an empty
                // field, the field is rewritten to "0." with the cursor at the end, and returning
                // "" drops the original insertion.
                val modifiedText = "0$newText"
                binding.goodPrice.setText(modifiedText)
                binding.goodPrice.setSelection(modifiedText.length)
                return@InputFilter ""
            }

            // 确保小数点后不超过两位
            if (newText.contains(".")) {
                // Any edit that leaves more than two digits after the first dot is discarded:
                // "12.34" plus "5" gives "345", length 3, so it returns ""; "12.3" plus "4"
                // passes, and null keeps the source unchanged.
                val decimalIndex = newText.indexOf(".")
                val fractionalPart = newText.substring(decimalIndex + 1)
                if (fractionalPart.length > 2) {
                    return@InputFilter ""
                }
            }

            // 如果输入合法，则返回 null
            null
        }))


        // 加载广告
        LzyInitFeedSimpleAdsUtils.loadSimpleAd5(this, "", binding.feedContainerFragmentMine2)

        // Live check: while the trimmed text is non-empty and fails isValidWeChatId, the field
        // shows an error hint; empty or valid text clears it. Empty input is reported only by the
        // confirm handler.
        binding.goodWechatId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                /* no-op */
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                /* no-op */
            }

            override fun afterTextChanged(s: Editable?) {
                val input = s.toString().trim()
                if (input.isNotEmpty() && !isValidWeChatId(input)) {
                    binding.goodWechatId.error = "请输入有效的微信号（6-20位字母、数字、下划线或减号，不能以数字开头）"
                } else {
                    binding.goodWechatId.error = null // 清除错误信息
                }
            }
        })


        // Edit mode starts the adapter with a new mutable list built from oldGoods.pics; null pics
        // or create mode give an empty list.
        val selectedPhotoUris=if (isEdit){
            oldGoods?.pics?.toMutableList() ?: mutableListOf()
        }else{
            mutableListOf()
        }
        imgAdapter = ItemAddPicAdapter(this, selectedPhotoUris)

        if (isEdit){
            binding.goodDescription.setText(oldGoods?.goodsInfo)
            binding.goodPrice.setText(oldGoods?.price.toString())
            binding.chooseCity.setText(oldGoods?.address)
            // Seeding cityGet from the stored address lets confirm's blank check pass without
            // reopening the picker.
            cityGet = oldGoods?.address!!
            binding.goodWechatId.setText(oldGoods?.weChatId)
            binding.title.text="修改宝贝"
        }

        binding.recyclerView.adapter=imgAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        //点击所在城市
        binding.chooseCity.setOnClickListener(DebounceClickListener{
            // The three-level picker writes the names into both cityGet and the field text, so
            // what is shown and what is saved stay the same.
            val picker = AddressPicker(this)
            picker.setAddressMode(AddressMode.PROVINCE_CITY_COUNTY)
            picker.setOnAddressPickedListener { province, city, county ->
                cityGet= "${province?.name} ${city?.name} ${county?.name}"
                binding.chooseCity.text=cityGet
            }
            picker.show()
        })

        //点击确定
        binding.confirm.setOnClickListener(DebounceClickListener{
            // Checks run in a fixed order: description, price, city, contact empty, contact
            // format. The first failure shows a toast and returns before any dialog or ad appears.
            if (binding.goodDescription.text.isNullOrBlank()) {
                Toast.makeText(this, "请对宝贝进行描述~", Toast.LENGTH_SHORT).show()
                return@DebounceClickListener
            }

            if (binding.goodPrice.text.isNullOrBlank()) {
                Toast.makeText(this, "请输入宝贝的价格~", Toast.LENGTH_SHORT).show()
                return@DebounceClickListener
            }

            if (cityGet.isBlank()) {
                Toast.makeText(this, "请选择卖家城市~", Toast.LENGTH_SHORT).show()
                return@DebounceClickListener
            }

            if (binding.goodWechatId.text.isNullOrBlank()) {
                Toast.makeText(this, "请输入联系的微信号~", Toast.LENGTH_SHORT).show()
                return@DebounceClickListener
            }

            if (!isValidWeChatId(binding.goodWechatId.text.toString().trim())) {
                Toast.makeText(this, "请输入合法的微信号~", Toast.LENGTH_SHORT).show()
                return@DebounceClickListener
            }

            // 实例化并显示 LoadingDiaLog
            val progressDialog = LoadingDiaLog(this)
            // The dialog is shown before the ad call, and the callback dismisses it only if it is
            // still showing.
            progressDialog.show()

            // 展示广告
            LZYInitJLAdsUtils.showAdJLTurn(progressDialog,this) {
                // 广告播放完成后关闭弹窗
                if (progressDialog.isShowing) {
                    progressDialog.dismiss()
                }
                if (isEdit){
                    // 保存图片
                    LZYDialogUtils.saveImagesToPrivateDirWithProgress(
                        this,
                        imgAdapter.getAddedPics()
                    ) { savePaths ->
                        val goodsDatabaseHelper = GoodsDatabaseHelper(this)
                        // An update keeps the existing gid, marks the good as the user's own
                        // (userType 0) and sets updateTime to the current time.
                        goodsDatabaseHelper.updateGoods(
                            Goods(
                                gid = oldGoods?.gid!!,
                                goodsInfo = binding.goodDescription.text.toString(),
                                price = binding.goodPrice.text.toString().toDouble(),
                                address = cityGet,
                                weChatName = UserInfoModel.getNichName(),
                                weChatId = binding.goodWechatId.text.toString(),
                                weChatPic = UserInfoModel.getHeadImgUrl(),
                                pics = savePaths,
                                userType = 0,
                                updateTime = System.currentTimeMillis()
                            )

                        )
                        // The screen closes only inside the save callback, after the database
                        // update has been issued.
                        finish()
                    }
                }else{
                    // 保存图片
                    LZYDialogUtils.saveImagesToPrivateDirWithProgress(
                        this,
                        imgAdapter.getAddedPics()
                    ) { savePaths ->
                        val goodsDatabaseHelper = GoodsDatabaseHelper(this)
                        // Same fields as the update branch, but gid is null instead of an existing
                        // id.
                        goodsDatabaseHelper.insertGoods(
                            Goods(
                                gid = null,
                                goodsInfo = binding.goodDescription.text.toString(),
                                price = binding.goodPrice.text.toString().toDouble(),
                                address = cityGet,
                                weChatName = UserInfoModel.getNichName(),
                                weChatId = binding.goodWechatId.text.toString(),
                                weChatPic = UserInfoModel.getHeadImgUrl(),
                                pics = savePaths,
                                userType = 0,
                                updateTime = System.currentTimeMillis()
                            )
                        )
                        // As in the edit branch, finishing waits until the insert inside the save
                        // callback.
                        finish()
                    }
                }
            }

        })


        // 初始化图片选择器
        getImageLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A picture is added only when the result is RESULT_OK and has a non-null data
                // URI; a cancel or a missing URI leaves the adapter unchanged. The URI string is
                // stored, and it is turned into a saved path only on confirm.
                val uri = result.data?.data
                val photoUri = uri?.toString()
                photoUri?.let { imgAdapter.addPic(it) }
            }
        }


        // 设置添加图片按钮点击事件
        binding.addPic.setOnClickListener(DebounceClickListener{
            checkMediaPermission()
        })
    }

    /**
     * Asks for READ_MEDIA_IMAGES on API 33+ (TIRAMISU) and READ_EXTERNAL_STORAGE below that, both
     * with request code 2, and opens the gallery as the callback once access is granted.
     */
    fun checkMediaPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionUtils.tryToDoSomethingWithCheckPermissionAndCode(
                this,
                arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
                2,
                "权限被拒绝，无法使用该功能"
            ) { openGallery() }
        } else {
            PermissionUtils.tryToDoSomethingWithCheckPermissionAndCode(
                this,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                2,
                "权限被拒绝，无法使用该功能"
            ) { openGallery() }
        }
    }

    /**
     * Requires a letter first, then 5 to 19 of letters, digits, "_" or "-", so 6 to 20 characters
     * in all: "a12345" passes, "abcde" is too short and "1abcde" starts with a digit.
     */
    fun isValidWeChatId(input: String): Boolean {
        // 微信id规则的正则表达式
        val regex = "^[a-zA-Z][a-zA-Z0-9_-]{5,19}$"
        return Regex(regex).matches(input)
    }

    /**
     * Sets AppConst.photoExitFlag before launching. EXTRA_ALLOW_MULTIPLE false matches the result
     * handler, which reads only the single data URI.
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
     * On ACTION_DOWN, a touch outside the focused EditText's global visible rect (compared using
     * raw screen coordinates) clears focus and hides the keyboard. The event still goes to super,
     * so the tapped view gets it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val currentFocus = currentFocus
            if (currentFocus is EditText) {
                val rect = Rect()
                currentFocus.getGlobalVisibleRect(rect)
                if (!rect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    currentFocus.clearFocus()
                    hideKeyboard(currentFocus)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Hides the soft keyboard through the view's window token, with flags 0.
     */
    fun hideKeyboard(view: View) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Asks for the soft keyboard for the given view with SHOW_IMPLICIT.
     */
    fun showKeyboard(view: View) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
