/*
 * Composable color-picking screens plus a static initializer that builds two color schemes through
 * LocalColorSchemeKey. Each panel remembers one or three string MutableStates and hands them, with
 * its callbacks, to TitleCard inside content lambdas. The states therefore live in the panel's
 * composition and are shared by every lambda that reads or writes them. Every function follows the
 * same order: open a restart group, compute change bits, then either skip or emit, close the
 * group, and register a restart lambda carrying the same arguments. ColorEditor instead lays out a
 * Box holding a Column of eight labelled color rows.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

public abstract class PaletteScreens {
    public static final int $stable = 0;

    static {
        // Builds both color schemes when the class loads.
        LocalColorSchemeKey.buildColorScheme(
                ColorKt.Color(4287679225L),
                ColorKt.Color(4279060385L),
                ColorKt.Color(4279858898L),
                ColorKt.Color(4290502395L),
                ColorKt.Color(4279858898L),
                ColorKt.Color(4283417591L),
                ColorKt.Color(4278278043L),
                ColorKt.Color(4278356177L),
                ColorKt.Color(4289979900L),
                ColorKt.Color(4286698746L),
                ColorKt.Color(4278278043L),
                ColorKt.Color(4278356177L),
                ColorKt.Color(4289979900L),
                ColorKt.Color(4279374354L),
                ColorKt.Color(4294967295L),
                ColorKt.Color(4280163870L),
                ColorKt.Color(4294967295L),
                ColorKt.Color(4280693304L),
                ColorKt.Color(4287679225L),
                ColorKt.Color(4287679225L),
                ColorKt.Color(4294967295L),
                ColorKt.Color(4280693304L),
                ColorKt.Color(4293892762L),
                ColorKt.Color(4290190364L),
                ColorKt.Color(4292030255L),
                ColorKt.Color(4294954450L),
                ColorKt.Color(4284790262L),
                ColorKt.Color(4279858898L),
                ColorKt.Color(2566914048L),
                ColorKt.Color(4280693304L),
                ColorKt.Color(4279858898L),
                ColorKt.Color(4279592384L),
                ColorKt.Color(4279060385L),
                ColorKt.Color(4280693304L),
                ColorKt.Color(4279374354L),
                ColorKt.Color(4279592384L),
                0, 65520);
        // Both calls pass 36 colors followed by 0 and 65520, read by position, so inserting or
        // dropping an entry shifts every later one. The single value that fits in an int goes
        // through Color(Int); larger values use the Long overload.
        LocalColorSchemeKey.buildColorSchemeVariant(
                ColorKt.Color(4279858898L),
                ColorKt.Color(4294967295L),
                ColorKt.Color(4290502395L),
                ColorKt.Color(4279060385L),
                ColorKt.Color(4287679225L),
                ColorKt.Color(4278430196L),
                ColorKt.Color(4278190080L),
                ColorKt.Color(4289979900L),
                ColorKt.Color(4278278043L),
                ColorKt.Color(4278356177L),
                ColorKt.Color(4294967295L),
                ColorKt.Color(4289979900L),
                ColorKt.Color(4278278043L),
                ColorKt.Color(4294967295L),
                ColorKt.Color(4278190080L),
                ColorKt.Color(4294967295L),
                ColorKt.Color(4278190080L),
                ColorKt.Color(4293128957L),
                ColorKt.Color(4279858898L),
                ColorKt.Color(4279858898L),
                ColorKt.Color(4280693304L),
                ColorKt.Color(4294967295L),
                ColorKt.Color(4292030255L),
                ColorKt.Color(4294967295L),
                ColorKt.Color(4294954450L),
                ColorKt.Color(4290190364L),
                ColorKt.Color(4287679225L),
                ColorKt.Color(4290502395L),
                ColorKt.Color(1711276032),
                ColorKt.Color(4293128957L),
                ColorKt.Color(4290502395L),
                ColorKt.Color(4287679225L),
                ColorKt.Color(4284790262L),
                ColorKt.Color(4293128957L),
                ColorKt.Color(4294967295L),
                ColorKt.Color(4287679225L),
                0, 65520);
    }

    /**
     * Color panel with one remembered query state. The search content lambda (kind 1) and the
     * state lambda (kind 0) share that state. onMenuPick is passed as TitleCard's first argument
     * and is also captured by the content lambdas.
     */
    public static final void ColorPickerPanel(VoidCallback onMenuPick, ActionHandler onColorPick, Composer composer, int $changed) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(-1091524574);
        // Each parameter owns a 3-bit slot of change bits. onMenuPick reports 4 if changed and 2
        // if not, onColorPick reports 32 or 16, and both are ORed over the caller's $changed.
        int $dirty = $changed | ($composer.changedInstance(onMenuPick) ? 4 : 2) | ($composer.changedInstance(onColorPick) ? 32 : 16);
        // Skipping needs both arguments unchanged: 2 | 16 = 18. The mask 0x5b keeps bits 0, 1, 3,
        // 4 and 6, so a changed argument (4 or 32), or an extra caller bit in those positions,
        // breaks the match. Even when the bits match, the body is skipped only if the composer
        // reports that it may skip.
        if (($dirty & 0x5b) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // On first composition, rememberedValue returns the Composer.Companion.getEmpty()
            // sentinel, so a new state holding "" is created and stored. Later recompositions get
            // the same MutableState back, so the typed query survives.
            $composer.startReplaceableGroup(-492369756);
            Object query$delegate = $composer.rememberedValue();
            if (query$delegate == Composer.Companion.getEmpty()) {
                query$delegate = ComposeUiHelpers.mutableStateOf("");
                $composer.updateRememberedValue(query$delegate);
            }
            $composer.endReplaceGroup();
            MutableState query = (MutableState) query$delegate;
            // $dirty & 0xe forwards only onMenuPick's own change slot to TitleCard, ORed with the
            // fixed flag set 0x1b0c30. The trailing 0 and 16276 are further flag words that every
            // TitleCard call in this class passes unchanged.
            TitleCardKt.TitleCard(onMenuPick,
                    ComposableLambdas.composableLambda($composer, 1228425322, new SearchContentLambda(onColorPick, query, onMenuPick, (byte) 1)),
                    null,
                    ComposableLambdas.composableLambda($composer, 793919724, new CallbackLambda((byte) 10, onMenuPick)),
                    null,
                    ComposableSingletons.colorPanelTitle,
                    ComposableLambdas.composableLambda($composer, -2005322321, new StateContentLambda(query, (byte) 0)),
                    null, 0L, 0L, 0L, 0L, null, $composer,
                    $dirty & 0xe | 0x1b0c30, 0, 16276);
        }
        // endRestartGroup returns null when no restart scope is needed. Otherwise the scope
        // receives a PanelRestartLambda of kind 10 that carries both callbacks and the original
        // $changed, not the computed $dirty.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PanelRestartLambda((byte) 10, $changed, onMenuPick, onColorPick));
        }
    }

    /**
     * Gradient panel with three remembered string states: query, selectedStop and addingTo. The
     * stops content lambda (kind 4) and the stops state lambda (kind 3) share all three.
     */
    public static final void GradientPickerPanel(VoidCallback onMenuPick, ActionHandler onColorPick, Composer composer, int $changed) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(-1587634626);
        int $dirty = $changed | ($composer.changedInstance(onMenuPick) ? 4 : 2) | ($composer.changedInstance(onColorPick) ? 32 : 16);
        if (($dirty & 0x5b) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startReplaceableGroup(-492369756);
            Object query$delegate = $composer.rememberedValue();
            // The sentinel is fetched once and reused for all three remember checks.
            Object empty = Composer.Companion.getEmpty();
            if (query$delegate == empty) {
                query$delegate = ComposeUiHelpers.mutableStateOf("");
                $composer.updateRememberedValue(query$delegate);
            }
            $composer.endReplaceGroup();
            MutableState query = (MutableState) query$delegate;
            // All three remember blocks use the same group key -492369756 and are matched by
            // position. Reordering them would hand each name another block's stored state on
            // recomposition.
            $composer.startReplaceableGroup(-492369756);
            Object selectedStop$delegate = $composer.rememberedValue();
            if (selectedStop$delegate == empty) {
                selectedStop$delegate = ComposeUiHelpers.mutableStateOf("");
                $composer.updateRememberedValue(selectedStop$delegate);
            }
            $composer.endReplaceGroup();
            MutableState selectedStop = (MutableState) selectedStop$delegate;
            $composer.startReplaceableGroup(-492369756);
            Object addingTo$delegate = $composer.rememberedValue();
            if (addingTo$delegate == empty) {
                addingTo$delegate = ComposeUiHelpers.mutableStateOf("");
                $composer.updateRememberedValue(addingTo$delegate);
            }
            $composer.endReplaceGroup();
            MutableState addingTo = (MutableState) addingTo$delegate;
            // Same TitleCard layout as the color panel, with onMenuPick first and the gradient
            // title, but with CallbackLambda kind 11 for the action slot.
            TitleCardKt.TitleCard(onMenuPick,
                    ComposableLambdas.composableLambda($composer, 593262726, new StopsContentLambda((byte) 4, onColorPick, onMenuPick, query, selectedStop, addingTo)),
                    null,
                    ComposableLambdas.composableLambda($composer, -1128739960, new CallbackLambda((byte) 11, onMenuPick)),
                    null,
                    ComposableSingletons.gradientPanelTitle,
                    ComposableLambdas.composableLambda($composer, -1564260341, new StopsStateLambda(query, selectedStop, addingTo, (byte) 3)),
                    null, 0L, 0L, 0L, 0L, null, $composer,
                    $dirty & 0xe | 0x1b0c30, 0, 16276);
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // This panel uses restart kind 11; the color and solid panels use kinds 10 and 12.
            endRestartGroup.updateScope(new PanelRestartLambda((byte) 11, $changed, onMenuPick, onColorPick));
        }
    }

    /**
     * Solid panel, the same shape as the color panel. It differs in its lambda kinds (2 for search
     * content, 1 for state, 12 for the action and restart), its title and its group keys.
     */
    public static final void SolidPickerPanel(VoidCallback onMenuPick, ActionHandler onColorPick, Composer composer, int $changed) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(-1196271033);
        int $dirty = $changed | ($composer.changedInstance(onMenuPick) ? 4 : 2) | ($composer.changedInstance(onColorPick) ? 32 : 16);
        if (($dirty & 0x5b) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startReplaceableGroup(-492369756);
            Object query$delegate = $composer.rememberedValue();
            if (query$delegate == Composer.Companion.getEmpty()) {
                query$delegate = ComposeUiHelpers.mutableStateOf("");
                $composer.updateRememberedValue(query$delegate);
            }
            $composer.endReplaceGroup();
            MutableState query = (MutableState) query$delegate;
            TitleCardKt.TitleCard(onMenuPick,
                    ComposableLambdas.composableLambda($composer, 984626319, new SearchContentLambda(onColorPick, query, onMenuPick, (byte) 2)),
                    null,
                    ComposableLambdas.composableLambda($composer, -737376367, new CallbackLambda((byte) 12, onMenuPick)),
                    null,
                    ComposableSingletons.solidPanelTitle,
                    ComposableLambdas.composableLambda($composer, -1172896748, new StateContentLambda(query, (byte) 1)),
                    null, 0L, 0L, 0L, 0L, null, $composer,
                    $dirty & 0xe | 0x1b0c30, 0, 16276);
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PanelRestartLambda((byte) 12, $changed, onMenuPick, onColorPick));
        }
    }

    /**
     * Shows a Card whose content is the shared loadingContent singleton. title is the only
     * argument tracked for changes.
     */
    public static final void LoadingIndicator(VoidCallback title, Composer composer, int $changed) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(-546650524);
        int $dirty = ($composer.changedInstance(title) ? 4 : 2) | $changed;
        // With a single argument, mask 0xb (bits 0, 1 and 3) must equal 2, meaning title is
        // unchanged and the caller set neither bit 0 nor bit 3.
        if (($dirty & 0xb) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // $dirty << 6 moves title's slot from bits 1–3 up to bits 7–9, which 0x380 then
            // isolates. That is the slot for the third argument, where title sits in this Card
            // call. 0x6006 adds fixed flags, and the trailing 10 is another flag word.
            CardKt.Card(
                    ComposeConstants.indicatorDefault,
                    0L,
                    title,
                    null, ComposableSingletons.loadingContent,
                    $composer,
                    $dirty << 6 & 0x380 | 0x6006,
                    10);
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Uses the two-argument CallbackLambda constructor, capturing title and the original
            // $changed for the restart.
            endRestartGroup.updateScope(new CallbackLambda(title, $changed));
        }
    }

    /**
     * Sliders panel with three remembered states: query, selectedPreset and adjustingLabel. The
     * kind 5 stops content lambda and the kind 4 state lambda share them, and onPickerPick takes
     * the place that onColorPick has in the other panels.
     */
    public static final void ColorSlidersPanel(VoidCallback onMenuPick, SessionPicker onPickerPick, Composer composer, int $changed) {
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(-880794905);
        // The change bits are computed inline and not kept, so none of them are forwarded to
        // TitleCard. The skip test is the same as in the other panels: 18 against mask 0x5b.
        if ((((($composer.changedInstance(onMenuPick) ? 4 : 2) | $changed | ($composer.changedInstance(onPickerPick) ? 32 : 16)) & 0x5b) == 18)
                && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startReplaceableGroup(-492369756);
            Object query$delegate = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (query$delegate == empty) {
                query$delegate = ComposeUiHelpers.mutableStateOf("");
                $composer.updateRememberedValue(query$delegate);
            }
            $composer.endReplaceGroup();
            MutableState query = (MutableState) query$delegate;
            $composer.startReplaceableGroup(-492369756);
            Object selectedPreset$delegate = $composer.rememberedValue();
            if (selectedPreset$delegate == empty) {
                selectedPreset$delegate = ComposeUiHelpers.mutableStateOf("");
                $composer.updateRememberedValue(selectedPreset$delegate);
            }
            $composer.endReplaceGroup();
            MutableState selectedPreset = (MutableState) selectedPreset$delegate;
            $composer.startReplaceableGroup(-492369756);
            Object adjustingLabel$delegate = $composer.rememberedValue();
            if (adjustingLabel$delegate == empty) {
                adjustingLabel$delegate = ComposeUiHelpers.mutableStateOf("");
                $composer.updateRememberedValue(adjustingLabel$delegate);
            }
            $composer.endReplaceGroup();
            MutableState adjustingLabel = (MutableState) adjustingLabel$delegate;
            // The first argument is DefaultModifiers.panelModifier rather than onMenuPick. The
            // flag word is the constant 1772598 instead of a value derived from the change bits.
            TitleCardKt.TitleCard(DefaultModifiers.panelModifier,
                    ComposableLambdas.composableLambda($composer, -96258769, new StopsContentLambda((byte) 5, onPickerPick, onMenuPick, query, selectedPreset, adjustingLabel)),
                    null,
                    ComposableLambdas.composableLambda($composer, -802855375, new CallbackLambda((byte) 14, onMenuPick)),
                    null,
                    ComposableSingletons.slidersPanelTitle,
                    ComposableLambdas.composableLambda($composer, 284733364, new StopsStateLambda(query, selectedPreset, adjustingLabel, (byte) 4)),
                    null, 0L, 0L, 0L, 0L, null, $composer,
                    1772598, 0, 16276);
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Restart lambda kind 13, carrying onPickerPick in the second callback position.
            endRestartGroup.updateScope(new PanelRestartLambda((byte) 13, $changed, onMenuPick, onPickerPick));
        }
    }

    /**
     * Color editor: a Box filled with the palette background, holding a Column with one colorRow
     * per row callback. The rows follow argument order, and each fills the width and takes its
     * matching ComposableSingletons label.
     */
    public static final void ColorEditor(Modifier modifier, VoidCallback aRow, VoidCallback rRow, VoidCallback gRow, VoidCallback bRow, VoidCallback hRow, VoidCallback sRow, VoidCallback lRow, VoidCallback hexRow, Composer composer, int $changed) {
        // Boxed 0, passed as the change bits when each materialized modifier is invoked below.
        Integer integer = 0;
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(1488396631);
        // Nine slots of three bits each. modifier sits at bits 1–3 (4 or 2), and each row callback
        // takes the next slot up. hexRow's slot uses 67108864 when changed and 33554432 when not.
        int $dirty = $changed | ($composer.changed(modifier) ? 4 : 2) | ($composer.changedInstance(aRow) ? 32 : 16)
                | ($composer.changedInstance(rRow) ? 256 : 128) | ($composer.changedInstance(gRow) ? 2048 : 1024)
                | ($composer.changedInstance(bRow) ? 16384 : 8192) | ($composer.changedInstance(hRow) ? 131072 : 65536)
                | ($composer.changedInstance(sRow) ? 1048576 : 524288)
                | ($composer.changedInstance(lRow) ? 8388608 : 4194304)
                | ($composer.changedInstance(hexRow) ? 67108864 : 33554432);
        // 38347922 is 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 + 4194304 + 33554432, the unchanged
        // bit of every checked slot. Any changed argument breaks the match, so the body runs.
        if (($dirty & 0xb6db6db) == 38347922 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Box with the palette background holding a column of color rows.
            Modifier boxModifier = Backgrounds.background(modifier,
                    ((ColorPalette) $composer.consume(LocalColorSchemeKey.localColors)).background, Shapes.rectangle);
            // Box layout: its measure policy is remembered for ComposeConstants.boxAlignment, and
            // then a layout node is started.
            $composer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxLayout.rememberBoxMeasurePolicy(ComposeConstants.boxAlignment, $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            // The composite key hash and the current CompositionLocal map are captured here so
            // they can be written onto the node below.
            int compoundKeyHash = CompositionKeys.currentCompositeKeyHash($composer);
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Function3 boxContent = LayoutKt.modifierMaterializerOf(boxModifier);
            $composer.startNode();
            boolean inserting = $composer.getInserting();
            Function0 composeUiNode = NodeFactories.constructor;
            // A node is created only while inserting, which is the first composition at this
            // position. On recomposition the existing node is reused.
            if (inserting) {
                $composer.createNode(composeUiNode);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUiHelpers.updateNode($composer, setMeasurePolicy, measurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUiHelpers.updateNode($composer, setLocalMap, localMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when the node is new or the remembered hash differs.
            // This avoids a redundant write on each recomposition.
            if ($composer.getInserting() || !CommonKt.areEqual($composer.rememberedValue(), compoundKeyHash)) {
                CompositeKeys.applyCompositeKeyHash(compoundKeyHash, $composer, compoundKeyHash, setCompositeKeyHash);
            }
            // Runs the materializer for boxModifier against the open node, with change bits 0.
            boxContent.invoke(new SkippableUpdater($composer), $composer, integer);
            $composer.startReplaceableGroup(2058660585);
            $composer.startReplaceableGroup(-483455358);
            // Column nested inside the Box, arranged from the top with
            // ComposeConstants.columnAlignment. It reuses the node factory and node setters
            // fetched for the Box.
            ColumnMeasurePolicy columnPolicy = ColumnLayout.rememberColumnMeasurePolicy(Arrangements.top, ComposeConstants.columnAlignment, $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = CompositionKeys.currentCompositeKeyHash($composer);
            CompositionLocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
            // The shared EmptyModifier is both the column's own modifier and the base of every
            // row's fillMaxWidth(1.0F).
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Function3 columnContent = LayoutKt.modifierMaterializerOf(emptyModifier);
            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(composeUiNode);
            } else {
                $composer.useNode();
            }
            ComposeUiHelpers.updateNode($composer, setMeasurePolicy, columnPolicy);
            ComposeUiHelpers.updateNode($composer, setLocalMap, columnLocalMap);
            if ($composer.getInserting() || !CommonKt.areEqual($composer.rememberedValue(), columnKeyHash)) {
                CompositeKeys.applyCompositeKeyHash(columnKeyHash, $composer, columnKeyHash, setCompositeKeyHash);
            }
            columnContent.invoke(new SkippableUpdater($composer), $composer, integer);
            $composer.startReplaceableGroup(2058660585);
            // Each row receives its callback's change slot moved down to bits 1–3. aRow sits at
            // bits 4–6, so it is shifted >> 3 and masked with 0xe. Every later row shifts three
            // more, from rRow >> 6 to hexRow >> 24. 0x30030 adds fixed flags.
            ColorRows.colorRow(aRow, FillModifiers.fillMaxWidth(emptyModifier, 1.0F), false, null, ComposableSingletons.aLabel, $composer, $dirty >> 3 & 0xe | 0x30030);
            ColorRows.colorRow(rRow, FillModifiers.fillMaxWidth(emptyModifier, 1.0F), false, null, ComposableSingletons.rLabel, $composer, $dirty >> 6 & 0xe | 0x30030);
            ColorRows.colorRow(gRow, FillModifiers.fillMaxWidth(emptyModifier, 1.0F), false, null, ComposableSingletons.gLabel, $composer, $dirty >> 9 & 0xe | 0x30030);
            ColorRows.colorRow(bRow, FillModifiers.fillMaxWidth(emptyModifier, 1.0F), false, null, ComposableSingletons.bLabel, $composer, $dirty >> 12 & 0xe | 0x30030);
            ColorRows.colorRow(hRow, FillModifiers.fillMaxWidth(emptyModifier, 1.0F), false, null, ComposableSingletons.hLabel, $composer, $dirty >> 15 & 0xe | 0x30030);
            ColorRows.colorRow(sRow, FillModifiers.fillMaxWidth(emptyModifier, 1.0F), false, null, ComposableSingletons.sLabel, $composer, $dirty >> 18 & 0xe | 0x30030);
            ColorRows.colorRow(lRow, FillModifiers.fillMaxWidth(emptyModifier, 1.0F), false, null, ComposableSingletons.lLabel, $composer, $dirty >> 21 & 0xe | 0x30030);
            ColorRows.colorRow(hexRow, FillModifiers.fillMaxWidth(emptyModifier, 1.0F), false, null, ComposableSingletons.hexLabel, $composer, $dirty >> 24 & 0xe | 0x30030);
            // Called twice to close the two nested layouts opened above, the Column first and then
            // the Box. Group starts and ends must balance.
            PaddingFactory.endLayoutGroups($composer, false, true, false, false);
            PaddingFactory.endLayoutGroups($composer, false, true, false, false);
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda (kind 1) captures all nine arguments and the original $changed.
            endRestartGroup.updateScope(new EditorRestartLambda(modifier, aRow, rRow, gRow, bRow, hRow, sRow, lRow, hexRow, $changed, (byte) 1));
        }
    }
}
