package unnamed

import androidx.compose.ui.text.style.TextAlign

/**
 * A boxed TextAlign as the decompiled code builds it (`new TextAlignment(3)`): TextAlign's own
 * constructor is not callable from Java. 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End.
 */
class TextAlignment(@JvmField val value: Int) {
    val align: TextAlign
        get() = of(value)

    override fun toString(): String = describe(value)

    companion object {
        @JvmStatic
        fun of(value: Int): TextAlign = when (value) {
            1 -> TextAlign.Left
            2 -> TextAlign.Right
            3 -> TextAlign.Center
            4 -> TextAlign.Justify
            5 -> TextAlign.Start
            6 -> TextAlign.End
            else -> TextAlign.Unspecified
        }

        /** TextAlign's toString for the raw value. */
        @JvmStatic
        fun describe(value: Int): String = of(value).toString()
    }
}

/** The same boxed TextAlign under the name other files use. */
typealias TextAlignValue = TextAlignment
