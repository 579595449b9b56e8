package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** A connection quality as the network statistics sheet shows it: its level, label, colour (packed) and icon. */
public final class QualityInfo {
    public final ConnectionQuality level;
    public final String label;
    public final long color;
    public final ImageVector icon;

    public QualityInfo(ConnectionQuality level, String label, long color, ImageVector icon) {
        this.level = level;
        this.label = label;
        this.color = color;
        this.icon = icon;
    }
}
