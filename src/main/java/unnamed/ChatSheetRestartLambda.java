package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.zoho.assistlens.shared.kbbot.KbBot;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of KbBot.ChatSheet: when its scope is invalidated, Compose calls it to run
 * ChatSheet again with the same arguments. The variant byte only tells which return path of
 * ChatSheet installed it (0: hidden sheet, 1: end of the body); both rerun the same call.
 */
public final class ChatSheetRestartLambda implements Function2<Composer, Integer, Unit> {
    private final KbBot bot;
    private final boolean visible;
    private final Function0 onDismiss;
    private final Modifier modifier;
    private final int changedFlags;
    private final int defaultFlags;
    private final byte variant;

    public ChatSheetRestartLambda(KbBot bot, boolean visible, Function0 onDismiss, Modifier modifier, int changedFlags, int defaultFlags, byte variant) {
        this.bot = bot;
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.variant = variant;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        bot.ChatSheet(visible, onDismiss, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
