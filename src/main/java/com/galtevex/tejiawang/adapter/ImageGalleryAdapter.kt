/*
 * Shows a product's images as centre-cropped thumbnails in a RecyclerView and reports taps by
 * index. The image list is fixed when the adapter is built. Each bind starts a Glide load of that
 * item's url tied to mContext and sets a click listener. The index the listener receives points
 * into the same images list.
 */
package com.galtevex.tejiawang.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.galtevex.tejiawang.bean.ProductInfoDetailBean
import com.galtevex.tejiawang.databinding.ItemImageGalleryBinding

/**
 * Thumbnail strip of a product's images; a tap hands the tapped position to the listener.
 */
class ImageGalleryAdapter(
    private val mContext: Context,
    private val images: List<ProductInfoDetailBean.ImagesDTO>,
    private val l: OnItemClickListener
) : RecyclerView.Adapter<ImageGalleryAdapter.MyViewHolder>() {

    /**
     * Implemented by the screen that owns the strip; it gets an index into images.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    class MyViewHolder(binding: ItemImageGalleryBinding) : RecyclerView.ViewHolder(binding.root) {
        val ivImageItem: ImageView = binding.ivImageItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            ItemImageGalleryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return images.size
    }

    /**
     * Rebinding a recycled holder starts a new Glide request into the same ImageView, which
     * replaces the request made for the item that view showed before.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        Glide.with(mContext)
            .load(images[position].url)
            .transform(CenterCrop())
            .into(holder.ivImageItem)
        // The holder's current position is read at tap time, so it stays right after a rebind.
        holder.itemView.setOnClickListener {
            // If the item has left the adapter by tap time, this is RecyclerView.NO_POSITION (-1),
            // and the listener receives that value as it is.
            l.onItemClick(holder.bindingAdapterPosition)
        }
    }
}
