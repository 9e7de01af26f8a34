/*
 * Shows a good's detail pictures as rows, each loaded with Glide, centre-cropped, with rounded
 * corners. The userType given to the constructor decides how every string in the list is loaded.
 * For 1, it is treated as a resource name and resolved to a resource id with
 * DemoUtils.getResIdFromString; any other value passes the string to Glide unchanged. The list is
 * only read, never changed.
 */
package com.galtevex.tejiawang.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.galtevex.tejiawang.databinding.ItemGoodDetailPicBinding
import com.galtevex.tejiawang.utils.DemoUtils
import com.galtevex.tejiawang.utils.lzy.ScreenUtils

class ItemGoodDetailPicAdapter(
    private val mContext: Context,
    private val goods: List<String>,
    private val userType: Int
) :
    RecyclerView.Adapter<ItemGoodDetailPicAdapter.MyViewHolder>() {
    /**
     * Each onCreateViewHolder call overwrites this, so it only refers to the last row inflated.
     */
    private lateinit var binding: ItemGoodDetailPicBinding
    class MyViewHolder(binding: ItemGoodDetailPicBinding) : RecyclerView.ViewHolder(binding.root) {
        val itemGoodPic: ImageView = binding.itemGoodDetailPic
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        binding = ItemGoodDetailPicBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return goods.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val good = goods[position]
        // The corner radius comes from ScreenUtils.dip2px(8, mContext), so it is worked out again
        // each time a row is bound.
        Glide.with(mContext)
            .load(
                if (userType == 1)
                    DemoUtils.getResIdFromString(mContext, good)
                else
                    good
            )
            .transform(CenterCrop()
                , RoundedCorners(ScreenUtils.dip2px(8, mContext)))
            .into(holder.itemGoodPic)
    }
}
