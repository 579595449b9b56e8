package unnamed

import androidx.compose.ui.geometry.Offset

/** Helpers over an Offset packed in a Long, handing off to Compose's Offset. */
object LongBits {
    /** The packed sum of two packed offsets. */
    @JvmStatic fun add(first: Long, second: Long): Long = (Offset(first) + Offset(second)).packedValue
    /** Offset equality of two packed offsets. */
    @JvmStatic fun same(first: Long, second: Long): Boolean = Offset(first) == Offset(second)
    /** The text of a packed offset ("Offset(1.0, 2.0)"). */
    @JvmStatic fun describe(value: Long): String = Offset(value).toString()
    /** The packed offset as Compose's Offset, to be held in a state. */
    @JvmStatic fun box(value: Long): Any = Offset(value)
}
