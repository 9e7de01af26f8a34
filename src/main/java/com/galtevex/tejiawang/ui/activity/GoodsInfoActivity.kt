/*
 * Shows one product's details for the id passed in the launching intent under "numId". Setup pads
 * the toolbar under the status bar, wires a debounced back button, starts ad calls and requests
 * the product detail. The success callback then fills the price, the title, an image gallery, a
 * column of description images and up to eight property rows. The binding field is set in
 * createBinding and read by the view-filling methods, so that call must run first.
 */
package com.galtevex.tejiawang.ui.activity

import android.annotation.SuppressLint
import android.widget.ImageView
import android.util.TypedValue
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.galtevex.tejiawang.adapter.ImageGalleryAdapter
import com.galtevex.tejiawang.base.lzy.LZYBaseActivity
import com.galtevex.tejiawang.bean.ProductInfoDetailBean
import com.galtevex.tejiawang.bean.PropsBean
import com.galtevex.tejiawang.csj.init.LzyInitFeedSimpleAdsUtils
import com.galtevex.tejiawang.databinding.ActivityGoodsInfoBinding
import com.galtevex.tejiawang.listener.lzy.DebounceClickListener
import com.galtevex.tejiawang.utils.dj.GetHttpDataUtil
import com.galtevex.tejiawang.utils.lzy.LZYInitCPAdsUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ktx.statusBarHeight

class GoodsInfoActivity : LZYBaseActivity<ActivityGoodsInfoBinding>() {

    /**
     * Set as a side effect of createBinding; reading it before that runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityGoodsInfoBinding
    var numId: String = ""

    /**
     * apply both stores the inflated binding in the field and returns it as the method's result.
     */
    override fun createBinding() = ActivityGoodsInfoBinding.inflate(layoutInflater)
        .apply { binding = this }

    override fun initViews() {
        setImmersionMode(true)
        initView()
    }

    fun initView() {
        // getStringExtra returns null when the extra is absent, and Kotlin's toString on null
        // yields the text "null", so numId is never null.
        numId = intent.getStringExtra("numId").toString()

        // Top padding equal to the status bar height keeps toolbar content below the status bar.
        binding.toolbar.setPadding(0, this.statusBarHeight, 0, 0)

        binding.toolbarBack.setOnClickListener(DebounceClickListener { finish() })

        LZYInitCPAdsUtils.showAdCpTurn(this@GoodsInfoActivity)

        getProductInfoDetail(numId)

        LzyInitFeedSimpleAdsUtils.loadSimpleAd5(
            this@GoodsInfoActivity,
            "",
            binding.feedContainer
        )
    }

    /**
     * The first image is shown large; with no images the main view stays empty.
     */
    fun setupRecyclerView(imageList: List<ProductInfoDetailBean.ImagesDTO>) {
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)


        Glide.with(this)
            .load(imageList.firstOrNull()?.url)
            .transform(CenterCrop()) // Resize uniformly like centerCrop
            .into(binding.ivShowImg)

        binding.rvStyle.layoutManager = layoutManager
        val adapter =
            ImageGalleryAdapter(this@GoodsInfoActivity, imageList, object : ImageGalleryAdapter.OnItemClickListener {
                // The adapter reports positions within the same imageList it was built from, so
                // indexing it here picks the tapped image.
                override fun onItemClick(position: Int) {
                    Glide.with(this@GoodsInfoActivity)
                        .load(imageList[position].url)
                        .transform(CenterCrop())
                        .into(binding.ivShowImg)
                }
            })
        binding.rvStyle.adapter = adapter
    }

    fun addImageViewsToContainer(container: LinearLayout, imageUrls: List<String>) {
        // Clearing first means a repeated call replaces the images instead of appending to them.
        container.removeAllViews()

        // 200 dp is converted to whole pixels; at density 2.0 this gives 400 px, and toInt
        // truncates any fraction.
        val heightPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 200f, resources.displayMetrics
        ).toInt()

        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            heightPx
        ).apply {
            // Left and right margins are 8 raw pixels, while top and bottom go through dpToPx, so
            // at density 3.0 the bottom margin is 24 px.
            setMargins(8, dpToPx(0), 8, dpToPx(8))
        }

        imageUrls.forEach { imageUrl ->
            val imageView = ImageView(this).apply {
                this.layoutParams = layoutParams
                scaleType = ImageView.ScaleType.CENTER_CROP
                contentDescription = "动态加载的图片"
                setPadding(8, 8, 8, 8)
            }
            Glide.with(this)
                .load(imageUrl)
                .transform(CenterCrop())
                .into(imageView)
            container.addView(imageView)
        }
    }

    /**
     * Multiplies dp by the display density and truncates; for example, 5 dp at density 2.75 is
     * 13.75 px and becomes 13.
     */
    fun dpToPx(dp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            resources.displayMetrics
        ).toInt()

    }

    /**
     * On success, the cast result fills every section of the screen. onFault is empty, so a failed
     * request leaves the layout's own texts and no images.
     */
    fun getProductInfoDetail(numId: String) {
        GetHttpDataUtil.getProductInfoDetail(numId, object :
            GetHttpDataUtil.OnSuccessAndFaultListener {
            @SuppressLint("SetTextI18n")
            override fun onSuccess(t: Any) {
                // The cast throws ClassCastException if the listener receives any other type.
                val bean = t as ProductInfoDetailBean
                val images = bean.images
                setupRecyclerView(images)

                val descImg = bean.descImg

                val gson = Gson()
                binding.tvPrice.text = bean.price.toString()
                binding.tvTitleName.text = bean.title

                // descImg holds a JSON array of image URL strings; an empty or null field gives
                // no images.
                val token1 = object : TypeToken<List<String>>() {} // 定义解析结果类型
                val list: List<String> = gson.fromJson(descImg, token1.type) ?: emptyList() // 解析 JSON
                addImageViewsToContainer(binding.llDescImg, list)

                // The anonymous TypeToken subclass keeps the List<PropsBean> element type at
                // runtime, so Gson builds PropsBean objects rather than generic maps.
                val token = object : TypeToken<List<PropsBean>>() {} // 定义解析结果类型
                // props holds a JSON array of PropsBean objects; entries past the eighth are
                // ignored because there are only eight row views. An empty or null field gives none.
                val list1: List<PropsBean> = gson.fromJson(bean.props, token.type) ?: emptyList() // 解析 JSON
                // Each row is filled only when the list reaches its index; with three props, rows
                // one to three are set and rows four to eight keep their layout text.
                if (list1.isNotEmpty()) {
                    binding.tvKey1.text = list1[0].name
                    binding.tvValue1.text = list1[0].value

                    if (list1.size > 1) {
                        binding.tvKey2.text = list1[1].name
                        binding.tvValue2.text = list1[1].value
                    }
                    if (list1.size > 2) {
                        binding.tvKey3.text = list1[2].name
                        binding.tvValue3.text = list1[2].value
                    }
                    if (list1.size > 3) {
                        binding.tvKey4.text = list1[3].name
                        binding.tvValue4.text = list1[3].value
                    }
                    if (list1.size > 4) {
                        binding.tvKey5.text = list1[4].name
                        binding.tvValue5.text = list1[4].value
                    }
                    if (list1.size > 5) {
                        binding.tvKey6.text = list1[5].name
                        binding.tvValue6.text = list1[5].value
                    }
                    if (list1.size > 6) {
                        binding.tvKey7.text = list1[6].name
                        binding.tvValue7.text = list1[6].value
                    }
                    if (list1.size > 7) {
                        binding.tvKey8.text = list1[7].name
                        binding.tvValue8.text = list1[7].value
                    }
                }
            }

            override fun onFault() {
            }
        })
    }
}
