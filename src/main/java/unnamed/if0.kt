package unnamed

import androidx.compose.ui.graphics.Color

/** Compose colour steps the shrinker merged under this name, for the Kotlin callers (Java calls ColorKt.Color). */
object if0 {
    /** Color(argb) as its packed value. */
    @JvmStatic fun c(argb: Long): Long = Color(argb).value.toLong()
}
