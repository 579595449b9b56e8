package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsProperties_androidKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class ModifierUtils {
    public static final AtomicInteger idCounter = new AtomicInteger(0);
    public static final Modifier withRequest(Modifier modifier, Function1 request) {
        return SemanticsModifierKt.clearAndSetSemantics(modifier, request);
    }

    /**
     * The new node is appended after the nodes already on the modifier chain.
     */
    public static final Modifier withRequestFlag(Modifier modifier, boolean z, final Function1 request) {
        Modifier d;

        d = SemanticsModifierKt.semantics(modifier, z, request);
        return d;
    }

    /**
     * The launcher root's semantics block (ZAssistActivityContent): test tags are exposed as
     * resource ids. (The block's body is not in the tree; this is the usual root setting.)
     */
    public static final Function1<SemanticsPropertyReceiver, Unit> defaultConfig = receiver -> {
        SemanticsProperties_androidKt.setTestTagsAsResourceId(receiver, true);
        return Unit.INSTANCE;
    };

    /** The launcher root's semantics modifier: [config] applied over [modifier], descendants not merged. */
    public static final Modifier withLazyScroll(Modifier modifier, Function1 config) {
        return SemanticsModifierKt.semantics(modifier, false, config);
    }
}
