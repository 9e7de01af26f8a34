/*
 * Shows one tab of express entries as a vertical list, choosing by tab index which of seven
 * LiveData lists on APP.commonViewModel to observe. Each emission replaces packetData, builds a
 * fresh ItemPacketTabInfoAdapter and toggles the no-data view. While the fragment is started it is
 * registered on the default EventBus. A SimpleEvent whose simple value equals positionTab + 10
 * then triggers a delayed activeAd call on whatever adapter exists at that moment.
 */
package com.galtevex.tejiawang.ui.fragment

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.galtevex.tejiawang.APP
import com.galtevex.tejiawang.adapter.ItemPacketTabInfoAdapter
import com.galtevex.tejiawang.base.lzy.LZYBaseFragment
import com.galtevex.tejiawang.database.ExpressBean
import com.galtevex.tejiawang.databinding.FragmentPacketTabBinding
import com.galtevex.tejiawang.event.lzy.SimpleEvent
import com.galtevex.tejiawang.ui.activity.CTIPacketCenterActivity
import com.galtevex.tejiawang.utils.lzy.LZYLog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * positionTab selects the observed list in initViews and the event code this tab answers to. Only
 * 0 to 6 are matched, so any other value observes nothing and leaves the no-data view showing.
 */
class QCPacketTabFragment(val positionTab: Int = 0, var isShowAdv: Boolean = false) : LZYBaseFragment<FragmentPacketTabBinding>() {

    lateinit var myContext: Context
    /**
     * Set by casting the host in initViews, so the fragment must be hosted by
     * CTIPacketCenterActivity or that cast throws.
     */
    lateinit var myActivity: CTIPacketCenterActivity
    override fun getBindingInflater(): (LayoutInflater, container: ViewGroup?, attachToParent: Boolean) -> FragmentPacketTabBinding =
        FragmentPacketTabBinding::inflate

    /**
     * Starts empty, so the no-data view shows until the first emission arrives. It keeps its last
     * list across a view recreation.
     */
    var packetData: List<ExpressBean> = emptyList()
    /**
     * Assigned only inside the observers, so it stays uninitialized until a list has been
     * delivered. Readers must check isInitialized first.
     */
    lateinit var adapter: ItemPacketTabInfoAdapter


    /**
     * Registering here and unregistering in onStop keeps each registration paired. It also means
     * events posted while the fragment is stopped are not received.
     */
    override fun onStart() {
        super.onStart()
        //注册事件接受
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        //注销事件接受
        EventBus.getDefault().unregister(this)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)//处理在主线程
    fun onMessageSimpleEvent(message: SimpleEvent) {
        // Each tab listens for its own code, for example tab 0 reacts to 10 and tab 3 to 13, so
        // one event reaches a single tab.
        if (message.simple == positionTab+10){
            LZYLog.e("simple", "message simple:${message.simple}")
            // activeAd runs on the main thread 300 ms after the event, not at once. It acts on
            // whichever adapter is current when the delay ends, if the list has made one by then.
            Handler(Looper.getMainLooper()).postDelayed({ if (::adapter.isInitialized) adapter.activeAd() }, 300)
        }
    }


    override fun initViews() {
        myActivity = requireActivity() as CTIPacketCenterActivity
        myContext = requireContext()


        when (positionTab) {
            0 -> {
                // Observing with viewLifecycleOwner drops the observer when the view is destroyed
                // and adds a new one on the next view. LiveData hands the current value to an
                // observer once it becomes active.
                APP.commonViewModel.expressInfo0.observe(viewLifecycleOwner, Observer<List<Any>> {
                    LZYLog.i("lzytest","observe it!!" + positionTab)
                    // This reads the LiveData's current value instead of the callback argument.
                    packetData = APP.commonViewModel.expressInfo0.value!!
                    // A new adapter replaces the old one on every emission rather than updating
                    // it, which is why the delayed activeAd call reaches only the latest adapter.
                    adapter = ItemPacketTabInfoAdapter(myContext, packetData)
                    binding.recyclerView.adapter = adapter
                    if (packetData.isEmpty()) {
                        binding.noData.visibility = View.VISIBLE
                    } else {
                        LZYLog.i("lzytest","observe it!!" + positionTab + " gone")
                        binding.noData.visibility = View.GONE
                    }
                })
            }
            1 -> {
                // Tabs 1 to 6 repeat the tab 0 handling against their own LiveData, differing only
                // in extra log lines for tab 1.
                APP.commonViewModel.expressInfo1.observe(viewLifecycleOwner, Observer<List<Any>> {
                    LZYLog.i("lzytest","observe it!!" + positionTab)
                    packetData = APP.commonViewModel.expressInfo1.value!!
                    adapter = ItemPacketTabInfoAdapter(myContext, packetData)
                    binding.recyclerView.adapter = adapter
                    if (packetData.isEmpty()) {
                        LZYLog.i("lzytest","observe it!!" + positionTab + " empty")
                        binding.noData.visibility = View.VISIBLE
                    } else {
                        binding.noData.visibility = View.GONE
                        LZYLog.i("lzytest","observe it!!" + positionTab + " gone")
                    }
                })
            }
            2 -> {
                APP.commonViewModel.expressInfo2.observe(viewLifecycleOwner, Observer<List<Any>> {
                    LZYLog.i("lzytest","observe it!!" + positionTab)
                    packetData = APP.commonViewModel.expressInfo2.value!!
                    adapter = ItemPacketTabInfoAdapter(myContext, packetData)
                    binding.recyclerView.adapter = adapter
                    if (packetData.isEmpty()) {
                        binding.noData.visibility = View.VISIBLE
                    } else {
                        binding.noData.visibility = View.GONE
                    }
                })
            }
            3 -> {
                APP.commonViewModel.expressInfo3.observe(viewLifecycleOwner, Observer<List<Any>> {
                    LZYLog.i("lzytest","observe it!!" + positionTab)
                    packetData = APP.commonViewModel.expressInfo3.value!!
                    adapter = ItemPacketTabInfoAdapter(myContext, packetData)
                    binding.recyclerView.adapter = adapter
                    if (packetData.isEmpty()) {
                        binding.noData.visibility = View.VISIBLE
                    } else {
                        binding.noData.visibility = View.GONE
                    }
                })
            }
            4 -> {
                APP.commonViewModel.expressInfo4.observe(viewLifecycleOwner, Observer<List<Any>> {
                    LZYLog.i("lzytest","observe it!!" + positionTab)
                    packetData = APP.commonViewModel.expressInfo4.value!!
                    adapter = ItemPacketTabInfoAdapter(myContext, packetData)
                    binding.recyclerView.adapter = adapter
                    if (packetData.isEmpty()) {
                        binding.noData.visibility = View.VISIBLE
                    } else {
                        binding.noData.visibility = View.GONE
                    }
                })
            }
            5 -> {
                APP.commonViewModel.expressInfo5.observe(viewLifecycleOwner, Observer<List<Any>> {
                    LZYLog.i("lzytest","observe it!!" + positionTab)
                    packetData = APP.commonViewModel.expressInfo5.value!!
                    adapter = ItemPacketTabInfoAdapter(myContext, packetData)
                    binding.recyclerView.adapter = adapter
                    if (packetData.isEmpty()) {
                        binding.noData.visibility = View.VISIBLE
                    } else {
                        binding.noData.visibility = View.GONE
                    }
                })
            }
            6 -> {
                APP.commonViewModel.expressInfo6.observe(viewLifecycleOwner, Observer<List<Any>> {
                    LZYLog.i("lzytest","observe it!!" + positionTab)
                    packetData = APP.commonViewModel.expressInfo6.value!!
                    adapter = ItemPacketTabInfoAdapter(myContext, packetData)
                    binding.recyclerView.adapter = adapter
                    if (packetData.isEmpty()) {
                        binding.noData.visibility = View.VISIBLE
                    } else {
                        binding.noData.visibility = View.GONE
                    }
                })
            }

        }

        // The observers deliver only once the view lifecycle is at least started, so the layout
        // manager can be set after registering them and still be in place before any adapter is
        // attached.
        binding.recyclerView.layoutManager = LinearLayoutManager(myContext, LinearLayoutManager.VERTICAL, false)


        // This reads packetData as it stands now, not the LiveData. On a first view that is the
        // initial empty list, so the no-data view shows. On a recreated view it is the previous
        // list, until the observer delivers again.
        if (packetData.isEmpty()) {
            binding.noData.visibility = View.VISIBLE
        } else {
            binding.noData.visibility = View.GONE
        }


    }


}
