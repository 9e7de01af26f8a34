/*
 * Renders a row of packet tabs from a list of PacketTopBean, colors each tab by its state flag and
 * passes taps to an outside listener by position. The list is shared with the caller:
 * updateItemState and updateItemNum write into it directly, but only updateItemNum redraws the row
 * itself.
 */
package com.galtevex.tejiawang.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.galtevex.tejiawang.R
import com.galtevex.tejiawang.bean.PacketTopBean
import com.galtevex.tejiawang.databinding.ItemFragmentPacketTabBinding
import com.galtevex.tejiawang.listener.lzy.DebounceClickListener

class PacketTabFragmentAdapter(
    private val mContext: Context,
    private val tabList: List<PacketTopBean>
) : RecyclerView.Adapter<PacketTabFragmentAdapter.MyViewHolder>() {
    lateinit var binding: ItemFragmentPacketTabBinding
    /**
     * Must be assigned before any tab is tapped, because the click handler calls it without a
     * check.
     */
    lateinit var onItemClickListener: MyOnItemClickListener

    interface MyOnItemClickListener {
        fun onItemClick(pos: Int)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        binding = ItemFragmentPacketTabBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount() = tabList.size

    class MyViewHolder(binding: ItemFragmentPacketTabBinding) : RecyclerView.ViewHolder(binding.root) {
        val title = binding.itemPacketTabName
        val clItem = binding.clItem
    }

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int
    ) {
        holder.title.text = tabList[position].name
        holder.itemView.setOnClickListener(DebounceClickListener {
            // Sends the position captured at the last bind of this holder.
            onItemClickListener.onItemClick(position)
        })
        // Selected tabs get the first background with white text; all others get the second
        // background with black text.
        if (tabList[position].state) {
            holder.clItem.setBackgroundResource(R.drawable.tab_packe_selector_1)
            holder.title.setTextColor(ResourcesCompat.getColor(mContext.resources, R.color.white, null))
        } else {
            holder.clItem.setBackgroundResource(R.drawable.tab_packe_selector_2)
            holder.title.setTextColor(ResourcesCompat.getColor(mContext.resources, R.color.black, null))
        }
    }

    /**
     * Changes only the data, so the caller must notify the adapter before the new colors appear.
     */
    fun updateItemState(position: Int, state: Boolean) {
        tabList[position].state = state
    }

    fun updateItemNum(position: Int, newNum: Int) {
        tabList[position].num = newNum
        notifyItemChanged(position)
    }
}
