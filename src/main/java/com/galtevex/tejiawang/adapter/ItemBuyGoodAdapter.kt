/*
 * Lists purchased goods (GoodBuyResult) with one ad row inserted among them, mapping adapter
 * positions to list indexes around that slot. getItemViewType puts the ad at position 0 when the
 * list is empty and at position 1 otherwise, and getItemCount adds one row for it. Good rows show
 * the first picture, description and price, and a click opens CTIGoodDetailActivity with that
 * good's data. onBindViewHolder does nothing for ad rows.
 */
package com.galtevex.tejiawang.adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.galtevex.tejiawang.R
import com.galtevex.tejiawang.database.GoodBuyResult
import com.galtevex.tejiawang.databinding.ItemAdvBinding
import com.galtevex.tejiawang.databinding.ItemBuyBinding
import com.galtevex.tejiawang.listener.lzy.DebounceClickListener
import com.galtevex.tejiawang.ui.activity.CTIGoodDetailActivity
import com.galtevex.tejiawang.utils.DemoUtils

class ItemBuyGoodAdapter(
    private val mContext: Context,
    private val goods: List<GoodBuyResult>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // 视图类型
    companion object {
        const val VIEW_TYPE_GOOD = 1
        const val VIEW_TYPE_ADV = 0
    }

    class GoodViewHolder(binding: ItemBuyBinding) : RecyclerView.ViewHolder(binding.root) {
        val itemGoodPic: ImageView = binding.goodImg
        val itemDescription: TextView = binding.goodDescription
        val itemPrice: TextView = binding.price
    }

    class AdvViewHolder(binding: ItemAdvBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * This adapter's bind step never writes to this container.
         */
        val feedContainer: FrameLayout = binding.feedContainerAdv
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // With no goods the count is 1, so the only row is the ad.
            goods.isEmpty() && position == 0 -> VIEW_TYPE_ADV
            // With 3 goods the count is 4 and the rows are good, ad, good, good.
            goods.isNotEmpty() && position == 1 -> VIEW_TYPE_ADV
            else -> VIEW_TYPE_GOOD
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_GOOD) {
            GoodViewHolder(
                ItemBuyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            AdvViewHolder(
                ItemAdvBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemCount(): Int {
        // One extra row is always counted for the ad slot, even when the list is empty.
        return if (goods.isNotEmpty()) goods.size + 1 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AdvViewHolder -> {
            }

            is GoodViewHolder -> {
                // This skips the ad at position 1. Position 0 maps to index 0, and positions 2 and
                // 3 map to indexes 1 and 2.
                val adjustedPosition = if (goods.isNotEmpty() && position <= 1) position else position - 1
                // The guard returns early for any position that maps outside the list, so no
                // out-of-range index is read.
                if (adjustedPosition !in goods.indices) return

                val good = goods[adjustedPosition]
                // For userType 1, the first pic is a resource name and is resolved to a resource
                // id. Otherwise the first pic is loaded as given. Either way the placeholder is
                // shown when there are no pics.
                Glide.with(mContext)
                    .load(
                        if (good.goods.userType == 1 && good.goods.pics.isNotEmpty())
                            DemoUtils.getResIdFromString(mContext, good.goods.pics[0])
                        else
                            if (good.goods.pics.isNotEmpty()) good.goods.pics[0]
                            else R.mipmap.icon_no_add_img
                    )
                    .transform(CenterCrop())
                    .into(holder.itemGoodPic)

                holder.itemDescription.text = good.goods.goodsInfo
                // The price is shown through toString with no extra formatting.
                holder.itemPrice.text = good.goods.price.toString()

                // 点击事件
                holder.itemView.setOnClickListener(
                    DebounceClickListener {
                        // The detail screen gets the good under "data", an "inBuy" flag set to
                        // true, and "bId", which falls back to 0 when bid is null.
                        val bundle = Bundle().apply {
                            putSerializable("data", good.goods)
                            putBoolean("inBuy", true)
                            putLong("bId", good.bid ?: 0)
                        }

                        // The good was captured at bind time, so the click opens the item this row
                        // showed when it was last bound.
                        mContext.startActivity(
                            Intent(mContext, CTIGoodDetailActivity::class.java).apply {
                                putExtras(bundle)
                            }
                        )
                    }
                )
            }
        }
    }
}
