package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function0;

/** Compose steps the shrinker merged under this name; each hands off to the library. */
public final class hg4 {
    private hg4() {
    }

    /** rememberSaveable(*inputs, saver, init). */
    public static Object k0(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed) {
        return RememberSaveableKt.<Object>rememberSaveable(inputs, (Saver<Object, ? extends Object>) saver, (Function0<? extends Object>) init, composer, changed);
    }

    /**
     * material3 OutlinedTextField (see TextFieldParts.outlinedTextFieldOf): value, onValueChange,
     * modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, isError,
     * visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, shape,
     * colors; defaults marks the parameters left at their default.
     */
    public static void z(String value, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.ui.Modifier modifier, boolean enabled, boolean readOnly,
            androidx.compose.ui.text.TextStyle textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon, boolean isError,
            Object visualTransformation, androidx.compose.foundation.text.KeyboardOptions keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines,
            int minLines, androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.TextFieldColors colors, Composer composer, int changed, int changed1,
            int defaults) {
        TextFieldPartsKt.outlinedTextFieldOf(value, onValueChange, modifier, enabled, readOnly, textStyle, (kotlin.jvm.functions.Function2) label,
                (kotlin.jvm.functions.Function2) placeholder, (kotlin.jvm.functions.Function2) leadingIcon, (kotlin.jvm.functions.Function2) trailingIcon, isError,
                (androidx.compose.ui.text.input.VisualTransformation) visualTransformation, keyboardOptions,
                (androidx.compose.foundation.text.KeyboardActions) keyboardActions, singleLine, maxLines, minLines, shape, colors, defaults, composer, 0, 0);
    }
}
