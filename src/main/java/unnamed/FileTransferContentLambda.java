/*
 * Renders a file transfer entry when tag is 2. It builds a padded column whose first row holds a
 * direction icon with a label, a weighted text column with the file name and size, and the actions
 * from renderActions. Below the row, a status section picks one of four replace groups: a
 * percentage bar with byte counts while in progress, an indeterminate bar with waiting text for a
 * pending send, a tap-to-open label when enabled is true, or nothing. payload carries the
 * TransferItem and state the Function0 passed to renderActions. Any other tag throws
 * IllegalArgumentException.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import com.zoho.assist.R;

import java.util.Locale;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.Typography;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.ColorSchemeKt;

// The tag selects the device session option, the measure block, the file transfer row,
// the screen resolution option or the swipe modifier.
public final class FileTransferContentLambda implements Function3 {

    /**
     * In the tag 2 branch this is cast to TransferItem.
     */
    public final Object payload;

    public final byte tag;
    /**
     * In the tag 2 branch this is cast to Function0 and passed on to renderActions.
     */
    public final Object state;
    /**
     * Read only in the last status branch, after the in-progress and pending-send cases have been
     * ruled out.
     */
    public final boolean enabled;

    /**
     * Fills the same four fields as the other constructor; only the parameter order and the
     * declared type of state differ.
     */
    public FileTransferContentLambda(boolean enabled, Object payload, MutableState state, byte tag) {
        this.tag = tag;
        this.enabled = enabled;
        this.payload = payload;
        this.state = state;
    }

    public FileTransferContentLambda(byte tag, Object payload, Object state, boolean enabled) {
        this.tag = tag;
        this.payload = payload;
        this.enabled = enabled;
        this.state = state;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        byte tag = this.tag;
        Unit unit = Unit.INSTANCE;
        Object empty = ComposerDefaults.EMPTY;
        boolean enabled = this.enabled;
        boolean on = true;
        boolean off = false;
        Object state = this.state;
        Object payload = this.payload;
        switch (tag) {
            case 2: {
                TransferItem item = (TransferItem) payload;
                Function0 onAction = (Function0) state;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                // Tests bits 0 and 4. shouldRun is false only when bit 4 is set and bit 0 is
                // clear. For example, changed 16 gives false and changed 17 gives true.
                boolean shouldRun = (changed & 0x11) != 16;
                int force = changed & 1;
                Composer impl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(impl, force, shouldRun)) {
                    Modifier base = ModifierCompanion.INSTANCE;
                    Modifier padded = PaddingModifiers.padding(base, 16.0F);
                    Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                    Alignment.Horizontal start = Alignment.Companion.getStart();
                    MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(top, start, impl, 0);
                    int keyHash = impl.getCompoundKeyHash();
                    CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ModifierMaterializer.materialize(impl, padded);
                    impl.startReusableNode();
                    boolean inserting = impl.getInserting();
                    // The node constructor and the setters are fetched once and reused for each of
                    // the nested nodes below.
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    if (inserting) {
                        // Creates the outer column's node on first composition; the else branch
                        // reuses it on recomposition.
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeUiHelpers.setComposerValue(impl, setMeasurePolicy, columnPolicy);
                    Function2 setLocals = NodeSetters.SET_COMPOSITION_LOCALS;
                    ComposeUiHelpers.setComposerValue(impl, setLocals, locals);
                    Integer hash = keyHash;
                    Function2 setKeyHash = NodeSetters.SET_KEY_HASH;
                    ComposeUiHelpers.setComposerValue(impl, setKeyHash, hash);
                    // Keeps the node's stored key hash in step with the composer right after it is
                    // set.
                    ComposeUiHelpers.updateKeyHash(impl);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeUiHelpers.setComposerValue(impl, setModifier, columnModifier);
                    Modifier rowFill = SizeModifiers.fillMaxWidth(base, 1.0F);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, impl, 48);
                    int rowKeyHash = impl.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ModifierMaterializer.materialize(impl, rowFill);
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    ComposeUiHelpers.setComposerValue(impl, setMeasurePolicy, rowPolicy);
                    ComposeUiHelpers.setComposerValue(impl, setLocals, rowLocals);
                    // The nested nodes set their key hash through updateCompositeKeyHash instead
                    // of the two explicit steps used for the outer column.
                    ComposeSteps.updateCompositeKeyHash(rowKeyHash, impl, setKeyHash, impl);
                    ComposeUiHelpers.setComposerValue(impl, setModifier, rowModifier);
                    TransferDirection direction = item.direction;
                    long totalBytes = item.totalBytes;
                    int iconRes;
                    // Only SEND and RECEIVE map to an icon. Any other value calls
                    // ErrorReporter.noBranchMatched and makes invoke return null instead of Unit.
                    // A null direction throws when the switch runs.
                    switch (direction) {
                        case SEND:
                            iconRes = R.drawable.ic_upload;
                            break;
                        case RECEIVE:
                            iconRes = R.drawable.ic_download;
                            break;
                        default:
                            ErrorReporter.noBranchMatched();
                            return null;
                    }
                    Painter icon = PainterResources_androidKt.painterResource(iconRes, impl, 0);
                    TransferDirection send = TransferDirection.SEND;
                    int groupKey;
                    int labelRes;
                    // The group key and the label resource are chosen together. Any direction
                    // other than SEND, which here can only be RECEIVE, gets the receiving label.
                    if (direction == send) {
                        groupKey = 60122356;
                        labelRes = R.string.file_transfer_direction_sending;
                    } else {
                        groupKey = 60231538;
                        labelRes = R.string.file_transfer_direction_receiving;
                    }
                    String label = StringResolver.resolveString(impl, groupKey, labelRes, impl, false);
                    // The icon is tinted with the scheme's Primary color, read from the current
                    // LocalColorScheme.
                    long tint = ColorSchemes.fromToken(impl.consume(ColorSchemeKt.getLocalColorScheme()), ColorSchemeKeyTokens.Primary);
                    IconComposables.iconFromPainter(icon, label, SizeModifiers.size(base, 24.0F), tint, impl, 392, 0);
                    LayoutHelpers.spacer(impl, SizeModifiers.width(base, 12.0F));
                    // The text column is given weight 1 with fill true.
                    Modifier weight = LayoutWeightFnsKt.WeightModifier(1.0F, true);
                    MeasurePolicy textPolicy = ColumnLayout.columnMeasurePolicy(top, start, impl, 0);
                    int textKeyHash = impl.getCompoundKeyHash();
                    CompositionLocalMap textLocals = impl.getCurrentCompositionLocalMap();
                    Modifier textModifier = ModifierMaterializer.materialize(impl, weight);
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    ComposeUiHelpers.setComposerValue(impl, setMeasurePolicy, textPolicy);
                    ComposeUiHelpers.setComposerValue(impl, setLocals, textLocals);
                    ComposeSteps.updateCompositeKeyHash(textKeyHash, impl, setKeyHash, impl);
                    ComposeUiHelpers.setComposerValue(impl, setModifier, textModifier);
                    // The file name uses the titleSmall style from the current typography.
                    TextComposables.label(item.fileName, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                            ((Typography) impl.consume(TypographyKt.getLocalTypography())).getTitleSmall(), impl, 0, 3120, 55294);
                    // The size line formats totalBytes, the full file size, not the amount
                    // transferred so far.
                    String sizeText = DateFormatter.formatBytes(totalBytes);
                    TextStyle sizeStyle = ((Typography) impl.consume(TypographyKt.getLocalTypography())).getBodySmall();
                    TextComposables.text(sizeText, null, ColorSchemes.fromToken(impl.consume(ColorSchemeKt.getLocalColorScheme()), ColorSchemeKeyTokens.OnSurfaceVariant), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            sizeStyle, impl, 0, 0, 65530);
                    // Closes the text column before renderActions runs, so the actions become the
                    // row's next child rather than part of the text column.
                    impl.endNode();
                    DateFormatter.renderActions(item, onAction, impl, 0);
                    // Closes the row, so the status section below becomes part of the outer
                    // column, under the row.
                    impl.endNode();
                    TransferStatus status = item.status;
                    if (status == TransferStatus.IN_PROGRESS) {
                        // Each status branch has its own replace-group key, so a change of status
                        // replaces the previous section's slots instead of reusing them.
                        impl.startReplaceGroup(-633753353);
                        LayoutHelpers.spacer(impl, SizeModifiers.height(base, 10.0F));
                        // The cast truncates toward zero: progress 0.456 becomes 45.6 and then 45.
                        int percent = (int) (item.progress * 100.0F);
                        boolean itemChanged = impl.changed(item);
                        Object progressProvider = impl.rememberedValue();
                        // Keyed on the item, so a new provider is built whenever the item changes
                        // or the slot is still empty; otherwise the remembered one is reused.
                        if (itemChanged || progressProvider == empty) {
                            progressProvider = new SwitchedTask((byte) 28, item);
                            impl.updateRememberedValue(progressProvider);
                        }
                        ProgressIndicators.linearProgress((Function0) progressProvider, SizeModifiers.fillMaxWidth(base, 1.0F), 0L,
                                ColorSchemes.fromToken(impl.consume(ColorSchemeKt.getLocalColorScheme()), ColorSchemeKeyTokens.SurfaceContainerLow), 0, 0.0F, null, impl, 48, 116);
                        LayoutHelpers.spacer(impl, SizeModifiers.height(base, 4.0F));
                        Modifier infoFill = SizeModifiers.fillMaxWidth(base, 1.0F);
                        // SpaceBetween places the byte counts at the start of the row and the
                        // percentage at the end.
                        MeasurePolicy infoPolicy = RowLayout.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getTop(), impl, 6);
                        int infoKeyHash = impl.getCompoundKeyHash();
                        CompositionLocalMap infoLocals = impl.getCurrentCompositionLocalMap();
                        Modifier infoModifier = ModifierMaterializer.materialize(impl, infoFill);
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(constructor);
                        } else {
                            impl.useNode();
                        }
                        ComposeUiHelpers.setComposerValue(impl, setMeasurePolicy, infoPolicy);
                        ComposeUiHelpers.setComposerValue(impl, setLocals, infoLocals);
                        ComposeSteps.updateCompositeKeyHash(infoKeyHash, impl, setKeyHash, impl);
                        ComposeUiHelpers.setComposerValue(impl, setModifier, infoModifier);
                        // Shows transferred over total, each passed through formatBytes.
                        String bytesText = ComposeSteps.concat(DateFormatter.formatBytes(item.transferredBytes), " / ", DateFormatter.formatBytes(totalBytes));
                        TextStyle bytesStyle = ((Typography) impl.consume(TypographyKt.getLocalTypography())).getLabelSmall();
                        TextComposables.text(bytesText, null, ColorSchemes.fromToken(impl.consume(ColorSchemeKt.getLocalColorScheme()), ColorSchemeKeyTokens.OnSurfaceVariant), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                bytesStyle, impl, 0, 0, 65530);
                        String percentText = percent + "%";
                        TextStyle percentStyle = ((Typography) impl.consume(TypographyKt.getLocalTypography())).getLabelSmall();
                        FontWeight semiBold = FontWeights.SEMI_BOLD;
                        TextComposables.label(percentText, null, ColorSchemes.fromToken(impl.consume(ColorSchemeKt.getLocalColorScheme()), ColorSchemeKeyTokens.Primary), 0L, semiBold, null, 0L, null, 0L, 0, false, 0, 0,
                                percentStyle, impl, 196608, 0, 65498);
                        impl.endNode();
                        impl.endReplaceGroup();
                    } else if (status == TransferStatus.PENDING && direction == send) {
                        impl.startReplaceGroup(-632361980);
                        LayoutHelpers.spacer(impl, SizeModifiers.height(base, 10.0F));
                        ProgressIndicators.indeterminateLinearProgress(SizeModifiers.fillMaxWidth(base, 1.0F), 0L,
                                ColorSchemes.fromToken(impl.consume(ColorSchemeKt.getLocalColorScheme()), ColorSchemeKeyTokens.SurfaceContainerLow), 0, 0.0F, impl, 6, 26);
                        // Passed the 4dp height and the waiting-for-acceptance string resource;
                        // the returned string is the text drawn next.
                        String waitingText = ComposeSteps.spacerThenString(base, 4.0F, impl, R.string.file_transfer_waiting_accept, impl);
                        TextStyle waitingStyle = ((Typography) impl.consume(TypographyKt.getLocalTypography())).getLabelSmall();
                        TextComposables.text(waitingText, null, ColorSchemes.fromToken(impl.consume(ColorSchemeKt.getLocalColorScheme()), ColorSchemeKeyTokens.OnSurfaceVariant), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                waitingStyle, impl, 0, 0, 65530);
                        impl.endReplaceGroup();
                    } else if (enabled) {
                        impl.startReplaceGroup(-631706547);
                        LayoutHelpers.spacer(impl, SizeModifiers.height(base, 6.0F));
                        String openText = StringResources_androidKt.stringResource(R.string.file_transfer_tap_to_open, impl, 0);
                        TextStyle openStyle = ((Typography) impl.consume(TypographyKt.getLocalTypography())).getLabelSmall();
                        FontWeight medium = FontWeights.MEDIUM;
                        TextComposables.label(openText, null, ColorSchemes.fromToken(impl.consume(ColorSchemeKt.getLocalColorScheme()), ColorSchemeKeyTokens.Primary), 0L, medium, null, 0L, null, 0L, 0, false, 0, 0,
                                openStyle, impl, 196608, 0, 65498);
                        impl.endReplaceGroup();
                    } else {
                        // The empty group is still started and ended, so this branch also replaces
                        // the slots left by whichever section was shown before.
                        impl.startReplaceGroup(-631305376);
                        impl.endReplaceGroup();
                    }
                    // Closes the outer padded column opened at the start of the branch.
                    impl.endNode();
                } else {
                    // Skipping keeps the whole entry from the previous composition.
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            default:
                // The device session option (0), measure block (1), screen resolution option (3)
                // and swipe modifier kinds stand in FileTransferContentLambdaUnusedKinds, out of
                // the build: no compiled file creates them.
                throw new IllegalArgumentException("kind " + tag);
        }
    }
}
