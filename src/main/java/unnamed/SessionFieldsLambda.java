/*
 * A single Function3 class whose byte kind chooses among five composable bodies, all reading the
 * MutableState given at construction. Each body takes a scope or content argument, a Composer and
 * an int of change flags; it runs only when ComposeUiHelpers.shouldExecute allows and otherwise
 * skips its group. Kinds 0 and 3 show a faded hint while the text is empty and then run the
 * content they were given. Kind 1 provides a lifecycle owner based on whether a list contains a
 * session item. Kind 2 switches on a loading flag, and every other kind renders the notes field.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.zoho.assist.R;

import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.foundation.layout.RowScope;

public final class SessionFieldsLambda implements Function3 {
    public final byte kind;
    /**
     * Read by every kind but cast differently: String for kinds 0 and 3 and the default, List for
     * kind 1, and UiState for kind 2.
     */
    public final MutableState textState;

    public SessionFieldsLambda(MutableState observableState, byte b)
    {
        this.kind = b;
        this.textState = observableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3)
    {
        int i;
        MutableState mutableState;
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        mutableState = this.textState;
        switch (b) {
            case 0:
                Function2 suspendFunction2 = (Function2) obj;
                Composer composer = (Composer) obj2;
                i = ((Integer) obj3).intValue();
                suspendFunction2.getClass();
                // If the caller left bits 1 and 2 of the flags clear, the composer checks whether
                // the content lambda changed and sets 4 if it did or 2 if not. For example, flags
                // 1 with a changed lambda become 5.
                if ((i & 6) == 0) {
                    i |= ((Composer) composer).changed(suspendFunction2) ? 4 : 2;
                }
                // Mask 19 covers bits 0, 1 and 4. The result is false only when bits 1 and 4 are
                // set and bit 0 is clear, as for flags 18 or 22.
                boolean z = (i & 19) != 18;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, i & 1, z)) {
                    Modifier fill = SizeKt.fillMaxSize;
                    MeasurePolicy measurePolicyBoxMeasurePolicy = BoxKt.boxMeasurePolicy(PolicyHolder.contentAlignment, false);
                    int iHashCode = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap compositionLocalMapL = composerImpl.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposeHelpers.memoizeModifierScoped(composerImpl, fill);
                    Defaults6.defaultColor.getClass();
                    // The box node is created when inserting and reused on recomposition, then its
                    // measure policy, locals, key hash and modifier are set in order.
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(LayoutNode.CONSTRUCTOR);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicyBoxMeasurePolicy);
                    ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionLocalMapL);
                    // The key hash is written on every run here, not only when it changes.
                    ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(iHashCode));
                    ComposeUiHelpers.registerEmptyObserver(composerImpl);
                    ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetModifier(), boxModifier);
                    // hint shown only while the field is empty
                    if (((String) mutableState.getValue()).length() == 0) {
                        composerImpl.startReplaceableGroup(1091380670);
                        String stringResource = StringResources_androidKt.stringResource(R.string.session_notes_hint, composerImpl, 0);
                        long jZ = DpKt.sp(14);
                        // The hint uses the scheme's text colour at 0.38 alpha and a size of 14
                        // sp.
                        ButtonKt.Label(stringResource, null, ColorUtils.withAlpha(0.38f, ((ColorScheme2) composerImpl.consume(LocalColorSchemeKey.key)).textColor), jZ, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 3072, 0, 131058);
                        composerImpl.endReplaceGroup();
                    } else {
                        // The empty branch still opens and closes a group with its own key, so
                        // each branch leaves a distinct group behind and switching between them is
                        // tracked.
                        composerImpl.startReplaceableGroup(1091662088);
                        composerImpl.endReplaceGroup();
                    }
                    // The content lambda runs after the hint, inside the same box, with the flags
                    // masked to i & 14.
                    BitmapLogMessages.runContent(i & 14, suspendFunction2, composerImpl, true);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return unit;
            case 1:
                SessionItem sessionItem = (SessionItem) obj;
                Composer composer2 = (Composer) obj2;
                i = ((Integer) obj3).intValue();
                // changedInstance checks whether the item instance changed; the result, 4 or 2,
                // goes into bits 1 and 2 as for kind 0.
                if ((i & 6) == 0) {
                    i = (((Composer) composer2).changedInstance(sessionItem) ? 4 : 2) | i;
                }
                boolean z1 = (i & 19) != 18;
                Composer composerImpl2 = (Composer) composer2;
                if (ComposeUiHelpers.shouldExecute(composerImpl2, i & 1, z1)) {
                    List list = (List) mutableState.getValue();
                    // (i & 14) == 4 means the item changed, which forces a new matcher even when
                    // one is already remembered.
                    boolean z2 = (i & 14) == 4;
                    Object objQ = composerImpl2.rememberedValue();
                    // The EMPTY sentinel means nothing has been remembered yet. Otherwise the
                    // cached matcher is reused until the item changes.
                    if (z2 || objQ == ComposerSentinels.EMPTY) {
                        objQ = new ActionRunnable((byte) 13, sessionItem);
                        composerImpl2.updateRememberedValue(objQ);
                    }
                    Function1 function1 = (Function1) objQ;
                    // RESUMED when any list entry matches the item, CREATED otherwise
                    boolean anyMatch = false;
                    // A RandomAccess list is walked by index and any other list through an
                    // iterator; both stop at the first match. An empty list leaves anyMatch false.
                    if (list instanceof RandomAccess) {
                        int size = list.size();
                        for (int i3 = 0; i3 < size; i3++) {
                            if (((Boolean) function1.invoke(list.get(i3))).booleanValue()) {
                                anyMatch = true;
                                break;
                            }
                        }
                    } else if (list == null || !list.isEmpty()) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            if (((Boolean) function1.invoke(it.next())).booleanValue()) {
                                anyMatch = true;
                                break;
                            }
                        }
                    }
                    Lifecycle.State targetState = anyMatch ? Lifecycle.State.RESUMED : Lifecycle.State.CREATED;
                    LifecycleOwner lifecycleOwner = LifecycleHelpers.rememberLifecycleOwner(targetState, composerImpl2);
                    // The remembered owner is provided as LocalLifecycleOwner to a remembered
                    // status lambda with a fixed key. That content sees RESUMED only while the
                    // matcher finds its item in the list.
                    CompositionLocalKt.CompositionLocalProvider(LocalLifecycleOwnerKt.getLocalLifecycleOwner().provides(lifecycleOwner), ComposableLambdaKt.rememberComposableLambda(-1713684244, true, new SessionStatusLambda(sessionItem, (byte) 0), composerImpl2, 54), composerImpl2, 56);
                } else {
                    composerImpl2.skipCurrentGroup();
                }
                return unit;
            case 2:
                RowScope contentScope = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                i = ((Integer) obj3).intValue();
                contentScope.getClass();
                // Scope-taking bodies use mask 17, which is false only when bit 4 is set and bit 0
                // is clear, as for flags 16.
                boolean z3 = (i & 17) != 16;
                Composer composerImpl3 = (Composer) composer3;
                if (ComposeUiHelpers.shouldExecute(composerImpl3, i & 1, z3)) {
                    // While loading, a 20 by 20 square is drawn through Divider.draw with the base
                    // colour and a value of 2. Otherwise the apply label is shown in the emphasis
                    // weight at 16 sp.
                    if (((UiState) mutableState.getValue()).isLoading) {
                        composerImpl3.startReplaceableGroup(-2027400263);
                        long j = ColorUtils.baseColor;
                        Divider.draw(SizeKt.squareSize(ModifierCompanion.Companion, 20.0f), j, 2.0f, 0L, 0, 0.0f, composerImpl3, 438, 56);
                        composerImpl3.endReplaceGroup();
                    } else {
                        composerImpl3.startReplaceableGroup(-2027110971);
                        String stringResource2 = StringResources_androidKt.stringResource(R.string.profile_dept_apply, composerImpl3, 0);
                        long jZ2 = DpKt.sp(16);
                        long jZ3 = DpKt.sp(24);
                        ButtonKt.StyledLabel(stringResource2, null, 0L, jZ2, FontWeights.emphasis, null, DpKt.em(0.15d), null, jZ3, 0, false, 0, 0, null, composerImpl3, 102260736, 48, 259758);
                        composerImpl3.endReplaceGroup();
                    }
                } else {
                    composerImpl3.skipCurrentGroup();
                }
                return unit;
            case 3:
                Function2 suspendFunction22 = (Function2) obj;
                Composer composer4 = (Composer) obj2;
                i = ((Integer) obj3).intValue();
                suspendFunction22.getClass();
                if ((i & 6) == 0) {
                    i |= ((Composer) composer4).changed(suspendFunction22) ? 4 : 2;
                }
                boolean z4 = (i & 19) != 18;
                Composer composerImpl4 = (Composer) composer4;
                if (ComposeUiHelpers.shouldExecute(composerImpl4, i & 1, z4)) {
                    // Same hint logic as kind 0, but using the title label at 16 sp and without a
                    // surrounding box. The content is then called directly with the flags masked
                    // to i & 14.
                    if (((String) mutableState.getValue()).length() == 0) {
                        composerImpl4.startReplaceableGroup(-1006070302);
                        String stringResource3 = StringResources_androidKt.stringResource(R.string.session_notes_session_title_label, composerImpl4, 0);
                        long jZ4 = DpKt.sp(16);
                        ButtonKt.Label(stringResource3, null, ColorUtils.withAlpha(0.38f, ((ColorScheme2) composerImpl4.consume(LocalColorSchemeKey.key)).textColor), jZ4, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl4, 3072, 0, 131058);
                        composerImpl4.endReplaceGroup();
                    } else {
                        composerImpl4.startReplaceableGroup(-1005793813);
                        composerImpl4.endReplaceGroup();
                    }
                    suspendFunction22.invoke(composerImpl4, Integer.valueOf(i & 14));
                } else {
                    composerImpl4.skipCurrentGroup();
                }
                return unit;
            default:
                // Any kind other than 0 to 3 reaches this branch and renders the notes field with
                // the current text.
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer5 = (Composer) obj2;
                i = ((Integer) obj3).intValue();
                columnScope.getClass();
                boolean z5 = (i & 17) != 16;
                Composer composerImpl5 = (Composer) composer5;
                if (ComposeUiHelpers.shouldExecute(composerImpl5, i & 1, z5)) {
                    SessionNotesField.render((String) mutableState.getValue(), composerImpl5, 0);
                } else {
                    composerImpl5.skipCurrentGroup();
                }
                return unit;
        }
    }
}
