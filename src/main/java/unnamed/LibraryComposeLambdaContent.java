/*
 * Packs many composable bodies into one Function2 value. A constructor stores up to three captured
 * objects and a byte id, and invoke switches on that id. Each branch casts the captured objects to
 * the types it expects, then either emits layout nodes through the Composer itself or forwards to
 * another composable. Branch 25 takes two Floats and does scroll arithmetic; every other branch
 * takes a Composer and an Integer of change flags. The constructors differ only in which argument
 * lands in which captured field, so the field a branch reads must match the constructor it was
 * built with. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.draw.DrawModifierKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import com.zoho.assist.R;
import com.zoho.assist.app.shared.core.ui.theme.AssistColors;
import com.zoho.assistlens.shared.feedback.FeedbackColors;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function3;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.ui.node.Owner;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.foundation.gestures.ScrollingLogic;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.SizeKt;
import kotlin.text.StringsKt;

/**
 * Shared body for several composable lambdas; {@link #switchId} selects which one runs.
 */
// The library roles of ComposeLambdaContent (kinds that no app code creates), split out of it; kept out of the build.
public final class LibraryComposeLambdaContent implements Function2 {
    /**
     * First captured value; its runtime type depends on switchId, and invoke casts it without
     * checking, so a mismatched type throws ClassCastException.
     */
    public final Object capturedA;
    /**
     * Second captured value; in many branches it holds the Function0 or Function1 callback, and it
     * is cast per branch like capturedA.
     */
    public final Object capturedB;
    /**
     * Third captured value, cast per branch; in branches 2, 4, 5 and 11 it holds the
     * ComposableLambda content.
     */
    public final Object capturedC;
    /**
     * Chooses the branch in invoke. Ids 0 to 22 and 25 to 27 have their own case; any other value,
     * including 23 and 24, reaches the default branch.
     */
    public final byte switchId;

    /**
     * Stores the three objects in argument order: obj to capturedA, obj2 to capturedB, obj3 to
     * capturedC.
     */
    public LibraryComposeLambdaContent(Object obj, Object obj2, Object obj3, byte b) {
        this.switchId = b;
        this.capturedA = obj;
        this.capturedB = obj2;
        this.capturedC = obj3;
    }

    /**
     * Maps its arguments the same way as the four-argument constructor: obj, obj2 and obj3 go to
     * capturedA, capturedB and capturedC.
     */
    public LibraryComposeLambdaContent(Object obj, Object obj2, Object obj3, int i, byte b) {
        this.switchId = b;
        this.capturedA = obj;
        this.capturedB = obj2;
        this.capturedC = obj3;
    }

    /**
     * Puts the leading Function0 into capturedB, ahead of capturedA, which suits branches that
     * read their callback from capturedB.
     */
    public LibraryComposeLambdaContent(Function0 function0, Object obj, Object obj2, int i, byte b) {
        this.switchId = b;
        this.capturedB = function0;
        this.capturedA = obj;
        this.capturedC = obj2;
    }

    /**
     * Keeps obj in capturedA but puts obj2 into capturedC and the Function0 into capturedB, so the
     * argument order differs from the field order.
     */
    public LibraryComposeLambdaContent(Object obj, Object obj2, Function0 function0, int i, byte b) {
        this.switchId = b;
        this.capturedA = obj;
        this.capturedC = obj2;
        this.capturedB = function0;
    }

    /**
     * The first object goes to capturedB and the next two to capturedA and capturedC, so a caller
     * swapping the first two arguments changes which branch casts succeed.
     */
    public LibraryComposeLambdaContent(Object obj, boolean z, Object obj2, Object obj3, byte b) {
        this.switchId = b;
        this.capturedB = obj;
        this.capturedA = obj2;
        this.capturedC = obj3;
    }

    /**
     * Receives a Composer and a boxed Integer of change flags for every branch except 25, which
     * receives two Floats.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Integer num;
        // Shared by several branches as the starting Modifier for padding, size and fill chains.
        Modifier.Companion baseModifier = Modifier.Companion;
        // Factory handed to composer.createNode whenever a branch inserts a new layout node.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        // Sentinel compared against composer.rememberedValue() to detect a slot that has never
        // stored a value.
        Object empty = Composer.Companion.getEmpty();
        Unit result = Unit.INSTANCE;
        // The id is fixed at construction, so one instance always runs the same branch.
        switch (this.switchId) {
            case 0: {
                // Branch 0 draws a circular clickable container holding the session's profile
                // picture.
                AssistColors assistColors = (AssistColors) this.capturedA;
                Function0 onClick = (Function0) this.capturedB;
                AssistUserSession assistUserSession = (AssistUserSession) this.capturedC;
                int changed = (Integer) obj2;
                Composer composer = (Composer) obj;
                // The second argument is false only when the two low flag bits equal 2. For
                // example, changed 2 gives false and changed 3 gives true. When the helper returns
                // false, skipToGroupEnd keeps the previous output for this group.
                if (!ComposeUiHelpers.shouldExecute(composer, changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier sizedModifier = tp5.n(yb.M(baseModifier, 16.0f, 0.0f, 0.0f, 0.0f, 14), 40.0f);
                    // The same circle shape is reused for the outer clip, the bordered call and
                    // the inner image clip, so the picture and its container keep the same
                    // outline.
                    RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
                    // The click handler is the captured onClick, applied to a modifier chain that
                    // already carries the circle clip and the primary container background.
                    Modifier clickable = yb.q(yb.i(yn4.r(ClipKt.clip(sizedModifier, shape), assistColors.getPrimaryContainer_0d7_KjU(), RectangleShapeKt.getRectangleShape()), 2.0f, ef0.b(0.1f, assistColors.getPrimaryAccent_0d7_KjU()), shape), false, null, null, onClick, 15);
                    // A centered, non-propagating box policy, so the single picture child sits in
                    // the middle of the container.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int compoundKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    // The modifier is materialized before the node is started, and the result is
                    // what is written to the node later.
                    Modifier materializedModifier = ComposeHelpers.memoizeModifierScoped(composer, clickable);
                    ComposeUiNode.Companion.getClass();
                    // Each i0() in this method is matched by a closing composer.endNode() at the end
                    // of the same branch; dropping either one leaves the composer unbalanced.
                    composer.startReusableNode();
                    // On first insertion a fresh node is built from nodeFactory; on recomposition
                    // the node already at this position is reused.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Cases 2, 3, 6 and 18 repeat this sequence: measure policy, composition
                    // locals, key hash, an observer registration, then the materialized modifier.
                    ComposeUiHelpers.setComposerValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposeUiHelpers.setComposerValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    // The compound key hash is boxed because setComposerValue takes an object
                    // value.
                    Integer hash = compoundKeyHash;
                    ComposeUiHelpers.setComposerValue(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
                    ComposeUiHelpers.registerEmptyObserver(composer);
                    ComposeUiHelpers.setComposerValue(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
                    String profilePictureUrl = assistUserSession.getProfilePictureUrl();
                    // A null profile URL, or one for which StringsKt.isBlank is true, yields a null file
                    // instead of a File built from that string.
                    File file = profilePictureUrl != null ? StringsKt.isBlank(profilePictureUrl) ? null : new File(profilePictureUrl) : null;
                    // The profile picture description comes from a string resource, so it follows
                    // the device locale.
                    String stringResource = StringResources_androidKt.stringResource(R.string.common_profile_picture, composer, 0);
                    // The same drawable resource is loaded three times and passed as three
                    // separate painter arguments to the image call below.
                    Painter placeholder = PainterResources_androidKt.painterResource(R.drawable.ic_account_circle_white, composer, 0);
                    Painter errorPainter = PainterResources_androidKt.painterResource(R.drawable.ic_account_circle_white, composer, 0);
                    Painter fallback = PainterResources_androidKt.painterResource(R.drawable.ic_account_circle_white, composer, 0);
                    // The image fills its parent and is clipped with the shared circle shape. The
                    // file may be null for a missing or blank URL.
                    d72.d(file, stringResource, ClipKt.clip(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), shape), placeholder, errorPainter, fallback, composer, 299008);
                    composer.endNode();
                }
                return result;
            }
            case 1: {
                // Branch 1 forwards the lifecycle owner and both callbacks. num.getClass() throws
                // NullPointerException when the flags argument is null.
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.capturedA;
                Function1 function1 = (Function1) this.capturedC;
                Function0 function02 = (Function0) this.capturedB;
                num = (Integer) obj2;
                num.getClass();
                // Here and in the other forwarding branches, the flags handed on are a constant
                // passed through updateChangedFlags, not the incoming changed value.
                yb.c(lifecycleOwner, function1, function02, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return result;
            }
            case 2: {
                // Branch 2 wraps caller content in a top-start box whose background is drawn by a
                // remembered draw callback.
                Modifier modifier = (Modifier) this.capturedA;
                MutableState mutableState = (MutableState) this.capturedB;
                ComposableLambda content = (ComposableLambda) this.capturedC;
                int changed = (Integer) obj2;
                Composer composer = (Composer) obj;
                if (!ComposeUiHelpers.shouldExecute(composer, changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // The draw callback is remembered with no key. It is built only the first time
                    // this slot is empty and keeps the mutableState it captured then.
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new StateSetterLambda(mutableState, (byte) 0);
                        composer.updateRememberedValue(remembered);
                    }
                    // drawBehind paints before the content, so whatever the content draws appears
                    // on top.
                    Modifier drawModifier = DrawModifierKt.drawBehind(modifier, (Function1) remembered);
                    // The box aligns children top-start, and its second argument is true, unlike
                    // branch 0.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
                    int compoundKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposeHelpers.memoizeModifierScoped(composer, drawModifier);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUiHelpers.setComposerValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposeUiHelpers.setComposerValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Integer hash = compoundKeyHash;
                    ComposeUiHelpers.setComposerValue(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
                    ComposeUiHelpers.registerEmptyObserver(composer);
                    ComposeUiHelpers.setComposerValue(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
                    // The captured content renders inside the box node just set up.
                    HttpRequestFactory.renderCompose(0, content, composer, true);
                }
                return result;
            }
            case 3: {
                // Branch 3 lays out one row item per tab, all sharing equal width, with the
                // selected tab marked.
                List<HomeTab> list = (List) this.capturedA;
                HomeTab homeTab = (HomeTab) this.capturedB;
                Function1 onSelect = (Function1) this.capturedC;
                int changed = (Integer) obj2;
                Composer composer = (Composer) obj;
                if (!ComposeUiHelpers.shouldExecute(composer, changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // The row fills the full width with vertical padding.
                    Modifier paddedModifier = yb.K(SizeKt.fillMaxWidth(baseModifier, 1.0f), 0.0f, 6.0f, 1);
                    // Children are centered both horizontally and vertically in the row.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterVertically(), composer, 54);
                    int compoundKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposeHelpers.memoizeModifierScoped(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUiHelpers.setComposerValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                    ComposeUiHelpers.setComposerValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Integer hash = compoundKeyHash;
                    ComposeUiHelpers.setComposerValue(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
                    ComposeUiHelpers.registerEmptyObserver(composer);
                    ComposeUiHelpers.setComposerValue(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
                    // The replace group wraps the loop, so a change in the number of tabs only
                    // reshapes slots inside this group.
                    composer.startReplaceGroup(1777160910);
                    for (HomeTab tab : list) {
                        // Tabs are compared by identity, with ordinal used as a key below, so
                        // homeTab must be one of the list's own instances to show as selected.
                        boolean selected = tab == homeTab;
                        // The non-short-circuit | makes both changed() calls run every time. This
                        // keeps each tab's slot reads in the same order on every composition.
                        boolean tabChanged = composer.changed(onSelect) | composer.changed(tab.ordinal());
                        Object remembered = composer.rememberedValue();
                        // The selection lambda is rebuilt when the callback or the tab's ordinal
                        // changes, or on first composition. Otherwise the remembered instance is
                        // reused.
                        if (tabChanged || remembered == empty) {
                            remembered = new RadioOptionLambda(onSelect, tab, (byte) 0);
                            composer.updateRememberedValue(remembered);
                        }
                        // Each tab gets weight 1 with fill, so with 4 tabs each receives a quarter
                        // of the row width.
                        LoggingFactory.tabItem(tab, selected, (Function0) remembered, new LayoutWeightElement(1.0f, true), composer, 0);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                }
                return result;
            }
            case 4: {
                // Branch 4 forwards the layout owner, view holder and content together with a
                // fixed flags value.
                Owner layoutOwner = (Owner) this.capturedA;
                ViewHolderRef viewHolderRef = (ViewHolderRef) this.capturedB;
                ComposableLambda content = (ComposableLambda) this.capturedC;
                num = (Integer) obj2;
                num.getClass();
                LayoutOwnerContent.attachOwner(layoutOwner, viewHolderRef, content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return result;
            }
            case 5: {
                // Branch 5 forwards modifier, call session and content, using flags built from 385
                // rather than 1.
                Modifier modifier = (Modifier) this.capturedA;
                CallSession callSession = (CallSession) this.capturedB;
                ComposableLambda content = (ComposableLambda) this.capturedC;
                num = (Integer) obj2;
                num.getClass();
                CallSessionContent.sessionContent(modifier, callSession, content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(385));
                return result;
            }
            case 6: {
                // Branch 6 shows a column with a rename row and a delete row, followed by an info
                // row.
                AssistColors assistColors = (AssistColors) this.capturedA;
                Function0 onRename = (Function0) this.capturedB;
                Function0 onDelete = (Function0) this.capturedC;
                int changed = (Integer) obj2;
                Composer composer = (Composer) obj;
                if (!ComposeUiHelpers.shouldExecute(composer, changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // A top-arranged, start-aligned column, so the rows stack from the top in call
                    // order.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int compoundKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposeHelpers.memoizeModifierScoped(composer, baseModifier);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUiHelpers.setComposerValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                    ComposeUiHelpers.setComposerValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Integer hash = compoundKeyHash;
                    ComposeUiHelpers.setComposerValue(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
                    ComposeUiHelpers.registerEmptyObserver(composer);
                    ComposeUiHelpers.setComposerValue(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
                    String renameText = StringResources_androidKt.stringResource(R.string.device_actions_rename, composer, 0);
                    long onBackground_0d7_KjU = assistColors.getOnBackground_0d7_KjU();
                    // The rename lambda is keyed only on onRename, so a new callback instance
                    // replaces the remembered one.
                    boolean renameChanged = composer.changed(onRename);
                    // Remembered slots are read in call order. The rename slot must be read before
                    // the delete slot, or each would receive the other's value.
                    Object rememberedRename = composer.rememberedValue();
                    if (renameChanged || rememberedRename == empty) {
                        rememberedRename = new ClickableLambda(onRename, (byte) 0);
                        composer.updateRememberedValue(rememberedRename);
                    }
                    // Both rows use the onBackground color for their icon and text color argument.
                    ComposeHelpers.DetailRow(R.drawable.ic_rename, renameText, onBackground_0d7_KjU, (Function0) rememberedRename, composer, 0);
                    String deleteText = StringResources_androidKt.stringResource(R.string.device_actions_delete, composer, 0);
                    long onBackground_0d7_KjU2 = assistColors.getOnBackground_0d7_KjU();
                    boolean deleteChanged = composer.changed(onDelete);
                    Object rememberedDelete = composer.rememberedValue();
                    if (deleteChanged || rememberedDelete == empty) {
                        // The delete lambda shares its class with the rename one; only the byte id
                        // 1 selects the delete behavior.
                        rememberedDelete = new ClickableLambda(onDelete, (byte) 1);
                        composer.updateRememberedValue(rememberedDelete);
                    }
                    ComposeHelpers.DetailRow(R.drawable.ic_delete, deleteText, onBackground_0d7_KjU2, (Function0) rememberedDelete, composer, 0);
                    // The info row is given the base modifier chained with a 24 value.
                    AssistUiUtils.InfoRow(composer, tp5.f(baseModifier, 24.0f));
                    composer.endNode();
                }
                return result;
            }
            case 7: {
                // Branch 7 forwards the message, action callback and modifier to the error message
                // composable.
                String message = (String) this.capturedA;
                Function0 onAction = (Function0) this.capturedB;
                Modifier modifier = (Modifier) this.capturedC;
                num = (Integer) obj2;
                num.getClass();
                DeviceUiHelpers.ErrorMessage(message, onAction, modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return result;
            }
            case 8: {
                // Branch 8 reads its title from capturedA and its subtitle from capturedC, while
                // the callback sits in capturedB.
                String title = (String) this.capturedA;
                String subtitle = (String) this.capturedC;
                Function0 onClick = (Function0) this.capturedB;
                num = (Integer) obj2;
                num.getClass();
                DateFormatter.actionRow(title, subtitle, onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return result;
            }
            case 9: {
                // Branch 9 forwards the device view model with flags built from 9.
                DeviceViewModel deviceScreenModel = (DeviceViewModel) this.capturedA;
                Function0 onAction = (Function0) this.capturedB;
                Modifier modifier = (Modifier) this.capturedC;
                num = (Integer) obj2;
                num.getClass();
                DateFormatter.deviceActions(deviceScreenModel, onAction, modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(9));
                return result;
            }
            case 10: {
                // Branch 10 reads onBack from capturedB and onChange from capturedA, the reverse
                // of the order they are passed on.
                Function0 onBack = (Function0) this.capturedB;
                Function1 onChange = (Function1) this.capturedA;
                Modifier modifier = (Modifier) this.capturedC;
                num = (Integer) obj2;
                num.getClass();
                DeviceNotesScreen.deviceNotesContent(onBack, onChange, modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return result;
            }
            case 11: {
                // Branch 11 forwards click handler, modifier and content with flags built from
                // 385, like branch 5.
                Function0 onClick = (Function0) this.capturedB;
                Modifier modifier = (Modifier) this.capturedA;
                ComposableLambda content = (ComposableLambda) this.capturedC;
                num = (Integer) obj2;
                num.getClass();
                ComposeStarter.startCompose(onClick, modifier, content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(385));
                return result;
            }
            case 12: {
                // Branch 12 forwards two strings and the step state to the waiting step
                // composable.
                String title = (String) this.capturedA;
                String subtitle = (String) this.capturedB;
                StepState stepState = (StepState) this.capturedC;
                num = (Integer) obj2;
                num.getClass();
                AssistUiUtils2.WaitingStep(title, subtitle, stepState, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return result;
            }
            case 13: {
                // Branch 13 casts capturedA to ArrayList, not just List, so other List types throw
                // ClassCastException here.
                ArrayList arrayList = (ArrayList) this.capturedA;
                Function0 onFirst = (Function0) this.capturedB;
                Function0 onSecond = (Function0) this.capturedC;
                num = (Integer) obj2;
                num.getClass();
                DateFormatter.actionButtons(arrayList, onFirst, onSecond, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return result;
            }
            case 14: {
                // Branch 14 forwards a transfer item and two callbacks.
                TransferItem transferItem = (TransferItem) this.capturedA;
                Function0 onFirst = (Function0) this.capturedB;
                Function0 onSecond = (Function0) this.capturedC;
                num = (Integer) obj2;
                num.getClass();
                DateFormatter.transferActions(transferItem, onFirst, onSecond, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return result;
            }
            case 15: {
                // Branch 15 forwards the device item, click handler and a three-argument trailing
                // lambda.
                DeviceItem2 deviceItem2 = (DeviceItem2) this.capturedA;
                Function0 onClick = (Function0) this.capturedB;
                Function3 trailing = (Function3) this.capturedC;
                num = (Integer) obj2;
                num.getClass();
                DeviceNotesScreen.deviceItemRow(deviceItem2, onClick, trailing, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return result;
            }
            case 16: {
                // Branch 16 passes the flags and composer first and the captured values last,
                // unlike the other forwarding branches.
                ComposeSourceHolder composeSourceHolder = (ComposeSourceHolder) this.capturedA;
                String text = (String) this.capturedC;
                Function0 onClick = (Function0) this.capturedB;
                num = (Integer) obj2;
                num.getClass();
                ComposeRunner.runCompose(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) obj, onClick, composeSourceHolder, text);
                return result;
            }
            case 17: {
                // Branch 17 forwards the UI state, a one-argument callback and a modifier.
                UiState uiState = (UiState) this.capturedA;
                Function1 callback = (Function1) this.capturedB;
                Modifier modifier = (Modifier) this.capturedC;
                num = (Integer) obj2;
                num.getClass();
                ComposeRunner.runWithState(uiState, callback, modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return result;
            }
            case 18: {
                // Branch 18 lays out a row with a fixed-size rounded badge followed by a label.
                AssistColors assistColors = (AssistColors) this.capturedA;
                String label = (String) this.capturedB;
                String badgeText = (String) this.capturedC;
                int changed = (Integer) obj2;
                Composer composer = (Composer) obj;
                if (!ComposeUiHelpers.shouldExecute(composer, changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // The row is padded with the two values 16 and 12.
                    Modifier paddedModifier = yb.J(baseModifier, 16.0f, 12.0f);
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getTop();
                    // The row arrangement is built from a 12 value and a fresh Errors2 with id 12,
                    // and children are top-aligned.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new fp(12.0f, true, new Errors2((byte) 12)), verticalAlignment, composer, 54);
                    int compoundKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposeHelpers.memoizeModifierScoped(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUiHelpers.setComposerValue(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                    ComposeUiHelpers.setComposerValue(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Integer hash = compoundKeyHash;
                    ComposeUiHelpers.setComposerValue(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
                    ComposeUiHelpers.registerEmptyObserver(composer);
                    ComposeUiHelpers.setComposerValue(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
                    // RoundedCornerShape(50) rounds each corner by 50 percent of the size, so a
                    // square badge becomes a circle.
                    RoundedCornerShape roundedShape = RoundedCornerShapeKt.RoundedCornerShape(50);
                    long primaryAccent_0d7_KjU = assistColors.getPrimaryAccent_0d7_KjU();
                    // The badge content is a remembered composable lambda under a constant key.
                    // The key must stay stable, or the lambda is recreated on each composition.
                    m96.a(tp5.n(baseModifier, 28.0f), roundedShape, primaryAccent_0d7_KjU, 0L, 0.0f, 0.0f, null, UiHelpers.rememberComposableLambda(1352983596, new TitleLambda(badgeText, (byte) 0), composer), composer, 12582918, 120);
                    // The text style is read from the typography currently provided through
                    // LocalTypography, not a fixed style.
                    TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).k;
                    long onBackground_0d7_KjU = assistColors.getOnBackground_0d7_KjU();
                    // The label gets weight 1 with fill, so it takes the row width left after the
                    // badge.
                    ph6.d(label, new LayoutWeightElement(1.0f, true), onBackground_0d7_KjU, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131064);
                    composer.endNode();
                }
                return result;
            }
            case 19: {
                // Branch 19 forwards the settings view model, back callback and modifier with
                // flags built from 9.
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.capturedA;
                Function0 onBack = (Function0) this.capturedB;
                Modifier modifier = (Modifier) this.capturedC;
                num = (Integer) obj2;
                num.getClass();
                StreamUtilsKt.ContentContainer(settingsViewModel, onBack, modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(9));
                return result;
            }
            case 20: {
                // Branch 20 forwards a title, the choice list and the selection callback.
                String title = (String) this.capturedA;
                List list = (List) this.capturedB;
                Function1 onSelect = (Function1) this.capturedC;
                num = (Integer) obj2;
                num.getClass();
                StreamSettingsUi.renderChoiceList(title, list, onSelect, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return result;
            }
            case 21: {
                // Branch 21 wraps the list, callback and title in a remembered content lambda and
                // renders it inside a card container.
                List list = (List) this.capturedA;
                Function0 onClick = (Function0) this.capturedB;
                String title = (String) this.capturedC;
                int changed = (Integer) obj2;
                Composer composer = (Composer) obj;
                if (!ComposeUiHelpers.shouldExecute(composer, changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // ScreenContentLambda3 is built with id 14, which selects its own branch for
                    // this content.
                    StreamSettingsUi.renderCardContainer(UiHelpers.rememberComposableLambda(1504134341, new ScreenContentLambda3(list, onClick, title, (byte) 14), composer), composer, 6);
                }
                return result;
            }
            case 22: {
                // Branch 22 renders a feedback text field whose border colors depend on the item's
                // error and sent state.
                FeedbackItem feedbackItem = (FeedbackItem) this.capturedA;
                boolean isSent = feedbackItem.isSent;
                int errorCount = feedbackItem.errorCount;
                FeedbackColors feedbackColors = (FeedbackColors) this.capturedB;
                Function1 onTextChange = (Function1) this.capturedC;
                int changed = (Integer) obj2;
                Composer composer = (Composer) obj;
                if (!ComposeUiHelpers.shouldExecute(composer, changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // Full width, a 28 value in one padding slot, then an 80 value applied through
                    // another helper.
                    Modifier fieldModifier = tp5.f(yb.M(SizeKt.fillMaxWidth(baseModifier, 1.0f), 0.0f, 28.0f, 0.0f, 0.0f, 13), 80.0f);
                    String text = feedbackItem.text;
                    // Only the font size is set, to 14 sp.
                    TextStyle textStyle = new TextStyle(0L, TextUnitKt.getSp(14), null, null, 0L, 0, 0L, 16777213);
                    // Both border colors switch to the error color only when errorCount is
                    // positive and the item is not sent. errorCount 2 with isSent false gives
                    // error borders; errorCount 2 with isSent true, or errorCount 0, gives the
                    // focused-border and divider colors.
                    long focusedBorder = errorCount > 0 && !isSent ? feedbackColors.getCommentError_0d7_KjU()
                            : feedbackColors.getCommentFocusedBorder_0d7_KjU();
                    long unfocusedBorder = errorCount > 0 && !isSent ? feedbackColors.getCommentError_0d7_KjU()
                            : feedbackColors.getDivider_0d7_KjU();
                    // The accent color is passed first, together with the two border colors chosen
                    // above.
                    TextFieldColors fieldColors = pe0.z(feedbackColors.getAccent_0d7_KjU(), focusedBorder, unfocusedBorder, composer, 2097047);
                    // A corner shape built with a 14 value.
                    RoundedCornerShape shape = p25.b(14.0f);
                    boolean callbackChanged = composer.changed(onTextChange);
                    Object remembered = composer.rememberedValue();
                    // The text-change lambda is rebuilt only when onTextChange changes, or on
                    // first composition.
                    if (callbackChanged || remembered == empty) {
                        remembered = new ActionLambda(onTextChange, (byte) 15);
                        composer.updateRememberedValue(remembered);
                    }
                    // The field shows feedbackItem.text and hands edits to the remembered lambda.
                    // Its extra composable content captures the same item and colors.
                    y44.a(text, (Function1) remembered, fieldModifier, false, textStyle, UiHelpers.rememberComposableLambda(850704559, new ComposeLambdaWrapper(feedbackItem, feedbackColors, (byte) 3), composer), null, null, null, 5, 0, shape, fieldColors, composer, 12779904);
                }
                return result;
            }
            case 25: {
                // Branch 25 is the only one not driven by a Composer: obj is the new float value
                // and obj2 must be a non-null Float.
                Ref.FloatRef accumulated = (Ref.FloatRef) this.capturedA;
                ScrollingLogic scrolling = (ScrollingLogic) this.capturedB;
                t95 scope = (t95) this.capturedC;
                float value = (Float) obj;
                ((Float) obj2).getClass();
                // value is a running total, so only its difference from accumulated.element is sent on.
                // Example: accumulated.element 30 and value 50 give a delta of 20.
                long delta = scrolling.i(scrolling.e(value - accumulated.element));
                // The consuming scroll logic comes from the captured scope, not from the captured
                // scrolling instance.
                ScrollingLogic target = scope.a;
                float consumed = scrolling.e(scrolling.h(target.d(target.k, delta, 1)));
                // The amount actually consumed is added, not the requested delta, so an unconsumed
                // part is offered again next call. Example: if only 15 of 20 is consumed,
                // accumulated.element becomes 45, and a next value of 60 sends 15.
                accumulated.element += consumed;
                return result;
            }
            case 26: {
                // Branch 26 shows an action control only while loading, unless the sessions tab is
                // showing an empty session list.
                RemoteSupportViewModel remoteSupportViewModel = (RemoteSupportViewModel) this.capturedB;
                AssistColors assistColors = (AssistColors) this.capturedA;
                State uiState = (MutableState) this.capturedC;
                int changed = (Integer) obj2;
                Composer composer = (Composer) obj;
                if (!ComposeUiHelpers.shouldExecute(composer, changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // 1 when the sessions tab is shown without any sessions
                    int emptySessions = ((DeviceUiState) uiState.getValue()).tab != SessionTab.SESSIONS || !((DeviceUiState) uiState.getValue()).sessions.isEmpty() ? 0 : 1;
                    // For example, tab SESSIONS with an empty list and loading true gives
                    // emptySessions 1, so nothing is shown. Any other tab while loading shows the
                    // control.
                    if (((DeviceUiState) uiState.getValue()).loading && emptySessions == 0) {
                        // The two branches use different replace-group keys, so switching between
                        // them replaces the group's slots rather than reusing them.
                        composer.startReplaceGroup(1587505605);
                        // changedInstance compares the view model by identity, so the deferred
                        // action is rebuilt only for a different instance.
                        boolean viewModelChanged = composer.changedInstance(remoteSupportViewModel);
                        Object remembered = composer.rememberedValue();
                        if (viewModelChanged || remembered == empty) {
                            remembered = new DeferredAction2(remoteSupportViewModel, (byte) 0);
                            composer.updateRememberedValue(remembered);
                        }
                        // The control uses the deferred action as its handler, a 16 value for its
                        // shape and the primary accent color.
                        nd0.h((Function0) remembered, null, p25.b(16.0f), assistColors.getPrimaryAccent_0d7_KjU(), ef0.d, null, xf7.n, composer, 12607488);
                        composer.endReplaceGroup();
                    } else {
                        // The empty group is still opened and closed, so the else path keeps a
                        // stable group structure.
                        composer.startReplaceGroup(1588056258);
                        composer.endReplaceGroup();
                    }
                }
                return result;
            }
            case 27: {
                // Branch 27 forwards the settings store, toggle callback and modifier with flags
                // built from 9.
                SettingsStore settingsStore = (SettingsStore) this.capturedA;
                Function0 onToggle = (Function0) this.capturedB;
                Modifier modifier = (Modifier) this.capturedC;
                num = (Integer) obj2;
                num.getClass();
                AssistUiUtils.ToggleSurface(settingsStore, onToggle, modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(9));
                return result;
            }
            default: {
                // The default branch runs for any id without its own case and reads onDismiss from
                // capturedB and the text from capturedA.
                Function0 onDismiss = (Function0) this.capturedB;
                String text = (String) this.capturedA;
                TextData textData = (TextData) this.capturedC;
                int changed = (Integer) obj2;
                Composer composer = (Composer) obj;
                if (!ComposeUiHelpers.shouldExecute(composer, changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // The dismiss callback goes first, and the content is a remembered lambda
                    // built from textData and text under a constant key.
                    dh7.j(onDismiss, null, false, null, null, null, UiHelpers.rememberComposableLambda(-1757091279, new ComposableTextLambda((byte) 0, textData, text), composer), composer, 805306368, 510);
                }
                return result;
            }
        }
    }
}
