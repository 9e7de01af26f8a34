/*
 * Shows a parcel list split by status: a horizontal RecyclerView strip of seven tabs sits above a
 * ViewPager holding one QCPacketTabFragment per tab, with matching positions 0 to 6. Tapping a
 * strip item only moves the pager; the pager's onPageSelected callback then highlights the new
 * tab, clears the old one, records nowTab, centres the strip, posts an event and shows an ad. The
 * count on each tab comes from seven LiveData lists on APP.commonViewModel, whose sizes are
 * written into the strip adapter.
 */
package com.galtevex.tejiawang.ui.activity

import android.os.Handler
import android.os.Looper

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.galtevex.tejiawang.APP
import com.galtevex.tejiawang.adapter.PacketTabFragmentAdapter
import com.galtevex.tejiawang.adapter.TabPacketTabAdapter
import com.galtevex.tejiawang.base.lzy.LZYBaseActivity
import com.galtevex.tejiawang.bean.PacketTopBean
import com.galtevex.tejiawang.csj.init.LzyInitFeedSimpleAdsUtils
import com.galtevex.tejiawang.databinding.ActivityPacketCenterBinding
import com.galtevex.tejiawang.event.lzy.SimpleEvent
import com.galtevex.tejiawang.listener.lzy.DebounceClickListener
import com.galtevex.tejiawang.ui.fragment.QCPacketTabFragment
import com.galtevex.tejiawang.utils.lzy.LZYInitCPAdsUtils
import com.galtevex.tejiawang.utils.lzy.LZYLog
import com.gyf.immersionbar.ktx.statusBarHeight

import org.greenrobot.eventbus.EventBus

class CTIPacketCenterActivity : LZYBaseActivity<ActivityPacketCenterBinding>() {

    /**
     * Index of the highlighted tab. It starts at 0 to match the first PacketTopBean, which is
     * created selected. The click listener reads it to ignore taps on the current tab, and
     * onPageSelected reads it to unhighlight the previous tab.
     */
    var nowTab = 0
    lateinit var packetTabFragmentAdapter: PacketTabFragmentAdapter
    val fragments: MutableList<Fragment> = mutableListOf()
    /**
     * Assigned in createBinding, and every other method reads it, so createBinding must run before
     * them.
     */
    lateinit var binding: ActivityPacketCenterBinding

    override fun createBinding(): ActivityPacketCenterBinding {
        binding = ActivityPacketCenterBinding.inflate(layoutInflater)
        return binding
    }

    override fun initViews() {
        setImmersionMode(true)
        initView()
    }

    fun initView() {
        // Immersion mode lets content draw under the status bar, so the toolbar is pushed down by
        // the bar's height.
        binding.toolbar.setPadding(0, statusBarHeight, 0, 0)
        binding.toolbarBack.setOnClickListener(DebounceClickListener {
            finish()
        })
        binding.packetTopTab.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // The observers use packetTabFragmentAdapter, which is assigned only on the next line.
        // LiveData delivers to a lifecycle owner once it is started, so this order relies on
        // initViews running before the activity starts.
        listenNumChanged()
        // All seven tabs start at count 0. Their positions must line up with the fragments added
        // in initViewpagerSetting and with expressInfo0 to expressInfo6.
        packetTabFragmentAdapter = PacketTabFragmentAdapter(
            this, listOf(
                PacketTopBean("全部", 0, true),
                PacketTopBean("待取件", 0, false),
                PacketTopBean("派送中", 0, false),
                PacketTopBean("运输中", 0, false),
                PacketTopBean("已揽收", 0, false),
                PacketTopBean("已签收", 0, false),
                PacketTopBean("异常", 0, false)
            )
        )
        packetTabFragmentAdapter.onItemClickListener = object :
            PacketTabFragmentAdapter.MyOnItemClickListener {
            override fun onItemClick(index: Int) {
                // Tapping another tab only animates the pager; the highlight changes later, in
                // onPageSelected.
                if (nowTab != index) {
                    LZYLog.i("packetHello", "hello2")
                    binding.packetData.setCurrentItem(index, true)
                }
            }

        }
        binding.packetTopTab.adapter = packetTabFragmentAdapter
        initViewpagerSetting()
        LzyInitFeedSimpleAdsUtils.loadSimpleAdNoLimit(this, "", binding.feedContainer)
        LZYInitCPAdsUtils.showAdCpTurn(this)
    }


    /**
     * 平滑滚动到指定项使其居中展示（使用LinearLayoutManager）
     * @param targetPosition 目标项位置
     */
    fun smoothScrollToCenter(targetPosition: Int) {
        val layoutManager = binding.packetTopTab.layoutManager as LinearLayoutManager
        // A tab scrolled off the strip has no view to measure; the strip scrolls it into sight.
        val targetView = layoutManager.findViewByPosition(targetPosition)
            ?: return binding.packetTopTab.smoothScrollToPosition(targetPosition)
        // Worked example: with a strip 1080 px wide, centerX is 540. A tab with left 800 and width
        // 200 has its centre at 900, so the distance is 360 and the strip scrolls 360 px so the
        // tab's centre lands in the middle. A tab left of centre gives a negative distance and
        // scrolls the other way.
        val centerX: Int = binding.packetTopTab.getWidth() / 2
        val targetViewCenterX: Int = targetView.left + targetView.width / 2
        val distance: Int = targetViewCenterX - centerX
        binding.packetTopTab.smoothScrollBy(distance, 0)
    }

    fun initViewpagerSetting(){
        // The order of these adds sets each page's index, which must match the tab positions in
        // the strip.
        fragments.add(QCPacketTabFragment(0, false))
        fragments.add(QCPacketTabFragment(1, false))
        fragments.add(QCPacketTabFragment(2, false))
        fragments.add(QCPacketTabFragment(3, false))
        fragments.add(QCPacketTabFragment(4, false))
        fragments.add(QCPacketTabFragment(5, false))
        fragments.add(QCPacketTabFragment(6, false))
        val adapter = TabPacketTabAdapter(supportFragmentManager, fragments)
        binding.packetData.adapter = adapter

        // 设置默认选中第一个
        binding.packetData.currentItem = 0

        // 预加载所有页面
        binding.packetData.offscreenPageLimit = fragments.size
        binding.packetData.setOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }
            override fun onPageSelected(position: Int) {
                LZYLog.i("packetHello", "hello1")
                // The new tab is highlighted first. nowTab still holds the previous tab until it
                // is reassigned below, which is why that assignment comes last.
                packetTabFragmentAdapter.updateItemState(position, true)
                packetTabFragmentAdapter.notifyItemChanged(position)
                packetTabFragmentAdapter.updateItemState(nowTab, false)
                packetTabFragmentAdapter.notifyItemChanged(nowTab)
                nowTab = position
                // 平滑滚动到指定项居中
                Handler(Looper.getMainLooper()).postDelayed({
                    smoothScrollToCenter(position)
                }, 100)
                // The event code is 10 plus the new tab index, so tabs 0 to 6 post 10 to 16.
                EventBus.getDefault().post(SimpleEvent(10+nowTab))
                // An ad attempt is made on every page change, as well as once at startup in
                // initView.
                LZYInitCPAdsUtils.showAdCpTurn(this@CTIPacketCenterActivity)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    /**
     * Each observer writes the size of its list into the tab with the same index. The observers
     * are tied to this activity's lifecycle, so they stop receiving once it is destroyed.
     */
    fun listenNumChanged() {
        APP.commonViewModel.expressInfo0.observe(this) {
            LZYLog.i("lzytest","observeA it!!0")
            // 更新数据
            packetTabFragmentAdapter.updateItemNum(0, it.size)
        }
        APP.commonViewModel.expressInfo1.observe(this) {
            LZYLog.i("lzytest","observeA it!!1")
            // 更新数据
            packetTabFragmentAdapter.updateItemNum(1, it.size)
        }
        APP.commonViewModel.expressInfo2.observe(this) {
            LZYLog.i("lzytest","observeA it!!2")
            // 更新数据
            packetTabFragmentAdapter.updateItemNum(2, it.size)
        }
        APP.commonViewModel.expressInfo3.observe(this) {
            LZYLog.i("lzytest","observeA it!!3")
            // 更新数据
            packetTabFragmentAdapter.updateItemNum(3, it.size)
        }
        APP.commonViewModel.expressInfo4.observe(this) {
            LZYLog.i("lzytest","observeA it!!4")
            // 更新数据
            packetTabFragmentAdapter.updateItemNum(4, it.size)
        }
        APP.commonViewModel.expressInfo5.observe(this) {
            LZYLog.i("lzytest","observeA it!!5")
            // 更新数据
            packetTabFragmentAdapter.updateItemNum(5, it.size)
        }
        APP.commonViewModel.expressInfo6.observe(this) {
            LZYLog.i("lzytest","observeA it!!6")
            // 更新数据
            packetTabFragmentAdapter.updateItemNum(6, it.size)
        }
    }
}
