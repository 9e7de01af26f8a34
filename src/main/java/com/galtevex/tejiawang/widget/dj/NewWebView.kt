package com.galtevex.tejiawang.widget.dj

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * In-app browser view: JavaScript and DOM storage are on, and links open inside this view
 * instead of an outside browser.
 */
@SuppressLint("SetJavaScriptEnabled")
class NewWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // Set in init, so every instance keeps navigation inside the view. Assigning another
        // webViewClient later drops this rule.
        webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // Only web pages stay here; other schemes (tel:, mailto:, ...) are left unloaded.
                val url = request.url.toString()
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    view.loadUrl(url)
                }
                // Returns true for every URL, so no link is ever handed to another app. Only http
                // and https links load, through loadUrl.
                return true
            }
        }
    }
}
