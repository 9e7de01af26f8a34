/*
 * View extensions for filtered clicks and view binding: each click passes through AntiShakeUtils
 * before the block runs, and bindings are created by reflection through the binding class's static
 * bind method.
 */
package com.galtevex.tejiawang.ext.dj

import android.view.View
import androidx.viewbinding.ViewBinding
import com.galtevex.tejiawang.R
import com.galtevex.tejiawang.utils.dj.AntiShakeUtils

fun View.thrillClickListener(block: View.() -> Unit) = setOnClickListener {
    // A true result drops the click without running block.
    if (AntiShakeUtils.isInvalidClick(it)) return@setOnClickListener
    block(it)
}

inline fun <reified VB : ViewBinding> View.getBinding() = getBinding(VB::class.java)

// Caches the binding in the view's tag so bind() is only called once per view
fun <VB : ViewBinding> View.getBinding(clazz: Class<VB>): VB {
    return (getTag(R.id.tag_view_binding) as? VB) ?: run {
        val bindMethod = clazz.getMethod("bind", View::class.java)
        (bindMethod.invoke(null, this) as VB).apply {
            this@getBinding.setTag(R.id.tag_view_binding, this)
        }
    }
}
