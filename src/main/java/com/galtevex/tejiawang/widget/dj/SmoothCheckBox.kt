/*
 * Draws a round check box from isChecked on every onDraw. Setting isChecked, either directly or
 * through the click listener set in init, calls invalidate to redraw the view. onMeasure asks for
 * 20dp a side under wrap_content. onDraw scales the stroke, the ring and the tick to the view's
 * smaller side.
 */
package com.galtevex.tejiawang.widget.dj

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * Round check box: unchecked it is a grey ring, checked a filled green circle with a white tick.
 * A click toggles it.
 */
class SmoothCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    var isChecked: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val tickPath = Path()

    init {
        isClickable = true
        setOnClickListener { isChecked = !isChecked }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // wrap_content gets 20dp a side.
        val size = (20 * resources.displayMetrics.density).toInt()
        // resolveSize takes an exact size when the layout fixes one, and caps 20dp by an at-most
        // limit. At density 3, wrap_content gives 60 by 60 px.
        setMeasuredDimension(
            resolveSize(size, widthMeasureSpec),
            resolveSize(size, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // On a 60 px side the stroke is 6 and the radius 27. The stroke is centred on the radius,
        // so the ring spans 24 to 30 px from the centre and stays inside the view.
        val stroke = width.coerceAtMost(height) / 10f
        val cx = width / 2f
        val cy = height / 2f
        val radius = width.coerceAtMost(height) / 2f - stroke / 2
        paint.strokeWidth = stroke
        if (isChecked) {
            paint.style = Paint.Style.FILL
            paint.color = Color.parseColor(COLOR_CHECKED)
            // The fill reaches radius + stroke/2, which is the full half side, so the green disc
            // covers all the space the unchecked ring takes.
            canvas.drawCircle(cx, cy, radius + stroke / 2, paint)
            paint.style = Paint.Style.STROKE
            paint.strokeCap = Paint.Cap.ROUND
            paint.color = Color.WHITE
            tickPath.reset()
            // The tick points are fractions of the radius, so the tick scales with the view. At
            // radius 27 it starts 13.5 px left of centre, drops to 10.8 px below centre, then
            // rises to 9.45 px above.
            tickPath.moveTo(cx - radius * 0.5f, cy)
            tickPath.lineTo(cx - radius * 0.1f, cy + radius * 0.4f)
            tickPath.lineTo(cx + radius * 0.5f, cy - radius * 0.35f)
            canvas.drawPath(tickPath, paint)
        } else {
            paint.style = Paint.Style.FILL
            paint.color = Color.WHITE
            canvas.drawCircle(cx, cy, radius, paint)
            paint.style = Paint.Style.STROKE
            paint.color = Color.parseColor(COLOR_UNCHECKED_STROKE)
            canvas.drawCircle(cx, cy, radius, paint)
        }
    }

    companion object {
        private const val COLOR_CHECKED = "#73de9e"
        private const val COLOR_UNCHECKED_STROKE = "#A9A9A9"
    }
}
