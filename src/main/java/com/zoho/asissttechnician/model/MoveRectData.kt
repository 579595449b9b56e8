/*
 * Describes a move of a width-by-height block from a source point to a destination point, passing
 * the destination rectangle up to RectBase.
 */
package com.zoho.asissttechnician.model

import android.graphics.Rect

import androidx.annotation.Keep

import com.zoho.asissttechnician.model.ImageData as RectBase

@Keep
data class MoveRectData(val sourceX : Int, val sourceY : Int, val width : Int, val height : Int,
                         val destX : Int, val destY : Int, val destRect:Rect) : RectBase(destRect)
