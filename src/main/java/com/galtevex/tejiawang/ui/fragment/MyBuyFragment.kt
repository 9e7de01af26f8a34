/*
 * Shows a list of bought goods in a vertical RecyclerView, built with ItemBuyGoodAdapter from the
 * shared APP.commonViewModel.goodsBuyList. Two paths rebuild the list. One is the LiveData
 * observer set up in initViews, which ignores its first emission. The other is an EventBus
 * SimpleEvent whose simple value is 2: it reloads the current list value when logged in and shows
 * an empty list when logged out. The fragment is subscribed to EventBus only between onStart and
 * onStop, so events posted while it is stopped never arrive here. initViews must run before any
 * event is handled, because the handler reads myContext.
 */
package com.galtevex.tejiawang.ui.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.galtevex.tejiawang.APP
import com.galtevex.tejiawang.adapter.ItemBuyGoodAdapter
import com.galtevex.tejiawang.base.lzy.LZYBaseFragment
import com.galtevex.tejiawang.database.GoodBuyResult
import com.galtevex.tejiawang.databinding.FragmentBuyMyBinding
import com.galtevex.tejiawang.event.lzy.SimpleEvent
import com.galtevex.tejiawang.ui.activity.CTIMainActivity
import com.galtevex.tejiawang.utils.dj.UserInfoModel
import com.galtevex.tejiawang.utils.lzy.LZYLog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyBuyFragment : LZYBaseFragment<FragmentBuyMyBinding>() {
    lateinit var myContext: Context
    lateinit var myActivity: CTIMainActivity
    /**
     * Starts true and is cleared by the first observer callback, so that callback changes nothing;
     * every later emission rebuilds the list.
     */
    var isCreate=true
    lateinit var adapter:ItemBuyGoodAdapter
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentBuyMyBinding {
        return FragmentBuyMyBinding::inflate
    }
    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so SimpleEvent is delivered only while the
        // fragment is started.
        EventBus.getDefault().register(this)
    }
    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageSimpleEvent(message: SimpleEvent) {
        // Only the value 2 is handled by this fragment; any other value is ignored.
        if(message.simple==2) {
            LZYLog.e("simple","message simple:"+message.simple)
            val isLogIn=UserInfoModel.getIsLogIn()
            if(isLogIn) {
                // A null LiveData value falls back to an empty list, so the adapter never receives
                // null.
                val insertList = APP.commonViewModel.goodsBuyList.value ?: ArrayList()
                adapter =
                    ItemBuyGoodAdapter(
                        myContext,
                        insertList
                    )
                // If binding is null because the view is gone, the safe calls skip the
                // RecyclerView update, although the adapter field is still replaced.
                binding?.recyclerView?.adapter = adapter
                binding?.recyclerView?.layoutManager = LinearLayoutManager(
                    myContext,
                    LinearLayoutManager.VERTICAL, false
                )
            }else{
                // When logged out, the list is cleared by attaching an adapter over a new empty
                // list.
                val insertList=ArrayList<GoodBuyResult>()
                adapter =
                    ItemBuyGoodAdapter(
                        myContext,
                        insertList
                    )
                binding?.recyclerView?.adapter = adapter
                binding?.recyclerView?.layoutManager = LinearLayoutManager(
                    myContext,
                    LinearLayoutManager.VERTICAL, false
                )
            }
        }
    }
    override fun initViews() {
        myContext=requireContext()
        myActivity=requireActivity() as CTIMainActivity
        val viewModel=APP.commonViewModel
        // The first emission after creation is skipped
        viewModel.goodsBuyList.observe(this) {
            // LiveData hands the current value to a new observer, so without this flag that value
            // would be bound at once when observing starts.
            if(isCreate){
                isCreate=false
            }else {
                // Every change builds a new adapter and layout manager rather than updating the
                // existing adapter.
                adapter = ItemBuyGoodAdapter(
                    myContext,
                    it
                )
                binding?.recyclerView?.adapter = adapter
                binding?.recyclerView?.layoutManager = LinearLayoutManager(
                    myContext,
                    LinearLayoutManager.VERTICAL, false
                )
            }
        }
    }
}
