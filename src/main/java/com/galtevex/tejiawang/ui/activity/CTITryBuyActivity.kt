/*
 * Shows a goods item passed in through the intent, collects a city from a province-city-county
 * picker and a contact ID typed by the user, and on confirm hands the same item on to
 * CTISuccessBuyActivity. initView wires everything once: it reads the item, fills the views,
 * attaches a live validator to the ID field and sets the click handlers. The cityGet field links
 * the picker callback, which fills it, to the confirm handler, which refuses to go on while it is
 * blank. The same ID pattern is checked as the user types and again through isValidWeChatId on
 * confirm.
 */
package com.galtevex.tejiawang.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.galtevex.tejiawang.R
import com.galtevex.tejiawang.adapter.ItemAddPicAdapter
import com.galtevex.tejiawang.base.lzy.LZYBaseActivity
import com.galtevex.tejiawang.csj.init.LzyInitFeedSimpleAdsUtils
import com.galtevex.tejiawang.database.Goods
import com.galtevex.tejiawang.databinding.ActivityTryBuyBinding
import com.galtevex.tejiawang.listener.lzy.DebounceClickListener
import com.galtevex.tejiawang.utils.DemoUtils
import com.galtevex.tejiawang.utils.lzy.LZYInitCPAdsUtils
import com.galtevex.tejiawang.utils.lzy.LZYInitJLAdsUtils
import com.galtevex.tejiawang.widget.dialog.lzy.LoadingDiaLog
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.github.gzuliyujiang.wheelpicker.annotation.AddressMode
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import com.gyf.immersionbar.ktx.statusBarHeight

class CTITryBuyActivity : LZYBaseActivity<ActivityTryBuyBinding>() {
    /**
     * Assigned in createBinding; initView reads every view through it, so reading it before
     * createBinding has run throws, as it is lateinit.
     */
    lateinit var binding: ActivityTryBuyBinding
    lateinit var imgAdapter: ItemAddPicAdapter
    lateinit var getImageLauncher: ActivityResultLauncher<Intent>
    /**
     * Filled from the "data" extra in initView and passed on unchanged under the same key when
     * confirming.
     */
    var oldGoods: Goods? = null
    /**
     * Stays empty until the address picker reports a choice, and the confirm handler treats a
     * blank value as no city chosen.
     */
    var cityGet: String = ""
    override fun createBinding(): ActivityTryBuyBinding {
        binding = ActivityTryBuyBinding.inflate(layoutInflater)
        return binding
    }

    override fun initViews() {
        setImmersionMode(true)
        initView()
    }

    fun initView() {
        binding.toolbar.setPadding(0, statusBarHeight, 0, 0)

        binding.toolbarBack.setOnClickListener(DebounceClickListener {
            finish()
        })
        LZYInitCPAdsUtils.showAdCpTurn(this)
        LzyInitFeedSimpleAdsUtils.loadSimpleAd3(this,"",binding.feedContainer)

        // The cast is to a nullable type, so a missing extra leaves oldGoods null, while an extra
        // of another type throws ClassCastException.
        oldGoods = intent.getSerializableExtra("data") as Goods?
        Glide.with(this)
            .load(if (oldGoods?.userType ==1) (DemoUtils.getResIdFromString(this,oldGoods?.weChatPic!!)) else oldGoods?.weChatPic)
            .transform(CenterCrop())
            .into(binding.mineHeadpic)

        // For userType 1 the first picture name is resolved to a resource id. If there is no
        // picture the placeholder id is turned into a string, which resolves to the placeholder.
        // For other types a non-empty list loads its first entry and anything else loads the
        // placeholder.
        Glide.with(this)
            .load(if (oldGoods?.userType ==1)
                DemoUtils.getResIdFromString(this,(oldGoods?.pics?.getOrNull(0)?:R.mipmap.icon_no_add_img).toString())
                else if ((oldGoods?.pics?: ArrayList<String>()).isNotEmpty()) oldGoods?.pics?.get(0) else  R.mipmap.icon_no_add_img)
            .transform(CenterCrop())
            .into(binding.img)

        binding.mineHeadname.text = oldGoods?.weChatName

        binding.description.text = oldGoods?.goodsInfo
        binding.price.text = oldGoods?.price.toString()

        binding.goodWechatId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Runs after every edit. An empty field clears the error, so the message shows only
            // once something is typed: "a12345" passes with six characters, "abcde" fails for
            // being five long, and "1abcde" fails for starting with a digit.
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString().trim() // Remove leading and trailing spaces

                // Define regex pattern for a valid WeChat ID
                val weChatIdRegex = Regex("^[a-zA-Z][a-zA-Z0-9_-]{5,19}$")
                // Regex description:
                // - Must start with a letter
                // - Can contain letters, digits, underscore, and hyphen
                // - Must be 6-20 characters long

                if (text.isNotEmpty() && !weChatIdRegex.matches(text))
                    binding.goodWechatId.error =
                        "请输入有效的微信号（6-20位字母、数字、下划线或减号，不能以数字开头）"
                else binding.goodWechatId.error = null
            }
        })


        binding.chooseCity.setOnClickListener(DebounceClickListener {
            // Initialize the AddressPicker
            val addressPicker: AddressPicker = AddressPicker(this@CTITryBuyActivity)
            // 0: province, city and county
            addressPicker.setAddressMode(AddressMode.PROVINCE_CITY_COUNTY)
            // Each pick overwrites cityGet with the three names joined by single spaces, so names
            // A, B and C give "A B C", and the button shows the same text.
            addressPicker.setOnAddressPickedListener { province: ProvinceEntity?, city: CityEntity?, county: CountyEntity? ->
                cityGet =
                    "${province?.name} ${city?.name} ${county?.name}"
                binding.chooseCity.text = cityGet
            }

            // Show the address picker
            addressPicker.show()
        })

        // Checks run in this order: city, then an empty ID, then the pattern. The first failure
        // shows a toast and returns, so no dialog opens until all three pass.
        binding.confirm.setOnClickListener(DebounceClickListener {
            if (cityGet.isBlank()) {
                Toast.makeText(this@CTITryBuyActivity,"请选择您的城市~", Toast.LENGTH_SHORT).show()
                return@DebounceClickListener
            }
            if (binding.goodWechatId.text.isNullOrBlank()) {
                Toast.makeText(this@CTITryBuyActivity,"请输入联系的微信号~", Toast.LENGTH_SHORT).show()
                return@DebounceClickListener
            }else
                if (!isValidWeChatId(binding.goodWechatId.text.toString().trim())){
                    Toast.makeText(this@CTITryBuyActivity,"请输入合法的微信号~", Toast.LENGTH_SHORT).show()
                    return@DebounceClickListener
                }


            // The dialog is shown before showAdJLTurn receives it. The callback dismisses it only
            // if it is still showing, forwards oldGoods and then finishes this screen, so going
            // back from the next screen skips this one.
            val loadingDiaLog = LoadingDiaLog(this@CTITryBuyActivity)
            loadingDiaLog.show()
            LZYInitJLAdsUtils.showAdJLTurn(loadingDiaLog,this@CTITryBuyActivity){
                if (loadingDiaLog.isShowing)
                    loadingDiaLog.dismiss()
                val bundle = Bundle()
                bundle.putSerializable("data", oldGoods)
                forward<CTISuccessBuyActivity>(this@CTITryBuyActivity, bundle)
                finish()
            }
        })

        //注册返回事件
        getImageLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // On RESULT_OK the returned Uri, if any, is added to imgAdapter as a string, and a
                // result without data adds nothing.
                val dataRes: Intent? = result.data
                val selectedImage = dataRes?.data
                selectedImage?.toString()?.let {
                    imgAdapter.addPic(
                        it
                    )
                }

            }
        }
    }
    /**
     * A letter followed by 5 to 19 letters, digits, underscores or hyphens, so 6 to 20 characters
     * in all; matches requires the whole string to fit.
     */
    fun isValidWeChatId(input: String): Boolean {
        val weChatIdRegex = Regex("^[a-zA-Z][a-zA-Z0-9_-]{5,19}$")
        return input.matches(weChatIdRegex)
    }

    // Hide keyboard when clicking outside EditText
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only the press that starts a gesture is checked, and the event always goes on to super
        // afterwards, so the tap still reaches its target.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val currentFocusView = currentFocus
            if (currentFocusView is EditText) {
                val outRect = Rect()
                currentFocusView.getGlobalVisibleRect(outRect)
                // A press outside the focused field's visible rectangle drops focus and hides the
                // keyboard, while a press inside leaves both alone.
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    currentFocusView.clearFocus()
                    hideKeyboard(currentFocusView)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    // Hide keyboard
    fun hideKeyboard(view: View) {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // A flags value of 0 puts no condition on hiding, and the window token ties the request to
        // the view's window.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    // Optional: Show the keyboard
    fun showKeyboard(view: View) {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

}
