/*
 * Holds a class reference, two functions and a composable lambda as an immutable value with
 * value-style equality. Every field is final and set once in the constructor, and equals, hashCode
 * and toString all read the same four fields.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import androidx.compose.runtime.internal.ComposableLambda;
public final class EntryClassProvider {

    public final KClass clazz;

    public final Function1 clazzContentKey;

    public final Function1 metadata;

    public final ComposableLambda content;

    public EntryClassProvider(KClass clazz, Function1 clazzContentKey, Function1 metadata, ComposableLambda content) {
        this.clazz = clazz;
        this.clazzContentKey = clazzContentKey;
        this.metadata = metadata;
        this.content = content;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EntryClassProvider)) {
            return false;
        }
        EntryClassProvider entryClassProvider = (EntryClassProvider) other;
        // Content is compared by reference, not with equals. clazzContentKey is the only field
        // compared through Intrinsics.areEqual.
        return this.clazz.equals(entryClassProvider.clazz) && Intrinsics.areEqual(this.clazzContentKey, entryClassProvider.clazzContentKey) && this.metadata.equals(entryClassProvider.metadata) && this.content == entryClassProvider.content;
    }

    @Override
    public final int hashCode() {
        int clazzContentKey = this.clazz.hashCode() * 31;
        // Combines the four hashes in field order with multiplier 31. For example, hashes 1, 2, 3
        // and 4 give ((1*31+2)*31+3)*31+4 = 31810.
        return this.content.hashCode() + ((this.metadata.hashCode() + ((clazzContentKey + this.clazzContentKey.hashCode()) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "EntryClassProvider(clazz=" + this.clazz + ", clazzContentKey=" + this.clazzContentKey + ", metadata=" + this.metadata + ", content=" + this.content + ")";
    }
}
