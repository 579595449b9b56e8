/*
 * Shared constants: one DefaultSettings instance and Compose alignment values read once from
 * Alignment.Companion at class load, so every use refers to the same objects.
 */
package unnamed;

public abstract class Defaults {
    /**
     * Created once at class initialization and shared by every user of Defaults.
     */
    public static final DefaultSettings DEFAULT = new DefaultSettings();

    /** Alignment.Center. */
    public static final androidx.compose.ui.Alignment CENTER = androidx.compose.ui.Alignment.Companion.getCenter();
    /** Alignment.CenterVertically. */
    public static final androidx.compose.ui.Alignment.Vertical CENTER_VERTICALLY = androidx.compose.ui.Alignment.Companion.getCenterVertically();
    /** Alignment.Start. */
    public static final androidx.compose.ui.Alignment.Horizontal START = androidx.compose.ui.Alignment.Companion.getStart();
    /** Alignment.Top. */
    public static final androidx.compose.ui.Alignment.Vertical TOP = androidx.compose.ui.Alignment.Companion.getTop();
    /** Where the diagnostics panel sits over its scrim: Alignment.Center. */
    public static final androidx.compose.ui.Alignment OVERLAY_ALIGNMENT = androidx.compose.ui.Alignment.Companion.getCenter();
}
