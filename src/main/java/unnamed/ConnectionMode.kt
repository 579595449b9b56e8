package unnamed

/**
 * The streaming mode a technician can force from the debug panel (SessionStatsUi's mode picker,
 * SettingAction): AUTO offers every decodable video codec in the INIT handshake, IMAGE offers none
 * (image streaming only), and each codec mode offers only the codecs of its decoder MIME type.
 * The session client reads the forced mode when it builds INIT (imported there as StreamMode).
 */
enum class ConnectionMode(private val label: String, private val mimeType: String?) {
    AUTO("Auto", null),
    IMAGE("Image", null),
    H264("H.264 only", "video/avc"),
    HEVC("HEVC only", "video/hevc"),
    VP8("VP8 only", "video/x-vnd.on2.vp8");

    fun label(): String = label

    /** The label, under the name the mode picker's label function (ClientSetupFunction 17) reads. */
    fun toValue(): String = label

    fun id(): String = name.lowercase()

    /** The decoder MIME type a codec mode restricts the offer to; null for AUTO and IMAGE. */
    fun mimeType(): String? = mimeType

    /** Whether a session started in this mode waits for its first frame to check the agent honoured it. */
    fun awaitsFirstFrame(): Boolean = this != AUTO

    /**
     * Whether a stream of this kind (null unknown, false image, true video) and codec is what this
     * mode asks for. An unknown kind matches every mode.
     */
    fun matches(isVideo: Boolean?, codec: String?): Boolean = when {
        isVideo == null || this == AUTO -> true
        this == IMAGE -> !isVideo
        !isVideo -> false
        else -> codec == null || mimeTypeOf(codec) == mimeType
    }

    fun mismatches(isVideo: Boolean?, codec: String?): Boolean = !matches(isVideo, codec)

    companion object {
        @Volatile
        private var forced: ConnectionMode = AUTO

        @Volatile
        private var effective: ConnectionMode = AUTO

        /** The mode every session uses unless one is forced. */
        @JvmStatic
        fun defaultMode(): ConnectionMode = AUTO

        /** The forced mode (AUTO when none is forced). */
        @JvmStatic
        fun current(): ConnectionMode = forced

        /** The mode the last INIT handshake was built with. */
        @JvmStatic
        fun effective(): ConnectionMode = effective

        @JvmStatic
        fun applyForcedMode(mode: ConnectionMode) {
            forced = mode
        }

        /**
         * Called with the mode an INIT is built with: a codec mode this device has no decoder for
         * falls back to AUTO for later reads. The mode is recorded as the effective one.
         */
        @JvmStatic
        fun ensureSupported(mode: ConnectionMode) {
            val mime = mode.mimeType
            if (mime != null && VideoCodecSupport.supportedCodecs.value.none { mimeTypeOf(it) == mime }) {
                forced = AUTO
            }
            effective = forced
        }

        /** The short name of a codec string (avc1.* is H.264, hvc1/hev1.* HEVC, vp8 VP8). */
        @JvmStatic
        fun codecName(codec: String): String = when (mimeTypeOf(codec)) {
            "video/avc" -> "H.264"
            "video/hevc" -> "HEVC"
            "video/x-vnd.on2.vp8" -> "VP8"
            else -> codec
        }

        private fun mimeTypeOf(codec: String): String? {
            VideoCodecSupport.mimeTypesByCodec[codec]?.let { return it }
            val lower = codec.lowercase()
            return when {
                lower.startsWith("avc") -> "video/avc"
                lower.startsWith("hvc") || lower.startsWith("hev") -> "video/hevc"
                lower.startsWith("vp8") -> "video/x-vnd.on2.vp8"
                else -> null
            }
        }
    }
}
