/*
 * Shows a list of goods in a RecyclerView with one ad row mixed in. getItemViewType and
 * getItemCount reserve one extra row for the ad, and onCreateViewHolder inflates the matching
 * layout. onBindViewHolder either loads the ad after a delay, or maps the row back to a goods
 * index and fills in image, description and price. Tapping a goods row opens the detail screen for
 * that item.
 */
package com.galtevex.tejiawang.adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.galtevex.tejiawang.R
import com.galtevex.tejiawang.database.Goods
import com.galtevex.tejiawang.databinding.ItemAdvBinding
import com.galtevex.tejiawang.databinding.ItemSellBinding
import com.galtevex.tejiawang.listener.lzy.DebounceClickListener
import com.galtevex.tejiawang.ui.activity.CTIGoodDetailActivity
import com.galtevex.tejiawang.ui.activity.CTIMainActivity
import com.galtevex.tejiawang.utils.DemoUtils
import com.galtevex.tejiawang.utils.lzy.LZYADSUtils

class ItemSellGoodAdapter(
    val mContext: Context,
    val goods: MutableList<Goods>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids returned by getItemViewType; onCreateViewHolder gives the ad layout to any
     * type other than VIEW_TYPE_GOOD.
     */
    companion object {
        const val VIEW_TYPE_ADV = 0
        const val VIEW_TYPE_GOOD = 1
    }

    lateinit var bindingGood: ItemSellBinding

    // The ad sits at position 1 when there are goods, otherwise at position 0
    override fun getItemViewType(position: Int): Int {
        // Example with three goods: positions 0, 2 and 3 are goods and position 1 is the ad. With
        // no goods, position 0 is the ad and no other rows exist.
        return if (if (goods.isEmpty()) position != 0 else position != 1) {
            VIEW_TYPE_GOOD
        } else {
            VIEW_TYPE_ADV
        }
    }

    class GoodViewHolder(binding: ItemSellBinding) : RecyclerView.ViewHolder(binding.root) {
        val itemGoodPic = binding.goodImg
        val itemDescription = binding.goodDescription
        val itemPrice = binding.price
    }

    class AdvViewHolder(binding: ItemAdvBinding) : RecyclerView.ViewHolder(binding.root) {
        val feedContainer = binding.feedContainerAdv
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_GOOD -> {
                val binding = ItemSellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                GoodViewHolder(binding)
            }
            else -> {
                val binding = ItemAdvBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AdvViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int {
        // One row is always added for the ad, so an empty list still shows a single ad row.
        return if (goods.isEmpty()) {
            1
        } else {
            goods.size + 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var pos = position
        if(holder is AdvViewHolder){
            // The ad loads 500 ms after binding. The context is cast to CTIMainActivity here, so
            // the adapter must be built with that activity.
            Handler().postDelayed({
                LZYADSUtils("", mContext as CTIMainActivity).loadSimpleAd5(holder.feedContainer)
            }, 500)
        }else if(holder is GoodViewHolder){
            // Turns the adapter position into a goods index by skipping the ad row: position 0
            // stays 0, position 2 becomes 1 and position 3 becomes 2.
            if (goods.isEmpty() || position > 1) pos --
            if (pos < 0) return
            // An index outside the goods list returns early and leaves the holder as it was.
            if (pos >= goods.size) return
            val item = goods[pos]
            // For userType 1, pics[0] holds a resource name that DemoUtils resolves to an id.
            // Other items load pics[0] directly, or a placeholder icon when they have no pictures.
            Glide.with(mContext)
                .load(
                    if (item.userType == 1) DemoUtils.getResIdFromString(
                        mContext,
                        item.pics[0]
                    )
                    else if (item.pics.isNotEmpty()) item.pics[0]
                    else R.mipmap.icon_no_add_img
                )
                .transform(CenterCrop())
                .into(holder.itemGoodPic)
            holder.itemDescription.text = item.goodsInfo
            holder.itemPrice.text = item.price.toString()

            holder.itemView.setOnClickListener(DebounceClickListener{
                val bundle = Bundle()
                // The whole Goods item goes to the detail screen as a serializable extra under the
                // key "data".
                bundle.putSerializable("data", item)
                val intent = Intent(mContext, CTIGoodDetailActivity::class.java)
                intent.putExtras(bundle)
                mContext.startActivity(intent)
            })
        }
    }
}
