/*
 * Two-argument function that re-invokes one of four composables with three captured objects and a
 * small int, chosen by kind. Each constructor stores its arguments in the untyped first, second
 * and third slots, and invoke casts them back per kind: 0 goes to ComposeRunner.render, 1 to
 * AssistUtilsKt.ContactUsTabs, 2 to ContentHelper.render, and any other value to
 * LabelHelper.render. Which slot a value lands in depends on the constructor, so a new call site
 * must match the casts in invoke.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * One Function2 shared by several composable call sites; kind picks the target. invoke receives the
 * composer and an Integer, then renders with the captured arguments.
 */
public final class DispatchLambda3 implements Function2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Stored as a byte, so each constructor keeps only the low 8 bits of its int: 200 becomes -56.
     */
    public final byte flags;

    @Override
    public final Object invoke(Object value, Object index) {
        Unit unitValue = Unit.INSTANCE;
        int bits = this.flags;
        Object secondValue = this.second;
        Object thirdValue = this.third;
        Object firstValue = this.first;
        switch (this.kind) {
            case 0 -> {
                Function1 content = (Function1) firstValue;
                Modifier snackbarHostState = (Modifier) secondValue;
                Function1 modifier = (Function1) thirdValue;
                Composer composer = (Composer) value;
                ((Integer) index).getClass();
                // As in every branch, index is only type-checked. flags gets its lowest bit set
                // before BitmaskUtils.updateChangedFlags, so 4 is passed as 5.
                ComposeRunner.render(content, snackbarHostState, modifier, composer, BitmaskUtils.updateChangedFlags(bits | 1));
                return unitValue;
            }
            case 1 -> {
                ContactUsViewModel uiState = (ContactUsViewModel) firstValue;
                Function0 openDrawer = (Function0) thirdValue;
                Modifier coroutineScope = (Modifier) secondValue;
                Composer composer = (Composer) value;
                ((Integer) index).getClass();
                // flags goes to ContactUsTabs as its final argument, while the mask argument is
                // the fixed updateChangedFlags(9).
                byte orientation = (byte) bits;
                AssistUtilsKt.ContactUsTabs(uiState, openDrawer, coroutineScope, composer, BitmaskUtils.updateChangedFlags(9), orientation);
                return unitValue;
            }
            case 2 -> {
                Modifier scope = (Modifier) secondValue;
                PaneHolder accessFlow = (PaneHolder) thirdValue;
                Function1 sideEffects = (Function1) firstValue;
                Composer composer = (Composer) value;
                ((Integer) index).getClass();
                byte pinState = (byte) bits;
                // flags is passed as the trailing byte, and the mask is updateChangedFlags(1).
                ContentHelper.render(scope, accessFlow, sideEffects, composer, BitmaskUtils.updateChangedFlags(1), pinState);
                return unitValue;
            }
            // Any kind other than 0, 1 or 2 lands here, with flags widened back to int.
            default -> {
                String email = (String) firstValue;
                String password = (String) thirdValue;
                Function0 clear = (Function0) secondValue;
                Composer composer = (Composer) value;
                ((Integer) index).getClass();
                LabelHelper.render(email, password, clear, composer, BitmaskUtils.updateChangedFlags(1), bits);
                return unitValue;
            }
        }
    }

    public DispatchLambda3(Function1 popBackStack,
                                Modifier navController,
                                Function1 notificationPermissionLauncher,
                                int helpAndSupportScreen) {
        super();
        kind = 0;
        flags = (byte) helpAndSupportScreen;
        first = popBackStack;
        second = navController;
        third = notificationPermissionLauncher;
    }

    /**
     * Fixes kind 2 and puts the Modifier in second, the PaneHolder in third and the Function1 in
     * first, as the kind 2 branch expects.
     */
    public DispatchLambda3(Modifier snackbarHostState,
                           PaneHolder showUpdateError,
                           Function1 navController,
                           int coroutineScope,
                           int showIncompleteRegistrationError) {
        super();
        kind = 2;
        flags = (byte) showIncompleteRegistrationError;
        second = snackbarHostState;
        third = showUpdateError;
        first = navController;
    }

    /**
     * The caller chooses kind. For 1, pass the view model, the Function0 and the Modifier in that
     * order. Any other value routes to LabelHelper with email, password and clear in that order.
     * flowCollector becomes flags.
     */
    public DispatchLambda3(Object repository,
                           Object positionedNode,
                           Object packageName,
                           int targetCoordinates,
                           int flowCollector,
                           byte handler) {
        kind = handler;
        first = repository;
        third = positionedNode;
        second = packageName;
        flags = (byte) flowCollector;
    }
}
