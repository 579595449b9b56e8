/*
 * Draws one row of a lazy list as one of five row kinds, chosen by the byte stored at
 * construction, when the list calls it with the item scope, row index, composer and change mask.
 * Each arm first folds the scope and index change checks into the mask. If nothing changed it
 * skips to the group end; otherwise it reads the item at the index, opens a replace group, keeps
 * its click lambdas in composer slots, and emits layout nodes or calls shared row composables.
 * What state, options and callback hold differs per arm, so each arm's casts must match how the
 * instance was built.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope as ItemScope
import androidx.compose.material3.RadioButtonColors as RadioColors
import androidx.compose.runtime.Composer as ComposerBase
import androidx.compose.runtime.Composer as RuntimeComposer
import androidx.compose.ui.unit.Density as ScreenDensity
import androidx.compose.ui.Modifier as ModifierChain
import com.zoho.assist.R
import com.zoho.assist.app.shared.core.ui.theme.AssistColors
import com.zoho.assist.app.shared.core.ui.theme.animateItemExpressive
import com.zoho.assistlens.shared.feedback.FeedbackColors

/**
 * Row content shared by several lazy lists; [branch] selects which kind of row is drawn.
 */
class ListItemContent : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Arms 0 to 3 each match one value; every other value, including negatives, falls through to
     * the option-row arm.
     */
    val branch: Byte
    /**
     * Indexed by the row index passed to invoke; each arm casts the element to its own entry type,
     * so a list of the wrong type fails at that cast.
     */
    val items: List<*>
    /**
     * Holds the feedback state in arm 0, the item handler in arm 1, the toggle model in arm 2, and
     * the selected id (possibly null) in arm 3 and the option arm.
     */
    val state: Any?
    val options: Any?
    val callback: Any?

    constructor(
        items: List<*>,
        state: Any?,
        callback: Callback,
        options: Any?,
        branch: Byte
    ) {
        // Overload picked when the third argument is statically a Callback; it takes callback
        // before options, while the other constructor takes options third.
        this.branch = branch
        this.items = items
        this.state = state
        this.callback = callback
        this.options = options
    }

    /**
     * Same fields as the other constructor with options third and an untyped callback; arms 2 and
     * 3 cast callback to colors or a router, which the typed overload cannot accept.
     */
    constructor(
        items: List<*>,
        state: Any?,
        options: Any?,
        callback: Any?,
        branch: Byte
    ) {
        this.branch = branch
        this.items = items
        this.state = state
        this.options = options
        this.callback = callback
    }

    /**
     * Fixed call shape of a lazy item lambda: scope, index, composer, then the caller's change
     * mask; every argument arrives as Any? and is cast inside the chosen arm.
     */
    override fun invoke(rowScope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        // Starts empty on each call; only the session arm replaces it with a bordered modifier,
        // and the option arm sizes its icon and spacer from it.
        var base: ModifierChain = BaseModifier.EMPTY
        val nodeConstructor = LayoutNodeFactory.CONSTRUCTOR
        // rememberedValue returns this sentinel for a slot never written, so each remember site
        // compares against it by identity to decide whether to build its lambda.
        val empty = ComposerSentinels.EMPTY
        when (branch.toInt()) {
            0 -> {
                val scope = rowScope as ItemScope
                val i = (index as Number).toInt()
                val c = composer as ComposerBase
                val mask = (changed as Number).toInt()
                val onSelect = callback as Callback
                val colors = options as FeedbackColors
                // Change flags: bits 1-2 track the scope, bits 4-5 the index.
                var bits: Int = if ((mask and 6) == 0) {
                    // With mask 0, an unchanged scope adds 2 and a changed scope adds 4; a caller
                    // that already set either bit keeps its own answer and no comparison is made.
                    mask or (if ((c as RuntimeComposer).changed(scope)) 4 else 2)
                } else {
                    mask
                }

                // Same rule for the index: only a mask with both index bits clear triggers
                // changedInt, which adds 32 if the index moved or 16 if it is the same.
                if ((mask and 0x30) == 0) {
                    bits = bits or (if ((c as RuntimeComposer).changedInt(i)) 32 else 16)
                }

                // 0x93 is 147, bits 1, 2, 16 and 128; with an unchanged scope (2), an unchanged
                // index (16), 128 from the caller and bit 0 clear, the masked value is 146, so
                // hasChanges is false.
                val hasChanges = (bits and 0x93) != 146
                val impl = c as RuntimeComposer
                // When shouldExecute returns false, the else branch calls skipToGroupEnd and the
                // row emitted last time stays in place.
                if (impl.shouldExecute(bits and 1, hasChanges)) {
                    val item = (items as ArrayList<*>)[i] as FeedbackChoice
                    // Each arm opens its replace group with a different literal key, so the slot
                    // table does not confuse one arm's slots with another's.
                    impl.startReplaceGroup(-492737883)
                    val shape = RoundedShapes.rounded(12.0f)
                    val emptyModifier = BaseModifier.EMPTY
                    // Background: if the state has no selection yet, promptBackground for every
                    // tile; otherwise selectedBackground for the selected item and surface for the
                    // rest. The 1-wide border is accent only on the selected item, all clipped to
                    // a 12-radius shape.
                    val cardModifier = ClipModifiers.clip(
                        ModifierUtils.border(
                            BackgroundModifiers.background(
                                SizeModifiers.size(emptyModifier, 88.0f),
                                if ((state as FeedbackState).selection == null) colors.promptBackground
                                else if (!item.selected) colors.surface else colors.selectedBackground,
                                shape
                            ),
                            1.0f,
                            if (!item.selected) colors.divider else colors.accent,
                            shape
                        ),
                        shape
                    )
                    // The click lambda is rebuilt only when onSelect or the item changes;
                    // otherwise the remembered instance is reused, so the modifier below keeps the
                    // same action.
                    val clickChanged = impl.changed(onSelect) or impl.changed(item)
                    var onClick = impl.rememberedValue()
                    if (clickChanged || onClick === empty) {
                        onClick = BoundAction(onSelect, item, 3.toByte())
                        impl.updateRememberedValue(onClick)
                    }
                    // The remembered slot is read before the node starts, so slot order stays
                    // fixed across recompositions; moving this read would misalign every slot
                    // after it.
                    val clickable = ComposeModifiers.onClick(cardModifier, onClick as Action, 7)
                    val centerHorizontally = Alignments.CENTER_HORIZONTALLY
                    val boxModifier = clickable.then(AlignWidthElement(centerHorizontally))
                    val boxPolicy = BoxPolicies.boxPolicy(Alignments.TOP_START, false)
                    // The key hash and the local map are captured before startReusableNode so they
                    // describe this position and can be written onto the new or reused node.
                    val keyHash = impl.compoundKeyHash.hashCode()
                    val locals = impl.currentLocalMap()
                    val materialized = ComposeModifiers.materialize(impl, boxModifier)
                    // A box node wraps the tile: on first composition a node is created from the
                    // factory, on later passes the existing node at this slot is reused.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeConstructor)
                    } else {
                        impl.useNode()
                    }
                    val setPolicy = NodeSetters.SET_MEASURE_POLICY
                    ComposeSupport.set(impl, setPolicy, boxPolicy)
                    val setLocals = NodeSetters.SET_LOCALS
                    ComposeSupport.set(impl, setLocals, locals)
                    val setKeyHash = NodeSetters.SET_KEY_HASH
                    // The key hash setter runs only on insertion or when the stored hash differs,
                    // which avoids rewriting an unchanged node.
                    if (impl.inserting || !Equality.same(impl.rememberedValue(), keyHash)) {
                        NodeHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.SET_MODIFIER
                    ComposeSupport.set(impl, setModifier, materialized)
                    val fullWidth = SizeModifiers.FULL_WIDTH
                    // The column sits inside the box, fills its width and centers children
                    // horizontally, so the 44-size icon and the label stack centered in the
                    // 88-size tile.
                    val columnPolicy = ColumnPolicies.columnPolicy(
                        DesignTokens.COLUMN_ARRANGEMENT,
                        centerHorizontally,
                        impl,
                        54
                    )
                    val columnKeyHash = impl.compoundKeyHash.hashCode()
                    val columnLocals = impl.currentLocalMap()
                    val columnModifier = ComposeModifiers.materialize(impl, fullWidth)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeConstructor)
                    } else {
                        impl.useNode()
                    }
                    ComposeSupport.set(impl, setPolicy, columnPolicy)
                    ComposeSupport.set(impl, setLocals, columnLocals)
                    if (impl.inserting || !Equality.same(impl.rememberedValue(), columnKeyHash)) {
                        NodeHelpers.updateKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
                    }
                    ComposeSupport.set(impl, setModifier, columnModifier)
                    val iconModifier = SizeModifiers.size(emptyModifier, 44.0f)
                    // The empty content description leaves the icon without spoken text; the label
                    // below carries the meaning.
                    Images.image(
                        PainterLoader.load(item.iconRes, 0, impl),
                        "",
                        iconModifier,
                        null,
                        null,
                        0.0f,
                        impl,
                        432,
                        120
                    )
                    // Only the top padding is 6; the other three sides are passed as 0.
                    val labelModifier = ModifierUtils.paddingWithDefaults(emptyModifier, 0.0f, 6.0f, 0.0f, 0.0f, 13)
                    TextViews.text(
                        ComposeSupport.stringOf(impl, item.labelRes), labelModifier, 0L, 0L, 0L, 0L, 0, false, 0, 0,
                        TextStyleSpec(
                            0L,
                            Units.sp(12),
                            null,
                            LayoutHelpers.scaled(2, impl.consume(CompositionLocals.LOCAL_DENSITY) as ScreenDensity, impl),
                            0L,
                            0,
                            0L,
                            16777181
                        ),
                        impl,
                        48, 0, 65532
                    )
                    // Arm 0 is the only arm that opens two reusable nodes (box, then column)
                    // inside its replace group, and this single call closes them before the arm
                    // returns.
                    GroupEnds.endNodes(impl, true, true, false)
                } else {
                    impl.skipToGroupEnd()
                }
            }

            1 -> {
                val scope = rowScope as ItemScope
                val i = (index as Number).toInt()
                val c = composer as ComposerBase
                val mask = (changed as Number).toInt()
                val onSelect = callback as Callback
                // In this arm state holds the item handler and options holds the router used by
                // the open action.
                val handler = state as ItemHandler
                var bits: Int = if ((mask and 6) == 0) {
                    (if (!(composer as RuntimeComposer).changed(scope)) 2 else 4) or mask
                } else {
                    mask
                }

                if ((mask and 0x30) == 0) {
                    bits = bits or (if ((c as RuntimeComposer).changedInt(i)) 32 else 16)
                }

                val hasChanges = (bits and 0x93) != 146
                val impl = c as RuntimeComposer
                if (impl.shouldExecute(bits and 1, hasChanges)) {
                    val item = items[i] as ListEntry
                    impl.startReplaceGroup(-1710633668)
                    // animateItemExpressive ties the row's placement animation to the lazy item
                    // scope, so the row animates when items are inserted, removed or moved.
                    val animated = scope.animateItemExpressive()
                    val boxPolicy = BoxPolicies.boxPolicy(Alignments.TOP_START, false)
                    val keyHash = impl.compoundKeyHash.hashCode()
                    val locals = impl.currentLocalMap()
                    val materialized = ComposeModifiers.materialize(impl, animated)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeConstructor)
                    } else {
                        impl.useNode()
                    }
                    ComposeSupport.set(impl, NodeSetters.SET_MEASURE_POLICY, boxPolicy)
                    ComposeSupport.set(impl, NodeSetters.SET_LOCALS, locals)
                    // Unlike arm 0, the key hash is set unconditionally here and then synced.
                    ComposeSupport.set(impl, NodeSetters.SET_KEY_HASH, keyHash)
                    ComposeSupport.syncKeyHash(impl)
                    ComposeSupport.set(impl, NodeSetters.SET_MODIFIER, materialized)
                    // The primary action is rebuilt if the item, the handler or onSelect changes;
                    // the three remembered actions are read in a fixed order, which the slot table
                    // relies on.
                    val primaryChanged = impl.changedInstance(item) or impl.changedInstance(handler) or impl.changed(onSelect)
                    var primaryAction = impl.rememberedValue()
                    if (primaryChanged || primaryAction === empty) {
                        primaryAction = BoundTripleAction(item, handler, onSelect, 0.toByte())
                        impl.updateRememberedValue(primaryAction)
                    }
                    val onPrimary = primaryAction as Action
                    // The secondary action does not depend on onSelect, so it is kept across a
                    // change of onSelect alone.
                    val secondaryChanged = impl.changedInstance(handler) or impl.changedInstance(item)
                    var secondaryAction = impl.rememberedValue()
                    if (secondaryChanged || secondaryAction === empty) {
                        secondaryAction = BoundAction(handler, item, 1.toByte())
                        impl.updateRememberedValue(secondaryAction)
                    }
                    val onSecondary = secondaryAction as Action
                    // The open action is keyed on the item and the router in [options], and is
                    // rebuilt when either changes.
                    val itemChanged = impl.changedInstance(item) or impl.changedInstance(options)
                    var openAction = impl.rememberedValue()
                    if (itemChanged || openAction === empty) {
                        openAction = BoundAction(item, options as ScreenRouter, 2.toByte())
                        impl.updateRememberedValue(openAction)
                    }
                    // entryRow receives all three actions; the tags 0, 1 and 2 passed when
                    // building them are the only difference among the BoundAction and
                    // BoundTripleAction instances.
                    EntryRows.entryRow(item, onPrimary, onSecondary, openAction as Action, impl, 0)
                    // end(true) closes the box node and end(false) the replace group; this order
                    // mirrors the openings above.
                    impl.end(true)
                    impl.end(false)
                } else {
                    impl.skipToGroupEnd()
                }
            }

            2 -> {
                val scope = rowScope as ItemScope
                val i = (index as Number).toInt()
                val c = composer as ComposerBase
                val mask = (changed as Number).toInt()
                // In this arm callback holds the color set, state the toggle model and options a
                // holder whose value is the toggle UI state.
                val colors = callback as AssistColors
                val model = state as ToggleListModel
                val uiState = options as StateHolder
                var bits: Int = if ((mask and 6) == 0) {
                    mask or (if ((c as RuntimeComposer).changed(scope)) 4 else 2)
                } else {
                    mask
                }

                if ((mask and 0x30) == 0) {
                    bits = bits or (if ((c as RuntimeComposer).changedInt(i)) 32 else 16)
                }

                val hasChanges = (bits and 0x93) != 146
                val impl = c as RuntimeComposer
                if (impl.shouldExecute(bits and 1, hasChanges)) {
                    val item = items[i] as ToggleItem
                    impl.startReplaceGroup(1186298314)
                    val rowModifier = SizeModifiers.fillMaxWidth(scope.animateItemExpressive(), 1.0f)
                    // While the UI state reports loading, both the row click and the radio button
                    // are disabled, and the label switches to the secondary content color.
                    val enabled = !(uiState.value as ToggleUiState).loading
                    // The row click uses a ToggleAction of model and item, while the radio below
                    // uses a separate action that also captures the state holder.
                    val clickChanged = impl.changedInstance(model) or impl.changedInstance(item)
                    var toggle = impl.rememberedValue()
                    if (clickChanged || toggle === empty) {
                        toggle = ToggleAction(model, item, 1.toByte())
                        impl.updateRememberedValue(toggle)
                    }
                    // Adds 4 of vertical padding around the clickable row; the horizontal value 0
                    // is passed with the default mask.
                    val clickableRow = ModifierUtils.paddingSymmetricDefaults(
                        ModifierUtils.clickableDefaults(rowModifier, enabled, null, null, toggle as Action, 14),
                        0.0f,
                        4.0f,
                        1
                    )
                    val centerVertically = Alignments.CENTER_VERTICALLY
                    val rowPolicy = RowPolicies.rowPolicy(DesignTokens.ROW_ARRANGEMENT, centerVertically, impl, 48)
                    val keyHash = impl.compoundKeyHash.hashCode()
                    val locals = impl.currentLocalMap()
                    val materialized = ComposeModifiers.materialize(impl, clickableRow)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeConstructor)
                    } else {
                        impl.useNode()
                    }
                    ComposeSupport.set(impl, NodeSetters.SET_MEASURE_POLICY, rowPolicy)
                    ComposeSupport.set(impl, NodeSetters.SET_LOCALS, locals)
                    ComposeSupport.set(impl, NodeSetters.SET_KEY_HASH, keyHash)
                    ComposeSupport.syncKeyHash(impl)
                    ComposeSupport.set(impl, NodeSetters.SET_MODIFIER, materialized)
                    val label = item.label
                    val bodyStyle = (impl.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as TypeScale).bodyStyle
                    val paletteLocal = ColorLocals.LOCAL_PALETTE
                    // Each color arm opens a replace group with its own key, closed by the shared
                    // end(false) right after, so switching loading on or off does not mix their
                    // slots.
                    val textColor = if ((uiState.value as ToggleUiState).loading) {
                        impl.startReplaceGroup(1993667918)
                        (impl.consume(paletteLocal) as ColorPalette).secondaryContent
                    } else {
                        impl.startReplaceGroup(1993669450)
                        (impl.consume(paletteLocal) as ColorPalette).primaryContent
                    }
                    impl.end(false)
                    // The weight of 1 with fill lets the label take all width left after the radio
                    // button.
                    BasicTexts.text(
                        label, WeightElement(1.0f, true), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        bodyStyle, impl, 0, 0, 131064
                    )
                    val checked = item.checked
                    // The radio action also depends on the state holder itself, so replacing the
                    // holder rebuilds it even when model and item are unchanged.
                    val radioChanged = impl.changed(uiState) or impl.changedInstance(model) or impl.changedInstance(item)
                    var onToggle = impl.rememberedValue()
                    if (radioChanged || onToggle === empty) {
                        onToggle = BoundTripleAction(model, item, uiState, 1.toByte())
                        impl.updateRememberedValue(onToggle)
                    }
                    val onCheckedChange = onToggle as Action
                    val radioEnabled = !(uiState.value as ToggleUiState).loading
                    val primaryAccent = colors.primaryAccent
                    val textSecondary = colors.textSecondary
                    val fallback = ColorValues.FALLBACK
                    val palette = impl.consume(paletteLocal) as ColorPalette
                    // Default radio colors are built once per palette object and cached on it, so
                    // later rows reuse the same defaults.
                    var defaults = palette.radioColorsCache
                    if (defaults == null) {
                        // Disabled colors take their palette tokens at 0.38 alpha; selected and
                        // unselected use the tokens unchanged.
                        defaults = RadioColors(
                            ColorLocals.fromToken(palette, DesignTokens.RADIO_SELECTED),
                            ColorLocals.fromToken(palette, DesignTokens.RADIO_UNSELECTED),
                            ColorValues.withAlpha(0.38f, ColorLocals.fromToken(palette, DesignTokens.RADIO_DISABLED_SELECTED)),
                            ColorValues.withAlpha(0.38f, ColorLocals.fromToken(palette, DesignTokens.RADIO_DISABLED_UNSELECTED))
                        )
                        palette.radioColorsCache = defaults
                    }
                    // 16 is the raw value of an unspecified color: fall back to the defaults.
                    val selectedColor = if (primaryAccent.value == 16uL) defaults.selectedColor else primaryAccent
                    val unselectedColor = if (textSecondary.value == 16uL) defaults.unselectedColor else textSecondary
                    // Both disabled colors read the same fallback value, so either both come from
                    // it or both come from the cached defaults.
                    val disabledSelectedColor = if (fallback.value != 16uL) fallback else defaults.disabledSelectedColor
                    val disabledUnselectedColor = if (fallback.value == 16uL) defaults.disabledUnselectedColor else fallback
                    // The merged colors are passed per row, so each row's radio uses the accent
                    // for its selected color unless that accent is unspecified.
                    RadioButtons.radioButton(
                        checked,
                        onCheckedChange,
                        null,
                        radioEnabled,
                        RadioColors(selectedColor, unselectedColor, disabledSelectedColor, disabledUnselectedColor),
                        impl,
                        0,
                        36
                    )
                    impl.end(true)
                    impl.end(false)
                } else {
                    impl.skipToGroupEnd()
                }
            }

            3 -> {
                val scope = rowScope as ItemScope
                val i = (index as Number).toInt()
                val c = composer as ComposerBase
                val mask = (changed as Number).toInt()
                // Here state is the selected id, which may be null, options is the session
                // handler, and callback is the router passed to the actions content.
                val selectedId = state as String?
                val handler = options as SessionHandler
                var bits: Int = if ((mask and 6) == 0) {
                    mask or (if ((c as RuntimeComposer).changed(scope)) 4 else 2)
                } else {
                    mask
                }

                if ((mask and 0x30) == 0) {
                    bits = bits or (if ((c as RuntimeComposer).changedInt(i)) 32 else 16)
                }

                val hasChanges = (bits and 0x93) != 146
                val impl = c as RuntimeComposer
                if (impl.shouldExecute(bits and 1, hasChanges)) {
                    val entry = items[i] as SessionEntry
                    impl.startReplaceGroup(-1113469539)
                    // A null selected id highlights no row; otherwise a row matches on either its
                    // resource id or its own id, so two rows can both be highlighted if one's id
                    // equals the other's resource id.
                    val highlighted = selectedId != null && (entry.resourceId == selectedId || entry.id == selectedId)
                    val startRequired = entry.startRequired
                    val connectable = entry.connectable
                    val joinable = entry.joinable
                    val inSession = entry.inSession
                    val pending = entry.pending
                    // Label selection: if startRequired or startAllowed is set, the start label.
                    // Otherwise in order: in session, join, connect, none for a pending entry,
                    // else start. For example, startRequired false, startAllowed false, inSession
                    // false, joinable true gives the join label.
                    val actionLabel: String? = if (!startRequired && !entry.startAllowed) {
                        if (inSession) {
                            ResourceStrings.grouped(impl, -1837028661, R.string.sessions_action_in_session, impl, false)
                        } else if (joinable) {
                            ResourceStrings.grouped(impl, -1837015739, R.string.sessions_action_join, impl, false)
                        } else if (connectable) {
                            ResourceStrings.grouped(impl, -1837011873, R.string.common_connect, impl, false)
                        } else if (pending) {
                            // The pending arm reads no string but still opens and closes a group
                            // of its own, so every arm of this choice has one group.
                            impl.startReplaceGroup(-1112709979)
                            impl.end(false)
                            null
                        } else {
                            ResourceStrings.grouped(impl, -1837007962, R.string.sessions_action_start, impl, false)
                        }
                    } else {
                        ResourceStrings.grouped(impl, -1837032602, R.string.sessions_action_start, impl, false)
                    }
                    // Icon: PERSON when joinable. Otherwise TIMELAPSE when in session. Otherwise
                    // NONE when start is required. Otherwise TIMELAPSE when connectable or
                    // pending, else PERSON. A pending, non-joinable entry not in session with no
                    // start required therefore shows TIMELAPSE and, below, is disabled with no
                    // action.
                    var icon = SessionIcon.PERSON
                    if (!joinable) {
                        val timelapse = SessionIcon.TIMELAPSE
                        if (!inSession) {
                            if (entry.startRequired) {
                                icon = SessionIcon.NONE
                            } else if (connectable || pending) {
                                icon = timelapse
                            }
                        } else {
                            icon = timelapse
                        }
                    }
                    val enabled = !pending
                    // The 2-wide primary border with radius 16 is added to base before the item
                    // animation wraps it; the empty group in the other arm keeps both paths
                    // group-balanced.
                    if (highlighted) {
                        impl.startReplaceGroup(-1111492112)
                        base = ModifierUtils.border(
                            base,
                            2.0f,
                            (impl.consume(ColorLocals.LOCAL_PALETTE) as ColorPalette).primary,
                            RoundedShapes.rounded(16.0f)
                        )
                        impl.end(false)
                    } else {
                        impl.startReplaceGroup(-1111182174)
                        impl.end(false)
                    }
                    val cardModifier = scope.animateItemExpressive(base)
                    val title = entry.title
                    val subtitle = entry.subtitle
                    val detail = entry.detail
                    val note = entry.note
                    val active = joinable || inSession
                    val noteBlank = TextChecks.isBlank(note)
                    val onDetails: Action?
                    if (!pending && !connectable && entry.detailsAvailable && !TextChecks.isBlank(entry.resourceId)) {
                        impl.startReplaceGroup(-1110010467)
                        val detailsChanged = impl.changedInstance(handler) or impl.changedInstance(entry)
                        var detailsAction = impl.rememberedValue()
                        if (detailsChanged || detailsAction === empty) {
                            detailsAction = SessionAction(handler, entry)
                            impl.updateRememberedValue(detailsAction)
                        }
                        onDetails = detailsAction as Action
                        impl.end(false)
                    } else {
                        impl.startReplaceGroup(-1109868891)
                        impl.end(false)
                        onDetails = null
                    }
                    val onAction: Action?
                    if (actionLabel == null) {
                        impl.startReplaceGroup(-1109748518)
                        impl.end(false)
                        onAction = null
                    } else {
                        impl.startReplaceGroup(-1109748517)
                        val actionChanged = impl.changedInstance(entry) or impl.changedInstance(handler)
                        var mainAction = impl.rememberedValue()
                        if (actionChanged || mainAction === empty) {
                            mainAction = SessionAction(entry, handler)
                            impl.updateRememberedValue(mainAction)
                        }
                        onAction = mainAction as Action
                        impl.end(false)
                    }
                    // active is true for joinable or in-session entries, and noteBlank tells the
                    // card whether the note has text.
                    ComposeSupport.sessionCard(
                        title, detail, cardModifier, subtitle, null, note, icon, active, actionLabel, enabled, null,
                        onAction, null, null,
                        ComposableLambdas.remember(
                            -910025541,
                            SessionActionsContent(entry, handler, callback as ScreenRouter),
                            impl
                        ),
                        onDetails, noteBlank, impl, 0, 196608, 29712
                    )
                    // This arm opens no reusable node of its own because sessionCard emits the
                    // card, so only the replace group is closed.
                    impl.end(false)
                } else {
                    impl.skipToGroupEnd()
                }
            }

            else -> {
                // Option-row arm: options holds the color set, callback the selection callback and
                // state the selected id.
                val scope = rowScope as ItemScope
                val i = (index as Number).toInt()
                val c = composer as ComposerBase
                val mask = (changed as Number).toInt()
                val colors = options as AssistColors
                val onSelect = callback as Callback
                var bits: Int = if ((mask and 6) == 0) {
                    mask or (if ((c as RuntimeComposer).changed(scope)) 4 else 2)
                } else {
                    mask
                }

                if ((mask and 0x30) == 0) {
                    bits = bits or (if ((c as RuntimeComposer).changedInt(i)) 32 else 16)
                }

                val hasChanges = (bits and 0x93) != 146
                val impl = c as RuntimeComposer
                if (impl.shouldExecute(bits and 1, hasChanges)) {
                    val option = items[i] as OptionEntry
                    impl.startReplaceGroup(756155218)
                    // Selected only when the option id equals the state string; a null state
                    // selects only an option whose id is null.
                    val selected = option.id == state as String?
                    val rowModifier = SizeModifiers.fillMaxWidth(scope.animateItemExpressive(), 1.0f)
                    // A previously stored interaction source is reused; an empty slot makes the
                    // helper create one, which is passed into the clickable below.
                    val remembered = impl.rememberedValue()
                    val interactionSource =
                        (if (remembered === empty) NodeHelpers.newInteractionSource(impl) else remembered) as PressSource
                    val clickChanged = impl.changed(onSelect) or impl.changedInstance(option)
                    var onClick = impl.rememberedValue()
                    if (clickChanged || onClick === empty) {
                        // The click lambda is rebuilt only when onSelect or the option changes,
                        // and it carries the tag 4.
                        onClick = BoundAction(onSelect, option, 4.toByte())
                        impl.updateRememberedValue(onClick)
                    }
                    // The clickable gets the interaction source and a null indication, then 14 of
                    // vertical padding around the row.
                    val clickableRow = ModifierUtils.paddingSymmetricDefaults(
                        ModifierUtils.clickableWithSource(rowModifier, interactionSource, null, false, null, onClick as Action, 28),
                        0.0f,
                        14.0f,
                        1
                    )
                    val centerVertically = Alignments.CENTER_VERTICALLY
                    val rowPolicy = RowPolicies.rowPolicy(DesignTokens.ROW_ARRANGEMENT, centerVertically, impl, 48)
                    val keyHash = impl.compoundKeyHash.hashCode()
                    val locals = impl.currentLocalMap()
                    val materialized = ComposeModifiers.materialize(impl, clickableRow)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeConstructor)
                    } else {
                        impl.useNode()
                    }
                    ComposeSupport.set(impl, NodeSetters.SET_MEASURE_POLICY, rowPolicy)
                    ComposeSupport.set(impl, NodeSetters.SET_LOCALS, locals)
                    ComposeSupport.set(impl, NodeSetters.SET_KEY_HASH, keyHash)
                    ComposeSupport.syncKeyHash(impl)
                    ComposeSupport.set(impl, NodeSetters.SET_MODIFIER, materialized)
                    // Selected rows show the selected glyph in primaryAccent, other rows the
                    // unselected glyph in onSurfaceVariant, sized 24 from base.
                    IconViews.icon(
                        if (selected) SelectedGlyph.get() else UnselectedGlyph.get(),
                        null,
                        SizeModifiers.size(base, 24.0f),
                        if (selected) colors.primaryAccent else colors.onSurfaceVariant,
                        impl,
                        432,
                        0
                    )
                    // A 12-wide spacer separates the glyph from the label.
                    LayoutHelpers.spacer(impl, SizeModifiers.width(base, 12.0f))
                    val label = option.label
                    val bodyStyle = (impl.consume(TypographyLocals.LOCAL_TYPOGRAPHY) as TypeScale).bodyStyle
                    val fontSize = Units.sp(16)
                    // The label uses the body style with the font size overridden to 16 sp and the
                    // onBackground color.
                    BasicTexts.text(
                        label, null, colors.onBackground, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0,
                        bodyStyle, impl, 24576, 0, 131050
                    )
                    impl.end(true)
                    impl.end(false)
                } else {
                    impl.skipToGroupEnd()
                }
            }
        }
        // Function4 requires a value, so Unit is returned after any arm, including those that
        // skipped.
        return Unit
    }

}
