package com.zoho.assistlens.shared.feedback

/**
 * Customisable feedback copy.
 */
public class FeedbackText @JvmOverloads constructor(
    public val appName: String,
    public val emojiHeader: String? = null,
    public val description: String? = null,
) {
    init {
        // [appName] is interpolated into the default description. A blank name would therefore
        // render it as "...help us improve !", so the config is rejected instead.
        require(!appName.isBlank()) {
            "appName is blank. It is interpolated into the default description, which would then " +
            "read '...help us improve !'"
        }
    }

    /**
     * Lists every field, so the app name and any custom copy appear verbatim wherever this object
     * is logged or printed.
     */
    override fun toString(): String =
        "FeedbackText(appName=$appName, emojiHeader=$emojiHeader, description=$description)"
}
