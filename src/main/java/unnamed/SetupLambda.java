/*
 * Composable restart lambda that calls ComposeCompat.SetupContent again with the nine values
 * captured at construction. invoke takes the Composer and an Integer, null-checks the Integer, and
 * passes the stored arguments in their original order with the composer and updated flags.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.LazyListState;

public final class SetupLambda implements Function2 {
    public final byte $flags;
    public final LazyListState $sender;
    public final NetworkStatusProvider $listener;
    public final ComposeOwner $onDispose;
    public final CreateCallback $onCreate;
    public final Function1 $settings;
    public final Function1 $key;
    public final ComposeModifier $modifier;
    public final Long $content;
    public final EventHandler $handler;

    /**
     * Arguments come in SetupContent's order, which differs from the field declaration order, and
     * the trailing int keeps only its low 8 bits, so 257 is stored as 1.
     */
    public SetupLambda(LazyListState commandSender, Long l, Function1 keyFunction, Function1 settingsFunction, ComposeModifier composeModifier, NetworkStatusProvider networkStatusProvider, CreateCallback createCallback, EventHandler eventHandler, ComposeOwner composeOwner, int i) {
        this.$sender = commandSender;
        this.$content = l;
        this.$key = keyFunction;
        this.$settings = settingsFunction;
        this.$modifier = composeModifier;
        this.$listener = networkStatusProvider;
        this.$onCreate = createCallback;
        this.$handler = eventHandler;
        this.$onDispose = composeOwner;
        this.$flags = (byte) i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // $flags | 1 sets the low bit before BitmaskUtils.updateFlags, so stored flags of 6 become
        // 7.
        ComposeCompat.SetupContent(this.$sender, this.$content, this.$key, this.$settings, this.$modifier, this.$listener, this.$onCreate, this.$handler, this.$onDispose, composer, BitmaskUtils.updateFlags(this.$flags | 1));
        return Unit.INSTANCE;
    }
}
