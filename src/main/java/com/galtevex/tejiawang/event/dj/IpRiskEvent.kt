/*
 * Holds a single mutable Boolean, isRiskUser, as an event payload.
 */
package com.galtevex.tejiawang.event.dj

data class IpRiskEvent(var isRiskUser: Boolean)
