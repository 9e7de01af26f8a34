// Stand-in for the FlowLayout library's view (com.yang.flowlayoutlibrary.FlowLayout): word chips
// laid out in rows that wrap at the view's width.
package com.yang.flowlayoutlibrary

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView

class FlowLayout(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {
    fun interface OnItemClickListener {
        fun onItemClick(content: String)
    }

    private val spacing = (8 * resources.displayMetrics.density).toInt()

    /** Replaces the chips with one per word; a tap hands the word to the listener. */
    fun setViews(words: List<String>, listener: OnItemClickListener) {
        removeAllViews()
        for (word in words) {
            addView(TextView(context).apply {
                text = word
                textSize = 14f
                setTextColor(Color.DKGRAY)
                setPadding(spacing * 3 / 2, spacing / 2, spacing * 3 / 2, spacing / 2)
                background = GradientDrawable().apply {
                    setColor(Color.rgb(0xEE, 0xEE, 0xEE))
                    cornerRadius = spacing * 2f
                }
                setOnClickListener { listener.onItemClick(word) }
            })
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        val bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED
        var x = 0
        var rowHeight = 0
        var height = 0
        var widest = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            if (bounded && x > 0 && x + child.measuredWidth > maxWidth) {
                height += rowHeight + spacing
                x = 0
                rowHeight = 0
            }
            x += child.measuredWidth + spacing
            rowHeight = maxOf(rowHeight, child.measuredHeight)
            widest = maxOf(widest, x - spacing)
        }
        height += rowHeight
        setMeasuredDimension(
            resolveSize(widest + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxRight = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (x > paddingLeft && x + child.measuredWidth > maxRight) {
                y += rowHeight + spacing
                x = paddingLeft
                rowHeight = 0
            }
            child.layout(x, y, x + child.measuredWidth, y + child.measuredHeight)
            x += child.measuredWidth + spacing
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
    }
}
