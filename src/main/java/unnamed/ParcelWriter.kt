package unnamed

/**
 * Static members the shrinker merged under this name. Here: whether the current session's
 * configuration turned on the OpenAI integration (set by the streaming screen from the session
 * config, cleared when it finishes). The Play services copies that call SafeParcelWriter's
 * members under this name should import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.
 */
object ParcelWriter {
    @JvmField
    @Volatile
    var openAiIntegrated: Boolean = false
}
