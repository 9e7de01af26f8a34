package com.galtevex.tejiawang.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.galtevex.tejiawang.ui.fragment.MyBuyFragment
import com.galtevex.tejiawang.ui.fragment.MySellFragment

/**
 * Trade pages in tab order: 我卖出的, 我买到的 (the titles are set by the caller).
 */
class JiaoYiPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        // Any position other than 0 gives MyBuyFragment; the tab titles must follow the same
        // order.
        return if (position == 0) MySellFragment() else MyBuyFragment()
    }
}
