/*
 * Shows goods whose userType is 0, taken from APP.commonViewModel.goodsList, in a vertical
 * RecyclerView built with ItemSellGoodAdapter. Three paths rebuild the list: the LiveData observer
 * from initViews, which ignores its first emission; a SimpleEvent whose simple value is 1; and a
 * LoginEvent that follows a logged-out state while AppConst.changeState is false. lastLogin stores
 * the login state from the last check so the LoginEvent handler can detect a change. EventBus
 * registration starts in initViews and lasts until onDestroy, so events still arrive while the
 * fragment is stopped.
 */
package com.galtevex.tejiawang.ui.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.galtevex.tejiawang.APP
import com.galtevex.tejiawang.AppConst
import com.galtevex.tejiawang.adapter.ItemSellGoodAdapter
import com.galtevex.tejiawang.base.lzy.LZYBaseFragment
import com.galtevex.tejiawang.database.Goods
import com.galtevex.tejiawang.databinding.FragmentSellMyBinding
import com.galtevex.tejiawang.event.LoginEvent
import com.galtevex.tejiawang.event.lzy.SimpleEvent
import com.galtevex.tejiawang.ui.activity.CTIMainActivity
import com.galtevex.tejiawang.utils.dj.UserInfoModel
import com.galtevex.tejiawang.utils.lzy.LZYLog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MySellFragment(): LZYBaseFragment<FragmentSellMyBinding>() {
    lateinit var myContext: Context
    lateinit var myActivity:CTIMainActivity
    var isCreate=true
    /**
     * 1 means logged in and 2 means logged out at the last check; it stays 0 only until initViews
     * runs.
     */
    var lastLogin=0
    lateinit var adapter: ItemSellGoodAdapter
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentSellMyBinding {
        return FragmentSellMyBinding::inflate
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageSimpleEvent(message: SimpleEvent) {
        // Only the value 1 is handled here.
        if(message.simple==1) {
            LZYLog.e("simple","message simple:"+message.simple)
            val isLogIn=UserInfoModel.getIsLogIn()
            if(isLogIn) {
                // Keeps only goods with userType 0, and a null LiveData value gives an empty list.
                // For example, goods with userType 0, 1 and 0 leave the first and third.
                val insertList = APP.commonViewModel.goodsList.value?.filter {
                    it.userType==0
                }?.toMutableList() ?: ArrayList()
                adapter =
                    ItemSellGoodAdapter(
                        myContext,
                        insertList
                    )
                binding?.recyclerView?.adapter = adapter
                binding?.recyclerView?.layoutManager = LinearLayoutManager(
                    myContext,
                    LinearLayoutManager.VERTICAL, false
                )
            }else{
                // When logged out, the list is emptied by an adapter over a new empty list.
                val insertList=ArrayList<Goods>()
                adapter =
                    ItemSellGoodAdapter(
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
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageLoginEvent(message: LoginEvent) {
        // While AppConst.changeState is true nothing is rebuilt, but lastLogin below is still
        // updated.
        if(AppConst.changeState){
        }else{
            // Refresh only when switching from logged out to logged in
            if(lastLogin==2&&UserInfoModel.getIsLogIn()){
                // Uses the list already held in the view model; later changes to it still reach
                // the observer.
                val insertList = APP.commonViewModel.goodsList.value?.filter {
                    it.userType==0
                }?.toMutableList() ?: ArrayList()
                adapter =
                    ItemSellGoodAdapter(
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
        // Set after every LoginEvent, whatever changeState is. For example, from 2 an event after
        // login rebuilds the list and stores 1, and a second login event then finds 1 and does
        // nothing.
        lastLogin=if(UserInfoModel.getIsLogIn()){
            1
        }else{
            2
        }
    }

    override fun initViews() {
        myContext=requireContext()
        myActivity=requireActivity() as CTIMainActivity
        // Seeded here so the first LoginEvent compares against the login state when the view was
        // built.
        lastLogin=if(UserInfoModel.getIsLogIn()){
            1
        }else{
            2
        }
        // The isRegistered check stops a repeated initViews from registering twice, which EventBus
        // rejects with an exception.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
        val viewModel=APP.commonViewModel
        // The first emission after creation is skipped
        viewModel.goodsList.observe(this) {
            if(isCreate){
                isCreate=false
            }else {
                // Applies the same userType 0 filter as the event handlers.
                adapter = ItemSellGoodAdapter(
                    myContext,
                    it.filter {
                        it.userType==0
                    }.toMutableList()
                )
                binding?.recyclerView?.adapter = adapter
                binding?.recyclerView?.layoutManager = LinearLayoutManager(
                    myContext,
                    LinearLayoutManager.VERTICAL, false
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard keeps onDestroy from unregistering a fragment that never registered because
        // initViews did not run.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
