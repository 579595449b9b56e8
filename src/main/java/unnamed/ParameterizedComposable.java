/*
 * Restartable call wrapper that captures every argument of one ContinuationUtils.render call,
 * together with its changed and default bit sets, and replays that call when invoked with a
 * Composer. Every variant value runs the same replay, so the variant byte does not change the
 * result. Arguments reach render in the same order the constructor stored them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import java.util.Map;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

public final class ParameterizedComposable extends Lambda implements Function2 {
    public final byte variant;
    public final ScreenSettings settings;
    public final Function0 provider;
    public final Modifier source;
    public final boolean showHeader;
    public final boolean showFooter;
    public final boolean enabled;
    public final boolean expanded;
    public final int maxLines;
    public final boolean clipped;
    public final ShapeSpec shape;
    public final ContentScale typography;
    public final boolean selected;
    public final boolean readOnly;
    public final Map extras;
    public final int count;
    public final boolean singleLine;
    /**
     * Changed bits for the first parameter group; invoke() sets their lowest bit before passing
     * them through BitmaskUtils.updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Changed bits for the second parameter group, passed through updateChangedFlags as stored.
     */
    public final int changedOther;
    /**
     * Default-argument bits, forwarded to render as stored.
     */
    public final int defaultFlags;

    /**
     * Takes the render arguments in render's own order, followed by the changed, other and default
     * bit sets, with the variant byte last. Many neighbouring parameters are booleans, so swapping
     * two of them still compiles but renders different state. Keep this order aligned with render
     * and with the field assignments below.
     */
    public ParameterizedComposable(
            ScreenSettings settings,
            Function0 provider,
            Modifier source,
            boolean showHeader,
            boolean showFooter,
            boolean enabled,
            boolean expanded,
            int maxLines,
            boolean clipped,
            ShapeSpec shape,
            ContentScale typography,
            boolean selected,
            boolean readOnly,
            Map extras,
            int count,
            boolean singleLine,
            int changedFlags,
            int changedOther,
            int defaultFlags,
            byte variant
    ) {
        // Arity 2 matches Function2, whose invoke receives the Composer and a boxed changed value.
        super(2);
        this.variant = variant;
        this.settings = settings;
        this.provider = provider;
        this.source = source;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.enabled = enabled;
        this.expanded = expanded;
        this.maxLines = maxLines;
        this.clipped = clipped;
        this.shape = shape;
        this.typography = typography;
        this.selected = selected;
        this.readOnly = readOnly;
        this.extras = extras;
        this.count = count;
        this.singleLine = singleLine;
        this.changedFlags = changedFlags;
        this.changedOther = changedOther;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        byte variant = this.variant;
        Unit unitResult = Unit.INSTANCE;
        int otherChanged = this.changedOther;
        int changedFlags = this.changedFlags;

        switch (variant) {
            case 0: {
                Composer composer2 = (Composer) composer;
                ((Number) changed).intValue();
                // Render is driven by the stored bits rather than the incoming changed argument.
                // The lowest bit is forced on, so a stored 4 becomes 5 before updateChangedFlags.
                int changed0 = BitmaskUtils.updateChangedFlags(changedFlags | 1);
                int changed1 = BitmaskUtils.updateChangedFlags(otherChanged);
                int defaultFlags = this.defaultFlags;

                // Forwards every captured field plus the Composer received here, and the method
                // then returns Unit whatever render does.
                ContinuationUtils.render(
                        this.settings,
                        this.provider,
                        this.source,
                        this.showHeader,
                        this.showFooter,
                        this.enabled,
                        this.expanded,
                        this.maxLines,
                        this.clipped,
                        this.shape,
                        this.typography,
                        this.selected,
                        this.readOnly,
                        this.extras,
                        this.count,
                        this.singleLine,
                        composer2,
                        changed0,
                        changed1,
                        defaultFlags
                );

                return unitResult;
            }

            // Runs the same replay as variant 0, including the forced lowest bit.
            default: {
                Composer composer2 = (Composer) composer;
                ((Number) changed).intValue();
                int changed0 = BitmaskUtils.updateChangedFlags(changedFlags | 1);
                int changed1 = BitmaskUtils.updateChangedFlags(otherChanged);
                int defaultFlags = this.defaultFlags;

                ContinuationUtils.render(
                        this.settings,
                        this.provider,
                        this.source,
                        this.showHeader,
                        this.showFooter,
                        this.enabled,
                        this.expanded,
                        this.maxLines,
                        this.clipped,
                        this.shape,
                        this.typography,
                        this.selected,
                        this.readOnly,
                        this.extras,
                        this.count,
                        this.singleLine,
                        composer2,
                        changed0,
                        changed1,
                        defaultFlags
                );

                return unitResult;
            }
        }
    }
}
