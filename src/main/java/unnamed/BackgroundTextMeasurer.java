/*
 * Measures a string's paragraph intrinsics as a Runnable, inside a nested mutable Compose
 * snapshot. run first resolves the style defaults against the layout direction. It then builds
 * AndroidParagraphIntrinsics with empty span and placeholder lists and asks it for the minimum and
 * maximum intrinsic widths. The nested snapshot is applied to its parent and disposed afterwards.
 * All of this runs inside a trace section named BackgroundTextMeasurement.
 */
package unnamed;

import android.os.Trace;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics;
import kotlin.collections.EmptyList;

public final class BackgroundTextMeasurer implements Runnable {
    public final ColorFilter3 textStyle;
    public final LayoutDirection layoutDirection;
    public final String text;
    public final Density density;
    public final FontFamily.Resolver fontResolver;
    public final boolean singleLine;

    public BackgroundTextMeasurer(ColorFilter3 textStyle, LayoutDirection layoutDirection, String text, Density density, FontFamily.Resolver fontResolver, boolean singleLine) {
        this.textStyle = textStyle;
        this.layoutDirection = layoutDirection;
        this.text = text;
        this.density = density;
        this.fontResolver = fontResolver;
        this.singleLine = singleLine;
    }

    @Override
    public final void run() {
        final ColorFilter3 style = this.textStyle;
        final LayoutDirection direction = this.layoutDirection;
        final String str = this.text;
        final Density densityConverter = this.density;
        final FontFamily.Resolver resolver = this.fontResolver;
        final boolean single = this.singleLine;
        Trace.beginSection("BackgroundTextMeasurement");
        try {
            Snapshot current = Snapshot.current();
            // A nested mutable snapshot can only come from a MutableSnapshot. If the current
            // snapshot is read-only, parent is null and run fails with IllegalStateException
            // before any measuring.
            MutableSnapshot parent = current instanceof MutableSnapshot ? (MutableSnapshot) current : null;
            MutableSnapshot snapshot;
            if (parent == null || (snapshot = parent.createNested(null, null)) == null) {
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
            }
            try {
                // makeCurrent returns the snapshot that was current before, so the finally block
                // can restore it even when measuring throws.
                Snapshot previous = snapshot.makeCurrent();
                try {
                    ColorFilter3 resolvedStyle = SessionUtils.resolveDefaults(style, direction);
                    EmptyList none = EmptyList.INSTANCE;
                    AndroidParagraphIntrinsics measurer = new AndroidParagraphIntrinsics(str, resolvedStyle, none, none, resolver, densityConverter, single);
                    // Both returned widths are discarded; only the work of computing them matters
                    // here.
                    measurer.minIntrinsicWidth();
                    measurer.maxIntrinsicWidth();
                } finally {
                    Snapshot.restoreCurrent(previous);
                }
            } catch (Throwable t) {
                // If measuring fails, the nested snapshot is disposed without being applied and
                // the error is rethrown.
                snapshot.dispose();
                throw t;
            }
            try {
                // apply merges the nested snapshot's writes into its parent, and check throws when
                // the apply result is a failure. Disposal follows in either case.
                snapshot.apply().check();
            } finally {
                snapshot.dispose();
            }
        } finally {
            // The trace section is closed even when snapshot creation itself throws.
            Trace.endSection();
        }
    }
}
