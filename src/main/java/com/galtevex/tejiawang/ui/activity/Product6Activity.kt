/*
 * Shows a product page with a back button in the toolbar, then shows a turn ad and loads feed ads
 * into feedContainer. createBinding stores the inflated layout in binding, and initView reads it,
 * so createBinding must run first.
 */
package com.galtevex.tejiawang.ui.activity

import com.galtevex.tejiawang.base.lzy.LZYBaseActivity
import com.galtevex.tejiawang.databinding.ActivityProduct6Binding
import com.galtevex.tejiawang.listener.lzy.DebounceClickListener
import com.galtevex.tejiawang.utils.lzy.LZYADSUtils
import com.galtevex.tejiawang.utils.lzy.LZYInitCPAdsUtils
import com.gyf.immersionbar.ktx.statusBarHeight

class Product6Activity : LZYBaseActivity<ActivityProduct6Binding>() {
    lateinit var binding: ActivityProduct6Binding

    override fun createBinding(): ActivityProduct6Binding {
        binding = ActivityProduct6Binding.inflate(layoutInflater)
        return binding
    }

    override fun initViews() {
        setImmersionMode(true)
        initView()
    }
    fun initView() {
        // Top padding equal to the status bar height keeps the toolbar below the status bar, which
        // the immersive mode turned on just before lets the layout draw under.
        binding.toolbar.setPadding(0, this.statusBarHeight, 0, 0)
        binding.toolbarBack.setOnClickListener(DebounceClickListener {
            finish()
        })
        LZYInitCPAdsUtils.showAdCpTurn(this)

        //信息流广告
        val lzyadsUtils = LZYADSUtils("Product1Activity",this@Product6Activity)
        lzyadsUtils.loadSimpleAd4(binding.feedContainer)
    }

}
