/*
 * Routes one Function2 call to one of many composable render calls, chosen by the byte type fixed
 * at construction. Constructors store type, changed and two payload objects. invoke treats o as
 * the Composer, casts first and second to the types its branch expects, and forwards changed,
 * usually ORed with 1 and passed through BitmaskUtils.updateChangedFlags. The fields are final, so
 * repeated calls reuse the same captured arguments. Branches 9, 10 and 16 return their callee's
 * result; every other branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import com.zoho.assistlens.shared.feedback.FeedbackTheme;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.koin.compose.KoinApplicationKt;
import org.koin.compose.scope.KoinScopeKt;
import org.koin.core.KoinApplication;
import org.koin.core.scope.Scope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ProvidedValue;

/**
 * One Function2 serving many composable restart lambdas. `type` picks the branch in invoke.
 * `first` and `second` must hold the runtime types that branch casts to, or invoke throws
 * ClassCastException.
 */
// The library roles of ComposeLambdaDispatcher2 (kinds that no app code creates), split out of it; kept out of the build.
public final class LibraryComposeLambdaDispatcher2 implements Function2 {
    /**
     * Selects the branch in invoke; values with no case of their own, such as 17 or any negative
     * byte, go to the default ComposeLayout branch.
     */
    public final byte type;
    public final Object first;
    public final Object second;
    /**
     * Its meaning depends on the branch. Most branches OR it with 1 before updateChangedFlags.
     * Branches 6, 11, 12, 13 and 15 pass it as a plain argument beside a fixed mask, and 9 and 10
     * pass it unchanged.
     */
    public final int changed;

    /**
     * Fixes type 16. first must be the PeerStats and second the SessionConnectParams read by the metric
     * rows. `changed` is a duration in seconds here, not a flag mask.
     */
    public LibraryComposeLambdaDispatcher2(int changed, PeerStats first, SessionConnectParams second) {
        this.type = 16;
        this.changed = changed;
        this.first = first;
        this.second = second;
    }

    /**
     * Accepts any byte, as do the two constructors ending in a type argument; this is the route to
     * every branch that has no typed constructor.
     */
    public LibraryComposeLambdaDispatcher2(byte type, int changed, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Always yields type 6; ignored is never read, and changed later reaches ComposeStarter.start
     * as a plain value, not as a mask.
     */
    public LibraryComposeLambdaDispatcher2(int changed, Function1 first, Function0 second, int ignored) {
        this.type = 6;
        this.changed = changed;
        this.first = first;
        this.second = second;
    }

    /**
     * Always yields type 12, whose branch reads its mask from invoke's second argument instead of
     * deriving one from changed.
     */
    public LibraryComposeLambdaDispatcher2(int changed, ComposeSlot first, Object second) {
        this.type = 12;
        this.first = first;
        this.changed = changed;
        this.second = second;
    }

    /**
     * type comes from the caller, so passing a ComposeSlot does not by itself select branch 12;
     * ignored is never read.
     */
    public LibraryComposeLambdaDispatcher2(ComposeSlot first, int changed, Object second, int ignored, byte type) {
        this.type = type;
        this.first = first;
        this.changed = changed;
        this.second = second;
    }

    /**
     * o is always the Composer. o1 is the Integer mask, read only by branches 9, 10, 12 and 16.
     * Only 9 and 10 return something other than unit.
     */
    // Moved from ComposeLambdaDispatcher2 with kind 15.
    public LibraryComposeLambdaDispatcher2(LazyItemProvider first, int changed, Object second, int ignored, byte type) {
        // type comes from the caller, so passing a LazyItemProvider does not by itself select
        // branch 15; ignored is never read.
        this.type = type;
        this.first = first;
        this.changed = changed;
        this.second = second;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0: {
                Function1 callback = (Function1) this.first;
                Modifier state = (Modifier) this.second;
                Composer composer = (Composer) o;
                // For example, changed 4 becomes 5 before updateChangedFlags; the same changed | 1
                // step recurs in most branches below.
                ComposeRunner.render(BitmaskUtils.updateChangedFlags(this.changed | 1), composer, callback, state);
                return unit;
            }
            case 1: {
                ComposeData data = (ComposeData) this.first;
                List list = (List) this.second;
                Composer composer = (Composer) o;
                ComposeSetter.apply(data, list, composer, BitmaskUtils.updateChangedFlags(this.changed | 1));
                return unit;
            }
            case 2: {
                ComposableLambda lambda = (ComposableLambda) this.first;
                Composer composer = (Composer) o;
                // Here the 1 is ORed after updateChangedFlags rather than before it, and second is
                // forwarded as the lambda's first argument.
                lambda.call(this.second, composer, BitmaskUtils.updateChangedFlags(this.changed) | 1);
                return unit;
            }
            case 3: {
                ProvidedValue node = (ProvidedValue) this.first;
                Function2 content = (Function2) this.second;
                Composer composer = (Composer) o;
                CompositionUtils.provide(node, content, composer, BitmaskUtils.updateChangedFlags(this.changed | 1));
                return unit;
            }
            case 4: {
                ProvidedValue[] nodes = (ProvidedValue[]) this.first;
                Function2 content = (Function2) this.second;
                Composer composer = (Composer) o;
                CompositionUtils.provideAll(nodes, content, composer, BitmaskUtils.updateChangedFlags(this.changed | 1));
                return unit;
            }
            case 5: {
                ComposeOwner owner = (ComposeOwner) this.first;
                ComposeModifier modifier = (ComposeModifier) this.second;
                Composer composer = (Composer) o;
                ComposeCompat.render(owner, modifier, composer, BitmaskUtils.updateChangedFlags(this.changed | 1));
                return unit;
            }
            case 6: {
                Function1 callback = (Function1) this.first;
                Function0 action = (Function0) this.second;
                Composer composer = (Composer) o;
                // The mask is always updateChangedFlags(1), whatever flags the caller held, while
                // changed travels as an ordinary argument.
                ComposeStarter.start(this.changed, callback, action, composer, BitmaskUtils.updateChangedFlags(1));
                return unit;
            }
            case 7: {
                String text = (String) this.first;
                Function0 onDismiss = (Function0) this.second;
                Composer composer = (Composer) o;
                ComposeHelpers.SuperAdminContactDialog(text, onDismiss, composer, BitmaskUtils.updateChangedFlags(this.changed | 1));
                return unit;
            }
            case 8: {
                InviteState state = (InviteState) this.first;
                InviteViewModel viewModel = (InviteViewModel) this.second;
                Composer composer = (Composer) o;
                SessionNotesUi.render(state, viewModel, composer, BitmaskUtils.updateChangedFlags(this.changed | 1));
                return unit;
            }
            case 9:
                // Returns whatever KoinApplicationKt.f returns instead of Unit; changed is passed
                // raw and o1 as the caller's Integer mask.
                return KoinApplicationKt.f((KoinApplication) this.first, (Function2) this.second, this.changed, (Composer) o, (Integer) o1);
            case 10:
                // Same shape as branch 9, with the stored Scope in place of the KoinApplication.
                return KoinScopeKt.a((Scope) this.first, (Function2) this.second, this.changed, (Composer) o, (Integer) o1);
            case 11: {
                ComposeBuilder builder = (ComposeBuilder) this.first;
                Composer composer = (Composer) o;
                // As in branch 6, the mask is fixed at updateChangedFlags(1); second is forwarded
                // as the item argument.
                builder.renderItem(this.changed, this.second, composer, BitmaskUtils.updateChangedFlags(1));
                return unit;
            }
            case 12: {
                ComposeSlot slot = (ComposeSlot) this.first;
                Composer composer = (Composer) o;
                // Unboxes the caller's mask, so a null o1 throws NullPointerException here.
                int flags = (Integer) o1;
                // When the low two bits equal 2 (e.g. flags 6), shouldRun is false and the
                // Composer decides whether to skip. Any odd mask sets forced to 1.
                boolean shouldRun = (flags & 3) != 2;
                // Further cases: flags 7 gives low bits 3, so shouldRun is true and forced is 1;
                // flags 0 gives shouldRun true and forced 0.
                int forced = 1 & flags;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, forced, shouldRun)) {
                    // Runs with mask 0, not with an updated one, once the Composer check above
                    // allows execution.
                    slot.renderItem(this.changed, this.second, composerImpl, 0);
                } else {
                    // Skips the rest of the current group so the slot's previous output stays in
                    // place.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                ComposeEffect effect = (ComposeEffect) this.first;
                Composer composer = (Composer) o;
                // Same fixed updateChangedFlags(1) mask as branches 6 and 11.
                effect.renderItem(this.changed, this.second, composer, BitmaskUtils.updateChangedFlags(1));
                return unit;
            }
            case 14: {
                ComposeStateHolder holder = (ComposeStateHolder) this.first;
                Modifier state = (Modifier) this.second;
                Composer composer = (Composer) o;
                ComposeRunner.renderHolder(holder, state, composer, BitmaskUtils.updateChangedFlags(this.changed | 1));
                return unit;
            }
            // Kind 15 (built only by the lazy-list copy LazyItemProvider) moved here from ComposeLambdaDispatcher2.
            case 15: {
                LazyItemProvider provider = (LazyItemProvider) this.first;
                Composer composer = (Composer) o;
                // Uses the same fixed updateChangedFlags(1) mask as branches 6, 11 and 13, with
                // changed and second forwarded as plain arguments.
                provider.Item(this.changed, this.second, composer, BitmaskUtils.updateChangedFlags(1));
                return unit;
            }
            // Kind 16's body (the SESSION metric rows) stands in ComposeLambdaDispatcher2UnusedKinds.
            case 16:
                // Builds a dispatcher from the same four fields and returns its result, so o and
                // o1 reach that class unchanged.
                return new ComposeLambdaDispatcher2UnusedKinds(this.type, this.changed, this.first, this.second).invoke(o, o1);
            case 18: {
                ColorFilter3 filter = (ColorFilter3) this.first;
                ComposableLambda content = (ComposableLambda) this.second;
                Composer composer = (Composer) o;
                // second must already be a ComposableLambda, not just any Function2, or the cast
                // throws.
                ComposeSheet.render(filter, content, composer, BitmaskUtils.updateChangedFlags(this.changed | 1));
                return unit;
            }
            default: {
                // Every type without its own case lands here, so first must be a ComposeLayout or
                // the cast throws ClassCastException.
                ComposeLayout layout = (ComposeLayout) this.first;
                Composer composer = (Composer) o;
                layout.render(this.second, composer, BitmaskUtils.updateChangedFlags(this.changed | 1));
                return unit;
            }
        }
    }
}
