/*
 * Restart lambda that calls AssistUiUtils2.AssistOutlinedTextField again with the exact arguments
 * it captured, whenever Compose re-runs the group. All fields are fixed at construction. The
 * incoming int is ignored, and the changed flags are rebuilt from the three stored ints each time.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.Composer;

public final class TextFieldComposable implements Function2 {
    public final Function2 leadingIcon;
    public final VisualTransformation visualTransformation$delegate;
    public final MutableInteractionSource interactionSource;
    public final Shape shape;
    public final boolean singleLine;
    public final Modifier modifier;
    public final Function1 onValueChange;
    public final String text;
    public final ColorFilter3 textStyle;
    public final KeyboardOptions keyboardOptions;
    /**
     * flags, extraFlags and changedFlags are the three int masks passed back to the text field, in
     * that order.
     */
    public final int changedFlags;
    public final int extraFlags;
    public final Function2 label;
    public final KeyboardActions keyboardActions;
    public final boolean enabled;
    public final boolean readOnly;
    public final int maxLines;
    public final boolean filled$delegate;
    public final int flags;
    public final Function2 placeholder;
    public final boolean isError;
    public final Function2 trailingIcon;
    public final Function2 supportingText;

    public TextFieldComposable(String str, Function1 function1, Modifier modifier, boolean z, boolean z2, ColorFilter3 textStyle, Function2 label, Function2 suspendFunction2, Function2 suspendFunction22, Function2 suspendFunction23, Function2 suspendFunction24, boolean z3, VisualTransformation visualTransformation, MutableInteractionSource interactionSource, Shape shape, boolean z4, int i, int filled, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, int i2, int i3, int i4) {
        this.text = str;
        this.onValueChange = function1;
        this.modifier = modifier;
        this.enabled = z;
        this.readOnly = z2;
        this.textStyle = textStyle;
        this.label = label;
        this.placeholder = suspendFunction2;
        this.leadingIcon = suspendFunction22;
        this.trailingIcon = suspendFunction23;
        this.supportingText = suspendFunction24;
        this.isError = z3;
        this.visualTransformation$delegate = visualTransformation;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.singleLine = z4;
        this.maxLines = i;
        // filled is stored as a boolean, true for any non-zero value, and converted back to 1 or 0
        // at the call. A passed 2 therefore comes back as 1.
        this.filled$delegate = filled != 0;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.flags = i2;
        this.extraFlags = i3;
        this.changedFlags = i4;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        String str = this.text;
        Function1 function1 = this.onValueChange;
        Modifier composeState = this.modifier;
        boolean z = this.enabled;
        boolean z2 = this.readOnly;
        ColorFilter3 colorFilter3 = this.textStyle;
        Function2 suspendFunction2 = this.label;
        Function2 suspendFunction22 = this.placeholder;
        Function2 suspendFunction23 = this.leadingIcon;
        Function2 suspendFunction24 = this.trailingIcon;
        Function2 suspendFunction25 = this.supportingText;
        boolean z3 = this.isError;
        VisualTransformation visualTransformation = this.visualTransformation$delegate;
        MutableInteractionSource interactionSource = this.interactionSource;
        Shape shape = this.shape;
        boolean z4 = this.singleLine;
        int i = this.maxLines;
        boolean z5 = this.filled$delegate;
        KeyboardOptions keyboardOptions = this.keyboardOptions;
        KeyboardActions keyboardActions = this.keyboardActions;
        // Bit 0 is forced on the first mask before updateChangedFlags; flags 6 becomes 7.
        // extraFlags is updated without that bit, and changedFlags is passed as stored.
        int updateChangedFlags = BitmaskUtils.updateChangedFlags(this.flags | 1);
        int updateChangedFlags2 = BitmaskUtils.updateChangedFlags(this.extraFlags);
        // The arguments follow the constructor's order, with the composer inserted after
        // keyboardActions. Adding a parameter means changing both places in step.
        AssistUiUtils2.AssistOutlinedTextField(str, function1, composeState, z, z2, colorFilter3, suspendFunction2, suspendFunction22, suspendFunction23, suspendFunction24, suspendFunction25, z3, visualTransformation, interactionSource, shape, z4, i, z5 ? 1 : 0, keyboardOptions, keyboardActions, composer, updateChangedFlags, updateChangedFlags2, this.changedFlags);
        return Unit.INSTANCE;
    }
}
