/*
 * Exposes Compose FontWeight constants as static Java fields, with several names for the same
 * weight, so that Java code reads a plain field rather than a companion getter.
 */
package unnamed

import androidx.compose.ui.text.font.FontWeight

/** FontWeight values under the names the shrunk code reads them by. */
object FontWeights {
    @JvmField val NORMAL: FontWeight = FontWeight.Normal
    @JvmField val Medium: FontWeight = FontWeight.Medium
    @JvmField val MEDIUM: FontWeight = FontWeight.Medium
    @JvmField val medium: FontWeight = FontWeight.Medium
    @JvmField val SemiBold: FontWeight = FontWeight.SemiBold
    @JvmField val SEMI_BOLD: FontWeight = FontWeight.SemiBold
    @JvmField val semiBold: FontWeight = FontWeight.SemiBold
    @JvmField val Bold: FontWeight = FontWeight.Bold
    @JvmField val BOLD: FontWeight = FontWeight.Bold
    /** The weight of button labels and headings. */
    @JvmField val emphasized: FontWeight = FontWeight.SemiBold
    /**
     * emphasis, HEADING and titleWeight hold the same SemiBold as emphasized; badgeWeight below is
     * Bold. Each is its own field, so editing one leaves the others unchanged.
     */
    @JvmField val emphasis: FontWeight = FontWeight.SemiBold
    @JvmField val HEADING: FontWeight = FontWeight.SemiBold
    @JvmField val titleWeight: FontWeight = FontWeight.SemiBold
    @JvmField val badgeWeight: FontWeight = FontWeight.Bold
}
