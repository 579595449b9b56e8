/*
 * Collects SDK settings in a mutable Builder and turns them into an immutable KbBotConfig. The
 * constructor is private, so build() is the only way callers get one. Setters store values without
 * checking them. build() validates in a fixed order and throws IllegalArgumentException at the
 * first failure, then trims the base URL and picks a theme from the product. Each build() call
 * reads the builder's state at that moment, so later setter calls don't change configs already
 * built.
 */
package com.zoho.assistlens.shared.kbbot

import unnamed.KbBotTheme

/**
 * SDK configuration. Obtain via the `KbBotConfig.Builder` builder.
 */
public class KbBotConfig private constructor(
    internal val product: KbBotProduct,
    internal val baseUrl: String,
    internal val credentials: CredentialsProvider,
    internal val profileProvider: ProfileProvider,
    internal val theme: KbBotTheme,
    internal val analytics: AnalyticsListener?,
    internal val errors: ErrorListener?,
    internal val documents: DocumentHandler?,
    internal val screenshots: ScreenshotProvider?,
    internal val webViewLoader: WebViewLoader?,
    internal val maxQueryChars: Int,
    internal val chatHistoryTurns: Int,
    internal val inferenceTimeoutMs: Long,
    internal val allowMixedContent: Boolean,
    internal val allowThirdPartyCookies: Boolean,
    internal val logging: Boolean,
) {
    /**
     * The required entries (product, baseUrl, credentials and botProfile) start as null and are
     * checked only in build(); the optional listeners and providers stay null unless they are set.
     */
    public class Builder {
        private var product: KbBotProduct? = null
        private var baseUrl: String? = null
        private var credentials: CredentialsProvider? = null
        private var profileProvider: ProfileProvider? = null
        private var analytics: AnalyticsListener? = null
        private var errors: ErrorListener? = null
        private var documents: DocumentHandler? = null
        private var screenshots: ScreenshotProvider? = null
        private var webViewLoader: WebViewLoader? = null
        /**
         * Numeric limits start at the companion defaults, so a caller who never sets them gets
         * 10,000 characters, 20 turns and a 60,000 ms timeout.
         */
        private var maxQueryChars: Int = DEFAULT_MAX_QUERY_CHARS
        private var chatHistoryTurns: Int = DEFAULT_CHAT_HISTORY_TURNS
        private var inferenceTimeoutMs: Long = DEFAULT_INFERENCE_TIMEOUT_MS
        /**
         * Mixed content defaults to off and third-party cookies default to on; call the setters to
         * change them.
         */
        private var allowMixedContent: Boolean = false
        private var allowThirdPartyCookies: Boolean = true
        private var logging: Boolean = false

        /**
         * Each setter overwrites the previous value and returns this builder for chaining; since
         * parameters are non-null, an optional listener once set can't be cleared back to null
         * through its setter.
         */
        public fun product(product: KbBotProduct): Builder = apply { this.product = product }
        public fun baseUrl(baseUrl: String): Builder = apply { this.baseUrl = baseUrl }
        public fun credentials(credentials: CredentialsProvider): Builder = apply { this.credentials = credentials }
        public fun botProfile(profileProvider: ProfileProvider): Builder = apply { this.profileProvider = profileProvider }
        public fun analytics(analytics: AnalyticsListener): Builder = apply { this.analytics = analytics }
        public fun errors(errors: ErrorListener): Builder = apply { this.errors = errors }
        public fun documents(documents: DocumentHandler): Builder = apply { this.documents = documents }
        public fun screenshots(screenshots: ScreenshotProvider): Builder = apply { this.screenshots = screenshots }
        public fun webViewLoader(webViewLoader: WebViewLoader): Builder = apply { this.webViewLoader = webViewLoader }
        public fun maxQueryChars(maxQueryChars: Int): Builder = apply { this.maxQueryChars = maxQueryChars }
        public fun chatHistoryTurns(chatHistoryTurns: Int): Builder = apply { this.chatHistoryTurns = chatHistoryTurns }
        public fun inferenceTimeoutMs(inferenceTimeoutMs: Long): Builder = apply { this.inferenceTimeoutMs = inferenceTimeoutMs }
        public fun allowMixedContent(allowMixedContent: Boolean): Builder = apply { this.allowMixedContent = allowMixedContent }
        public fun allowThirdPartyCookies(allowThirdPartyCookies: Boolean): Builder = apply { this.allowThirdPartyCookies = allowThirdPartyCookies }
        public fun logging(logging: Boolean): Builder = apply { this.logging = logging }

        /** Validates required fields, normalizes [baseUrl], and returns the immutable [KbBotConfig]. */
        public fun build(): KbBotConfig {
            // Checks run in this order and stop at the first failure, so a builder missing both
            // product and baseUrl reports only the product error.
            val product = product
                ?: throw IllegalArgumentException("product is required: call product(KbBotProduct.LENS or .ASSIST)")

            val baseUrl = baseUrl
                ?: throw IllegalArgumentException("baseUrl is required and has no default")
            if (baseUrl.isBlank()) {
                throw IllegalArgumentException("baseUrl must not be blank")
            }
            if (!baseUrl.startsWith(prefix = "http://") && !baseUrl.startsWith(prefix = "https://")) {
                throw IllegalArgumentException("baseUrl must be absolute, was: $baseUrl")
            }

            val credentials = credentials
                ?: throw IllegalArgumentException("credentials is required")

            // Without a provider the bot renders as "unconfigured" and shows no input to the end user.
            val profileProvider = profileProvider
                ?: throw IllegalArgumentException("botProfile is required: without it the bot renders as unconfigured, with no input")

            // maxQueryChars and inferenceTimeoutMs must be at least 1, while chatHistoryTurns may
            // be 0; for example chatHistoryTurns(0) builds, but maxQueryChars(0) throws.
            if (maxQueryChars <= 0) {
                throw IllegalArgumentException("maxQueryChars must be positive")
            }
            if (chatHistoryTurns < 0) {
                throw IllegalArgumentException("chatHistoryTurns must not be negative")
            }
            if (inferenceTimeoutMs <= 0) {
                throw IllegalArgumentException("inferenceTimeoutMs must be positive")
            }

            // Normalize once so URL composition never produces "host//api/...".
            val normalizedBaseUrl = baseUrl.trimEnd('/')

            // The theme has no builder setter and comes from product; both branches build the same
            // default colours and font. As a when expression it must cover every KbBotProduct, so
            // a new product needs a branch here.
            val theme = when (product) {
                KbBotProduct.LENS -> KbBotTheme(KbBotTheme.defaultColors, KbBotTheme.defaultFontFamily)
                KbBotProduct.ASSIST -> KbBotTheme(KbBotTheme.defaultColors, KbBotTheme.defaultFontFamily)
            }

            return KbBotConfig(
                product = product,
                baseUrl = normalizedBaseUrl,
                credentials = credentials,
                profileProvider = profileProvider,
                theme = theme,
                analytics = analytics,
                errors = errors,
                documents = documents,
                screenshots = screenshots,
                webViewLoader = webViewLoader,
                maxQueryChars = maxQueryChars,
                chatHistoryTurns = chatHistoryTurns,
                inferenceTimeoutMs = inferenceTimeoutMs,
                allowMixedContent = allowMixedContent,
                allowThirdPartyCookies = allowThirdPartyCookies,
                logging = logging,
            )
        }
    }

    /**
     * These are public so callers can read the values the builder starts from; the timeout is in
     * milliseconds, so 60_000L is 60 seconds.
     */
    public companion object {
        public const val DEFAULT_MAX_QUERY_CHARS: Int = 10_000
        public const val DEFAULT_CHAT_HISTORY_TURNS: Int = 20
        public const val DEFAULT_INFERENCE_TIMEOUT_MS: Long = 60_000L
    }
}
