/*
 * Shows a product screen that sets no data of its own. Setup turns on immersion mode, pads the
 * toolbar by the status bar height, wires a debounced back button, and starts two ad calls, the
 * second loading into feedContainer.
 */
package com.galtevex.tejiawang.ui.activity

import com.galtevex.tejiawang.base.lzy.LZYBaseActivity
import com.galtevex.tejiawang.databinding.ActivityProduct1Binding
import com.galtevex.tejiawang.listener.lzy.DebounceClickListener
import com.galtevex.tejiawang.utils.lzy.LZYADSUtils
import com.galtevex.tejiawang.utils.lzy.LZYInitCPAdsUtils
import com.gyf.immersionbar.ktx.statusBarHeight

class Product1Activity : LZYBaseActivity<ActivityProduct1Binding>() {

    lateinit var binding: ActivityProduct1Binding

    override fun createBinding() = ActivityProduct1Binding.inflate(layoutInflater)
        .apply { binding = this }

    override fun initViews() {
        setImmersionMode(true)
        initView()
    }

    fun initView() {

        // Top padding equal to the status bar height keeps toolbar content below the status bar in
        // immersion mode.
        binding.toolbar.setPadding(0, this.statusBarHeight, 0, 0)

        binding.toolbarBack.setOnClickListener(DebounceClickListener { finish() })

        LZYInitCPAdsUtils.showAdCpTurn(this@Product1Activity)

        LZYADSUtils("Product1Activity", this@Product1Activity).loadSimpleAd4(binding.feedContainer)
    }
}
