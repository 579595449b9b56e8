package unnamed;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;

import com.zoho.assist.R;
import com.zoho.assistlens.shared.kbbot.KbBot;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Runs the composable body chosen by switching_field (tag 0 here; tags 1 to 3 stand in
 * StreamStatsLambdaUnusedKinds). Each constructor fixes that tag and stores its arguments in the
 * shared untyped fields, so a field's real type depends on the tag.
 */
public final class StreamStatsLambda implements Function2 {
    public final byte switching_field;
    public final Object stats;
    public final Object composable;
    public final Object context;
    public final int orientation;
    public final int chatState;

    /**
     * Tag 0 hands orientation and chatState to KbBot.Chat as its two trailing int arguments.
     */
    public StreamStatsLambda(KbBot stats, Function0 composable, Modifier context, int orientation, int chatState) {
        this.switching_field = 0;
        this.stats = stats;
        this.composable = composable;
        this.context = context;
        this.orientation = orientation;
        this.chatState = chatState;
    }

    @Override
    public final Object invoke(Object o, Object object) {
        Function0 factory = ComposeUiNode.Companion.getConstructor();
        Modifier companion = Modifier.Companion;
        Unit result = UnitResult.INSTANCE;
        switch (this.switching_field) {
            case 0: {
                KbBot stats = (KbBot) this.stats;
                Function0 onNavigate = (Function0) this.composable;
                Modifier modifier = (Modifier) this.context;
                Composer composer = (Composer) o;
                ((Integer) object).getClass();
                // Bit 1 is forced into the flags passed on, on top of those held in orientation.
                stats.Chat(onNavigate, modifier, composer, BitmaskUtils.updateFlags(1 | this.orientation), this.chatState);
                return result;
            }
            // Tag 3 (the STREAMING section, built only by SessionStatsUi, the diagnostics panel nothing
            // calls) and tags 1 and 2 stand in StreamStatsLambdaUnusedKinds, out of the build.
            default:
                throw new IllegalArgumentException("kind " + this.switching_field + " belongs to StreamStatsLambdaUnusedKinds");
        }
    }
}
