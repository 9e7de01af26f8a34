/*
 * Shows a two-page pager with tabs labelled for items sold and items bought, plus a button that
 * opens CTIAddGoodActivity or, when signed out, the sign-in dialog. All setup happens in
 * initViews: it caches the context and host activity, records sign-in state in lastLogin,
 * registers with the default EventBus and wires the pager and tabs, while onDestroy unregisters.
 * While registered, a SimpleEvent whose simple is 1 loads an ad into feedContainer, and a
 * LoginEvent recomputes lastLogin. Each tab selection asks LZYInitCPAdsUtils to show an ad.
 */
package com.galtevex.tejiawang.ui.fragment

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import com.galtevex.tejiawang.AppConst
import com.galtevex.tejiawang.adapter.JiaoYiPagerAdapter
import com.galtevex.tejiawang.base.lzy.LZYBaseFragment
import com.galtevex.tejiawang.csj.init.LzyInitFeedSimpleAdsUtils
import com.galtevex.tejiawang.databinding.FragmentSellBinding
import com.galtevex.tejiawang.event.LoginEvent
import com.galtevex.tejiawang.event.lzy.SimpleEvent
import com.galtevex.tejiawang.listener.lzy.DebounceClickListener
import com.galtevex.tejiawang.ui.activity.CTIAddGoodActivity
import com.galtevex.tejiawang.ui.activity.CTIMainActivity
import com.galtevex.tejiawang.utils.dj.UserInfoModel
import com.galtevex.tejiawang.utils.lzy.LZYDialogUtils
import com.galtevex.tejiawang.utils.lzy.LZYInitCPAdsUtils
import com.galtevex.tejiawang.utils.lzy.LZYLog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class QCSellFragment: LZYBaseFragment<FragmentSellBinding>() {

    lateinit var myContext: Context
    lateinit var myActivity: CTIMainActivity
    /**
     * Sign-in state seen last: 1 signed in, 2 signed out, and 0 only until initViews runs; it is
     * read by the extra check in onMessageLoginEvent.
     */
    var lastLogin: Int = 0


    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentSellBinding {
        return FragmentSellBinding::inflate
    }

    /**
     * Delivered on the main thread, which the binding access below needs; any value of simple
     * other than 1 is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageSimpleEvent(message: SimpleEvent) {
        if (message.simple == 1) {
            LZYLog.e("simple", "message simple:${message.simple}")
            LzyInitFeedSimpleAdsUtils.loadSimpleAd2(requireActivity(), "", binding.feedContainer)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageLoginEvent(message: LoginEvent) {
        //登录注册页面跳转回来， 修改lastLogin的值
        if (!AppConst.changeState && lastLogin == 2) {
            UserInfoModel.getIsLogIn()
        }
        // Whatever the check above did, lastLogin is reset from the current state, so signing in
        // while it was 2 turns it into 1.
        if (UserInfoModel.getIsLogIn()) {
            lastLogin = 1
        } else {
            lastLogin = 2
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initViews; the guard keeps this from failing if
        // initViews never ran.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun initViews() {
        myContext = requireContext()
        // The cast throws ClassCastException unless the host is CTIMainActivity, so the fragment
        // may only be placed there.
        myActivity = requireActivity() as CTIMainActivity
        if (UserInfoModel.getIsLogIn()) {
            lastLogin = 1
        } else {
            lastLogin = 2
        }
        // initViews runs again whenever the view is rebuilt while the fragment lives, and EventBus
        // throws on a second register of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            //加上判断
            EventBus.getDefault().register(this)
        }
        // 发布宝贝: a new listing (no isEdit); signed out, the sign-in sheet comes first.
        binding.sellLl.setOnClickListener(DebounceClickListener {
            if (!UserInfoModel.getIsLogIn()) {
                LZYDialogUtils.showLoginDialog(myActivity)
            } else {
                startActivity(Intent(myContext, CTIAddGoodActivity::class.java))
            }
        })
        val adapter = JiaoYiPagerAdapter(myActivity)
        binding.viewPager.adapter = adapter

        // Fires when a tab becomes selected, whether by tap or by a pager swipe that the mediator
        // mirrors onto the tabs; unselect and reselect do nothing.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                LZYInitCPAdsUtils.showAdCpTurnTab(requireActivity())
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // 关联TabLayout与ViewPager2
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            when (position) {
                0 -> tab.text = "我卖出的"
                1 -> tab.text = "我买到的"
            }
        }.attach()

    }

}
