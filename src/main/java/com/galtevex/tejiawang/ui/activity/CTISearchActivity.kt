/*
 * Runs a product search screen. The user types a keyword or taps a saved history word, and
 * confirming does four things: it hides the history panel and its ad, records the word in local
 * search history, fetches matching products over the network, and shows either a list or an empty
 * state with a second feed ad. Clearing the input brings the history panel back and reloads the
 * first feed ad. History chips come from a shared view model's list. Touches outside the focused
 * field dismiss the keyboard.
 */
package com.galtevex.tejiawang.ui.activity

import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.galtevex.tejiawang.APP
import com.galtevex.tejiawang.adapter.ItemHomeGoodPicAdapter
import com.galtevex.tejiawang.base.lzy.LZYBaseActivity
import com.galtevex.tejiawang.csj.init.LzyInitFeedSimpleAdsUtils
import com.galtevex.tejiawang.database.GoodsDatabaseHelper
import com.galtevex.tejiawang.databinding.ActivitySearchBinding
import com.galtevex.tejiawang.listener.lzy.DebounceClickListener
import com.galtevex.tejiawang.utils.dj.GetHttpDataUtil
import com.galtevex.tejiawang.utils.lzy.LZYInitCPAdsUtils

class CTISearchActivity : LZYBaseActivity<ActivitySearchBinding>() {
    /**
     * Assigned in createBinding. Every other method reads it, so none of them may run before the
     * base class has called createBinding.
     */
    lateinit var binding: ActivitySearchBinding
    /**
     * Stays true until the first onResume completes. After that, each resume counts as a return to
     * this screen.
     */
    var isCreate = true

    override fun createBinding(): ActivitySearchBinding {
        binding = ActivitySearchBinding.inflate(layoutInflater)
        return binding
    }

    override fun initViews() {
        //设置沉浸模式
        setImmersionMode(true)
        initView()

    }

    override fun onResume() {
        super.onResume()
        // Skips the first resume, which follows creation with an empty box; on each later return
        // with a word in the box it reruns the search so results reflect current data.
        if (!isCreate && binding.searchInput.text.isNotBlank()) {
            binding.confirm.performClick()
        }
        isCreate = false
    }

    fun initView() {

        binding.toolbarBack.setOnClickListener(DebounceClickListener {
            finish()
        })

        // Rebuilds the keyword chips on each emission while this activity is active. Each chip
        // fills the input and clicks confirm, so tapping a chip takes exactly the same path as
        // typing the word and confirming.
        APP.commonViewModel.searchHistoryList.observe(this) {
            if (it.size > 0) {
                binding.tvNoData.visibility = View.GONE
                binding.flKeyword.setViews(it.map { item -> item.searchWord }) { word ->
                    binding.searchInput.setText(word)
                    binding.confirm.performClick()
                }
            } else {
                binding.tvNoData.visibility = View.VISIBLE
            }
        }

        //展示广告
        LZYInitCPAdsUtils.showAdCpTurn(this)
        // 加载信息流广告
        LzyInitFeedSimpleAdsUtils.loadSimpleAd3(
            this,
            "",
            binding.feedContainerFragmentMine
        )

        // Clears the chips on screen at once and deletes the stored history, without waiting for
        // the observed list to change.
        binding.searchClean.setOnClickListener(DebounceClickListener {
            //删除所有搜索历史
            binding.flKeyword.removeAllViews()
            GoodsDatabaseHelper(this).clearAllSearchHistory()
        })
        binding.confirm.setOnClickListener(DebounceClickListener {

            // Empty or whitespace-only input stops here with a prompt. Nothing is written to
            // history and no request is sent.
            if (binding.searchInput.text == null || binding.searchInput.text.toString().isBlank()) {
                Toast.makeText(this, "请输入搜索关键字", Toast.LENGTH_SHORT).show()
                return@DebounceClickListener
            }


            // Swaps the history panel for the results list before the request returns, so the list
            // area stays in place while loading.
            binding.historyTitle.visibility = View.GONE
            binding.flKeyword.visibility = View.GONE
            binding.adv1.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE

            //插入或者更新搜索历史
            val goodsDatabaseHelper = GoodsDatabaseHelper(this)
            // The untrimmed text is stored here and also sent below. For example, " shoes" with a
            // leading space is saved and searched as typed.
            goodsDatabaseHelper.insertOrUpdateSearchHistory(binding.searchInput.text.toString())


            searchProducts(binding.searchInput.text.toString())

        })

        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Runs on every edit. Only text that trims to nothing restores the history view.
                // For example, deleting the last letter, or leaving just "  ", brings back the
                // chips and reloads the first feed ad each time.
                val content = text?.trim()?.toString() ?: ""
                if (content.isEmpty()) {
                    binding.historyTitle.visibility = View.VISIBLE
                    binding.flKeyword.visibility = View.VISIBLE
                    binding.adv1.visibility = View.VISIBLE
                    LzyInitFeedSimpleAdsUtils.loadSimpleAd3(
                        this@CTISearchActivity,
                        "",
                        binding.feedContainerFragmentMine
                    )
                    binding.recyclerView.visibility = View.GONE
                    binding.noData.visibility = View.GONE

                }

            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })

    }

    fun searchProducts(title: String){
        GetHttpDataUtil.getProductInfo(
            "",
            title,
            object : GetHttpDataUtil.OnSuccessAndFaultListener {
                override fun onSuccess(result: Any) {
                    // Casts the result to a list. A result of any other type would throw here.
                    val list = result as ArrayList<*>
                    if (list.isEmpty()) {
                        binding.noData.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                        // The second feed ad is loaded only when a search finds nothing.
                        LzyInitFeedSimpleAdsUtils.loadSimpleAd4(
                            this@CTISearchActivity,
                            "",
                            binding.feedContainerFragmentMine2
                        )

                    } else {
                        binding.noData.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                        // Each successful search builds a new adapter and layout manager, which
                        // replaces any earlier results instead of appending to them.
                        val adapter = ItemHomeGoodPicAdapter(this@CTISearchActivity, list, 1)
                        binding.recyclerView.adapter = adapter
                        val layoutManager = LinearLayoutManager(this@CTISearchActivity)
                        binding.recyclerView.layoutManager = layoutManager
                    }
                }
                // A failure only shows a toast. The list stays visible with whatever it held
                // before.
                override fun onFault() {
                    Toast.makeText(this@CTISearchActivity, "小主，请先检查您的网络~", Toast.LENGTH_SHORT).show()
                }
            })




    }


    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                // Compares the touch's raw screen coordinates with the field's on-screen bounds.
                // Only a press outside the field clears its focus and hides the keyboard.
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    v.clearFocus()
                    hideKeyboard(v)
                }
            }
        }
        // The event is always passed on, so the tap that dismissed the keyboard still reaches the
        // view under it.
        return super.dispatchTouchEvent(event)
    }

    fun hideKeyboard(view: View) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showKeyboard(view: View) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
