/*
 * Holds a name, a mutable count and a mutable selected flag.
 */
package com.galtevex.tejiawang.bean

data class PacketTopBean(
        val name: String,
        var num: Int,
        var state: Boolean // true 选中状态
)
