/*
 * Draws one of two composable bodies for a (composer, changed) call, picked by the kind its
 * constructor sets. Kind 0 draws the device detail top bar from the detail state. While that state
 * is loading or has failed with nothing yet shown, it draws a plain scaffold; otherwise it
 * animates on the top bar's visibility. Kind 2 hands its stored arguments to
 * NavigationHelper.ShowScheduleScreen. Both constructors fill the same generic slots, so invoke
 * casts each slot according to kind.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.zoho.assist.R;
import com.zoho.assist.app.shared.core.ui.theme.AssistColors;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * The kinds of ComposableLambda3 that no caller in the tree creates (0: the device detail screen's
 * top bar, 2: the schedule screen's body), moved out of it with their lines unchanged; this file
 * stays out of the build.
 */
public final class ComposableLambda3UnusedKinds implements Function2 {
    /**
     * Set to 0 or 2 by the constructors; invoke treats any value other than 0 as the schedule
     * branch.
     */
    public final byte kind;
    /**
     * Slot meanings depend on kind. For kind 0: state is the title, state1 the detail state,
     * state2 the top-bar lambda, state4 the visibility, state5 the colours and state6 the view
     * model. For kind 2: state is the modifier, state1 the class, state2 the navigator, and state4
     * to state6 the second action, callback and third action.
     */
    public final Object state;
    public final Object state1;
    public final Object state2;
    public final Function0 state3;
    public final Object state4;
    public final Object state5;
    public final Object state6;

    public ComposableLambda3UnusedKinds(Function0 action, ComposableLambda composableLambda2, MutableState detailState, MutableState topBarVisible, AssistColors assistColors, DeviceDetailViewModel deviceDetailViewModel, String title) {
        this.kind = (byte) 0;
        this.state3 = action;
        this.state2 = composableLambda2;
        this.state1 = detailState;
        this.state4 = topBarVisible;
        this.state5 = assistColors;
        this.state6 = deviceDetailViewModel;
        this.state = title;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        // The composer's empty marker: a remembered value equal to it means the slot holds nothing
        // yet.
        Object empty = Composer.Companion.getEmpty();
        Unit unitValue = Unit.INSTANCE;
        Object state = this.state;
        Object state6 = this.state6;
        Object state5 = this.state5;
        Object state4 = this.state4;
        Object state1 = this.state1;
        Object state2 = this.state2;
        switch (kind) {
            case 0: {
                ComposableLambda composableLambda2 = (ComposableLambda) state2;
                MutableState detailState = (MutableState) state1;
                State topBarVisible = (MutableState) state4;
                AssistColors assistColors = (AssistColors) state5;
                DeviceDetailViewModel deviceDetailViewModel = (DeviceDetailViewModel) state6;
                String title = (String) state;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // True unless the low two bits of changed are exactly 2. With bit 0 it goes to
                // shouldExecute, and a false answer skips the whole group.
                boolean changed = (intValue & 3) != 2;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, intValue & 1, changed)) {
                    // Loading with nothing shown draws only the scaffold. Once hasContent is true,
                    // the content branch wins even while loading: isLoading true with hasContent
                    // true fails both checks.
                    if (((DeviceDetailState) detailState.getValue()).isLoading && !((DeviceDetailState) detailState.getValue()).hasContent) {
                        // Each branch has its own replace-group key, so switching between loading,
                        // error and content does not reuse another branch's slots.
                        composerImpl.startReplaceGroup(-726428990);
                        DeviceUiHelpers.ScreenScaffold(this.state3, composableLambda2, 0L, composerImpl, 48);
                        composerImpl.endReplaceGroup();
                    } else if (((DeviceDetailState) detailState.getValue()).error != null && !((DeviceDetailState) detailState.getValue()).hasContent) {
                        composerImpl.startReplaceGroup(-726172062);
                        DeviceUiHelpers.ScreenScaffold(this.state3, composableLambda2, 0L, composerImpl, 48);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-725838471);
                        Boolean visible = (Boolean) topBarVisible.getValue();
                        // Forces a null check, so a null visibility throws NullPointerException
                        // here.
                        visible.getClass();
                        Object remembered = composerImpl.rememberedValue();
                        // The transition spec is built once and stored in the slot, so
                        // recompositions pass the same instance.
                        if (remembered == empty) {
                            remembered = new HistoryFormatter((byte) 22);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        // AnimatedContent switches between the true and false visibility states
                        // under the given label. Its content lambda is remembered under a fixed
                        // key and built from the action, the top-bar lambda, the colours, the view
                        // model, the detail state and the title.
                        AnimatedContentKt.AnimatedContent(visible, null, (Function1) remembered, null, "device_detail_top_bar", null, (Function4) ComposableLambdaKt.rememberComposableLambda(2063270020, true, new TopBarContent(this.state3, composableLambda2, assistColors, deviceDetailViewModel, detailState, title), composerImpl, 54), composerImpl, 1597824, 42);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    // When shouldExecute returns false, the group's earlier output is kept.
                    composerImpl.skipToGroupEnd();
                }
                return unitValue;
            }
            default: {
                Navigator navigator = (Navigator) state2;
                Class cls = (Class) state1;
                Function0 secondAction = (Function0) state4;
                Function1 callback = (Function1) state5;
                Function0 thirdAction = (Function0) state6;
                Modifier composeState = (Modifier) state;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = BitmaskUtils.encodeFlags(1);
                // Passes the slots back in the order the kind-2 constructor stored them.
                NavigationHelper.ShowScheduleScreen(navigator, cls, this.state3, secondAction, callback, thirdAction, composeState, composer, flags);
                return unitValue;
            }
        }
    }

    /**
     * state3 again holds the first action, so invoke reads it the same way for both kinds.
     */
    public ComposableLambda3UnusedKinds(Navigator navigator, Class cls, Function0 action, Function0 secondAction, Function1 callback, Function0 thirdAction, Modifier composeState, int flags) {
        this.kind = (byte) 2;
        this.state3 = action;
        this.state2 = navigator;
        this.state1 = cls;
        this.state4 = secondAction;
        this.state5 = callback;
        this.state6 = thirdAction;
        this.state = composeState;
    }
}
