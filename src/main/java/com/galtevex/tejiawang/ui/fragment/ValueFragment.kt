/*
 * Fetches the product list for the ranking superDeals once the views are built and shows it in a
 * vertical list. initViews caches the context and the CTIMainActivity host, registers with the
 * default EventBus and starts the request, and onDestroy unregisters.
 */
package com.galtevex.tejiawang.ui.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.galtevex.tejiawang.adapter.ItemHomeGoodPicAdapter
import com.galtevex.tejiawang.base.lzy.LZYBaseFragment
import com.galtevex.tejiawang.bean.ProductInfo
import com.galtevex.tejiawang.databinding.FragmentValueBinding
import com.galtevex.tejiawang.event.LoginEvent
import com.galtevex.tejiawang.event.lzy.SimpleEvent
import com.galtevex.tejiawang.ui.activity.CTIMainActivity
import com.galtevex.tejiawang.utils.dj.GetHttpDataUtil

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ValueFragment : LZYBaseFragment<FragmentValueBinding>() {

    lateinit var myContext: Context
    lateinit var myActivity: CTIMainActivity


    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentValueBinding {
        return FragmentValueBinding::inflate
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageSimpleEvent(message: SimpleEvent) {
        message.simple
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageLoginEvent(message: LoginEvent) {

    }


    override fun onDestroy() {
        super.onDestroy()
        // The guard keeps onDestroy from failing when initViews never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun initViews() {
        myContext = requireContext()
        myActivity = requireActivity() as CTIMainActivity
        // initViews may run again on view re-creation, and EventBus throws if the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            //加上判断
            EventBus.getDefault().register(this)
        }
        // A fresh request on every initViews, so the list is fetched again whenever the views are
        // rebuilt.
        loadRanking("superDeals")
    }

    /**
     * Results come back through the listener; each success replaces the adapter and layout
     * manager, so a later call with another rankName swaps the shown list.
     */
    fun loadRanking(rankName: String) {
        GetHttpDataUtil.getProductInfo(rankName, "",
            object : GetHttpDataUtil.OnSuccessAndFaultListener {
                override fun onSuccess(result: Any) {
                    // A reply for a fragment that is detached, or whose views are gone, is dropped;
                    // initViews asks again when the views are made anew.
                    if (view == null) return
                    // getProductInfo must hand an ArrayList of ProductInfo here; after this cast,
                    // result is used as that list.
                    result as ArrayList<ProductInfo>
                    val adapter = ItemHomeGoodPicAdapter(requireContext(), result)
                    binding.recyclerView.adapter = adapter
                    // A new vertical LinearLayoutManager on each success; myContext was set in
                    // initViews before the request began.
                    val layoutManager = LinearLayoutManager(myContext)
                    binding.recyclerView.layoutManager = layoutManager

                }

                override fun onFault() {

                }
            })

    }


}
