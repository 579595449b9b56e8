package unnamed

import androidx.compose.ui.text.font.FontWeight

/** FontWeight constants under the shrunk code's names. */
object b52 {
    @JvmField val j: FontWeight = FontWeight.Medium
    @JvmField val k: FontWeight = FontWeight.SemiBold
    @JvmField val l: FontWeight = FontWeight.Bold
    @JvmField val i: FontWeight = FontWeight.Normal
}
