/*
 * Converts the dp sizes to pixels once, at construction. getItemOffsets reserves space under each
 * row but the last, and onDraw paints a rectangle into that gap. Both methods skip the same rows,
 * so they must stay in step.
 */
package com.zoho.assist.ui.remotesupport.sessionhistory.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a line of the given colour and height (dp) below every row but the last, inset from the
 * left and right edges by the given paddings (dp).
 */
class SeparatorDecoration(
    context: Context?,
    color: Int,
    heightDp: Float,
    paddingLeftDp: Float,
    paddingRightDp: Float
) : RecyclerView.ItemDecoration() {
    /**
     * With a null context, the system resources' density is used instead of the app's.
     */
    private val density = (context?.resources ?: Resources.getSystem()).displayMetrics.density
    /**
     * Example: heightDp 1 at density 3 gives 3 px, the row offset in getItemOffsets and the
     * rectangle's height in onDraw.
     */
    private val height = heightDp * density
    private val paddingLeft = paddingLeftDp * density
    private val paddingRight = paddingRightDp * density
    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A row whose view is being removed has NO_POSITION and gets no gap. With itemCount 5,
        // positions 0 to 3 get the gap and position 4 does not.
        if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) {
            outRect.bottom = height.toInt()
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // Uses the same rule as getItemOffsets, so lines are drawn only where a gap was
            // reserved.
            if (position == RecyclerView.NO_POSITION || position >= state.itemCount - 1) continue
            val top = child.bottom.toFloat()
            // Spans from paddingLeft to the list's width minus paddingRight, starting at the row's
            // bottom edge.
            canvas.drawRect(paddingLeft, top, parent.width - paddingRight, top + height, paint)
        }
    }
}
