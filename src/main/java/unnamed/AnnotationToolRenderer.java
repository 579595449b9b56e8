/*
 * Draws the content for annotation tool controls in Compose, choosing what to draw from a kind
 * byte fixed on each shared instance. invoke(composer, changed) switches on that byte and draws
 * one of four things: a fixed text label, a tinted vector icon, a bordered help box holding a
 * column of text, or a surface. Every branch first returns early when the changed bits and the
 * composer allow skipping. The highlight, strike-through, squiggle, square and circle vectors are
 * built once and stored in static fields of other classes, so later calls reuse them. The
 * underline and close vectors come from helper methods. Icon tints, and the help box's background
 * and border colors, come from the color scheme read through LocalColorSchemeKey.key.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.vector.PathNode.MoveTo;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Subclasses Kotlin's Lambda and implements Function2, so any instance can be passed where a
 * two-argument function object is expected. Its behavior is fixed at construction by kind, and the
 * class holds no other state.
 */
public final class AnnotationToolRenderer extends Lambda implements Function2 {
    /**
     * There are 21 shared instances, one for each kind from 0 through 20, all built with arity 2.
     * The arity matches the two arguments that invoke reads.
     */
    public static final AnnotationToolRenderer highlight = new AnnotationToolRenderer((byte) 0, 2);
    public static final AnnotationToolRenderer link = new AnnotationToolRenderer((byte) 1, 2);
    public static final AnnotationToolRenderer enterLink = new AnnotationToolRenderer((byte) 2, 2);
    public static final AnnotationToolRenderer fileAttachment = new AnnotationToolRenderer((byte) 3, 2);
    public static final AnnotationToolRenderer enterFilePath = new AnnotationToolRenderer((byte) 4, 2);
    public static final AnnotationToolRenderer gotoLink = new AnnotationToolRenderer((byte) 5, 2);
    public static final AnnotationToolRenderer enterPageNo = new AnnotationToolRenderer((byte) 6, 2);
    public static final AnnotationToolRenderer underline = new AnnotationToolRenderer((byte) 7, 2);
    public static final AnnotationToolRenderer enterX = new AnnotationToolRenderer((byte) 8, 2);
    public static final AnnotationToolRenderer enterY = new AnnotationToolRenderer((byte) 9, 2);
    public static final AnnotationToolRenderer scrollbarHint = new AnnotationToolRenderer((byte) 10, 2);
    public static final AnnotationToolRenderer pageInfo = new AnnotationToolRenderer((byte) 11, 2);
    public static final AnnotationToolRenderer insertTextCustomFont = new AnnotationToolRenderer((byte) 12, 2);
    public static final AnnotationToolRenderer enterFontFilePath = new AnnotationToolRenderer((byte) 13, 2);
    public static final AnnotationToolRenderer enterText = new AnnotationToolRenderer((byte) 14, 2);
    public static final AnnotationToolRenderer enterFontSize = new AnnotationToolRenderer((byte) 15, 2);
    public static final AnnotationToolRenderer strikeThrough = new AnnotationToolRenderer((byte) 16, 2);
    public static final AnnotationToolRenderer squiggle = new AnnotationToolRenderer((byte) 17, 2);
    public static final AnnotationToolRenderer square = new AnnotationToolRenderer((byte) 18, 2);
    public static final AnnotationToolRenderer circle = new AnnotationToolRenderer((byte) 19, 2);
    /**
     * Kind 20 has no case of its own in invoke, so it falls through to the default branch, which
     * draws the Close icon.
     */
    public static final AnnotationToolRenderer close = new AnnotationToolRenderer((byte) 20, 2);
    // Selects which piece of content this instance renders
    public final byte kind;

    /**
     * arity is handed to Lambda unchanged. kind is not range-checked, so any byte is accepted,
     * and values outside 0 to 19 render the Close icon.
     */
    public AnnotationToolRenderer(byte kind, int arity) {
        // Lambda stores the arity; every instance declared above passes 2.
        super(arity);
        this.kind = kind;
    }

    /**
     * The first argument is cast to Composer and the second to Number, so arguments of any other
     * type throw ClassCastException. A null second argument throws NullPointerException when
     * intValue unboxes it. Every path returns Unit.INSTANCE.
     */
    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // Each case follows the same three steps: cast the arguments, skip if allowed, then emit
        // content. Only the content step differs from case to case.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Skip when the composer reports nothing has changed
                if ((intValue & 11) == 2) {
                    Composer composerImpl = (Composer) composer;
                    // The group is skipped only when both tests pass: the masked bits equal 2 and
                    // getSkipping is true. Then skipToGroupEnd runs and nothing new is emitted. If
                    // either test fails, the content below is emitted again.
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // A null field means the vector has not been built yet. The first call builds it
                // and stores it; later calls take the stored instance straight away.
                ImageVector imageVector = DeviceNotesScreen.highlight;
                if (imageVector == null) {
                    // The size and the viewport are both 24 by 24, so path units map one to one
                    // onto the icon's size. The fill comes from ColorPalette.color, while the
                    // scheme color is handed separately to the icon call below.
                    ImageVector.Builder builder = new ImageVector.Builder("Filled.Highlight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = VectorKt.defaultFillType;
                    long j = ColorPalette.color;
                    SolidColor solidColor = new SolidColor(j);
                    // The path is built in three parts: a closed outline starting at (6, 14), a
                    // second closed shape added through RequestBuilders.arcToRelative, and two
                    // small subpaths starting at (3.5, 5.88) and (16.96, 6.59), each ended by
                    // ComplianceBuilder.smoothCurve.
                    PathBuilder pathBuilder = new PathBuilder((byte) 2);
                    pathBuilder.moveTo(6.0f, 14.0f);
                    pathBuilder.lineToRelative(3.0f, 3.0f);
                    pathBuilder.horizontalLineToRelative(5.0f);
                    pathBuilder.verticalLineToRelative(6.0f);
                    pathBuilder.horizontalLineToRelative(-5.0f);
                    pathBuilder.lineToRelative(3.0f, -3.0f);
                    pathBuilder.horizontalLineTo(9.0f);
                    pathBuilder.verticalLineTo(6.0f);
                    pathBuilder.horizontalLineTo(14.0f);
                    pathBuilder.close();
                    RequestBuilders.arcToRelative(pathBuilder, 11.0f, 2.0f, 2.0f, 3.0f);
                    pathBuilder.verticalLineToRelative(-2.0f);
                    pathBuilder.horizontalLineTo(2.0f);
                    pathBuilder.close();
                    pathBuilder.moveTo(3.5f, 5.88f);
                    pathBuilder.lineToRelative(1.41f, -1.41f);
                    pathBuilder.lineToRelative(2.12f, 2.12f);
                    ComplianceBuilder.smoothCurve(pathBuilder, 5.62f, 8.0f, 3.5f, 5.88f);
                    pathBuilder.moveTo(16.96f, 6.59f);
                    pathBuilder.lineToRelative(2.12f, -2.12f);
                    pathBuilder.lineToRelative(1.41f, 1.41f);
                    ComplianceBuilder.smoothCurve(pathBuilder, 18.38f, 8.0f, 16.96f, 6.59f);
                    // Adds all collected nodes as a single filled path. build() must come after
                    // every addPath, because it finishes the builder.
                    ImageVector.Builder.addPath(builder, pathBuilder.nodes, solidColor, 1.0f, 2, 1.0f);
                    imageVector = builder.build();
                    // Storing the vector makes the null check above fail on later calls, so the
                    // path is not rebuilt. The field belongs to another class, so anything written
                    // to it there changes what this case draws.
                    DeviceNotesScreen.highlight = imageVector;
                }
                // The scheme is read from the composition, so the tint follows whatever scheme the
                // nearest provider of LocalColorSchemeKey.key supplies; its primary color is used.
                ProvidableCompositionLocal localCSPColorScheme2 = LocalColorSchemeKey.key;
                // Passes "Highlight" as the description, null in the third slot, and the primary
                // color. The trailing 48 and 4 match every other icon case.
                IconComposables.icon(imageVector, "Highlight", null, ((ColorScheme) ((Composer) composer).consume(localCSPColorScheme2)).primary, composer, 48, 4);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 11) == 2) {
                    Composer composerImpl2 = (Composer) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // A fixed label with no modifier. Every text-only case makes this same call and
                // differs only in the string: kinds 1 to 6, 8, 9 and 12 to 15.
                ButtonKt.Text("Link", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 11) == 2) {
                    Composer composerImpl3 = (Composer) composer3;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ButtonKt.Text("Enter Link", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 131070);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 11) == 2) {
                    Composer composerImpl4 = (Composer) composer4;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ButtonKt.Text("File Attachment", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 131070);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Number) obj2).intValue();
                if ((intValue5 & 11) == 2) {
                    Composer composerImpl5 = (Composer) composer5;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ButtonKt.Text("Enter File Path", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 131070);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Number) obj2).intValue();
                if ((intValue6 & 11) == 2) {
                    Composer composerImpl6 = (Composer) composer6;
                    if (composerImpl6.getSkipping()) {
                        composerImpl6.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ButtonKt.Text("Goto Link", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 131070);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Number) obj2).intValue();
                if ((intValue7 & 11) == 2) {
                    Composer composerImpl7 = (Composer) composer7;
                    if (composerImpl7.getSkipping()) {
                        composerImpl7.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ButtonKt.Text("Enter Page No", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 131070);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Number) obj2).intValue();
                if ((intValue8 & 11) == 2) {
                    Composer composerImpl8 = (Composer) composer8;
                    if (composerImpl8.getSkipping()) {
                        composerImpl8.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The underline vector comes from ArraysKt.underline(), and this case keeps no
                // cache field of its own.
                ImageVector underline2 = ArraysKt.underline();
                ProvidableCompositionLocal localCSPColorScheme3 = LocalColorSchemeKey.key;
                // Same icon call as the highlight case, with "Underline" as the description.
                IconComposables.icon(underline2, "Underline", null, ((ColorScheme) ((Composer) composer8).consume(localCSPColorScheme3)).primary, composer8, 48, 4);
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Number) obj2).intValue();
                if ((intValue9 & 11) == 2) {
                    Composer composerImpl9 = (Composer) composer9;
                    if (composerImpl9.getSkipping()) {
                        composerImpl9.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ButtonKt.Text("Enter X", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 131070);
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Number) obj2).intValue();
                if ((intValue10 & 11) == 2) {
                    Composer composerImpl10 = (Composer) composer10;
                    if (composerImpl10.getSkipping()) {
                        composerImpl10.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ButtonKt.Text("Enter Y", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 131070);
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                int intValue11 = ((Number) obj2).intValue();
                if ((intValue11 & 11) == 2) {
                    Composer composerImpl11 = (Composer) composer11;
                    if (composerImpl11.getSkipping()) {
                        composerImpl11.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The modifier chain starts from ModifierCompanion.instance. The same companion is
                // reused later for the text's padding.
                ModifierCompanion modifierCompanion = ModifierCompanion.instance;
                // Makes a fixed box 300 wide and 200 tall: width is applied first, then height.
                Modifier sizedModifier = SizeKt.height(SizeKt.width(modifierCompanion, 300.0f), 200.0f);
                ProvidableCompositionLocal localCSPColorScheme4 = LocalColorSchemeKey.key;
                Composer composerImpl12 = (Composer) composer11;
                // Reads the scheme once here for the background. The border below reads it again
                // for the primary color, both through the same composer.
                long j2 = ((ColorScheme) composerImpl12.consume(localCSPColorScheme4)).background;
                // One shape is shared by the background and the border, so the border follows the
                // same outline as the filled area.
                Shape shape = ColorTokens.shape;
                // A border width of 1, passed to PaddingFactory.border below.
                float f = 1;
                // The background is applied to the sized modifier first, and the border then wraps
                // that result.
                Modifier border = PaddingFactory.border(SessionNotesUi.withColorBackground(sizedModifier, j2, shape), f, ((ColorScheme) composerImpl12.consume(localCSPColorScheme4)).primary, shape);
                // This case opens three replaceable groups and one node: here, at the next
                // startReplaceableGroup, and just before the text. None of them is ended before
                // HashUtils.endLayoutGroup at the end. Any early return added between them must
                // keep the starts and ends paired.
                composerImpl12.startReplaceableGroup(-483455358);
                // The column measure policy is built from SentinelValue.empty and
                // PolicyHolder.defaultPolicy. It is computed before the node starts so it can be
                // set on the node just below.
                MeasurePolicy measurePolicyColumnMeasurePolicy = PolicyHolderFactory.create(SentinelValue.empty, PolicyHolder.defaultPolicy, composerImpl12, 0);
                composerImpl12.startReplaceableGroup(-1323940314);
                // The key hash and the composition-local map are both read before startNode and
                // written into the node right after it is created or reused.
                int hashCurrentCompositeKeyHash = ByteReader.currentCompositeKeyHash(composerImpl12);
                CompositionLocalMap currentCompositionLocalMap = composerImpl12.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion.getClass();
                // The materializer wraps the bordered modifier and is invoked once the node is in
                // place.
                ComposableLambda composableLambda2MaterializerOf = CloseHelper.materializerOf(border);
                composerImpl12.startNode();
                // When inserting, a new LayoutNode is created through its Constructor. On
                // recomposition, useNode reuses the existing node, so the setters below update it
                // in place.
                if (composerImpl12.getInserting()) {
                    composerImpl12.createNode(LayoutNode.Constructor);
                } else {
                    composerImpl12.useNode();
                }
                // The policy and the local map are pushed into the node through Shared.setPolicy
                // and Shared.setDensity on every pass, not only on insert.
                ComposeUiHelpers.setComposerValue(composerImpl12, Shared.setPolicy, measurePolicyColumnMeasurePolicy);
                ComposeUiHelpers.setComposerValue(composerImpl12, Shared.setDensity, currentCompositionLocalMap);
                Function1 function1 = Shared.setBlock;
                // The key hash is written only when inserting or when the remembered value differs
                // from the current hash. For example, a node first inserted with hash 7 is not
                // written again on recomposition while the remembered value is still 7.
                if (composerImpl12.getInserting() || !SupportUiUtils.areEqualNullable(composerImpl12.rememberedValue(), hashCurrentCompositeKeyHash)) {
                    ComplianceBuilder.setCompositeKeyHash(hashCurrentCompositeKeyHash, composerImpl12, hashCurrentCompositeKeyHash, function1);
                }
                // Applies the bordered modifier to the node, passing a SkippableUpdater around
                // this composer and 0.
                composableLambda2MaterializerOf.invoke(new SkippableUpdater(composerImpl12), composerImpl12, (Object) 0);
                composerImpl12.startReplaceableGroup(2058660585);
                // The help text is the only child emitted into the column. It carries its own
                // padding of 16, so it sits inside the border.
                ButtonKt.Text("Use scrollbar to navigate to the page where you want to add the node. Click on the page to add a node at that position. You can also use the zoom controls to zoom in and out of the page.", PaddingFactory.padding(modifierCompanion, 16.0f), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl12, 54, 0, 131068);
                // Ends what this case opened, and must stay paired with the starts above.
                HashUtils.endLayoutGroup(composerImpl12, false, true, false, false);
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                int intValue12 = ((Number) obj2).intValue();
                if ((intValue12 & 11) == 2) {
                    Composer composerImpl13 = (Composer) composer12;
                    if (composerImpl13.getSkipping()) {
                        composerImpl13.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Draws a surface in the containerColor of the ColorRole read through
                // ColorRoleMapper.colorMapper, with 8.0f as the fifth argument. Its body comes
                // from ComposableLambdas.surfaceContent, so the surface's content is not built in
                // this file.
                Surface2.render(null, ((ColorRole) ((Composer) composer12).consume(ColorRoleMapper.colorMapper)).containerColor, 0L, 0L, 8.0f, 0.0f, null, ComposableLambdas.surfaceContent, composer12, 12607488, 109);
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                int intValue13 = ((Number) obj2).intValue();
                if ((intValue13 & 11) == 2) {
                    Composer composerImpl14 = (Composer) composer13;
                    if (composerImpl14.getSkipping()) {
                        composerImpl14.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ButtonKt.Text("Insert Text with Custom Font", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 131070);
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                int intValue14 = ((Number) obj2).intValue();
                if ((intValue14 & 11) == 2) {
                    Composer composerImpl15 = (Composer) composer14;
                    if (composerImpl15.getSkipping()) {
                        composerImpl15.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ButtonKt.Text("Enter Font File Path", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 131070);
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                int intValue15 = ((Number) obj2).intValue();
                if ((intValue15 & 11) == 2) {
                    Composer composerImpl16 = (Composer) composer15;
                    if (composerImpl16.getSkipping()) {
                        composerImpl16.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ButtonKt.Text("Enter Text", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 131070);
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                int intValue16 = ((Number) obj2).intValue();
                if ((intValue16 & 11) == 2) {
                    Composer composerImpl17 = (Composer) composer16;
                    if (composerImpl17.getSkipping()) {
                        composerImpl17.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ButtonKt.Text("Enter Font Size", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 131070);
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                int intValue17 = ((Number) obj2).intValue();
                if ((intValue17 & 11) == 2) {
                    Composer composerImpl18 = (Composer) composer17;
                    if (composerImpl18.getSkipping()) {
                        composerImpl18.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The same lazy build as the highlight case, cached in
                // ComposeRemember.strikethrough. That class also holds the square cache used by
                // kind 18.
                ImageVector imageVector2 = ComposeRemember.strikethrough;
                if (imageVector2 == null) {
                    // A 24 by 24 size and viewport, the same as the highlight and square icons.
                    ImageVector.Builder builder2 = new ImageVector.Builder("Filled.StrikethroughS", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = VectorKt.defaultFillType;
                    SolidColor solidColor2 = new SolidColor(ColorPalette.color);
                    // ComplianceBuilder.startPath is given (6.85, 7.08). The nodes that follow
                    // form two closed subpaths, and the second begins at (21, 12).
                    PathBuilder pathBuilderStartPath = ComplianceBuilder.startPath(6.85f, 7.08f);
                    pathBuilderStartPath.curveTo(6.85f, 4.37f, 9.45f, 3.0f, 12.24f, 3.0f);
                    pathBuilderStartPath.curveToRelative(1.64f, 0.0f, 3.0f, 0.49f, 3.9f, 1.28f);
                    pathBuilderStartPath.curveToRelative(0.77f, 0.65f, 1.46f, 1.73f, 1.46f, 3.24f);
                    pathBuilderStartPath.verticalLineToRelative(-3.01f);
                    pathBuilderStartPath.curveToRelative(0.0f, -0.31f, -0.05f, -0.59f, -0.15f, -0.85f);
                    pathBuilderStartPath.curveToRelative(-0.29f, -0.86f, -1.2f, -1.28f, -2.25f, -1.28f);
                    pathBuilderStartPath.curveToRelative(-1.86f, 0.0f, -2.34f, 1.02f, -2.34f, 1.7f);
                    pathBuilderStartPath.curveToRelative(0.0f, 0.48f, 0.25f, 0.88f, 0.74f, 1.21f);
                    pathBuilderStartPath.curveTo(10.97f, 8.55f, 11.36f, 8.78f, 12.0f, 9.0f);
                    pathBuilderStartPath.verticalLineTo(7.39f);
                    pathBuilderStartPath.curveTo(7.18f, 8.66f, 6.85f, 8.11f, 6.85f, 7.08f);
                    pathBuilderStartPath.close();
                    pathBuilderStartPath.moveTo(21.0f, 12.0f);
                    pathBuilderStartPath.horizontalLineToRelative(-2.0f);
                    pathBuilderStartPath.verticalLineTo(3.0f);
                    pathBuilderStartPath.horizontalLineToRelative(2.0f);
                    pathBuilderStartPath.verticalLineToRelative(9.62f);
                    pathBuilderStartPath.curveToRelative(1.15f, 0.45f, 1.96f, 0.75f, 1.96f, 1.97f);
                    pathBuilderStartPath.curveToRelative(0.0f, 1.0f, -0.81f, 1.67f, -2.28f, 1.67f);
                    pathBuilderStartPath.curveToRelative(-1.54f, 0.0f, -2.93f, -0.54f, -2.93f, -2.51f);
                    pathBuilderStartPath.verticalLineTo(6.4f);
                    pathBuilderStartPath.curveToRelative(0.0f, 0.55f, 0.08f, 1.13f, 0.24f, 1.58f);
                    pathBuilderStartPath.curveToRelative(0.81f, 2.29f, 3.29f, 3.3f, 5.67f, 3.3f);
                    pathBuilderStartPath.curveToRelative(2.27f, 0.0f, 5.3f, -0.89f, 5.3f, -4.05f);
                    pathBuilderStartPath.curveToRelative(0.0f, -0.3f, -0.01f, -1.16f, -0.48f, -1.94f);
                    pathBuilderStartPath.verticalLineTo(21.0f);
                    pathBuilderStartPath.horizontalLineTo(12.0f);
                    pathBuilderStartPath.close();
                    // The same addPath arguments as the highlight and square paths.
                    ImageVector.Builder.addPath(builder2, pathBuilderStartPath.nodes, solidColor2, 1.0f, 2, 1.0f);
                    imageVector2 = builder2.build();
                    // After this store, later kind 16 calls skip the whole build above.
                    ComposeRemember.strikethrough = imageVector2;
                }
                ProvidableCompositionLocal localCSPColorScheme5 = LocalColorSchemeKey.key;
                IconComposables.icon(imageVector2, "Strike Through", null, ((ColorScheme) ((Composer) composer17).consume(localCSPColorScheme5)).primary, composer17, 48, 4);
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                int intValue18 = ((Number) obj2).intValue();
                if ((intValue18 & 11) == 2) {
                    Composer composerImpl19 = (Composer) composer18;
                    if (composerImpl19.getSkipping()) {
                        composerImpl19.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Cached in DeferredAwaitKt.squiggle; only the first call runs the build below.
                ImageVector imageVector3 = DeferredAwaitKt.squiggle;
                if (imageVector3 == null) {
                    // The viewport is 960 by 960 for a 24 by 24 size, so each path unit equals 24
                    // / 960 = 0.025. The point (480, 660) lands at (12, 16.5), and the wavy band
                    // between y 720 and 840 covers 18 to 21. The last argument, 224, differs from
                    // the other builders' 96.
                    ImageVector.Builder builder3 = new ImageVector.Builder("FormatUnderlinedSquiggle24Px", 24.0f, 24.0f, 960.0f, 960.0f, 0L, 0, false, 224);
                    // The fill color comes from ColorPalette.color, as for the other built icons.
                    SolidColor solidColor3 = new SolidColor(ColorPalette.color);
                    int fillType = VectorKt.defaultFillType;
                    // The first subpath is a wavy band made of quadratic segments. It runs left to
                    // right near y 720 to 760 from x 160 to 801, then returns right to left near y
                    // 800 to 840 and closes at (293, 840).
                    PathBuilder pathBuilderStartPath2 = ComplianceBuilder.startPath(293.0f, 840.0f);
                    pathBuilderStartPath2.quadTo(278.0f, 840.0f, 261.5f, 834.0f);
                    pathBuilderStartPath2.quadTo(245.0f, 828.0f, 233.0f, 820.0f);
                    pathBuilderStartPath2.quadTo(225.0f, 815.0f, 217.0f, 807.5f);
                    pathBuilderStartPath2.quadTo(209.0f, 800.0f, 200.0f, 800.0f);
                    pathBuilderStartPath2.lineTo(160.0f, 800.0f);
                    pathBuilderStartPath2.lineTo(160.0f, 720.0f);
                    pathBuilderStartPath2.lineTo(200.0f, 720.0f);
                    pathBuilderStartPath2.quadTo(215.0f, 720.0f, 231.5f, 726.0f);
                    pathBuilderStartPath2.quadTo(248.0f, 732.0f, 260.0f, 740.0f);
                    pathBuilderStartPath2.quadTo(268.0f, 745.0f, 276.0f, 752.5f);
                    pathBuilderStartPath2.quadTo(284.0f, 760.0f, 293.0f, 760.0f);
                    pathBuilderStartPath2.quadTo(303.0f, 760.0f, 311.0f, 752.5f);
                    pathBuilderStartPath2.quadTo(319.0f, 745.0f, 327.0f, 740.0f);
                    pathBuilderStartPath2.quadTo(339.0f, 731.0f, 355.5f, 725.5f);
                    pathBuilderStartPath2.quadTo(372.0f, 720.0f, 387.0f, 720.0f);
                    pathBuilderStartPath2.quadTo(402.0f, 720.0f, 418.5f, 725.5f);
                    pathBuilderStartPath2.quadTo(435.0f, 731.0f, 447.0f, 740.0f);
                    pathBuilderStartPath2.quadTo(455.0f, 745.0f, 462.5f, 752.5f);
                    pathBuilderStartPath2.quadTo(470.0f, 760.0f, 480.0f, 760.0f);
                    pathBuilderStartPath2.quadTo(490.0f, 760.0f, 498.0f, 752.5f);
                    pathBuilderStartPath2.quadTo(506.0f, 745.0f, 514.0f, 740.0f);
                    pathBuilderStartPath2.quadTo(526.0f, 731.0f, 542.5f, 725.5f);
                    pathBuilderStartPath2.quadTo(559.0f, 720.0f, 574.0f, 720.0f);
                    pathBuilderStartPath2.quadTo(588.0f, 720.0f, 605.0f, 726.0f);
                    pathBuilderStartPath2.quadTo(622.0f, 732.0f, 634.0f, 740.0f);
                    pathBuilderStartPath2.quadTo(642.0f, 745.0f, 650.0f, 752.5f);
                    pathBuilderStartPath2.quadTo(658.0f, 760.0f, 668.0f, 760.0f);
                    pathBuilderStartPath2.quadTo(678.0f, 760.0f, 685.5f, 752.5f);
                    pathBuilderStartPath2.quadTo(693.0f, 745.0f, 701.0f, 740.0f);
                    pathBuilderStartPath2.quadTo(713.0f, 732.0f, 729.5f, 726.0f);
                    pathBuilderStartPath2.quadTo(746.0f, 720.0f, 761.0f, 720.0f);
                    pathBuilderStartPath2.lineTo(801.0f, 720.0f);
                    pathBuilderStartPath2.lineTo(801.0f, 800.0f);
                    pathBuilderStartPath2.lineTo(761.0f, 800.0f);
                    pathBuilderStartPath2.quadTo(751.0f, 800.0f, 743.0f, 807.5f);
                    pathBuilderStartPath2.quadTo(735.0f, 815.0f, 727.0f, 820.0f);
                    pathBuilderStartPath2.quadTo(715.0f, 828.0f, 698.0f, 834.0f);
                    pathBuilderStartPath2.quadTo(681.0f, 840.0f, 666.0f, 840.0f);
                    pathBuilderStartPath2.quadTo(652.0f, 840.0f, 635.5f, 834.0f);
                    pathBuilderStartPath2.quadTo(619.0f, 828.0f, 607.0f, 820.0f);
                    pathBuilderStartPath2.quadTo(599.0f, 815.0f, 591.0f, 807.5f);
                    pathBuilderStartPath2.quadTo(583.0f, 800.0f, 573.0f, 800.0f);
                    pathBuilderStartPath2.quadTo(563.0f, 800.0f, 555.0f, 807.5f);
                    pathBuilderStartPath2.quadTo(547.0f, 815.0f, 539.0f, 820.0f);
                    pathBuilderStartPath2.quadTo(527.0f, 829.0f, 510.5f, 834.5f);
                    pathBuilderStartPath2.quadTo(494.0f, 840.0f, 479.0f, 840.0f);
                    pathBuilderStartPath2.quadTo(464.0f, 840.0f, 447.5f, 834.5f);
                    pathBuilderStartPath2.quadTo(431.0f, 829.0f, 419.0f, 820.0f);
                    pathBuilderStartPath2.quadTo(411.0f, 815.0f, 403.5f, 807.5f);
                    pathBuilderStartPath2.quadTo(396.0f, 800.0f, 386.0f, 800.0f);
                    pathBuilderStartPath2.quadTo(377.0f, 800.0f, 368.5f, 807.5f);
                    pathBuilderStartPath2.quadTo(360.0f, 815.0f, 352.0f, 820.0f);
                    pathBuilderStartPath2.quadTo(341.0f, 829.0f, 324.0f, 834.5f);
                    pathBuilderStartPath2.quadTo(307.0f, 840.0f, 293.0f, 840.0f);
                    pathBuilderStartPath2.close();
                    // The second subpath is a U shape: two bars from y 100 to 420, at x 240 to 340
                    // and at x 620 to 720. A curved base joins them and reaches y 660 at x 480.
                    pathBuilderStartPath2.moveTo(480.0f, 660.0f);
                    pathBuilderStartPath2.quadTo(379.0f, 660.0f, 309.5f, 590.5f);
                    pathBuilderStartPath2.quadTo(240.0f, 521.0f, 240.0f, 420.0f);
                    pathBuilderStartPath2.lineTo(240.0f, 100.0f);
                    pathBuilderStartPath2.lineTo(340.0f, 100.0f);
                    pathBuilderStartPath2.lineTo(340.0f, 420.0f);
                    pathBuilderStartPath2.quadTo(340.0f, 479.0f, 380.5f, 519.5f);
                    pathBuilderStartPath2.quadTo(421.0f, 560.0f, 480.0f, 560.0f);
                    pathBuilderStartPath2.quadTo(539.0f, 560.0f, 579.5f, 519.5f);
                    pathBuilderStartPath2.quadTo(620.0f, 479.0f, 620.0f, 420.0f);
                    pathBuilderStartPath2.lineTo(620.0f, 100.0f);
                    pathBuilderStartPath2.lineTo(720.0f, 100.0f);
                    pathBuilderStartPath2.lineTo(720.0f, 420.0f);
                    pathBuilderStartPath2.quadTo(720.0f, 521.0f, 650.5f, 590.5f);
                    pathBuilderStartPath2.quadTo(581.0f, 660.0f, 480.0f, 660.0f);
                    pathBuilderStartPath2.close();
                    // Its addPath arguments are 0.0f, 0, 4.0f instead of the 1.0f, 2, 1.0f the
                    // other built icons use. They are passed exactly as given.
                    ImageVector.Builder.addPath(builder3, pathBuilderStartPath2.nodes, solidColor3, 0.0f, 0, 4.0f);
                    imageVector3 = builder3.build();
                    DeferredAwaitKt.squiggle = imageVector3;
                }
                ProvidableCompositionLocal localCSPColorScheme6 = LocalColorSchemeKey.key;
                IconComposables.icon(imageVector3, "Squiggle", null, ((ColorScheme) ((Composer) composer18).consume(localCSPColorScheme6)).primary, composer18, 48, 4);
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                int intValue19 = ((Number) obj2).intValue();
                if ((intValue19 & 11) == 2) {
                    Composer composerImpl20 = (Composer) composer19;
                    if (composerImpl20.getSkipping()) {
                        composerImpl20.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Cached in ComposeRemember.square, next to the strike-through vector.
                ImageVector imageVector4 = ComposeRemember.square;
                if (imageVector4 == null) {
                    ImageVector.Builder builder4 = new ImageVector.Builder("Filled.Square", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = VectorKt.defaultFillType;
                    long j3 = ColorPalette.color;
                    SolidColor solidColor4 = new SolidColor(j3);
                    // The node list is built by hand rather than through PathBuilder. 32 is only
                    // the starting capacity; the list ends up holding five nodes.
                    ArrayList arrayList = new ArrayList(32);
                    // Tracing the nodes: start at (3, 3), move right 18 to (21, 3), down 18 to
                    // (21, 21), left 18 to (3, 21), then Close back to (3, 3). The result is a
                    // filled square with a 3-unit margin inside the 24 viewport.
                    arrayList.add(new MoveTo(3.0f, 3.0f));
                    arrayList.add(new PathNode.RelativeHorizontalTo(18.0f));
                    arrayList.add(new PathNode.RelativeVerticalTo(18.0f));
                    arrayList.add(new PathNode.RelativeHorizontalTo(-18.0f));
                    arrayList.add(PathNode.Close);
                    ImageVector.Builder.addPath(builder4, arrayList, solidColor4, 1.0f, 2, 1.0f);
                    imageVector4 = builder4.build();
                    ComposeRemember.square = imageVector4;
                }
                ProvidableCompositionLocal localCSPColorScheme7 = LocalColorSchemeKey.key;
                IconComposables.icon(imageVector4, "Square", null, ((ColorScheme) ((Composer) composer19).consume(localCSPColorScheme7)).primary, composer19, 48, 4);
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) obj;
                int intValue20 = ((Number) obj2).intValue();
                if ((intValue20 & 11) == 2) {
                    Composer composerImpl21 = (Composer) composer20;
                    if (composerImpl21.getSkipping()) {
                        composerImpl21.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The vector is cached in ViewModelKt.circle once built. The path starts at (12,
                // 2), takes relative steps of (10, 10) and (10, -10), and its final ReflectiveCurveTo returns
                // to (12, 2) before Close.
                ImageVector imageVector5 = ViewModelKt.circle;
                if (imageVector5 == null) {
                    ImageVector.Builder builder5 = new ImageVector.Builder("Filled.Circle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = VectorKt.defaultFillType;
                    long j4 = ColorPalette.color;
                    SolidColor solidColor5 = new SolidColor(j4);
                    ArrayList arrayList2 = new ArrayList(32);
                    arrayList2.add(new MoveTo(12.0f, 2.0f));
                    // The first curve runs from (12, 2) to (2, 12). Each reflective curve after it
                    // mirrors the previous control point, so only one control point is listed per
                    // step.
                    arrayList2.add(new PathNode.CurveTo(6.47f, 2.0f, 2.0f, 6.47f, 2.0f, 12.0f));
                    arrayList2.add(new PathNode.RelativeReflectiveCurveTo(4.47f, 10.0f, 10.0f, 10.0f));
                    arrayList2.add(new PathNode.RelativeReflectiveCurveTo(10.0f, -4.47f, 10.0f, -10.0f));
                    arrayList2.add(new PathNode.ReflectiveCurveTo(17.53f, 2.0f, 12.0f, 2.0f));
                    arrayList2.add(PathNode.Close);
                    ImageVector.Builder.addPath(builder5, arrayList2, solidColor5, 1.0f, 2, 1.0f);
                    imageVector5 = builder5.build();
                    ViewModelKt.circle = imageVector5;
                }
                ProvidableCompositionLocal localCSPColorScheme8 = LocalColorSchemeKey.key;
                // Same icon call as the other shapes, with "Circle" as the description.
                IconComposables.icon(imageVector5, "Circle", null, ((ColorScheme) ((Composer) composer20).consume(localCSPColorScheme8)).primary, composer20, 48, 4);
                return Unit.INSTANCE;
            default:
                Composer composer21 = (Composer) obj;
                int intValue21 = ((Number) obj2).intValue();
                if ((intValue21 & 11) == 2) {
                    Composer composerImpl22 = (Composer) composer21;
                    if (composerImpl22.getSkipping()) {
                        composerImpl22.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Handles kind 20 and any other byte that no case matches. The vector comes from
                // ComposeStarter.close(), and no cache is kept here.
                ImageVector close2 = ComposeStarter.close();
                ProvidableCompositionLocal localCSPColorScheme9 = LocalColorSchemeKey.key;
                // Same icon call as the other cases, with "Close" as the description.
                IconComposables.icon(close2, "Close", null, ((ColorScheme) ((Composer) composer21).consume(localCSPColorScheme9)).primary, composer21, 48, 4);
                return Unit.INSTANCE;
        }
    }
}
