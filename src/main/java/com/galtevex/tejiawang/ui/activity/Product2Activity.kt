/*
 * Shows a product screen that binds no data itself. Setup enables immersion mode, shifts the
 * toolbar down by the status bar height, gives the back button a debounced finish, and makes two
 * ad calls, the second loading into feedContainer.
 */
package com.galtevex.tejiawang.ui.activity

import com.galtevex.tejiawang.base.lzy.LZYBaseActivity
import com.galtevex.tejiawang.databinding.ActivityProduct2Binding
import com.galtevex.tejiawang.listener.lzy.DebounceClickListener
import com.galtevex.tejiawang.utils.lzy.LZYADSUtils
import com.galtevex.tejiawang.utils.lzy.LZYInitCPAdsUtils
import com.gyf.immersionbar.ktx.statusBarHeight

class Product2Activity : LZYBaseActivity<ActivityProduct2Binding>() {

    lateinit var binding: ActivityProduct2Binding

    override fun createBinding() = ActivityProduct2Binding.inflate(layoutInflater)
        .apply { binding = this }

    override fun initViews() {
        setImmersionMode(true)
        initView()
    }

    fun initView() {

        // The status bar height is used as top padding so the toolbar's content is not drawn under
        // the status bar.
        binding.toolbar.setPadding(0, this.statusBarHeight, 0, 0)

        binding.toolbarBack.setOnClickListener(DebounceClickListener { finish() })

        LZYInitCPAdsUtils.showAdCpTurn(this@Product2Activity)

        LZYADSUtils("Product1Activity", this@Product2Activity).loadSimpleAd4(binding.feedContainer)
    }
}
