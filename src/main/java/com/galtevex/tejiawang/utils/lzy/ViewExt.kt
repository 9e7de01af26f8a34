/*
 * Adds two View extensions: a click listener that skips any click AntiShakeUtils.isInvalidClick
 * rejects before running the block, and a ViewBinding getter that binds once by reflection and
 * then caches the result in the view's tag.
 */
package com.galtevex.tejiawang.utils.lzy

import android.view.View
import androidx.viewbinding.ViewBinding
import com.galtevex.tejiawang.R
import com.galtevex.tejiawang.utils.dj.AntiShakeUtils

fun View.thrillClickListener(block: (View) -> Unit) {
    setOnClickListener {
        if (AntiShakeUtils.isInvalidClick(it)) {
            return@setOnClickListener
        }

        block(it)
    }
}

inline fun <reified VB : ViewBinding> View.getBinding(): VB {
    return getBinding(VB::class.java)
}

/**
 * 绑定结果缓存在 tag 中，避免重复调用 bind
 */
fun <VB : ViewBinding> View.getBinding(clazz: Class<VB>): VB {
    var binding = getTag(R.id.tag_view_binding) as? ViewBinding?
    if (binding == null) {
        // The binding class's bind(View) is static, so invoke gets null as its target and this
        // view as the argument.
        binding = clazz.getMethod("bind", View::class.java)
            .invoke(null, this) as VB
        setTag(R.id.tag_view_binding, binding)
    }
    return binding as VB
}
