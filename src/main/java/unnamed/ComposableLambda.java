/*
 * Holds the body of one of two composable lambdas, chosen by the kind byte, over shared Object
 * slots that each branch casts to its own types. Kind 0 draws one keyed entry of a scene
 * controller. It derives enter and exit transitions, visibility flags and two small callbacks,
 * keeps each in the composer's remembered slots, and hands them to ColorTokens.render with the
 * content wrapped as a remembered composable lambda. Any other kind remembers an EffectLauncher
 * built from a launch block, a reset action and five StateValue slots. It then passes that
 * launcher as the click handler to EffectButtons.show.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.State;
import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function0;

public final class ComposableLambda extends Lambda implements Function2 {
    public final byte kind;
    /**
     * The slots are typed per branch. Kind 0 reads key as the entry key, provider as
     * SceneController, state as EntryTransition, scope as a Function1 transform, title as
     * ContentState and subtitle as StateItemList. The other kind reads key as
     * SessionLaunchFunction, content as ResetStateAction and the five middle slots as StateValue.
     */
    public final Object key;
    public final Object provider;
    public final Object state;
    public final Object scope;
    public final Object title;
    public final Object subtitle;
    public final ValueConsumer content;

    public ComposableLambda(Object key, Object provider, Object state, Object scope, Object title, Object subtitle, ValueConsumer content, byte kind) {
        // Arity 2 matches Function2: the composer and the changed-flags integer.
        super(2);
        this.kind = kind;
        this.key = key;
        this.provider = provider;
        this.state = state;
        this.scope = scope;
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // The composer returns this sentinel for a slot that was never written, and it is used
        // below to detect the first composition.
        Object empty = Composer.Companion.getEmpty();
        Object key = this.key;
        ValueConsumer content = this.content;
        Object subtitle = this.subtitle;
        Object title = this.title;
        Object scope = this.scope;
        Object state = this.state;
        Object provider = this.provider;
        switch (kind) {
            case 0:
                {
                    Composer composer2 = (Composer) p1;
                    int changedFlags = ((Number) p2).intValue();
                    Function1 transform = (Function1) scope;
                    EntryTransition previousTransition = (EntryTransition) state;
                    ContentState contentState = (ContentState) title;
                    SceneController controller = (SceneController) provider;
                    // Only the pattern where the low two bits equal 2 yields a false shouldRender.
                    // Bit 0 is passed separately as the forced flag, and the composer makes the
                    // final call.
                    boolean shouldRender = (changedFlags & 3) != 2;
                    int forced = changedFlags & 1;
                    if (composer2.shouldRender(forced, shouldRender)) {
                        State currentSessionKeyFlow = controller.activeKey;
                        State sessionEventFlow = controller.closingKey;
                        // The enter transform is recomputed on first composition, or when it flips
                        // whether this key is the active key.
                        boolean rememberedProvider = composer2.changedFlag(SupportUiUtils.areEqualNullable(key, currentSessionKeyFlow.getValue()));
                        Object cvarN = composer2.rememberedValue();
                        if (rememberedProvider || cvarN == empty) {
                            // If this key is active and a previous transition exists, that
                            // transition is reused. If the key is neither the controller's current
                            // nor its target key, a new EntryTransition from current to this key
                            // is built. Otherwise the plain content state goes to the transform.
                            if (SupportUiUtils.areEqualNullable(key, currentSessionKeyFlow.getValue()) && previousTransition != null) {
                                cvarN = (ContentTransform) transform.invoke(previousTransition);
                            } else if (!SupportUiUtils.areEqualNullable(key, controller.transition().current()) && !SupportUiUtils.areEqualNullable(key, controller.transition().target())) {
                                cvarN = (ContentTransform) transform.invoke(new EntryTransition(contentState, controller.transition().current(), key));
                            } else {
                                cvarN = (ContentTransform) transform.invoke(contentState);
                            }
                            composer2.updateRememberedValue(cvarN);
                        }
                        ContentTransform sessionContext = (ContentTransform) cvarN;
                        boolean isTarget = SupportUiUtils.areEqualNullable(controller.transition().target(), key);
                        boolean isCurrent = SupportUiUtils.areEqualNullable(key, currentSessionKeyFlow.getValue());
                        // The exit choice depends on two facts, whether this key is the target and
                        // whether it is active. A change in either one discards the remembered
                        // value.
                        boolean rememberedProviderB = composer2.changedFlag(isTarget) | composer2.changedFlag(isCurrent);
                        Object cvarM = composer2.rememberedValue();
                        if (rememberedProviderB || cvarM == empty) {
                            // The entry being moved to gets no exit animation, and neither does an
                            // active entry that already has a previous transition. Otherwise the
                            // exit part of the transform is used, with an EntryTransition from
                            // this key to current when the key is neither current nor target.
                            if (SupportUiUtils.areEqualNullable(controller.transition().target(), key) || (SupportUiUtils.areEqualNullable(key, currentSessionKeyFlow.getValue()) && previousTransition != null)) {
                                cvarM = ExitTransition.NONE;
                            } else {
                                cvarM = (!SupportUiUtils.areEqualNullable(key, controller.transition().current()) && !SupportUiUtils.areEqualNullable(key, controller.transition().target())) ? ((ContentTransform) transform.invoke(new EntryTransition(contentState, key, controller.transition().current()))).exit : ((ContentTransform) transform.invoke(contentState)).exit;
                            }
                            composer2.updateRememberedValue(cvarM);
                        }
                        ExitTransition internalProvider = (ExitTransition) cvarM;

                        Object cvarL = composer2.rememberedValue();
                        // Created only once at this position. Later passes update only its two
                        // state values.
                        if (cvarL == empty) {
                            cvarL = new VisibilityFlags(SupportUiUtils.areEqualNullable(key, sessionEventFlow.getValue()));
                            composer2.updateRememberedValue(cvarL);
                        }
                        VisibilityFlags transitionVisibility = (VisibilityFlags) cvarL;
                        EnterTransition topBarScope = sessionContext.enter;
                        Modifier stableParams = new WeightedValueKey(key, sessionContext.layer.value());
                        boolean sessionClosed = SupportUiUtils.areEqualNullable(key, sessionEventFlow.getValue());
                        // visible follows whether this key is the closing key. active needs this
                        // key to be the active key, not closing and not the last entry, so an
                        // active entry that is also last reads false.
                        transitionVisibility.visible.setValue(sessionClosed);
                        boolean sessionActive = SupportUiUtils.areEqualNullable(key, currentSessionKeyFlow.getValue()) && !SupportUiUtils.areEqualNullable(key, sessionEventFlow.getValue()) && !SupportUiUtils.areEqualNullable(key, controller.entries.lastKey());
                        transitionVisibility.active.setValue(sessionActive);
                        // The layer value from the enter transform tags the modifier with this
                        // key, and then the visibility flags are chained on.
                        Modifier displayState = stableParams.then(transitionVisibility);
                        boolean keyChanged = composer2.changedInstance(key);
                        Object cvarO = composer2.rememberedValue();
                        // The key callback is rebuilt only when the key instance changes, and the
                        // provider callback only when the exit transition changes. This gives
                        // render stable lambdas across recompositions.
                        if (keyChanged || cvarO == empty) {
                            cvarO = new KeyFunction((byte) 0, key);
                            composer2.updateRememberedValue(cvarO);
                        }
                        Function1 argsFactory = (Function1) cvarO;
                        boolean providerChanged = composer2.changed(internalProvider);
                        Object cvarP = composer2.rememberedValue();
                        if (providerChanged || cvarP == empty) {
                            cvarP = new ProviderFunction((byte) 0, internalProvider);
                            composer2.updateRememberedValue(cvarP);
                        }
                        // The content is rebuilt as a remembered composable lambda that holds the
                        // key, the item list, the content state and the original content.
                        ColorTokens.render(controller, argsFactory, displayState, topBarScope, internalProvider, (Function2) cvarP,
                                ComposableLambdaKt.rememberComposableLambda(1831990167, true, new ItemContent(key, (StateItemList) subtitle, contentState, (androidx.compose.runtime.internal.ComposableLambda) content), composer2, 54), composer2, 100663296);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    ResetStateAction resetAction = (ResetStateAction) content;
                    SessionLaunchFunction onLaunchBlock = (SessionLaunchFunction) key;

                    Composer composer = (Composer) p1;

                    // Skips when the masked changed bits equal 2 and the composer reports it may
                    // skip.
                    if ((((Number) p2).intValue() & 11) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                    composer.startGroup(1320969401);
                    // A change in the launch block, any of the five state values or the reset
                    // action forces a new launcher. The non-short-circuit OR makes all seven
                    // checks run on every pass.
                    boolean changed = composer.changedInstance(onLaunchBlock) | composer.changed((StateValue) provider) | composer.changed((StateValue) state)
                            | composer.changed((StateValue) scope) | composer.changed((StateValue) title) | composer.changed((StateValue) subtitle)
                            | composer.changedInstance(resetAction);
                    StateValue providerValue = (StateValue) provider;
                    StateValue stateValue = (StateValue) state;
                    StateValue scopeValue = (StateValue) scope;
                    StateValue titleValue = (StateValue) title;
                    StateValue subtitleValue = (StateValue) subtitle;
                    Object rememberedLauncher = composer.rememberedValue();
                    if (changed || rememberedLauncher == empty) {
                        EffectLauncher launcher = new EffectLauncher(onLaunchBlock, resetAction, providerValue, stateValue, scopeValue, titleValue, subtitleValue);
                        composer.updateRememberedValue(launcher);
                        rememberedLauncher = launcher;
                    }
                    Function0 onClick = (Function0) rememberedLauncher;
                    // The group closes before the button is emitted, so the button's slots stay
                    // outside the launcher group.
                    composer.endGroup(false);
                    EffectButtons.show(onClick, null, false, null, null, null, StaticContent.buttonContent, composer, 805306368, 510);
                    return unit;
                }
        }
    }
}
