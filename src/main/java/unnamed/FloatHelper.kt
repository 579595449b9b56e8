package unnamed

import androidx.compose.ui.unit.Dp

/** Outlined float helpers of Compose unit classes. */
object FloatHelper {
    /** The text of a Dp value ("4.0.dp", "Dp.Unspecified"). */
    @JvmStatic fun format(value: Float): String = Dp(value).toString()

    /** A boxed Dp of value, for Java callers that pass it where a Dp object is expected. */
    @JvmStatic fun box(value: Float): Any = Dp(value)
}
