/*
 * Function2 that dispatches on a kind byte. Kind 19 applies a FeedbackTheme around a
 * ComposableLambda, and any other kind makes invoke throw IllegalArgumentException. The first and
 * second fields are untyped because the kind chooses what they hold.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import com.zoho.assistlens.shared.feedback.FeedbackTheme;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.koin.compose.KoinApplicationKt;
import org.koin.compose.scope.KoinScopeKt;
import org.koin.core.KoinApplication;
import org.koin.core.scope.Scope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class ComposeLambdaDispatcher2 implements Function2 {
    public final byte type;
    public final Object first;
    public final Object second;
    public final int changed;

    public ComposeLambdaDispatcher2(byte type, int changed, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Fixes the kind at 6 and does not store its last argument.
     */
    public ComposeLambdaDispatcher2(int changed, Function1 first, Function0 second, int ignored) {
        this.type = 6;
        this.changed = changed;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            // Kinds 16 and 17 (the SESSION and REMOTE AUDIO sections, built only by SessionStatsUi, the
            // diagnostics panel nothing calls) stand in ComposeLambdaDispatcher2UnusedKinds, out of the build.
            case 19: {
                FeedbackTheme theme = (FeedbackTheme) this.first;
                ComposableLambda content = (ComposableLambda) this.second;
                Composer composer = (Composer) o;
                // changed with bit 0 set is rebuilt by updateChangedFlags, then passed to
                // applyTheme along with the theme and content.
                FeedbackThemeWrapper.applyTheme(theme, content, composer, BitmaskUtils.updateChangedFlags(this.changed | 1));
                return unit;
            }
            default:
                // The message names the rejected kind; for example, kind 6 yields "kind 6 belongs
                // to LibraryComposeLambdaDispatcher2".
                throw new IllegalArgumentException("kind " + this.type + " belongs to LibraryComposeLambdaDispatcher2");
        }
    }
}
