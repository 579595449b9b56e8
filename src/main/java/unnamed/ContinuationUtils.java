package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

/**
 * Shared outlined helpers. Only the members the app's callers reach are here; each hands the work
 * to the Kotlin standard library.
 */
public final class ContinuationUtils {
    private ContinuationUtils() {
    }

    /** The standard library's shared empty map (kotlin.collections.emptyMap()). */
    public static <K, V> Map<K, V> emptyMap() {
        return MapsKt.emptyMap();
    }

    /** KbBot.ChatSheet's body: the KB bot chat in a modal bottom sheet (ChatScreen.sheet). */
    public static void renderSheet(ChatBot bot, Function0 onDismiss, Modifier modifier, Composer composer, int changed) {
        ChatScreen.sheet(bot, onDismiss, modifier, composer, changed);
    }
}
