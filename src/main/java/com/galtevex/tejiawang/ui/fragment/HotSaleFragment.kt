/*
 * Lists the "hot" product ranking in a vertical RecyclerView. initViews registers the fragment on
 * the default EventBus and calls loadRanking, and the reply builds the list. The fragment stays
 * registered until onDestroy, so registration lasts through every rebuild of its views.
 */
package com.galtevex.tejiawang.ui.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.galtevex.tejiawang.adapter.ItemHomeGoodPicAdapter
import com.galtevex.tejiawang.base.lzy.LZYBaseFragment
import com.galtevex.tejiawang.databinding.FragmentHotSaleBinding
import com.galtevex.tejiawang.event.LoginEvent
import com.galtevex.tejiawang.event.lzy.SimpleEvent
import com.galtevex.tejiawang.ui.activity.CTIMainActivity
import com.galtevex.tejiawang.utils.dj.GetHttpDataUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 热卖
 */
class HotSaleFragment : LZYBaseFragment<FragmentHotSaleBinding>(){
    lateinit var myContext: Context
    lateinit var myActivity: CTIMainActivity

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentHotSaleBinding =
        FragmentHotSaleBinding::inflate

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageSimpleEvent(message: SimpleEvent) {
        message.simple
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageLoginEvent(message: LoginEvent) {

    }
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun initViews() {
        myContext = requireContext()
        // The cast throws ClassCastException if any activity other than CTIMainActivity hosts this
        // fragment.
        myActivity = requireActivity() as CTIMainActivity
        // initViews runs again when the views are rebuilt while the fragment is still registered,
        // and EventBus throws on a second register, so the check is needed.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }

        loadRanking("hot")

    }

    fun loadRanking(rankName: String) {
        // The second argument is passed empty, and onFault does nothing, so a failed request
        // leaves the list as it was.
        GetHttpDataUtil.getProductInfo(rankName,"",object :
            GetHttpDataUtil.OnSuccessAndFaultListener{
            override fun onSuccess(t: Any) {
                // A reply for a fragment that is detached, or whose views are gone, is dropped;
                // initViews asks again when the views are made anew.
                if (view == null) return
                // Throws ClassCastException if the reply is not an ArrayList. Each reply replaces
                // the adapter and layout manager.
                val list = t as ArrayList<*>
                //准备适配器
                val adapter = ItemHomeGoodPicAdapter(requireContext(), list)
                //recyclerView绑定适配器
                binding.recyclerView.adapter = adapter
                //设置布局管理器
                val layoutManager = LinearLayoutManager(myContext)
                binding.recyclerView.layoutManager = layoutManager


            }
            override fun onFault() {

            }
        })
    }

}
