package unnamed;

import kotlin.Unit;
import java.util.Map;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.unit.IntSize;
/**
 * One class stands in for thirty two-argument callbacks. The kind byte picks the branch in invoke,
 * so each constant's kind must match its case label.
 */
public final class PageToolAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final byte kind;
    /**
     * Kinds run from 0 to 29 with no gaps. Every constant passes 2 to g23 unchanged.
     */
    public static final PageToolAction origin = new PageToolAction((byte) 0, 2);
    /**
     * A kind outside 0–28 is not rejected here; invoke treats it as the default branch.
     */
    public PageToolAction(byte b, int i) {
        super(i);
        this.kind = b;
    }

    // Each kind is a separate lambda; the label kinds skip when the composer allows it, else draw their text.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The label branches all return the shared Unit.INSTANCE value, so callers get the same object
        // whether text was drawn or skipped.
        byte b = this.kind;
        kotlin.Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                // A new result is built on every call; nothing is cached between calls.
                return yn4.F(0.0F, 400.0F, yn4.intSize(4294967297L), 1);
            default:
                throw new IllegalArgumentException("kind " + this.kind + " belongs to LibraryPageToolAction");
        }
    }
}
