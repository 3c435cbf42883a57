/*
 * Collects touch points into one Path and redraws it over white on every touch event. isSigned
 * records whether any line was added since the last clear. toBitmap renders the current drawing at
 * the pad's size for upload.
 */
package com.bridavo.doctor.ui.recipe.signature

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The pad the doctor signs on with a finger: black strokes on white.
 */
class SignPadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * Every stroke since the last clear lives in this one path, and each ACTION_DOWN starts a new
     * subpath.
     */
    private val path = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeWidth = 6f
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }

    /** True once anything has been drawn since the last clear. */
    var isSigned = false
        private set

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The white fill is drawn first, so the exported bitmap has an opaque white background
        // rather than a transparent one.
        canvas.drawColor(Color.WHITE)
        canvas.drawPath(path, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> path.moveTo(event.x, event.y)
            // ACTION_UP also adds a point, so even a plain tap without movement counts as signed.
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                path.lineTo(event.x, event.y)
                isSigned = true
            }
        }
        invalidate()
        // Returning true consumes ACTION_DOWN; without it the view would not receive the moves
        // that follow.
        return true
    }

    fun clear() {
        path.reset()
        isSigned = false
        invalidate()
    }

    /** What was drawn, at the pad's size. */
    fun toBitmap(): Bitmap {
        // Before layout, width and height are 0, which createBitmap rejects, so each is raised to
        // at least 1.
        val bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        draw(Canvas(bitmap))
        return bitmap
    }
}
