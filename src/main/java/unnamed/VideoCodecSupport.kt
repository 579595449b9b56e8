package unnamed

import android.media.MediaCodecInfo

/**
 * The video codecs this device can decode, as advertised to the agent in the INIT handshake
 * (CP_FEATURES_SUPPORTED). Codec strings are the RFC 6381 names the agent expects; the decoder
 * scan itself is CodecValueProvider kinds 3 (the supported codec list, in preferred order) and 4
 * (the features line).
 */
object VideoCodecSupport {
    private const val MIME_AVC = "video/avc"
    private const val MIME_HEVC = "video/hevc"
    private const val MIME_VP8 = "video/x-vnd.on2.vp8"

    /** H.264 profile → codec string: baseline, main and high (levels 4.2, 4.2 and 5.2). */
    @JvmField
    val avcProfileCodecs: Map<Int, String> = linkedMapOf(
        MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline to "avc1.42002A",
        MediaCodecInfo.CodecProfileLevel.AVCProfileMain to "avc1.4D002A",
        MediaCodecInfo.CodecProfileLevel.AVCProfileHigh to "avc1.640034",
    )

    /** HEVC Main-profile codec strings with the lowest decoder level (x10) each needs. */
    @JvmField
    val hevcLevelCodecs: List<Pair<Int, String>> = listOf(
        50 to "hvc1.1.6.L150.90",
        51 to "hvc1.1.6.L153.90",
        52 to "hvc1.1.6.L156.90",
        60 to "hvc1.1.6.L180.90",
        61 to "hvc1.1.6.L183.90",
        62 to "hvc1.1.6.L186.90",
    )

    /** Every codec string → the decoder MIME type it needs. */
    @JvmField
    val mimeTypesByCodec: Map<String, String> = LinkedHashMap<String, String>().apply {
        avcProfileCodecs.values.forEach { put(it, MIME_AVC) }
        hevcLevelCodecs.forEach { (_, codec) -> put(codec, MIME_HEVC) }
        put("vp8", MIME_VP8)
    }

    /** Decoder MIME types in the order their codecs are offered. */
    @JvmField
    val preferredMimeTypes: List<String> = listOf(MIME_HEVC, MIME_AVC, MIME_VP8)

    /** The codec strings this device decodes, in preferred order (scanned once). */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val supportedCodecs: Lazy<List<String>> = lazy { CodecValueProvider(3).invoke() as List<String> }

    /** The CP_FEATURES_SUPPORTED line advertising supportedCodecs (built once). */
    @JvmField
    val defaultFeatures: Lazy<String> = lazy { CodecValueProvider(4).invoke() as String }
}
