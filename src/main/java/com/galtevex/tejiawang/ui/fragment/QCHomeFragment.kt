/*
 * Builds the home screen: a feed ad in feedContainer, a search entry that opens CTISearchActivity,
 * and a ViewPager whose three titled tabs are linked to a TabLayout through TabLayoutMediator. The
 * fragment registers on the default EventBus in initViews and stays registered until onDestroy.
 * Unlike a start/stop subscription, it therefore also receives events while stopped. A SimpleEvent
 * with simple equal to 0 reloads the feed ad. Both tab selection and tab creation call
 * LZYInitCPAdsUtils.showAdCpTurnTab.
 */
package com.galtevex.tejiawang.ui.fragment

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.galtevex.tejiawang.adapter.MyPagerAdapter
import com.galtevex.tejiawang.base.lzy.LZYBaseFragment
import com.galtevex.tejiawang.csj.init.LzyInitFeedSimpleAdsUtils
import com.galtevex.tejiawang.databinding.FragmentHomeBinding
import com.galtevex.tejiawang.event.LoginEvent
import com.galtevex.tejiawang.event.lzy.SimpleEvent
import com.galtevex.tejiawang.listener.lzy.DebounceClickListener
import com.galtevex.tejiawang.ui.activity.CTIMainActivity
import com.galtevex.tejiawang.ui.activity.CTISearchActivity
import com.galtevex.tejiawang.utils.dj.UserInfoModel
import com.galtevex.tejiawang.utils.lzy.LZYInitCPAdsUtils
import com.galtevex.tejiawang.utils.lzy.LZYLog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class QCHomeFragment : LZYBaseFragment<FragmentHomeBinding>() {
    lateinit var myActivity: CTIMainActivity
    override fun getBindingInflater(): (
        LayoutInflater, ViewGroup?, Boolean
    ) -> FragmentHomeBinding = FragmentHomeBinding::inflate
    lateinit var myContext: Context

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageSimpleEvent(message: SimpleEvent) {
        when (message.simple) {
            0 -> {
                LZYLog.e("simple", "message simple:" + message.simple)
                // This is the same call initViews makes, so each such event loads the ad again
                // into the same container.
                LzyInitFeedSimpleAdsUtils.loadSimpleAd1(requireActivity(), "", binding.feedContainer)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check pairs with the conditional registration in initViews, so a fragment that never
        // registered is not unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageLoginEvent(message: LoginEvent) {
        UserInfoModel.getIsLogIn()
    }

    override fun initViews() {
        myContext = requireContext()
        myActivity = requireActivity() as CTIMainActivity
        LzyInitFeedSimpleAdsUtils.loadSimpleAd1(requireActivity(), "", binding.feedContainer)
        // The check stops a repeated initViews call on the same instance from registering twice,
        // which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.toSearch.setOnClickListener(DebounceClickListener {
            myActivity.startActivity(Intent(myActivity, CTISearchActivity::class.java))
        })
        val pagerAdapter = MyPagerAdapter(myActivity)
        binding.viewPager.adapter = pagerAdapter
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Runs on every selection, including swipes between pages, since the mediator
                // keeps the tabs in step with the ViewPager.
                LZYInitCPAdsUtils.showAdCpTurnTab(requireActivity())
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // The callback runs once per tab when attach() builds the tabs, and positions outside 0 to
        // 2 get no text. Because showAdCpTurnTab is also called here, attaching calls it once per
        // page, on top of any onTabSelected calls.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            when (position) {
                0 -> {
                    tab.text = "综合榜"
                }
                1 -> {
                    tab.text = "热卖榜"
                }
                2 -> {
                    tab.text = "好价榜"
                }
            }
            LZYInitCPAdsUtils.showAdCpTurnTab(requireActivity())
        }.attach()
    }
}
