/*
 * Lazy-layout item provider backed by content intervals. The item count comes from those
 * intervals, and keys come from the key map, with content.defaultKey as the fallback. Item
 * composes each entry inside a restart group. Equality and hashing depend only on content.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap;

public final class LazyItemProvider implements LazyLayoutItemProvider {
    public final ComposeStateHolder state;
    public final ComposeStarter content;
    public final LazyLayoutKeyIndexMap keyProvider;

    public LazyItemProvider(ComposeStateHolder state, LazyItemContent content, LazyLayoutKeyIndexMap keyProvider) {
        this.state = state;
        this.content = content;
        this.keyProvider = keyProvider;
    }

    @Override
    public final int itemCount() {
        return this.content.intervals().size;
    }

    @Override
    public final void Item(int i, Object obj, Composer composer, int i2) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(-1201380429);
        // Each tracked argument adds a changed or unchanged bit: index 4 or 2, key 32 or 16, this
        // 256 or 128. When nothing changed and i2 sets none of these bits, the masked value is
        // 2|16|128 = 146, so the item may be skipped.
        int $dirty = ($composer.changed(i) ? 4 : 2) | i2 | ($composer.changedInstance(obj) ? 32 : 16) | ($composer.changed(this) ? 256 : 128);
        if (ComposeUiHelpers.shouldExecute($composer, $dirty & 1, ($dirty & 147) != 146)) {
            // The flags passed on swap the two argument slots, because ObservedContent takes the
            // key first: bits 16-64 of $dirty become 2-8, and bits 2-8 become 16-64.
            DeviceUiHelpers.ObservedContent(obj, i, this.state.pinnedItems, ComposableLambdaKt.rememberComposableLambda(1142237095, true, new ComposableLambdaWrapper(this, i, (byte) 5), $composer, 54), $composer, ($dirty >> 3 & 14) | 3072 | ($dirty << 3 & 112));
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart scope replays Item with the same index, key and flags when the group is
            // recomposed.
            scope.updateScope(new ComposeLambdaDispatcher2(this, i, obj, i2, (byte) 15));
        }
    }

    @Override
    public final Object keyAt(int i) {
        Object key = this.keyProvider.g(i);
        return key == null ? this.content.defaultKey(i) : key;
    }

    @Override
    public final int indexOf(Object obj) {
        return this.keyProvider.f(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyItemProvider)) {
            return false;
        }
        ComposeStarter other = ((LazyItemProvider) obj).content;
        return SupportUiUtils.areEqualNullable(this.content, other);
    }

    @Override
    public final int hashCode() {
        return this.content.hashCode();
    }
}
