/*
 * Acknowledges each rendered bitmap frame over the socket with a latency figure, while move-rect
 * frames and any other frame kinds send nothing.
 */
package com.zoho.asissttechnician

import com.zoho.asissttechnician.model.ImageBitmapData
import com.zoho.asissttechnician.model.ImageData
import com.zoho.asissttechnician.model.MoveRectData
import com.zoho.asissttechnician.socket.AssistSocket

internal class FrameAckHandler(private val technician: AssistTechnician) : (ImageData) -> Unit {
    override fun invoke(frame: ImageData) {
        if (frame is ImageBitmapData) {
            val currentTimeStamp = System.currentTimeMillis()
            // Latency is the current time minus the frame's write timestamp, so a frame stamped
            // 10,000 and handled at 10,050 reports 50 ms.
            val latency = currentTimeStamp - frame.writeTimeStamp.toLong()
            AssistSocket.sendImageAck(frame.imageId, latency)
        } else if (frame is MoveRectData) {
        }
    }
}
