/*
 * Lists a package's tracking records as a timeline. The first record is highlighted, the rest are
 * greyed, and each record's time is shown as formatted text.
 */
package com.galtevex.tejiawang.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.galtevex.tejiawang.R
import com.galtevex.tejiawang.database.ExpressRecordBean
import com.galtevex.tejiawang.databinding.ItemPacketDetailBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ItemPacketDetailAdapter(
    private val mContext: Context,
    private val recordList: List<ExpressRecordBean>
) : RecyclerView.Adapter<ItemPacketDetailAdapter.MyViewHolder>() {


    /**
     * Reassigned on every onCreateViewHolder call, so it holds only the last inflated row.
     */
    private lateinit var binding: ItemPacketDetailBinding

    class MyViewHolder(binding: ItemPacketDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val time: TextView = binding.itemDetailRecordTime
        val dot: ImageView = binding.itemDetailDot
        val line: View = binding.itemDetailLine
        val recordContent: TextView = binding.itemDetailRecordContent
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        binding =
            ItemPacketDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return recordList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Both branches set the dot, the line and the time color because a recycled holder keeps
        // what its previous position set. Position 0 is the record shown as current.
        if (position == 0){
            holder.dot.setImageResource(R.mipmap.dot_full_blue)
            holder.line.visibility = View.VISIBLE
            holder.time.setTextColor(ResourcesCompat.getColor(mContext.resources, R.color.demo_main_color, null))
        } else {
            holder.dot.setImageResource(R.mipmap.dot_full_grey)
            holder.line.visibility = View.GONE
            holder.time.setTextColor(ResourcesCompat.getColor(mContext.resources, R.color.demo_common_grey, null))
        }
        holder.time.text = formatTimestamp(recordList[position].recordTime)
        holder.recordContent.text = recordList[position].recordContent

    }

    /**
     * timestamp is epoch milliseconds, formatted in the device's default time zone and locale with
     * a new formatter for each call. For example, 0 gives "1970-01-01 08:00:00" in a UTC+8 zone.
     */
    private fun formatTimestamp(timestamp: Long, pattern: String = "yyyy-MM-dd HH:mm:ss"): String {
        val sdf = SimpleDateFormat(pattern, Locale.getDefault())
        return sdf.format(Date(timestamp))
    }
}
