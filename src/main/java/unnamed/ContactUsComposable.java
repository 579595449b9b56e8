/*
 * Compose lambda for the contact-us activity, with two behaviours chosen by kind. Kind 0 wraps the
 * screen in AssistTheme, passing a remembered lambda that is this class again with kind 1. Any
 * other kind builds the screen: a column on the theme's surface background, a top spacer sized to
 * the union of the status-bar and display-cutout insets, then ContactUsScreen driven by a
 * Koin-resolved view model and a remembered activity callback. Both branches call skipToGroupEnd
 * when shouldExecute declines to run.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.zoho.assist.app.mobile.ContactUsActivity;
import com.zoho.assist.app.shared.core.ui.theme.AssistColors;
import com.zoho.assist.app.shared.core.ui.theme.AssistThemeAccessor;
import com.zoho.assist.app.shared.core.ui.theme.AssistThemeKt;

import java.util.WeakHashMap;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.viewmodel.GetViewModelKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class ContactUsComposable implements Function2 {
    /**
     * Any nonzero value selects the screen body; 0 selects the theme wrapper.
     */
    public final byte kind;
    public final ContactUsActivity activity;

    public ContactUsComposable(ContactUsActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composer, Object mod) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ContactUsActivity activity = this.activity;
        switch (kind) {
            case 0:
                Composer composerRef = (Composer) composer;
                int parameter = ((Integer) mod).intValue();
                int intValue = ContactUsActivity.DEFAULT_ID;
                // The low two bits of the flags report changes, with 2 meaning the inputs are
                // unchanged, and bit 0 is passed as the force flag. Example: flags 2 give changed
                // false and force 0, so the run-or-skip decision rests with shouldExecute.
                int changeMask = parameter & 3;
                boolean changed = changeMask != 2;
                int forceFlag = parameter & 1;
                Composer composerImpl = (Composer) composerRef;
                if (ComposeUiHelpers.shouldExecute(composerImpl, forceFlag, changed)) {
                    // The inner lambda is remembered under a fixed key, so recomposition reuses it
                    // rather than building a new kind-1 instance each time.
                    AssistThemeKt.AssistTheme(false, ComposableLambdaKt.rememberComposableLambda(871410831, true, new ContactUsComposable(activity, (byte) 1), composerImpl, 54), composerImpl, 48, 1);
                } else {
                    // Skipping keeps this group's previous output when nothing needs recomposing.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            default:
                composerRef = (Composer) composer;
                parameter = ((Integer) mod).intValue();
                intValue = ContactUsActivity.DEFAULT_ID;
                changeMask = parameter & 3;
                changed = changeMask != 2;
                forceFlag = parameter & 1;
                composerImpl = (Composer) composerRef;
                if (ComposeUiHelpers.shouldExecute(composerImpl, forceFlag, changed)) {
                    WindowInsets statusBars = InsetsAccess.current(composerImpl).statusBars;
                    WindowInsets displayCutout = InsetsAccess.current(composerImpl).displayCutout;
                    // union takes the larger inset on each side. Example: a 24dp status bar with a
                    // 32dp cutout yields a 32dp top padding.
                    float topInset = InsetsPadding.asPaddingValues(WindowInsetsKt.union(statusBars, displayCutout), composerImpl).calculateTopPadding();
                    AssistColors themeColors = AssistThemeAccessor.INSTANCE.getColors(composerImpl, 6);
                    long bgColor = themeColors.getSurfaceBackground_0d7_KjU();

                    Shape shape = Shapes.rectangle;
                    Modifier bgModifier = Modifier.Companion;
                    Modifier modifier = SessionNotesUi.withColorBackground(bgModifier, bgColor, shape);

                    // The column stacks its children from the top and aligns them to the start
                    // edge.
                    MeasurePolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignments.start, composerImpl, 0);
                    int keyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap compositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier effectiveModifier = ComposeHelpers.memoizeModifierScoped(composerImpl, modifier);

                    // emit the column node and apply its measure policy, locals, key and modifier
                    composerImpl.startReusableNode();
                    // A node is created only while inserting new composition; on recomposition the
                    // existing node is reused.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionLocalMap);
                    Integer keyHashValue = keyHash;
                    ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
                    ComposeUiHelpers.flushPendingUpdates(composerImpl);
                    ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetModifier(), effectiveModifier);

                    // A full-width spacer whose height is the top inset, filled with the theme's
                    // surface colour, so the content below begins under the status-bar area.
                    Spacers.spacer(SessionNotesUi.withColorBackground(SizeModifiers.height(SizeModifiers.fillMaxWidth(bgModifier, 1.0F), topInset), themeColors.getSurface_0d7_KjU(), shape), composerImpl, 0);

                    // The view model needs an owner from composition; without one the screen body
                    // is not built.
                    ViewModelStoreOwner storeOwner = ViewModelStoreOwners.current(composerImpl);
                    if (storeOwner != null) {
                        CreationExtras extras = CreationExtrasExtKt.defaultExtras(storeOwner);
                        Scope scope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
                        // The view model comes from Koin against the owner's ViewModelStore, so
                        // the same instance is returned across recompositions while that store
                        // lives.
                        ContactUsViewModel viewModel = (ContactUsViewModel) GetViewModelKt.resolveViewModel(ClassNames.kotlinClass(ContactUsViewModel.class), storeOwner.getViewModelStore(),
                                null, extras, null, scope, null);
                        // The callback is rebuilt only when the activity instance changes or
                        // nothing has been remembered yet, so ContactUsScreen gets a stable
                        // Function0 across recompositions.
                        boolean activityChanged = composerImpl.changed(activity);
                        Object callback = composerImpl.rememberedValue();
                        if (activityChanged || callback == Composer.Companion.getEmpty()) {
                            callback = new ActivityAction((byte) 18, activity);
                            composerImpl.updateRememberedValue(callback);
                        }
                        // The content is padded by the status-bar insets on a surface-background
                        // backdrop and fills the remaining size.
                        ContactUsScreen.content(viewModel, (Function0) callback,
                                UiHelpers.windowInsetsPadding(SessionNotesUi.withColorBackground(bgModifier, themeColors.getSurfaceBackground_0d7_KjU(), shape), InsetsAccess.current(composerImpl).statusBars)
                                .then(SizeModifiers.FillMaxSize), composerImpl, 8, 0);
                        // Closes the column node started before the spacer, after the content has
                        // been emitted into it.
                        composerImpl.endNode();
                    } else {
                        Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        unit = null;
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
        }
    }
}
