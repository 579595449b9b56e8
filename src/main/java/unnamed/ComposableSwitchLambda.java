/*
 * Wraps one of two invite sheet bodies as a Compose content lambda that takes the Composer and
 * change flags. Each invoke may skip to the group end when nothing changed. Otherwise it remembers
 * a ContentLambda4 built from the navigator and passes it, with the content state and view model,
 * to the chosen body.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Composable body with two variants. Kind 0 renders through InviteSheetBodies.renderInvite (mail), and any other
 * kind renders through InviteSheetBodies.renderSmsInvite. Both variants render only when header is non-null.
 */
public final class ComposableSwitchLambda implements Function2 {
    public final byte kind;
    public final InviteViewModel header;
    public final InviteState content;
    /**
     * Passed to ContentLambda4 and tracked with changed(), so a different navigator rebuilds the
     * remembered callback.
     */
    public final Navigator key;

    public ComposableSwitchLambda(InviteViewModel header, InviteState content, Navigator key, byte b) {
        kind = b;
        this.header = header;
        this.content = content;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean active = true;
                // When the low two flag bits equal 2, the caller reported no changed parameters,
                // so shouldExecute may allow skipping; bit 0 is passed separately as its second
                // argument.
                if ((intValue & 3) == 2) {
                    active = false;
                }
                int i = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, i, active)) {
                    if (this.header != null) {
                        // Each branch opens a replaceable group with its own key, so the slot
                        // table keeps the header-present and header-absent content apart; the
                        // empty group in the else keeps the group structure balanced.
                        composerImpl.startReplaceableGroup(1921277013);
                        Navigator navigator = this.key;
                        boolean changed = composerImpl.changed(navigator);
                        Object rememberedValue = composerImpl.rememberedValue();
                        // The callback is rebuilt only when the navigator changed or nothing was
                        // remembered yet; otherwise the instance from the previous composition is
                        // reused, which keeps the lambda passed to renderInvite stable.
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new ContentLambda4(navigator, (byte) 12);
                            composerImpl.updateRememberedValue(rememberedValue);
                        }
                        InviteSheetBodies.renderInvite(this.content, this.header, (kotlin.jvm.functions.Function0) rememberedValue, composerImpl, 64);
                        composerImpl.endReplaceableGroup();
                    } else {
                        composerImpl.startReplaceableGroup(1921624895);
                        composerImpl.endReplaceableGroup();
                    }
                } else {
                    // Skipping leaves the previously emitted content in place.
                    composerImpl.skipToGroupEnd();
                }
                break;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                boolean active2 = true;
                if ((intValue2 & 3) == 2) {
                    active2 = false;
                }
                int i2 = intValue2 & 1;
                Composer composerImpl2 = (Composer) composer2;
                if (ComposeUiHelpers.shouldExecute(composerImpl2, i2, active2)) {
                    if (this.header != null) {
                        composerImpl2.startReplaceableGroup(807563674);
                        Navigator navigator2 = this.key;
                        boolean changed2 = composerImpl2.changed(navigator2);
                        Object rememberedValue2 = composerImpl2.rememberedValue();
                        if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                            // Mirrors the first branch except for the group keys, the
                            // ContentLambda4 kind 10 instead of 12, and the body it renders.
                            rememberedValue2 = new ContentLambda4(navigator2, (byte) 10);
                            composerImpl2.updateRememberedValue(rememberedValue2);
                        }
                        InviteSheetBodies.renderSmsInvite(this.content, this.header, (kotlin.jvm.functions.Function0) rememberedValue2, composerImpl2, 64);
                        composerImpl2.endReplaceableGroup();
                    } else {
                        composerImpl2.startReplaceableGroup(807910595);
                        composerImpl2.endReplaceableGroup();
                    }
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
