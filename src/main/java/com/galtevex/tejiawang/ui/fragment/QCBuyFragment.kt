/*
 * Shows the purchased-goods list in a vertical RecyclerView and rebuilds it from two sources. The
 * first is the shared goodsBuyList in APP.commonViewModel, observed from initViews. The second is
 * a SimpleEvent with simple equal to 2 on the default EventBus. The fragment is on the bus only
 * between onStart and onStop, so it does not handle events posted while it is stopped. Each
 * rebuild installs a new ItemBuyGoodAdapter and LinearLayoutManager instead of updating the
 * existing adapter.
 */
package com.galtevex.tejiawang.ui.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtevex.tejiawang.APP
import com.galtevex.tejiawang.adapter.ItemBuyGoodAdapter
import com.galtevex.tejiawang.base.lzy.LZYBaseFragment
import com.galtevex.tejiawang.databinding.FragmentBuyBinding
import com.galtevex.tejiawang.event.lzy.SimpleEvent
import com.galtevex.tejiawang.ui.activity.CTIMainActivity
import com.galtevex.tejiawang.utils.dj.UserInfoModel
import com.galtevex.tejiawang.utils.lzy.LZYLog
import com.gyf.immersionbar.ktx.statusBarHeight
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class QCBuyFragment : LZYBaseFragment<FragmentBuyBinding>() {
    lateinit var myActivity: CTIMainActivity
    lateinit var adapter: ItemBuyGoodAdapter
    override fun getBindingInflater(): (
        LayoutInflater, ViewGroup?, Boolean
    ) -> FragmentBuyBinding = FragmentBuyBinding::inflate
    lateinit var myContext: Context

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
    /**
     * Set to false by the first observer callback and never set back to true, so only that first
     * delivery on this fragment instance is ignored.
     */
    var isCreate = true
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageSimpleEvent(message: SimpleEvent) {
        // Only code 2 is handled; any other value does nothing.
        when (message.simple) {
            2 -> {
                LZYLog.e("simple", "message simple:" + message.simple)
                // When logged in, the list is the current goodsBuyList value, or an empty list if
                // that value is null. When logged out the list is always empty, so this event
                // after a logout clears what is shown.
                if (UserInfoModel.getIsLogIn()){
                    adapter = ItemBuyGoodAdapter(
                        myContext, APP.commonViewModel.goodsBuyList.value ?: arrayListOf()
                    )
                    binding.recyclerView.adapter = adapter
                    binding.recyclerView.layoutManager = LinearLayoutManager(
                        myContext, RecyclerView.VERTICAL, false
                    )
                }else{
                    adapter = ItemBuyGoodAdapter(
                        myContext, arrayListOf()
                    )
                    binding.recyclerView.adapter = adapter
                    binding.recyclerView.layoutManager = LinearLayoutManager(
                        myContext, RecyclerView.VERTICAL, false
                    )
                }
            }
        }
    }

    override fun initViews() {
        // Both lateinit fields must be assigned here before the handler or observer read them; the
        // cast throws if the host is not a CTIMainActivity.
        myContext = requireContext()
        myActivity = requireActivity() as CTIMainActivity
        binding.title.setPadding(0, statusBarHeight, 0, 0)
        // The observer's lifecycle owner is the fragment itself, not its view.
        APP.commonViewModel.goodsBuyList.observe(this) {
            // The first emission on subscribe is skipped
            if (isCreate) {
                isCreate = false
            } else {
                adapter = ItemBuyGoodAdapter(myContext, it)
                binding.recyclerView.adapter = adapter
                binding.recyclerView.layoutManager = LinearLayoutManager(
                    myContext, RecyclerView.VERTICAL, false
                )
            }
        }
    }
}
