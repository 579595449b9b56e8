package unnamed;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;
import kotlin.jvm.functions.Function3;

/**
 * Static helpers the shrinker merged under one name; each hands the work to its library. Only the
 * members the compiled callers use are written here.
 */
public final class ComposeBox {
    private ComposeBox() {
    }

    /** bundleOf(pairs...) of androidx.core. */
    public static Bundle bundleOf(Pair... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    /** Content of the dialog's confirm TextButton (its "OK" label). */
    public static final Function3 confirmLabel = DialogComponents.confirmLabel;
}
