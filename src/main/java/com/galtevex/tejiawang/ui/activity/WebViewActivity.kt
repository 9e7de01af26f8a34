/*
 * Shows one web page. forward puts a title and a URL into the Intent, and initViews reads them
 * back into the top bar and the WebView. The binding is also kept in this class's own field, and
 * initViews and onDestroy both read that field, so they work on the same WebView.
 */
package com.galtevex.tejiawang.ui.activity

import android.content.Context
import android.content.Intent
import com.galtevex.tejiawang.base.lzy.LZYBaseActivity
import com.galtevex.tejiawang.databinding.ActivitySimpleBrowserBinding
import com.gyf.immersionbar.ktx.statusBarHeight

/**
 * In-app browser: shows the "title" extra in the top bar and loads the "url" extra.
 */
class WebViewActivity : LZYBaseActivity<ActivitySimpleBrowserBinding>() {

    lateinit var binding: ActivitySimpleBrowserBinding

    override fun createBinding(): ActivitySimpleBrowserBinding {
        binding = ActivitySimpleBrowserBinding.inflate(layoutInflater)
        return binding
    }

    override fun initViews() {
        // The status bar is transparent, so the page starts below it.
        binding.root.setPadding(0, statusBarHeight, 0, 0)
        // A missing extra becomes an empty title rather than null; the URL below is handled the
        // same way.
        binding.topBar.setTitle(intent.getStringExtra(EXTRA_TITLE) ?: "")
        binding.topBar.addLeftBackImageButton().setOnClickListener { finish() }
        binding.webView.loadUrl(intent.getStringExtra(EXTRA_URL) ?: "")
    }

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy runs.
        binding.webView.destroy()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_URL = "url"

        /**
         * Both extras are plain strings under the private keys that initViews reads back.
         */
        fun forward(context: Context, title: String, url: String) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(EXTRA_TITLE, title)
            intent.putExtra(EXTRA_URL, url)
            context.startActivity(intent)
        }
    }
}
