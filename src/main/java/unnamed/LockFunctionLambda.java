/*
 * A two-argument Compose lambda, taking a Composer and changed flags, whose body depends on value.
 * Kind 0 forwards its three captured objects to hg4.f with fixed flags. Kinds 1 and 2 emit a dh7.j
 * element whose click handler is an is0 built from the captured cd7, me7 and MutableState and
 * cached in the composer's remembered slot. The two kinds differ only in group key, is0 kind (4 or
 * 5) and the cj0 value passed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import java.io.Serializable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * value picks the body in invoke. The three fields change type by kind: kind 0 reads a Function0, an Function1
 * and a String, while kinds 1 and 2 read a cd7, an fs3 and a me7.
 */
public final class LockFunctionLambda extends Lambda implements Function2 {
    public final byte value;
    public final Object viewModel;
    public final Object retriesLeft;
    public final Serializable $onDismissRequest;

    /**
     * Always selects kind 0. The changed argument is not stored.
     */
    public LockFunctionLambda(Function0 viewModel, Function1 retriesLeft, String onDismissRequest, int changed) {
        super(2);
        this.value = 0;
        this.viewModel = viewModel;
        this.retriesLeft = retriesLeft;
        this.$onDismissRequest = onDismissRequest;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        byte kind = this.value;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object first = this.viewModel;
        Object second = this.retriesLeft;
        Serializable third = this.$onDismissRequest;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerObj;
                    ((Number) changedObj).intValue();
                    Function0 function = (Function0) first;
                    Function1 callback = (Function1) second;
                    String text = (String) third;
                    hg4.f(RecomposeScopeImplKt.updateChangedFlags(385), composer, function, callback, text);
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    me7 resetRequest = (me7) third;
                    MutableState voiceActivated = (MutableState) second;
                    cd7 on = (cd7) first;
                    // The early exit happens only when the masked flags equal 2 (bits 0 and 3
                    // clear, bit 1 set) and the composer reports skipping. Example: changed 2 with
                    // skipping true returns Unit without composing, while changed 3 always
                    // composes.
                    if ((changed & 0xb) == 2) {
                        Composer composerImpl = (Composer) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    Composer composerImpl = (Composer) composer;
                    composerImpl.f0(-714861297);
                    // The non-short-circuit | runs all three checks, so each input is recorded in
                    // the composer even after an earlier one already reports a change.
                    boolean inputsChanged = composerImpl.changedInstance(on) | composerImpl.changed(voiceActivated) | composerImpl.changedInstance(resetRequest);
                    Object remembered = composerImpl.rememberedValue();
                    // is0 is rebuilt only when one of the three inputs differs or nothing is
                    // stored yet, compared against the Composer.Empty sentinel. Otherwise the stored
                    // onClick is reused.
                    if (inputsChanged || remembered == empty) {
                        remembered = new is0(on, resetRequest, voiceActivated, (byte) 4);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composerImpl.endReplaceGroup();
                    // Besides the group key and is0 kind, cj0.l is the only argument here that
                    // differs from kind 2's call.
                    dh7.j(onClick, null, false, null, null, null, cj0.l, composerImpl, 805306368, 510);
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    me7 resetStateAction = (me7) third;
                    MutableState mutableState = (MutableState) second;
                    cd7 actionHandler = (cd7) first;
                    // Same skip rule and remember pattern as kind 1, under its own group key and
                    // with is0 kind 5.
                    if ((changed & 0xb) == 2) {
                        Composer composerImpl = (Composer) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return unit;
                        }
                    }
                    Composer composerImpl = (Composer) composer;
                    composerImpl.f0(-714862301);
                    boolean inputsChanged = composerImpl.changedInstance(actionHandler) | composerImpl.changed(mutableState) | composerImpl.changedInstance(resetStateAction);
                    Object remembered = composerImpl.rememberedValue();
                    if (inputsChanged || remembered == empty) {
                        remembered = new is0(actionHandler, resetStateAction, mutableState, (byte) 5);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composerImpl.endReplaceGroup();
                    dh7.j(onClick, null, false, null, null, null, cj0.h, composerImpl, 805306368, 510);
                    return unit;
                }
        }
    }

    /**
     * Used for kinds 1 and 2. Value 1 selects the first branch, and any other non-zero byte falls
     * to the default branch.
     */
    public LockFunctionLambda(Lambda viewModel, MutableState retriesLeft, Lambda onDismissRequest, byte value) {
        super(2);
        this.value = value;
        this.viewModel = viewModel;
        this.retriesLeft = retriesLeft;
        this.$onDismissRequest = onDismissRequest;
    }
}
