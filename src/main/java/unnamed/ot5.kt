package unnamed

import androidx.compose.runtime.Composer

/** Path-building steps the shrinker outlined under this name (see jh). */
object ot5 {
    /** A new path that starts with moveTo(x, y). */
    @JvmStatic fun d(x: Float, y: Float): jh = jh(2.toByte()).m(x, y)

    /** A new path that starts with moveTo(x1, y1) and lineTo(x2, y2). */
    @JvmStatic fun e(x1: Float, y1: Float, x2: Float, y2: Float): jh = jh(2.toByte()).m(x1, y1).k(x2, y2)

    /** moveTo(x1, y1) then lineTo(x2, y2) on [path]. */
    @JvmStatic fun x(path: jh, x1: Float, y1: Float, x2: Float, y2: Float) {
        path.m(x1, y1).k(x2, y2)
    }

    /** The inlined Layout's key-hash step: remember [key] and apply [value] to the node through [setter]. */
    @JvmStatic fun v(key: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) {
        composer.updateRememberedValue(key)
        @Suppress("UNCHECKED_CAST")
        composer.apply(value, setter as Any?.(Int) -> Unit)
    }

    /** A new MutableInteractionSource, remembered in the current slot. */
    @JvmStatic fun g(composer: Composer): androidx.compose.foundation.interaction.MutableInteractionSource {
        val source = androidx.compose.foundation.interaction.MutableInteractionSource()
        composer.updateRememberedValue(source)
        return source
    }

    /** A StringBuilder holding the four strings. */
    @JvmStatic fun r(first: String?, second: String?, third: String?, fourth: String?): StringBuilder =
        StringBuilder().append(first).append(second).append(third).append(fourth)

    /** String.valueOf(value) followed by the suffix. */
    @JvmStatic fun m(value: Any?, suffix: String?): String = value.toString() + suffix
}
