/*
 * Shows a list of picture sources as rows, each loaded with Glide (centre-cropped, rounded
 * corners) and with a cancel view that removes that picture. The adapter keeps the caller's
 * mutable list and changes it in place. addPic, addPics, removePic and removePicAt each follow the
 * change with the matching notify call, so the RecyclerView stays in step with the list.
 * getAddedPics returns that same list object, not a copy.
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
import com.galtevex.tejiawang.databinding.ItemAddPicBinding
import com.galtevex.tejiawang.listener.lzy.DebounceClickListener
import com.galtevex.tejiawang.utils.lzy.ScreenUtils

class ItemAddPicAdapter(
    private val mContext: Context,
    private val goods: MutableList<String>
) :
    RecyclerView.Adapter<ItemAddPicAdapter.MyViewHolder>() {
    /**
     * Each onCreateViewHolder call overwrites this, so it only holds the most recently inflated
     * row.
     */
    private lateinit var binding: ItemAddPicBinding

    class MyViewHolder(binding: ItemAddPicBinding) : RecyclerView.ViewHolder(binding.root) {
        val itemGoodPic: ImageView = binding.itemGoodPic
        val itemCancel: ImageView = binding.itemCancel
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        binding = ItemAddPicBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return goods.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val good = goods[position]
        Glide.with(mContext)
            .load(good)
            .transform(CenterCrop(), RoundedCorners(ScreenUtils.dip2px(10, mContext)))
            .into(holder.itemGoodPic)

        holder.itemCancel.setOnClickListener(
            DebounceClickListener {
                // The position is captured when the row is bound. Removals rebind the rows after
                // them, which keeps this captured index current. Out-of-range values are ignored
                // by removePicAt.
                removePicAt(position)
            }
        )
    }

    /**
     * 添加单张图片
     */
    fun addPic(pic: String) {
        goods.add(pic)
        // The new picture is always the last item, e.g. with 3 pictures it is inserted at index 3.
        notifyItemInserted(goods.size - 1)
    }

    /**
     * 添加多张图片
     */
    fun addPics(pics: List<String>) {
        // The size is read before addAll, so the range starts at the first new item; e.g. 2
        // existing plus 3 new gives notifyItemRangeInserted(2, 3).
        val startPosition = goods.size
        goods.addAll(pics)
        notifyItemRangeInserted(startPosition, pics.size)
    }

    /**
     * 删除指定图片
     */
    fun removePic(pic: String) {
        // indexOf finds only the first match, so with duplicates one copy is removed; -1 (not
        // found) makes this a no-op.
        val index = goods.indexOf(pic)
        if (index != -1) {
            goods.removeAt(index)
            notifyItemRemoved(index)
            // Rebinding every later row updates their captured click positions; e.g. removing
            // index 1 from 5 items leaves 4, so rows 1 to 3 are rebound.
            notifyItemRangeChanged(index, goods.size - index)
        }
    }

    /**
     * 删除指定位置的图片
     */
    fun removePicAt(position: Int) {
        if (position in 0 until goods.size) {
            goods.removeAt(position)
            notifyItemRemoved(position)
            notifyItemRangeChanged(position, goods.size - position)
        }
    }

    /**
     * 获取当前图片列表
     */
    fun getAddedPics(): List<String> {
        return goods
    }


}
