/*
 * Paints a rounded, slanted fill behind the text, and its color changes with the selected state.
 * The shape variant is an int read from the DiamondTextView styleable at construction or set later
 * by setCornerLocation. onDraw passes the view's current size to buildPath and draws the path
 * before the text. setSelected swaps the paint color and redraws.
 */
package com.bridavo.doctor.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ColorUtils
import com.bridavo.doctor.R

class DiamondTextView @JvmOverloads constructor(context: Context,attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    //圆角角度
    private val cornerRadius = 8f
    private val selectedColor=ColorUtils.getColor(R.color.mainColor)
    private val unSelectedColor="#F1F2F8"
    private val paint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color= Color.parseColor(unSelectedColor)
            style= Paint.Style.FILL
        }
    }
    /**
     * Holds a CornerLocation.location value, and any unknown number draws as BOTH.
     */
    private var location=0

    init {
        val a=context.obtainStyledAttributes(attrs,R.styleable.DiamondTextView)
        // Index 0 of the styleable array, defaulting to 0 (BOTH) when the attribute is absent.
        location=a.readInt(0,0)
        a.recycle()
    }
    /**
     * All three paths are rebuilt on each call, and only the one matching location is returned.
     */
    fun buildPath(width: Float, height: Float
    ): Path {
        //斜边的水平偏移
        val borderAngle = 20

        // The top edge is straight with rounded corners, and the right edge slants inward by 20 px
        // toward the bottom. With width 100 and height 40 the right edge runs from (100,8) to
        // (80,36), then curves to (72,40), so the bottom edge ends at x=72.
        val bothSidesPath = Path()
        bothSidesPath.moveTo(0f, cornerRadius)
        bothSidesPath.quadTo(0f, 0f, cornerRadius, 0f)
        bothSidesPath.lineTo(width - cornerRadius, 0f)
        bothSidesPath.quadTo(width, 0f, width, cornerRadius)
        bothSidesPath.lineTo(width - borderAngle, height - cornerRadius/2)
        bothSidesPath.quadTo(width - borderAngle - cornerRadius/2, height, width - borderAngle - cornerRadius, height)
        bothSidesPath.lineTo(cornerRadius, height)
        bothSidesPath.quadTo(0f, height, 0f, height - cornerRadius)
        bothSidesPath.close()
        
        
        // The path starts at (18,8), so close() draws the left edge from (0,32) up to (18,8),
        // cutting the top-left corner. The right edge stays vertical.
        val topLeftPath = Path()
        topLeftPath.moveTo(borderAngle.toFloat() -2, cornerRadius)
        topLeftPath.quadTo(borderAngle.toFloat() , 0f, borderAngle+cornerRadius, 0f)
        topLeftPath.lineTo(width - cornerRadius, 0f)
        topLeftPath.quadTo(width, 0f, width, cornerRadius)
        topLeftPath.lineTo(width, height - cornerRadius)
        topLeftPath.quadTo(width, height, width - cornerRadius, height)
        topLeftPath.lineTo(cornerRadius, height)
        topLeftPath.quadTo(0f, height, 0f, height - cornerRadius)
        topLeftPath.close()


        // Combines the slanted left edge of topLeftPath with the slanted right edge of
        // bothSidesPath.
        val bottomRightPath = Path()
        bottomRightPath.moveTo(borderAngle.toFloat() -2, cornerRadius)
        bottomRightPath.quadTo(borderAngle.toFloat() , 0f, borderAngle+cornerRadius, 0f)
        bottomRightPath.lineTo(width - cornerRadius, 0f)
        bottomRightPath.quadTo(width, 0f, width, cornerRadius)
        bottomRightPath.lineTo(width - borderAngle, height - cornerRadius/2)
        bottomRightPath.quadTo(width - borderAngle - cornerRadius/2, height, width - borderAngle - cornerRadius, height)
        bottomRightPath.lineTo(cornerRadius, height)
        bottomRightPath.quadTo(0f, height, 0f, height - cornerRadius)
        bottomRightPath.close()
        return when(location){
            CornerLocation.BOTH.location->{
                bothSidesPath
            }
            CornerLocation.TOP_LEFT.location->{
                topLeftPath
            }
            CornerLocation.BOTTOM_RIGHT.location->{
                bottomRightPath
            }
            else->{
                bothSidesPath
            }
        }
    }
    /**
     * The path is rebuilt from width and height on every draw, so it follows size changes without
     * caching.
     */
    override fun onDraw(canvas: Canvas) {
        val path = buildPath(width.toFloat(), height.toFloat())
        canvas.drawPath(path, paint)
        // Calling super after drawPath keeps the text on top of the fill.
        super.onDraw(canvas)
    }

    /**
     * invalidate is needed because the new shape only appears on the next onDraw.
     */
    fun setCornerLocation(cornerLocation: CornerLocation){
        this.location=cornerLocation.location
        invalidate()
    }

    override fun setSelected(select: Boolean) {
        paint.color=if (select) selectedColor else Color.parseColor(unSelectedColor)
        invalidate()
        super.setSelected(select)
    }

    /**
     * Returns def when the TypedArray is null, otherwise getInt with the same default.
     */
    fun TypedArray?.readInt(idx: Int, def: Int): Int {
        if (this == null) return def
        return this@readInt.getInt(idx, def)
    }

    /**
     * The ints are the values buildPath compares location against, so attribute values 0, 1 and 2
     * select these shapes.
     */
    enum class CornerLocation(val location:Int){
        BOTH(0),TOP_LEFT(1),BOTTOM_RIGHT(2)
    }

}
