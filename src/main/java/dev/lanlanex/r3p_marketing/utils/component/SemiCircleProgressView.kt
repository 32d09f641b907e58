/*
 * Draws a half-circle gauge: a white track over the top of a circle and a gradient arc on it whose
 * length follows progress, which invalidates on every set. Only a two-argument constructor exists,
 * so an AttributeSet is required, as when inflating from layout XML.
 */
package dev.lanlanex.r3p_marketing.utils.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View

class SemiCircleProgressView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    private val strokeWidth = 40f
    /**
     * Read as a percentage: 0 draws no arc, 50 a 90-degree arc and 100 the full half circle; the
     * value is not clamped.
     */
    var progress = 0f
        set(value) {
            field = value
            invalidate()
        }

    private val backgroundPaint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = this@SemiCircleProgressView.strokeWidth
        isAntiAlias = true
    }

    private val progressPaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = this@SemiCircleProgressView.strokeWidth
        isAntiAlias = true
        strokeCap = Paint.Cap.ROUND
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The oval is twice the view height, so its centre sits on the bottom edge and only its
        // upper half shows; each side is inset by the stroke width.
        val rectF = RectF(
            strokeWidth,
            strokeWidth,
            width - strokeWidth,
            height * 2 - strokeWidth
        )
        // گرادیان قوس پیشرفت
        val sweepGradient = SweepGradient(
            width / 2f,
            height.toFloat(),
            intArrayOf(
                Color.parseColor("#FF4000"),
                Color.BLACK
            ),
            null
        )
        // چرخاندن 180 درجه برای شروع از چپ
        val matrix = Matrix()
        matrix.preRotate(180f, width / 2f, height.toFloat())
        sweepGradient.setLocalMatrix(matrix)
        progressPaint.shader = sweepGradient
        // نیم دایره سفید
        canvas.drawArc(rectF, 180f, 180f, false, backgroundPaint)
        // قوس پیشرفت
        canvas.drawArc(rectF, 180f, (progress / 100f) * 180f, false, progressPaint)
    }
}
