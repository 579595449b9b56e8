package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextRangeKt;
import java.util.Arrays;
import kotlin.jvm.functions.Function2;

/**
 * Steps the shrinker outlined from inlined Compose code (Updater.set on a new node, string
 * resources, closing groups), under the names the decompiled screens call. ComposeSupport and
 * ComposeOps are the same helpers under other lost names. Each hands on to the Compose library.
 */
public class ComposeUpdater {
    protected ComposeUpdater() {
    }

    /** Updater.set: applies value to the current node through setter when it changed. */
    public static void set(Composer composer, Function2 setter, Object value) {
        ComposeUiHelpers.setComposerValue(composer, setter, value);
    }

    public static void setNodeValue(Composer composer, Function2 setter, Object value) {
        ComposeUiHelpers.setComposerValue(composer, setter, value);
    }

    /**
     * The step newer Layout inlines run after setting the key hash; Compose 1.7 has none
     * (see ComposeUiHelpers.registerEmptyObserver).
     */
    public static void finishKeyHash(Composer composer) {
        ComposeUiHelpers.registerEmptyObserver(composer);
    }

    public static void syncCompositeHash(Composer composer) {
        ComposeUiHelpers.registerEmptyObserver(composer);
    }

    public static void syncKeyHash(Composer composer) {
        ComposeUiHelpers.registerEmptyObserver(composer);
    }

    /** stringResource(id). */
    public static String stringResource(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String stringRes(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String stringOf(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** stringResource(id, *formatArgs). */
    public static String formattedStringResource(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, Arrays.copyOf(formatArgs, formatArgs.length), composer, 0);
    }

    /** mutableStateOf(value) with the structural equality policy. */
    public static MutableState mutableStateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** TextRange(start, end), packed. */
    public static long textRange(int start, int end) {
        return TextRangeKt.TextRange(start, end);
    }

    /** The four parts joined, as a string template does. */
    public static String concat4(Object a, Object b, Object c, Object d) {
        return String.valueOf(a) + b + c + d;
    }

    /** Closes groups in order: true closes a node, false a replace group. */
    public static void endGroups(Composer composer, boolean first, boolean second, boolean third) {
        endGroup(composer, first);
        endGroup(composer, second);
        endGroup(composer, third);
    }

    private static void endGroup(Composer composer, boolean node) {
        if (node) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }
}
