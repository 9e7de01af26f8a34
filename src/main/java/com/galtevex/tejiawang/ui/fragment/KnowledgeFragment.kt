/*
 * Shows six rows, each opening its own product screen, and loads a feed ad into the layout's feed
 * container when a SimpleEvent with value 3 arrives. Subscription to the default EventBus lasts
 * from onStart to onStop, so events posted while the fragment is stopped never reach the handler.
 */
package com.galtevex.tejiawang.ui.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.galtevex.tejiawang.base.lzy.LZYBaseActivity
import com.galtevex.tejiawang.base.lzy.LZYBaseFragment
import com.galtevex.tejiawang.csj.init.LzyInitFeedSimpleAdsUtils
import com.galtevex.tejiawang.databinding.FragmentKnowledgeBinding
import com.galtevex.tejiawang.event.lzy.SimpleEvent
import com.galtevex.tejiawang.ui.activity.CTIMainActivity
import com.galtevex.tejiawang.ui.activity.Product1Activity
import com.galtevex.tejiawang.ui.activity.Product2Activity
import com.galtevex.tejiawang.ui.activity.Product3Activity
import com.galtevex.tejiawang.ui.activity.Product4Activity
import com.galtevex.tejiawang.ui.activity.Product5Activity
import com.galtevex.tejiawang.ui.activity.Product6Activity
import com.galtevex.tejiawang.utils.lzy.LZYLog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class KnowledgeFragment : LZYBaseFragment<FragmentKnowledgeBinding>() {
    lateinit var myContext: Context
    /**
     * Assigned in initViews; the cast throws ClassCastException if the host activity is not a
     * CTIMainActivity.
     */
    lateinit var myActivity: CTIMainActivity
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentKnowledgeBinding =
        FragmentKnowledgeBinding::inflate


    override fun onStart() {
        super.onStart()
        // The register here must be balanced by the unregister in onStop, since EventBus rejects
        // registering the same subscriber twice.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
    /**
     * Delivered on the main thread because the handler puts the ad into a view of this fragment's
     * layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageSimpleEvent(message: SimpleEvent) {//定义处理接收的方法
        // Only the value 3 triggers an ad load; any other value is ignored.
        if (message.simple==3){
            LZYLog.e("simple","message simple:"+message.simple)
            LzyInitFeedSimpleAdsUtils.loadSimpleAd5(requireActivity(),"",binding.feedContainer)
        }
    }
    override fun initViews() {
        myContext = requireContext()
        myActivity = requireActivity() as CTIMainActivity
        // Each of the six rows starts a different product activity through the shared
        // LZYBaseActivity helper, with the host activity as the launcher.
        binding!!.llOne.setOnClickListener {
            LZYBaseActivity.startActivity(requireActivity(), Product1Activity::class.java)
        }
        binding!!.llTwo.setOnClickListener {
            LZYBaseActivity.startActivity(requireActivity(), Product2Activity::class.java)
        }
        binding!!.llThree.setOnClickListener {
            LZYBaseActivity.startActivity(requireActivity(), Product3Activity::class.java)
        }
        binding!!.llFour.setOnClickListener {
            LZYBaseActivity.startActivity(requireActivity(), Product4Activity::class.java)
        }
        binding!!.llFive.setOnClickListener {
            LZYBaseActivity.startActivity(requireActivity(), Product5Activity::class.java)
        }
        binding!!.llSix.setOnClickListener {
            LZYBaseActivity.startActivity(requireActivity(), Product6Activity::class.java)
        }
    }

}
