package com.zoho.assist.app.mobile

import android.graphics.PixelFormat
import android.media.ImageReader
import android.media.MediaCrypto
import android.media.MediaFormat
import android.view.Surface
import android.view.SurfaceView
import com.zoho.assist.sdk.streaming.ZAssistStreamActivity
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.Collections
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowSurfaceView
import standins.gateway.H264KeyFrame
import unnamed.ScreenRenderer

/**
 * The live session in video mode: once the customer's device (the gateway stand-in) streams its
 * screen as H.264 frames, the stream screen turns its renderer to video and hands every frame, as
 * the gateway sent it, to an android.media.MediaCodec decoder drawing on the renderer's surface
 * (Robolectric's MediaCodec decodes nothing: the test's decoder records what is queued to it);
 * the drawn frame is reported back (IMAGETIME). A decoder that can't be started makes the session
 * ask the gateway for image streaming (after five tries) and show the image frames again.
 */
@RunWith(RobolectricTestRunner::class)
class StreamVideoTest : GatewayHost() {
    @Test
    fun videoFramesReachTheDecoder() {
        val queued = ByteArrayOutputStream()
        ShadowMediaCodec.addDecoder("video/avc", ShadowMediaCodec.CodecConfig(1 shl 20, 1 shl 20) { input, output ->
            val bytes = ByteArray(input.remaining()).also { input.get(it) }
            synchronized(queued) { queued.write(bytes) }
            output.put(ByteBuffer.allocate(4))
        })
        val (activity, renderer) = startSession()
        val stream = gateway.playVideo(0x1565C0)
        waitFor(activity) { synchronized(queued) { queued.size() } >= stream.size && gateway.received().any { it.startsWith("IMAGETIME 2 ") } }
        println("Renderer mode ${renderer.currentMode}; decoder received ${queued.size()} of ${stream.size} bytes; gateway received ${gateway.received()}")
        assertEquals("renderer mode", "VIDEO", renderer.currentMode)
        // The gateway sends the key frame again when the decoder asks for one (FWD NEED_KEY_FRAME).
        val decoded = synchronized(queued) { queued.toByteArray() }
        assertEquals("whole frames queued", 0, decoded.size % stream.size)
        for (at in decoded.indices step stream.size) {
            assertArrayEquals("the gateway's H.264 frame as queued to the decoder", stream, decoded.copyOfRange(at, at + stream.size))
        }
        assertTrue("drawn frame not reported", gateway.received().any { it.startsWith("IMAGETIME 2 ") })
    }

    @Test
    fun decoderThatCannotStartFallsBackToImages() {
        ShadowMediaCodec.addDecoder("video/avc", ShadowMediaCodec.CodecConfig(1 shl 20, 1 shl 20, object : ShadowMediaCodec.CodecConfig.Codec {
            override fun process(input: ByteBuffer, output: ByteBuffer) {}
            override fun onConfigured(format: MediaFormat, surface: Surface?, crypto: MediaCrypto?, flags: Int) {
                throw IllegalStateException("decoder can't be configured")
            }
        }))
        val (activity, renderer) = startSession()
        gateway.playVideo(0x1565C0)
        waitFor(activity) { gateway.received().any { it.startsWith("IMAGETYPE IMAGE") } && renderer.currentMode == "IMAGE" }
        println("Gateway received ${gateway.received()}; renderer mode ${renderer.currentMode}")
        assertTrue("no image fallback asked", "IMAGETYPE IMAGE DECODER_FAILURE" in gateway.received())
        waitFor(activity) { renderer.getBitmap()?.getPixel(32, 24) == 0xFF2E7D32.toInt() }
        assertEquals("renderer mode", "IMAGE", renderer.currentMode)
        assertEquals("image frame shown again", 0xFF2E7D32.toInt(), renderer.getBitmap()?.getPixel(32, 24))
    }

    /**
     * A video frame whose FINISHED line comes in the next websocket message (the frame's message
     * ends in "FINI", the next is "SHED") is decoded whole, and the session stays open.
     */
    @Test
    fun videoFrameWithSplitFinishedLineIsDecodedWhole() {
        val queued = recordingDecoder()
        val (activity, _) = startSession()
        val stream = gateway.playVideo(0x1565C0)
        waitFor(activity) { synchronized(queued) { queued.size() } >= stream.size }
        val closes = gateway.closes().size
        val frame = videoFrame(3, stream)
        gateway.sendBinary(frame.copyOfRange(0, frame.size - 5))
        gateway.sendBinary(frame.copyOfRange(frame.size - 5, frame.size))
        waitFor(activity) { gateway.received().any { it.startsWith("IMAGETIME 3 ") } || gateway.closes().size > closes }
        println("Decoder received ${queued.size()} bytes; gateway received ${gateway.received()}; closes ${gateway.closes()}")
        assertEquals("session closed by the client", emptyList<Int>(), gateway.closes().drop(closes))
        assertTrue("split frame not drawn", gateway.received().any { it.startsWith("IMAGETIME 3 ") })
        val decoded = synchronized(queued) { queued.toByteArray() }
        assertEquals("whole frames queued", 0, decoded.size % stream.size)
        for (at in decoded.indices step stream.size) {
            assertArrayEquals("the gateway's H.264 frame as queued to the decoder", stream, decoded.copyOfRange(at, at + stream.size))
        }
    }

    /**
     * A stream that sends its parameter sets (SPS, PPS) in a frame of their own just before the key
     * frame has them queued to the decoder ahead of the key frame's IDR picture.
     */
    @Test
    fun parameterSetFrameIsQueuedBeforeKeyFrame() {
        val queued = recordingDecoder()
        val (activity, _) = startSession()
        // The stand-in's key frame (SPS, PPS, IDR), split at the IDR's start code.
        val stream = H264KeyFrame.encode(64, 48, 0x1565C0)
        val idr = Collections.indexOfSubList(stream.asList(), listOf<Byte>(0, 0, 0, 1, 0x65))
        gateway.sendText("ZP2 customer VIDEO_CODEC avc1.42002A")
        gateway.sendBinary(videoFrame(4, stream.copyOfRange(0, idr)))
        gateway.sendBinary(videoFrame(5, stream.copyOfRange(idr, stream.size)))
        waitFor(activity) { gateway.received().any { it.startsWith("IMAGETIME 5 ") } }
        val decoded = synchronized(queued) { queued.toByteArray() }
        println("Decoder received ${decoded.size} bytes (SPS+PPS $idr, IDR ${stream.size - idr}); gateway received ${gateway.received()}")
        assertTrue("key frame not drawn", gateway.received().any { it.startsWith("IMAGETIME 5 ") })
        assertArrayEquals("SPS and PPS, then the IDR, as queued to the decoder", stream, decoded.copyOf(stream.size))
    }

    /** Has Robolectric's H.264 decoder record the bytes queued to it. */
    private fun recordingDecoder(): ByteArrayOutputStream {
        val queued = ByteArrayOutputStream()
        ShadowMediaCodec.addDecoder("video/avc", ShadowMediaCodec.CodecConfig(1 shl 20, 1 shl 20) { input, output ->
            val bytes = ByteArray(input.remaining()).also { input.get(it) }
            synchronized(queued) { queued.write(bytes) }
            output.put(ByteBuffer.allocate(4))
        })
        return queued
    }

    /** A 64 x 48 H.264 video frame [id] framed as the gateway stand-in frames one (ZB, NIMAGEDATA, FINISHED lines). */
    private fun videoFrame(id: Int, h264: ByteArray): ByteArray =
        "ZB 0 0 0 $id 0 0 0 0 0 0 5\nNIMAGEDATA 0 ${h264.size} 0 0 64 48 0 0 h264 0\n".toByteArray(Charsets.US_ASCII) +
            h264 + "FINISHED\n".toByteArray(Charsets.US_ASCII)

    /**
     * Launches the stream activity, lets the gateway play a 64 x 48 customer device (its first
     * image shown) and gives the renderer's video view a surface, as the system does once the view
     * is laid out.
     */
    private fun startSession(): Pair<ZAssistStreamActivity, ScreenRenderer> {
        val activity = openSession("123456789").get()
        val renderer = { activity.streamViewModel().getRenderer() }
        waitFor(activity) { renderer()?.getBitmap()?.getPixel(32, 24) == 0xFF2E7D32.toInt() }
        val shown = renderer()!!
        val videoView = (0 until shown.childCount).map { shown.getChildAt(it) }.first { it is SurfaceView }
        val surface = ImageReader.newInstance(64, 48, PixelFormat.RGBA_8888, 2).surface
        val holder = object : ShadowSurfaceView.FakeSurfaceHolder() {
            override fun getSurface() = surface
        }
        shadowOf(videoView as SurfaceView).fakeSurfaceHolder.callbacks.forEach { it.surfaceCreated(holder) }
        return activity to shown
    }

    private fun waitFor(activity: ZAssistStreamActivity, done: () -> Boolean) {
        repeat(40) {
            if (done()) return
            settle(activity)
        }
    }
}
