/*
 * Adapts two Kotlin function objects to Compose's Saver interface, so any pair of save and restore
 * lambdas can be used as a Saver without a dedicated class.
 */
package unnamed;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** A Compose Saver made of a save and a restore function (as SaverKt.Saver(save, restore)). */
public final class Registry implements Saver<Object, Object> {
    public final Function2 save;
    public final Function1 restore;
    public final byte kind;

    public Registry(Function2 save, Function1 restore, byte kind) {
        this.save = save;
        this.restore = restore;
        this.kind = kind;
    }

    @Override
    public Object save(SaverScope scope, Object value) {
        // The scope and value go to the save function unchanged, and its result is what Compose
        // stores.
        return save.invoke(scope, value);
    }

    @Override
    public Object restore(Object value) {
        // Compose passes back the value that save produced, and the restore function's result is
        // returned as is.
        return restore.invoke(value);
    }
}
