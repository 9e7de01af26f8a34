/*
 * Carries an activation flag and an integer source as event data.
 */
package com.galtevex.tejiawang.event.dj

data class ActiveEvent(var isActive: Boolean, var source: Int)
