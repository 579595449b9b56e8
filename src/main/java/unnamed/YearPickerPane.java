package unnamed;

import com.zoho.assist.R;

import kotlinx.coroutines.CoroutineScope;

public final class YearPickerPane implements g82 {
    public final long timeoutMillis;
    public final fs3 pagerState;
    public final CoroutineScope scope;
    public final CommandSender onSelect;
    public final NetworkStatusProvider yearRange;
    public final ErrorHandler colors;
    public final TypographyTokens typography;
    public final ComposeModifier elevation;
    public final ComposeOwner modifier;

    public YearPickerPane(long timeoutMillis, fs3 pagerState, CoroutineScope scope, CommandSender onSelect, NetworkStatusProvider yearRange, ErrorHandler colors, TypographyTokens typography, ComposeModifier elevation, ComposeOwner modifier) {
        this.timeoutMillis = timeoutMillis;
        this.pagerState = pagerState;
        this.scope = scope;
        this.onSelect = onSelect;
        this.yearRange = yearRange;
        this.colors = colors;
        this.typography = typography;
        this.elevation = elevation;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        aj it = (aj) obj;
        zj0 composer = (zj0) obj2;
        ((Number) obj3).intValue();

        String stringResource = SessionUtils.getStringResource(composer, R.string.m3c_date_picker_year_picker_pane_title);
        a92 composerImpl = (a92) composer;
        boolean changed = composerImpl.f(stringResource);
        Object rememberedValue = composerImpl.Q();
        // The title action is rebuilt only when the title string changes. Otherwise the remembered
        // instance is reused across recompositions.
        if (changed || rememberedValue == ComposerEmpty.EMPTY) {
            rememberedValue = new StateUpdateAction(stringResource, (byte) 8);
            composerImpl.o0(rememberedValue);
        }
        co3 withRequestFlag = ModifierUtils.withRequestFlag(ColorDefaults.DefaultModifier, false, (r72) rememberedValue);

        ColumnPolicy columnPolicy = ColumnPolicies.create(Spacings.defaultSpacing, LayoutValues.defaultAlignment, composerImpl, 0);
        int compositeKeyHash = ScopeHelper.currentCompositeKeyHash(composerImpl);
        CompositionValues localValues = composerImpl.l();
        co3 modifierMemoizeModifierScoped = ModifierScopes.memoizeModifierScoped(composerImpl, withRequestFlag);
        composerImpl.i0();
        if (composerImpl.S) {
            composerImpl.k(m33.W);
        } else {
            composerImpl.r0();
        }
        ComposeHelpers.setComposerValue(composerImpl, SetScope.measurePolicy, columnPolicy);
        ComposeHelpers.setComposerValue(composerImpl, SetScope.locals, localValues);
        // The composite key hash is written only when it differs from the stored value.
        if (composerImpl.S || !SupportUiUtils.areEqualNullable(composerImpl.Q(), compositeKeyHash)) {
            KeyHashUpdater.update(compositeKeyHash, composerImpl, compositeKeyHash, SetScope.compositeKeyHash);
        }
        ComposeHelpers.setComposerValue(composerImpl, SetScope.modifier, modifierMemoizeModifierScoped);

        // The pane's size is 336 less DimensionDefaults.PANEL_OFFSET, with 12 of padding applied.
        co3 modifierK = PaddingFactory.withPadding(tp5.i(ColorDefaults.DefaultModifier, 336.0f - DimensionDefaults.PANEL_OFFSET), 12.0f, 0.0f, 2);
        fs3 mutableState = this.pagerState;
        CoroutineScope coroutineScope = this.scope;
        CommandSender commandSender = this.onSelect;
        NetworkStatusProvider networkStatusProvider = this.yearRange;
        ErrorHandler errorHandler = this.colors;
        // The callback is rebuilt whenever any of its five captured values changes, so it cannot
        // keep an outdated state, scope or handler.
        boolean changed2 = composerImpl.f(mutableState) | composerImpl.h(coroutineScope) | composerImpl.f(commandSender) | composerImpl.h(networkStatusProvider) | composerImpl.f(errorHandler);
        Object rememberedValue2 = composerImpl.Q();
        if (changed2 || rememberedValue2 == ComposerEmpty.EMPTY) {
            rememberedValue2 = new YearPickerCallback(coroutineScope, mutableState, commandSender, networkStatusProvider, errorHandler);
            composerImpl.o0(rememberedValue2);
        }
        ComposeCompat.YearPickerContent(modifierK, this.timeoutMillis, (r72) rememberedValue2, this.typography, this.elevation, this.yearRange, this.modifier, composerImpl, 6);
        ScopeHelper.placeholder(null, 0.0f, this.modifier.lineColor, composerImpl, 0, 3);
        composerImpl.q(true);
        return jt6.a;
    }
}
