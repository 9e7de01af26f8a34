/*
 * Feeds a RecyclerView with product cards from goods and splices a single feed-ad row into the
 * list. getItemCount and shouldShowAdAtPosition together decide where that row sits.
 * getItemViewType sends each position to a product holder or an ad holder. onBindViewHolder maps a
 * product position back to its index in goods, then loads the image, title and score. Tapping a
 * product opens GoodsInfoActivity, and the ad row is filled through LzyInitFeedSimpleAdsUtils.
 */
package com.galtevex.tejiawang.adapter

import android.content.Context
import android.os.Bundle
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.galtevex.tejiawang.bean.ProductInfo
import com.galtevex.tejiawang.csj.init.LzyInitFeedSimpleAdsUtils
import com.galtevex.tejiawang.databinding.ItemAdvBinding
import com.galtevex.tejiawang.databinding.ItemHomeGoodBinding
import com.galtevex.tejiawang.listener.lzy.DebounceClickListener
import com.galtevex.tejiawang.ui.activity.CTIMainActivity
import com.galtevex.tejiawang.ui.activity.CTISearchActivity
import com.galtevex.tejiawang.ui.activity.GoodsInfoActivity

class ItemHomeGoodPicAdapter(
    private val mContext: Context,
    private val goods: List<*>,
    val nowActivity:Int=0
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VIEW_TYPE_GOOD = 0
        const val VIEW_TYPE_ADV = 1  // 广告类型
    }

    override fun getItemViewType(position: Int): Int {
        // 处理空列表的情况
        if (goods.isEmpty()) return VIEW_TYPE_GOOD

        // 判断是否应该显示广告
        return if (shouldShowAdAtPosition(position)) VIEW_TYPE_ADV else VIEW_TYPE_GOOD
    }

    /**
     * Five goods put the ad at position 2, after two products. One good puts it at position 1,
     * after the only product.
     */
    fun shouldShowAdAtPosition(position: Int): Boolean {
        // 两个及以上商品时插在第2个位置，1个商品时插在第1个位置
        return when {
            goods.size >= 2 -> position == 2
            else -> position == 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_GOOD) {
            val binding = ItemHomeGoodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            MyViewHolder(binding)
        } else {
            val binding = ItemAdvBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            AdvViewHolder(binding)
        }
    }

    /**
     * A non-empty list always gains exactly one ad row: one good gives 2 rows, four goods give 5
     * rows.
     */
    override fun getItemCount(): Int {
        // 计算总数量（包含广告）
        return when {
            goods.isEmpty() -> 0
            goods.size == 1 -> 2  // 1商品时插入1个广告
            else -> goods.size + 1 // 多商品时插入1个广告
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_GOOD -> {
                // 计算实际商品数据位置
                val dataPosition = if (goods.size >= 2 && position > 2) position - 1 else position
                val info = goods[dataPosition] as ProductInfo

                if (holder is MyViewHolder) {
                    Glide.with(mContext)
                        .load(info.picUrl)
                        .transform(CenterCrop())
                        .into(holder.itemGoodPic)

                    holder.itemDescription.text = info.title
                    holder.itemPrice.text = info.goodsScore.toString()

                    // The listener is set again on every bind, so a recycled row opens the product
                    // it now shows, with rapid repeat taps filtered by DebounceClickListener.
                    holder.itemView.setOnClickListener(DebounceClickListener(onDebouncedClick = {
                        val bundle = Bundle().apply {
                            // The product id travels as a string extra under the key "numId".
                            putString("numId", info.numId.toString())
                        }
                        mContext.startActivity(Intent(mContext, GoodsInfoActivity::class.java).apply {
                            putExtras(bundle)
                        })
                    }))
                }
            }
            VIEW_TYPE_ADV -> {
                if (holder is AdvViewHolder) {
                    // 将信息流广告加载到广告容器中
                    if (nowActivity==0) {
                        LzyInitFeedSimpleAdsUtils.loadSimpleAd3(
                            mContext as CTIMainActivity,
                            tag = "tag",
                            mFeedContainer = holder.feedContainer
                        )
                    }else{
                        LzyInitFeedSimpleAdsUtils.loadSimpleAd3(
                            mContext as CTISearchActivity,
                            tag = "tag",
                            mFeedContainer = holder.feedContainer
                        )
                    }
                }
            }
        }
    }

    // 商品 ViewHolder
    class MyViewHolder(binding: ItemHomeGoodBinding) : RecyclerView.ViewHolder(binding.root) {
        val itemGoodPic: ImageView = binding.itemGoodPic
        val itemDescription: TextView = binding.itemDescription
        val itemPrice: TextView = binding.itemPrice
    }

    // 广告 ViewHolder
    class AdvViewHolder(binding: ItemAdvBinding): RecyclerView.ViewHolder(binding.root) {
        val feedContainer: FrameLayout
        init {
            // The container the feed ad is rendered into, bound once when the holder is created.
            feedContainer = binding.feedContainerAdv

        }
    }
}
