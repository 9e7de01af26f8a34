/*
 * Shows the details of one Goods item passed in through the launching Intent, and picks which
 * action button and options menu to offer for it. initViews calls initView, which reads the
 * "data", "inBuy" and "bId" extras, fills the layout and checks the item's userType and its bought
 * status in GoodsDatabaseHelper. The chosen branch sets click handlers that copy the seller's
 * WeChat id, open CTITryBuyActivity, delete a purchase record, or delete or edit the item through
 * CTIAddGoodActivity. The dialog callbacks read goodData and bId, which only initView sets, so
 * initView must run before either dialog can open.
 */
package com.galtevex.tejiawang.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.galtevex.tejiawang.R
import com.galtevex.tejiawang.adapter.ItemGoodDetailPicAdapter
import com.galtevex.tejiawang.base.lzy.LZYBaseActivity
import com.galtevex.tejiawang.csj.init.LzyInitFeedSimpleAdsUtils
import com.galtevex.tejiawang.database.Goods
import com.galtevex.tejiawang.database.GoodsDatabaseHelper
import com.galtevex.tejiawang.databinding.ActivityGoodDetailBinding
import com.galtevex.tejiawang.listener.lzy.DebounceClickListener
import com.galtevex.tejiawang.utils.DemoUtils
import com.galtevex.tejiawang.utils.dj.UserInfoModel
import com.galtevex.tejiawang.utils.lzy.LZYDialogUtils
import com.galtevex.tejiawang.utils.lzy.LZYInitCPAdsUtils
import com.gyf.immersionbar.ktx.statusBarHeight

import me.leefeng.promptlibrary.PromptButton
import me.leefeng.promptlibrary.PromptDialog

class CTIGoodDetailActivity : LZYBaseActivity<ActivityGoodDetailBinding>() {

    /**
     * Assigned in createBinding, which must run before initView touches any view.
     */
    lateinit var binding: ActivityGoodDetailBinding
    lateinit var goodData: Goods
    /**
     * Both keep these defaults (false and -1) when the launching Intent lacks the matching extra.
     */
    var inBuy = false
    var bId: Long = -1

    override fun createBinding(): ActivityGoodDetailBinding {
        binding = ActivityGoodDetailBinding.inflate(layoutInflater)
        return binding
    }

    override fun initViews() {
        setImmersionMode(true)

        initView()
    }

    fun initView() {
        binding.toolbar.setPadding(0, statusBarHeight, 0, 0)
        binding.toolbarBack.setOnClickListener(DebounceClickListener { finish() })

        // Casting to the non-null Goods type throws if the "data" extra is missing.
        goodData = intent.getSerializableExtra("data") as Goods

        inBuy = intent.getBooleanExtra("inBuy", false)
        bId = intent.getLongExtra("bId", -1)

        LZYInitCPAdsUtils.showAdCpTurn(this)
        LzyInitFeedSimpleAdsUtils.loadSimpleAd5(
            this, "", binding.feedContainer
        )
        // For userType 1, weChatPic holds a resource name that DemoUtils.getResIdFromString turns
        // into an id. For any other type, the string goes to Glide unchanged.
        Glide.with(this).load(if (goodData.userType == 1) DemoUtils.getResIdFromString(
            this, goodData.weChatPic
        ) else goodData.weChatPic).transform(CenterCrop()).into(binding.headPic)

        binding.wechatName.text = goodData.weChatName
        binding.address.text = goodData.address
        binding.price.text = goodData.price.toString()
        binding.description.text = goodData.goodsInfo

        binding.recyclerView.adapter = ItemGoodDetailPicAdapter(
            this, goodData.pics.toMutableList(), goodData.userType
        )
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)  // 2列布局

        // userType 0 gets the grey "no orders yet" button and the delete/edit menu. Any other
        // value gets the black trade button.
        if (goodData.userType != 0) {//申请交易按钮
            binding.button.setBackgroundResource(R.drawable.bg_color_black_radius_10)
            binding.button.setTextColor(
                ResourcesCompat.getColor(
                    resources, R.color.demo_main_color, null
                )
            )

            // gid must be non-null here or `!!` throws. The result is read once, and the click
            // handler below uses this captured value.
            val alreadyBought = GoodsDatabaseHelper(this).isGoodsBought(goodData.gid!!)

            // Both conditions must hold for the copy-WeChat button and the delete-purchase menu.
            // For example, an item that is already bought but opened with inBuy false falls to the
            // else branch, where a click shows the repeat-request toast.
            if (alreadyBought && inBuy) {
                binding.button.text = "复制卖家微信号"

                binding.button.setOnClickListener(DebounceClickListener {
                    copyToClipboard(this, goodData.weChatId)
                })

                binding.option.visibility = View.VISIBLE
                binding.option.setOnClickListener(DebounceClickListener {
                    showOptionDialog1()
                })
            } else {
                binding.button.text = "申请交易"
                binding.option.visibility = View.GONE
                binding.button.setOnClickListener(DebounceClickListener {
                    // Login is checked first, so a logged-out user sees the login dialog even for
                    // an item that is already bought.
                    if (!UserInfoModel.getIsLogIn()) {
                        LZYDialogUtils.showLoginDialog(
                            this
                        )
                    } else {
                        if (alreadyBought) {
                            Toast.makeText(
                                this, "请勿对单商品重复提交申请交易~", Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            val data = Bundle()
                            data.putSerializable("data", goodData)

                            startActivity(Intent(this, CTITryBuyActivity::class.java).apply {
                                putExtras(data)
                            })
                            // Closing this screen means that going back from CTITryBuyActivity
                            // skips this detail page.
                            finish()
                        }
                    }
                })
            }


        } else {
            binding.button.text = "暂时没人下单哦~"
            binding.button.setBackgroundResource(R.drawable.bg_color_e6e6e6_radius)
            binding.button.setTextColor(
                ResourcesCompat.getColor(
                    resources, R.color.demo_button_word_gray, null
                )
            )

            binding.option.visibility = View.VISIBLE
            binding.option.setOnClickListener(DebounceClickListener {
                showOptionDialog2()
            })
        }
    }

    /**
     * Puts the text on the system clipboard as plain text under the label "label", then confirms
     * with a toast.
     */
    fun copyToClipboard(context: Context, text: String) {
        // 获取剪贴板管理器
        val clipboard =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        // 创建一个剪贴板的 ClipData 对象
        val clip = ClipData.newPlainText("label", text)

        // 将内容保存到剪贴板
        clipboard.setPrimaryClip(clip)

        // 显示提示信息
        Toast.makeText(context, "已复制到粘贴板", Toast.LENGTH_SHORT).show()
    }

    fun showOptionDialog1() {
        val alertDialog = PromptDialog(this)

        val buttons = arrayOf(
            PromptButton("取消", null),
            PromptButton("删除") {
                // Removes the purchase record by the bId extra, passed unchanged, including -1
                // when the extra was absent. This screen then closes.
                val goodsStatusDB = GoodsDatabaseHelper(this)
                goodsStatusDB.deleteGoodsBuyByBid(bId)
                Toast.makeText(this, "删除交易成功", Toast.LENGTH_SHORT).show()
                finish()
            }.apply {
                this.textSize = 16f
            })

        // Index 0 is the cancel button, because the indices follow the order of the array above.
        buttons[0].textColor = Color.parseColor("#0076ff")
        buttons[0].textSize = 16f

        alertDialog.showAlertSheet("是否删除交易", true, *buttons)
    }

    fun showOptionDialog2() {
        val alertDialog = PromptDialog(this)

        val buttons = arrayOf(
            PromptButton("取消", null),
            PromptButton("删除") {
                val goodsStatusDB = GoodsDatabaseHelper(this)
                // Deletes the item itself by gid, not a purchase record. gid must be non-null.
                goodsStatusDB.deleteGoodsById(goodData.gid!!)
                Toast.makeText(this, "删除宝贝成功", Toast.LENGTH_SHORT).show()
                finish()
            },
            PromptButton("编辑") {
                val data = Bundle()
                data.putSerializable("data", goodData)
                // The same Goods object is passed back with isEdit set to true when
                // CTIAddGoodActivity opens.
                data.putBoolean("isEdit", true)

                startActivity(Intent(this, CTIAddGoodActivity::class.java).apply {
                    putExtras(data)
                })
                finish()
            }
        )

        buttons[0].textColor = Color.parseColor("#0076ff")
        buttons[0].textSize = 16f
        // Indices 2 and 1 are the edit and delete buttons. All three buttons get size 16, and only
        // cancel also gets the blue color.
        buttons[2].textSize = 16f
        buttons[1].textSize = 16f

        alertDialog.showAlertSheet("", true, *buttons)
    }
}
