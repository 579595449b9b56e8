/*
 * Composes one item of a list inside a column. It looks up the PageItem at the given index and
 * remembers two per-item MutableStateFlows. It then launches two effects and draws the item, sized
 * from its stored height and width, with start and end actions bound to the shared selection,
 * handler and model. The captured constructor values are shared across every index, while the
 * remembered flows belong to each index's own composition slot. A spacer of itemHeight follows
 * every item except the one at the last index of the flow's list.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import java.util.List;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.State;

public final class SectionContent extends Lambda implements Function4 {
    public final List items;
    public final MutableState query;
    public final PageManager model;
    public final float itemHeight;
    public final StateRef handler;
    public final MutableState selection;
    public final State flow;

    public SectionContent(List items, MutableState query, PageManager model, float itemHeight, StateRef handler, MutableState selection, State flow) {
        super(4);
        this.items = items;
        this.query = query;
        this.model = model;
        this.itemHeight = itemHeight;
        this.handler = handler;
        this.selection = selection;
        this.flow = flow;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        ColumnScope obj = (ColumnScope) scopeArg;
        int i = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // When the caller's scope slot is empty (changed & 0xe is 0), the scope is compared here,
        // giving 4 if changed and 2 if not; otherwise the caller's bits are used as given. The
        // index slot (0x70) works the same way with 32 or 16.
        if ((changed & 0xe) == 0) {
            dirty = (((Composer) composer).changed(obj) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // After masking with 0x2db, the value 146 is 2 + 16 + 128: scope and index both unchanged,
        // plus bit 128 from changedArg. The item is skipped only then, and only if the composer
        // also allows skipping.
        int dirty1 = ((changed & 0x70) == 0 ? dirty | (((Composer) composer).changedInt(i) ? 32 : 16) : dirty) & 0x2db;
        Unit unit = Unit.INSTANCE;
        if (dirty1 == 146) {
            Composer skipping = (Composer) composer;
            if (skipping.getSkipping()) {
                skipping.skipToGroupEnd();
                return unit;
            }
        }
        // An index outside items throws IndexOutOfBoundsException from List.get.
        PageItem section = (PageItem) this.items.get(i);
        Composer composerImpl = (Composer) composer;
        // itemState starts as null on first composition and is then kept. It is passed to both the
        // item-state effect and sectionItem.
        composerImpl.startReplaceableGroup(-492369756);
        Object obj2 = composerImpl.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (obj2 == empty) {
            obj2 = StateFlowKt.MutableStateFlow(null);
            composerImpl.updateRememberedValue(obj2);
        }
        composerImpl.endReplaceGroup();
        MutableStateFlow itemState = (MutableStateFlow) obj2;
        composerImpl.startReplaceableGroup(-492369756);
        Object obj3 = composerImpl.rememberedValue();
        if (obj3 == empty) {
            obj3 = StateFlowKt.MutableStateFlow(null);
            composerImpl.updateRememberedValue(obj3);
        }
        composerImpl.endReplaceGroup();
        MutableStateFlow cardHoverState = (MutableStateFlow) obj3;
        MutableState query = this.query;
        Object value = query.getValue();
        PageManager model = this.model;
        // This effect is keyed on query's current value. The next effect is keyed on the constant
        // Unit.
        ExtensionsKt.launchedEffect(composerImpl, new QuerySyncEffect(model, query, null, (byte) 1), value);
        StateRef handler = this.handler;
        PageManager model1 = this.model;
        ExtensionsKt.launchedEffect(composerImpl, new ItemStateEffect(model1, itemState, i, handler, null), unit);
        float height = DimensionUtils.toDp(section.height, composerImpl);
        float width = DimensionUtils.toDp(section.width, composerImpl);
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        // The size is built from height first, then width, both converted to Dp from the item's
        // stored values.
        Modifier itemModifier = Dimensions.size(emptyModifier, height, width);
        MutableSharedFlow itemEvents = model.itemEvents;
        MutableSharedFlow dragEvents = model.dragEvents;
        MutableState isHovered = FlowStates.collectAsState(model.itemsFlow, composerImpl, 8);
        MutableState selection = this.selection;
        StateRef handler1 = this.handler;
        PageManager model2 = this.model;
        // The start and end actions differ only in their kind byte (0 and 1). Both capture
        // selection, handler, model and this section.
        ItemActionLambda startAction = new ItemActionLambda(selection, handler1, model2, section, null, (byte) 0);
        MutableState selection2 = this.selection;
        StateRef handler2 = this.handler;
        PageManager model3 = this.model;
        ItemActionLambda endAction = new ItemActionLambda(selection2, handler2, model3, section, null, (byte) 1);
        CommonKt.sectionItem(itemModifier, section, itemEvents, dragEvents, isHovered, model2, itemState,
                new ItemActions(startAction, endAction), new ItemLambda(model, section, null, (byte) 22), composerImpl, 153358912);
        // Spacer between items, except after the last one.
        if (i != CollectionUtils.lastIndex((List) this.flow.getValue())) {
            Spacers.spacer(composerImpl, Dimensions.height(emptyModifier, this.itemHeight));
        }
        return unit;
    }
}
