/*
 * Combines a SaveableStateRegistry built from a restored map with a wrapped StateHolder. Registry
 * calls pass straight to the inner registry, and removeState and provideState forward to the
 * wrapped holder. provideState also ties a remembered dispose callback to each content key.
 * performSave first asks the wrapped holder to drop the state of every key in the internal set,
 * then returns the inner registry's saved map.
 */
package unnamed;

import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;
import androidx.collection.MutableScatterSet;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class SaveableStateWrapper implements SaveableStateRegistry, StateHolder {
    public final SaveableStateRegistry $registered$delegate;
    public final StateHolder $valueProvider;
    public final MutableScatterSet $valueEntries$delegate;

    public SaveableStateWrapper(SaveableStateRegistry parentRegistry, Map map, StateHolder wrappedHolder) {
        // The inner registry decides whether a value can be saved through this CheckLambda, which
        // is built over parentRegistry, so that rule comes from the parent.
        CheckLambda canBeSaved = new CheckLambda((byte) 14, parentRegistry);
        ProvidableCompositionLocal localRegistry = RegistryDefaults.localRegistry;
        this.$registered$delegate = SaveableStateRegistryKt.SaveableStateRegistry(map, (Function1) canBeSaved);
        this.$valueProvider = wrappedHolder;
        MutableScatterSet emptySet = SetDefaults.emptySet;
        // Starts empty; its elements are the keys whose held state performSave removes.
        this.$valueEntries$delegate = new MutableScatterSet();
    }

    @Override
    public SaveableStateRegistry.Entry registerProvider(String key, Function0 valueProvider) {
        return (($registered$delegate.registerProvider(key, valueProvider)));
    }

    @Override
    public boolean canBeSaved(Object value) {
        return (($registered$delegate.canBeSaved(value)));
    }

    // Removes the held state of every tracked key before saving the registry.
    @Override
    public Map performSave() {
        Object[] elements;
        long[] $this$forEachIndexed$iv;
        boolean z;
        long slot$iv;
        int bitCount$iv;
        final SaveableStateWrapper receiver = this;
        MutableScatterSet $this$forEach$iv;
        $this$forEach$iv = receiver.$valueEntries$delegate;
        // Walks the scatter set's storage directly. Each metadata long packs eight one-byte slot
        // controls, and a slot's element sits at the same index in elements.
        $this$forEachIndexed$iv = $this$forEach$iv.metadata;
        elements = $this$forEach$iv.elements;
        int j$iv$iv = 0;
        // Words 0 through length-2 are scanned, and the last of them is treated as a short word
        // below.
        int size$iv = $this$forEachIndexed$iv.length - 2;
        if (size$iv >= 0) {
            while (true) {
                slot$iv = $this$forEachIndexed$iv[j$iv$iv];
                // A word is skipped when each of its eight control bytes marks an empty or deleted
                // slot; otherwise its bytes are checked one at a time.
                if (((((~slot$iv << 7) & slot$iv) & 0x8080808080808080L) != 0x8080808080808080L ? 1 : 0) != 0) {
                    // Gives 8 for every word before the last and 7 for the last one. For j=0 and
                    // size=2, ~(-2) is 1, which shifts to 0, so the result is 8; for j equal to
                    // size, ~0 shifts to 1, so the result is 7.
                    bitCount$iv = 8 - ((~(j$iv$iv - size$iv)) >>> 31);
                    int k$iv = 0;
                    while (k$iv < bitCount$iv) {
                        // A control byte below 128, with its high bit clear, marks a full slot.
                        if ((slot$iv & 255L) < 128L) {
                            z = true;
                        } else {
                            z = false;
                        }
                        if (z) {
                            // Maps the word and byte position to an element index; for example,
                            // word 1 and byte 3 give 1*8+3 = 11.
                            int i$iv = (j$iv$iv << 3) + k$iv;
                            Object value = elements[i$iv];
                            final StateHolder $this$forEach$iv$iv = receiver.$valueProvider;
                            $this$forEach$iv$iv.removeState(value);
                        }
                        // Moves the next control byte into the low eight bits.
                        slot$iv >>= 8;
                        k$iv++;
                    }
                    // Only the final word scans fewer than eight bytes, so a short count ends the
                    // loop.
                    if (bitCount$iv != 8) {
                        break;
                    }
                }
                if (j$iv$iv == size$iv) {
                    break;
                }
                j$iv$iv++;
            }
        }
        // The inner registry's map is produced only after the wrapped holder has dropped the
        // tracked keys.
        return $registered$delegate.performSave();
    }

    @Override
    public Object consumeRestored(String key) {
        return (($registered$delegate.consumeRestored(key)));
    }

    @Override
    public void provideState(Object contentKey, ComposableLambda content, Composer composer, int changed) {
        int $changed = changed;
        Composer $composer = (Composer) composer;
        int $dirty;
        $composer.startRestartGroup(-858296452);
        // Each argument owns a three-bit field in the changed mask. When the caller left a field
        // at 0, the composer decides: 4, 32 or 256 marks contentKey, content or this as changed,
        // and 2, 16 or 128 marks it as the same.
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.changedInstance(contentKey) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changedInstance(content) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changedInstance(this) ? 256 : 128;
        }
        // 146 is 2|16|128, meaning all three inputs are unchanged with bit 0 clear; masking with
        // 147 also keeps bit 0. The body is skipped only when shouldExecute allows it under that
        // test.
        if (ComposeUiHelpers.shouldExecute($composer, $dirty & 1, ($dirty & 147) != 146)) {
            // 0x7e keeps only the contentKey and content fields, which are the inputs the wrapped
            // holder receives.
            $valueProvider.provideState(contentKey, content, $composer, $dirty & 0x7e);
            // The dispose callback is rebuilt when this wrapper or the key changes, or on first
            // composition when the remembered slot is still empty.
            boolean it$iv$iv$iv$iv = $composer.changedInstance(this) | $composer.changedInstance(contentKey);
            Object value$iv$iv$iv$iv = $composer.rememberedValue();
            if (it$iv$iv$iv$iv || value$iv$iv$iv$iv == Composer.Companion.getEmpty()) {
                value$iv$iv$iv$iv = new DisposeLambda(this, contentKey, (byte) 17);
                $composer.updateRememberedValue(value$iv$iv$iv$iv);
            }
            // The effect is keyed on contentKey, so a new key disposes the old effect and starts a
            // new one.
            CoroutineHelpers.disposableEffect(contentKey, (Function1) value$iv$iv$iv$iv, $composer);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        // A null scope means this group needs no restart hook.
        if (endRestartGroup == null) {
            return;
        }
        // Registers a lambda that reruns provideState with the same key, content and original
        // changed mask when Compose restarts this group.
        ProviderLambda factory = new ProviderLambda(this, contentKey, content, changed, (byte) 15);
        endRestartGroup.updateScope(factory);
    }

    @Override
    public void removeState(Object contentKey) {
        $valueProvider.removeState(contentKey);
    }

}
