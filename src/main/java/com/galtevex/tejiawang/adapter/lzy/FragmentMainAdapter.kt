package com.galtevex.tejiawang.adapter.lzy

/**
 * The main screen's page adapter; the same pager over a fixed fragment list already exists as
 * TabPacketTabAdapter.
 */
typealias FragmentMainAdapter = com.galtevex.tejiawang.adapter.TabPacketTabAdapter
