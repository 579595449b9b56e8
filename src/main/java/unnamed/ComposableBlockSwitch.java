package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable blocks of the in-session preferences, picked by kind: 20 re-runs
 * StreamSettingsUi.renderChoiceList(title, items, onSelected); 21 is the content of the
 * "COLOR QUALITY" section: one row naming the chosen quality that opens the choice list; 6 is the
 * content of the device "more" sheet (ComposeHelpers.SurfaceWithScrim); 9 re-runs
 * DateFormatter.ShowGroupFilterSheet; 13 re-runs DateFormatter.ShowContentPair.
 */
public final class ComposableBlockSwitch implements Function2<Composer, Integer, Unit>, Function3<Object, Composer, Integer, Unit>, kotlin.jvm.internal.FunctionBase<Unit> {
    private final byte kind;
    private final Object first;
    private final Object second;
    private final Object third;
    private final int changedFlags;

    /** Kind 20: title, items, onSelected, changedFlags. */
    public ComposableBlockSwitch(String title, List items, Function1 onSelected, int changedFlags, byte kind) {
        this.kind = kind;
        this.first = title;
        this.second = items;
        this.third = onSelected;
        this.changedFlags = changedFlags;
    }

    /** Kind 21: qualityOptions, onQualitySelected, qualityLabel (the chosen option's key). */
    public ComposableBlockSwitch(List qualityOptions, Function0 onQualitySelected, String qualityLabel, byte kind) {
        this.kind = kind;
        this.first = qualityOptions;
        this.second = onQualitySelected;
        this.third = qualityLabel;
        this.changedFlags = 0;
    }

    /** Kind 6: the device "more" sheet's content (colors, primaryAction, secondaryAction). */
    public ComposableBlockSwitch(com.zoho.assist.app.shared.core.ui.theme.AssistColors colors, Function0 primaryAction, Function0 secondaryAction, byte kind) {
        this.kind = kind;
        this.first = colors;
        this.second = primaryAction;
        this.third = secondaryAction;
        this.changedFlags = 0;
    }

    /** Kind 9: re-runs DateFormatter.ShowGroupFilterSheet(viewModel, onDismiss, modifier) with the same arguments. */
    public ComposableBlockSwitch(DeviceViewModel viewModel, Function0 onDismiss, androidx.compose.ui.Modifier modifier, int changedFlags, byte kind) {
        this.kind = kind;
        this.first = viewModel;
        this.second = onDismiss;
        this.third = modifier;
        this.changedFlags = changedFlags;
    }

    /** Kind 13: re-runs DateFormatter.ShowContentPair(visibleItems, onUndo, onAccept) with the same arguments. */
    public ComposableBlockSwitch(java.util.ArrayList visibleItems, Function0 onUndo, Function0 onAccept, int changedFlags, byte kind) {
        this.kind = kind;
        this.first = visibleItems;
        this.second = onUndo;
        this.third = onAccept;
        this.changedFlags = changedFlags;
    }

    /** Kotlin's function casts read the arity from here: kinds 6 and 21 take (scope, composer, changed), the others (composer, changed). */
    @Override
    public int getArity() {
        return kind == 6 || kind == 21 ? 3 : 2;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        if (kind == 9) {
            DateFormatter.ShowGroupFilterSheet((DeviceViewModel) first, (Function0) second, (androidx.compose.ui.Modifier) third, composer,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
            return Unit.INSTANCE;
        }
        if (kind == 13) {
            DateFormatter.ShowContentPair((java.util.ArrayList) first, (Function0) second, (Function0) third, composer,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
            return Unit.INSTANCE;
        }
        if (kind != 20) {
            throw new IllegalStateException("ComposableBlockSwitch kind " + kind + " takes three arguments");
        }
        StreamSettingsUi.renderChoiceList((String) first, (List) second, (Function1) third, composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object scope, Composer composer, Integer changed) {
        if (kind == 6) {
            if ((changed & 17) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            DeviceMoreSheetContentKt.DeviceMoreSheetContent((com.zoho.assist.app.shared.core.ui.theme.AssistColors) first,
                    (Function0) second, (Function0) third, composer, 0);
            return Unit.INSTANCE;
        }
        if (kind != 21) {
            throw new IllegalStateException("ComposableBlockSwitch kind " + kind + " takes two arguments");
        }
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String key = (String) third;
        String shown = key;
        for (Object option : (List) first) {
            if (((QualityOption) option).key.equals(key)) {
                shown = ((QualityOption) option).label;
            }
        }
        StreamSettingsUi.renderNavigationRow("Color quality", shown, (Function0) second, true, composer, 0, 8);
        return Unit.INSTANCE;
    }
}
