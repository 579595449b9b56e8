package com.zoho.asissttechnician.model

import android.graphics.Rect
import androidx.annotation.Keep

/**
 * One part of a screen frame as the socket queues it for the renderer: an image tile
 * (ImageBitmapData) or a moved rectangle (MoveRectData), each placed at rectPosition.
 */
@Keep
open class ImageData(val rectPosition: Rect)
