package unnamed;

/**
 * The companion of the VideoCodec enum (VideoCodec.Companion). Its constants (MIME types,
 * NAL_TYPE_NOT_APPLICABLE) stand on VideoCodec itself; no caller uses a member of it.
 */
public final class VideoCodecCompanion {
}
