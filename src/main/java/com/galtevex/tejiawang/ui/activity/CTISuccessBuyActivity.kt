/*
 * Shows the result of a purchase: initView reads a Goods passed as the serializable extra "data",
 * shows its address, price and a masked WeChat id, records a purchase row through
 * GoodsDatabaseHelper, and wires buttons to copy the full id or close the screen. createBinding
 * stores the inflated binding in a field that initView then reads, so createBinding must run
 * before initViews.
 */
package com.galtevex.tejiawang.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.galtevex.tejiawang.base.lzy.LZYBaseActivity
import com.galtevex.tejiawang.csj.init.LzyInitFeedSimpleAdsUtils
import com.galtevex.tejiawang.database.Goods
import com.galtevex.tejiawang.database.GoodsBuy
import com.galtevex.tejiawang.database.GoodsDatabaseHelper
import com.galtevex.tejiawang.databinding.ActivitySuccessBuyBinding
import com.galtevex.tejiawang.listener.lzy.DebounceClickListener
import com.galtevex.tejiawang.utils.lzy.LZYInitCPAdsUtils
import com.gyf.immersionbar.ktx.statusBarHeight

class CTISuccessBuyActivity : LZYBaseActivity<ActivitySuccessBuyBinding>() {

    /**
     * Set only in createBinding; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivitySuccessBuyBinding

    @JvmField
    var oldGoods: Goods? = null

    override fun createBinding(): ActivitySuccessBuyBinding {
        binding = ActivitySuccessBuyBinding.inflate(layoutInflater)
        return binding
    }

    override fun initViews() {
        setImmersionMode(true)
        initView()
    }

    fun initView(){
        binding.toolbar.setPadding(0, statusBarHeight, 0, 0)
        binding.toolbarBack.setOnClickListener(DebounceClickListener {
            finish()
        })
        LZYInitCPAdsUtils.showAdCpTurn(this)
        LzyInitFeedSimpleAdsUtils.loadSimpleAd4(this,"", binding.feedContainer)

        // A missing extra gives null here, while an extra of another type throws
        // ClassCastException.
        oldGoods = intent.getSerializableExtra("data") as Goods?

        binding.city.text = oldGoods?.address
        // A null Goods or null price shows the text "null", because toString on a null receiver
        // returns that string.
        binding.price.text = oldGoods?.price.toString()
        binding.wechat.text = maskMiddle(oldGoods?.weChatId)


        val dbHelper = GoodsDatabaseHelper(this)

        // Records a GoodsBuy with the goods id and the current time in milliseconds, once: a good
        // is bought only once, so a recreated screen finds its row and adds none. The !! throws if
        // no Goods came in under "data" or its gid is null.
        if (!dbHelper.isGoodsBought(oldGoods?.gid!!)) dbHelper.insertGoodsBuy(GoodsBuy(
            null,
            oldGoods?.gid!!,
            System.currentTimeMillis()
        ))

        binding.confirm1.setOnClickListener(DebounceClickListener {
            // Copies the full, unmasked id; the !! throws if it is null, even though the masked
            // display above accepts null.
            copyToClipboard(this, oldGoods?.weChatId!!)
        })

        binding.confirm2.setOnClickListener(DebounceClickListener {
            finish()
        })

    }

    /**
     * 脱敏微信号：隐藏中间字符
     * 例如："wxid_12345678" -> "w***********8"
     */
    fun maskMiddle(input: String?): String {
        // Ids of one or two characters are returned unchanged, so "ab" stays "ab", while "abc"
        // becomes "a*c" with one star.
        return if (input.isNullOrEmpty() || input.length <= 2) {
            input ?: ""
        } else {
            input.first() + "*".repeat(input.length - 2) + input.last()
        }
    }

    /**
     * 复制指定内容到系统剪切板
     * @param context 上下文
     * @param text 要复制的内容
     */
    fun copyToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("label", text)
        // Replaces whatever the clipboard held before.
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, "已复制到粘贴板", Toast.LENGTH_SHORT).show()
    }
}
