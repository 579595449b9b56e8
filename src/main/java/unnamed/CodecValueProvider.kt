/*
 * Answers one of three codec queries chosen by kind: which remote-audio codecs the device can
 * decode, which video codec strings its decoders support, or a features line built from the shared
 * video codec list. The video query walks the decoder list once per preferred MIME type and turns
 * each decoder's profile and level capabilities into codec strings. The features line reads
 * VideoCodecSupport.supportedCodecs and falls back to fixed strings when that list is blank.
 */
package unnamed

import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.util.Log

/**
 * Returns the value selected by kind: 2 the remote-audio codecs, 3 the video codec list, 4 the
 * features line built from it. The other kinds are kept out of the build
 * (CodecValueProviderUnusedKinds); asking for one throws.
 */
class CodecValueProvider(val kind: Byte) : () -> Any? {

    /**
     * Declared as Any though the function type allows null; each branch returns a non-null Set,
     * List or String, so callers must cast according to kind.
     */
    override fun invoke(): Any {
        val unit = Unit
        when (kind.toInt()) {
            2 -> {
                // Collects the lowercased MIME types of every regular decoder; if enumeration
                // throws, the set is empty instead of the call failing.
                val supported = runCatching {
                    android.media.MediaCodecList(android.media.MediaCodecList.REGULAR_CODECS)
                        .codecInfos
                        .filter { !it.isEncoder }
                        .flatMap { info -> info.supportedTypes.map { it.lowercase() } }
                        .toSet()
                }.getOrDefault(emptySet())
                // Opus is always offered and AAC only when some decoder lists audio/mp4a-latm, so
                // a failed enumeration yields just OPUS.
                val codecs = buildSet<CodecType> {
                    add(CodecType.OPUS)
                    if ("audio/mp4a-latm" in supported) add(CodecType.AAC)
                }
                return codecs
            }

            3 -> {
                val debugTag = "MediaCodecUtils"
                val codecInfos = try {
                    // ALL_CODECS lists every codec, not only the regular ones the audio branch
                    // reads.
                    MediaCodecList(MediaCodecList.ALL_CODECS).codecInfos
                } catch (e: Exception) {
                    Log.w(debugTag, "Codec enumeration failed; using static fallback list", e)
                    // A failed enumeration ends the whole query with an empty list.
                    return emptyList<String>()
                }
                // Keeps decoders that handle at least one MIME type known to mimeTypesByCodec,
                // then orders them by that type's position in its values, highest index first.
                val supported = codecInfos
                    .filter { !it.isEncoder && it.supportedTypes.any { type -> type in VideoCodecSupport.mimeTypesByCodec.values 
                    } }.let { list ->
                        list.sortedByDescending {
                            // The rank uses the first shared type in the decoder's own
                            // supportedTypes order; e.g. a decoder whose first known type sits at
                            // index 2 is placed before one at index 0.
                            val rank = VideoCodecSupport.mimeTypesByCodec.values.indexOf(
                                it.supportedTypes.intersect(VideoCodecSupport.mimeTypesByCodec.values.toSet()).first()
                            )
                            rank
                        }
                    }

                val output = mutableSetOf<String>()

                // Preferred MIME types are scanned in order and output is a LinkedHashSet, so the
                // returned list follows that order and holds each codec string once, even when
                // several decoders report it.
                for (mimeType in VideoCodecSupport.preferredMimeTypes) {
                    val decoders = supported.filter { mimeType in it.supportedTypes }
                    for (dec in decoders) {
                        val supported_codecs = try {
                            // If getCapabilitiesForType or the mapping below throws, the catch
                            // yields no codecs for this decoder only, and the loop goes on.
                            val profiles = dec.getCapabilitiesForType(mimeType).profileLevels

                            // Maps an HEVC level bit to its numeric level (5.0 -> 50, ...), main and high tier alike
                            fun hevcLevel(level: Int) = when (level) {
                                MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel5,
                                MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel5 -> 50

                                MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel51,
                                MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel51 -> 51

                                MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel52,
                                MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel52 -> 52

                                MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel6,
                                MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel6 -> 60

                                MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel61,
                                MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel61 -> 61

                                MediaCodecInfo.CodecProfileLevel.HEVCMainTierLevel62,
                                MediaCodecInfo.CodecProfileLevel.HEVCHighTierLevel62 -> 62

                                else -> 0
                            }

                            when {
                                // Only Main-profile entries count; the highest mapped level keeps
                                // every hevcLevelCodecs entry whose minimum is at or below it.
                                // E.g. a best level of 5.1 maps to 51 and keeps entries with
                                // minima 50 and 51 but not 52; with no Main entry the level is 0.
                                mimeType == "video/hevc" -> {
                                    (profiles
                                        .filter { it.profile == MediaCodecInfo.CodecProfileLevel.HEVCProfileMain }
                                        .maxOfOrNull { hevcLevel(it.level) } ?: 0)
                                        .let { level ->
                                            VideoCodecSupport.hevcLevelCodecs
                                                .filter { (minLevel) -> minLevel <= level }
                                                .map { (_, codec) -> codec }
                                        }
                                }

                                // An avcProfileCodecs entry is kept when the decoder reports its
                                // profile key at any level.
                                mimeType == "video/avc" -> {
                                    val profileSet = profiles.map { it.profile }.toHashSet()
                                    VideoCodecSupport.avcProfileCodecs
                                        .filterKeys { it in profileSet }
                                        .values
                                        .toList()
                                }

                                // VP8 is reported from the decoder's presence alone, with no
                                // profile check.
                                mimeType == "video/x-vnd.on2.vp8" -> {
                                    listOf("vp8")
                                }

                                else -> emptyList()
                            }
                        } catch (e: Exception) {
                            emptyList()
                        }

                        output.addAll(
                            supported_codecs
                        )
                    }
                }

                return output.toList()
            }

            4 -> {
                // Joins the shared video codec list with commas; a blank result switches to the
                // fixed default list below.
                val codecs = VideoCodecSupport.supportedCodecs.value.joinToString(",")

                val codecs_supported = codecs.takeIf { !it.isBlank() }
                    ?: "avc1.42002A,avc1.4D002A,avc1.640034"

                // The JSON is built by concatenation, so the codec strings are inserted exactly as
                // they are, with no escaping.
                return "CP_FEATURES_SUPPORTED [{\"name\":\"video_streaming\", \"codecs_supported\":\"" + codecs_supported + "\"}]"
            }

            else -> throw IllegalStateException("No value of kind $kind")
        }
    }
}
