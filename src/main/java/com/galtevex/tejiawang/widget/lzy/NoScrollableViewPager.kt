package com.galtevex.tejiawang.widget.lzy

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager whose pages change only through setCurrentItem; swipes are neither intercepted nor
 * handled, so touches go to the page content.
 */
class NoScrollableViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    /**
     * Never intercepts, so child views get every touch, swipes included.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // Touches that reach the pager itself are dropped too, so dragging never moves the pages.
        return false
    }
}
