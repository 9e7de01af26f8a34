package com.galtevex.tejiawang.base.dj

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity

/**
 * Base activity that inflates the layout of getLayoutId, sets it as content, calls initStatus
 * and then hands the inflated root to initView.
 */
abstract class BaseActivity : AppCompatActivity() {

    abstract fun getLayoutId(): Int

    abstract fun initView(view: View, savedInstanceState: Bundle?)

    open fun initStatus() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No parent is given, so the root's own layout_ attributes are ignored; setContentView
        // fills the window instead.
        val root = layoutInflater.inflate(getLayoutId(), null)
        setContentView(root)
        initStatus()
        initView(root, savedInstanceState)
    }
}
