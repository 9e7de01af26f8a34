package com.galtevex.tejiawang.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.galtevex.tejiawang.ui.fragment.ComprehensiveFragment
import com.galtevex.tejiawang.ui.fragment.HotSaleFragment
import com.galtevex.tejiawang.ui.fragment.ValueFragment

/**
 * Home ranking pages in tab order: 综合榜, 热卖榜, 好价榜 (the titles are set by the caller).
 */
class MyPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        // Position 2 and anything beyond fall to ValueFragment; keep this in step with
        // getItemCount and the titles.
        return when (position) {
            0 -> ComprehensiveFragment()
            1 -> HotSaleFragment()
            else -> ValueFragment()
        }
    }
}
