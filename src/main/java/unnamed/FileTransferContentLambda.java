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

// The tag selects the device session option, the measure block, the file transfer row,
// the screen resolution option or the swipe modifier.
public final class FileTransferContentLambda implements Function3 {

    /**
     * Holds the DeviceDetailHandler for tag 0, the start DeviceKey for tag 1, the TransferItem for
     * tag 2, the label string for tag 3, and the SwipeOffsetState for any other tag.
     */
    public final Object payload;

    public final byte tag;
    /**
     * Holds the MutableState of DeviceDetailState for tag 0, the end DeviceKey for tag 1, the
     * action Function0 for tags 2 and 3, and the BooleanStateFlow interaction source for any other
     * tag.
     */
    public final Object state;
    /**
     * Tags 0 and 3 pass this flag on to the option composable. Tag 1 uses it to pin the width, tag
     * 2 to show the tap-to-open hint, and the other tag to gate scrolling.
     */
    public final boolean enabled;

    public FileTransferContentLambda(boolean enabled, Object payload, MutableState state, byte tag) {
        this.tag = tag;
        this.enabled = enabled;
        this.payload = payload;
        this.state = state;
    }

    /**
     * Always builds tag 3, so the label is the setting's value text and onClick is stored in
     * state.
     */
    public FileTransferContentLambda(String label, boolean enabled, Function0 onClick) {
        this.tag = (byte) 3;
        this.payload = label;
        this.state = onClick;
        this.enabled = enabled;
    }

    public FileTransferContentLambda(byte tag, Object payload, Object state, boolean enabled) {
        this.tag = tag;
        this.payload = payload;
        this.enabled = enabled;
        this.state = state;
    }

    /**
     * Tag 1 reads its arguments as MeasureScope, Measurable and Constraints. Tags 0, 2 and 3 read
     * second as the Composer and third as the changed mask. The last tag reads only second as the
     * Composer and returns a Modifier, not Unit.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        byte tag = this.tag;
        Unit unit = Unit.INSTANCE;
        ComposeConstants empty = ComposerDefaults.EMPTY;
        boolean enabled = this.enabled;
        boolean on = true;
        boolean off = false;
        Object state = this.state;
        Object payload = this.payload;
        switch (tag) {
            case 0: {
                DeviceDetailHandler handler = (DeviceDetailHandler) payload;
                State detailState = (MutableState) state;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                // The body runs unless the bits under 0x11 read exactly 16, and bit 0 is passed on
                // as the force flag. A skipped group keeps its previous output.
                boolean shouldRun = (changed & 0x11) != 16;
                Composer impl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(impl, changed & 1, shouldRun)) {
                    String deviceName = ((DeviceDetailState) detailState.getValue()).deviceName;
                    boolean online = ((DeviceDetailState) detailState.getValue()).online;
                    String status = ((DeviceDetailState) detailState.getValue()).status;
                    boolean accessible = ((DeviceDetailState) detailState.getValue()).accessible;
                    boolean actionsEnabled = ((DeviceDetailState) detailState.getValue()).actionsEnabled;
                    DeviceSessionInfo sessionInfo = ((DeviceDetailState) detailState.getValue()).sessionInfo;
                    String osName = ((DeviceDetailState) detailState.getValue()).osName;
                    // Locale.ROOT keeps the "android" prefix match independent of the device
                    // locale. A null osName throws here.
                    String lowerOsName = osName.toLowerCase(Locale.ROOT);
                    // A device counts as mobile when its OS is Android or iOS, unless its status
                    // equals "blocked".
                    boolean mobile = (StringUtils.startsWith(lowerOsName, "android", false) || PlatformUtils.IOS_REGEX.matches(lowerOsName))
                            && !SupportUiUtils.areEqualNullable(((DeviceDetailState) detailState.getValue()).status, "blocked");
                    boolean handlerChanged = impl.changedInstance(handler);
                    Object remembered = impl.rememberedValue();
                    // The rename action is rebuilt only when the handler instance changes.
                    // Otherwise sessionOption receives the same lambda on every recomposition.
                    if (handlerChanged || remembered == empty) {
                        remembered = new DeviceRenameAction(handler, (byte) 0);
                        impl.updateRememberedValue(remembered);
                    }
                    Function1 action = (Function1) remembered;
                    DeviceDetailComposables.sessionOption(deviceName, online, status, accessible, actionsEnabled, sessionInfo, this.enabled, mobile, action, impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                DeviceKey startKey = (DeviceKey) payload;
                DeviceKey endKey = (DeviceKey) state;
                MeasureScope scope = (MeasureScope) first;
                Measurable measurable = (Measurable) second;
                Constraints constraints = (Constraints) third;
                long value = constraints.value;
                int size = SizeUtils.sizeFor(startKey.width(), value);
                long value2 = constraints.value;
                int height = SizeUtils.heightFor(endKey.width(), value2);
                // When enabled, min and max width are both pinned to the size derived from
                // startKey. Otherwise the incoming width range passes through unchanged.
                int minWidth = enabled ? size : Constraints.minWidth(value2);
                int maxWidth = !enabled ? Constraints.maxWidth(value2) : size;
                // Height is bounded from 0 up to the value derived from endKey.
                Placeable placeable = measurable.measure(Constraints.copy(constraints.value, minWidth, maxWidth, 0, height, 4));
                int placeableWidth = placeable.width;
                int placeableHeight = placeable.height;
                PlaceableLambda placement = new PlaceableLambda(placeable, (byte) 6);
                // The layout takes the placeable's own size, so the measured child decides the
                // final bounds.
                return scope.layout(placeableWidth, placeableHeight, MapDefaults.EMPTY, placement);
            }
            case 2: {
                TransferItem item = (TransferItem) payload;
                Function0 onAction = (Function0) state;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                boolean shouldRun = (changed & 0x11) != 16;
                int force = changed & 1;
                Composer impl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(impl, force, shouldRun)) {
                    ModifierCompanion base = ModifierCompanion.INSTANCE;
                    Modifier padded = PaddingModifiers.padding(base, 16.0F);
                    VerticalArrangement top = Arrangement.TOP;
                    HorizontalAlignment start = ComposeConstants.START;
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(top, start, impl, 0);
                    int keyHash = impl.getCompoundKeyHash();
                    CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ModifierMaterializer.materialize(impl, padded);
                    // Each startReusableNode must be closed by endGroup(true). The outer column
                    // closes last, the row closes just before the status branch, and the text
                    // column closes before the actions. A node is created when inserting and
                    // reused otherwise.
                    impl.startReusableNode();
                    boolean inserting = impl.getInserting();
                    NodeConstructor constructor = LayoutNode.CONSTRUCTOR;
                    if (inserting) {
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
                    ComposeUiHelpers.updateKeyHash(impl);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeUiHelpers.setComposerValue(impl, setModifier, columnModifier);
                    Modifier rowFill = SizeModifiers.fillMaxWidth(base, 1.0F);
                    VerticalAlignment centerVertically = ComposeConstants.CENTER_VERTICALLY;
                    RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangement.START, centerVertically, impl, 48);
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
                    ComposeShortcuts.setKeyHash(rowKeyHash, impl, setKeyHash, impl);
                    ComposeUiHelpers.setComposerValue(impl, setModifier, rowModifier);
                    TransferDirection direction = item.direction;
                    long totalBytes = item.totalBytes;
                    int iconRes;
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
                    Painter icon = ResourceLoaders.painterResource(iconRes, 0, impl);
                    TransferDirection send = TransferDirection.SEND;
                    int groupKey;
                    int labelRes;
                    if (direction == send) {
                        // Each label branch has its own group key, so switching direction replaces
                        // the label group instead of reusing its slots.
                        groupKey = 60122356;
                        labelRes = R.string.file_transfer_direction_sending;
                    } else {
                        groupKey = 60231538;
                        labelRes = R.string.file_transfer_direction_receiving;
                    }
                    String label = StringResolver.getString(impl, groupKey, labelRes, impl, false);
                    long tint = DeviceUiHelpers.getAssistTheme(impl).primary;
                    IconComposables.iconFromPainter(icon, label, SizeModifiers.size(base, 24.0F), tint, impl, 392, 0);
                    SpacerLayout.spacer(impl, SizeModifiers.width(base, 12.0F));
                    // Weight 1 with fill makes the text column take all width left between the
                    // 24dp icon, its 12dp spacer and the actions.
                    WeightModifier weight = new WeightModifier(1.0F, true);
                    ColumnMeasurePolicy textPolicy = ColumnLayout.columnMeasurePolicy(top, start, impl, 0);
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
                    ComposeShortcuts.setKeyHash(textKeyHash, impl, setKeyHash, impl);
                    ComposeUiHelpers.setComposerValue(impl, setModifier, textModifier);
                    TextComposables.label(item.fileName, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                            DeviceUiHelpers.getLocalTypography(impl).titleSmall, impl, 0, 3120, 55294);
                    String sizeText = DateFormatter.formatBytes(totalBytes);
                    TextStyle sizeStyle = DeviceUiHelpers.getLocalTypography(impl).bodySmall;
                    TextComposables.text(sizeText, null, DeviceUiHelpers.getAssistTheme(impl).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            sizeStyle, impl, 0, 0, 65530);
                    impl.endNode();
                    DateFormatter.renderActions(item, onAction, impl, 0);
                    impl.endNode();
                    // Each status branch opens its own replace group, so a status change swaps the
                    // branch instead of reusing the slots. The last branch opens an empty group to
                    // keep the structure stable.
                    TransferStatus status = item.status;
                    if (status == TransferStatus.IN_PROGRESS) {
                        impl.startReplaceGroup(-633753353);
                        SpacerLayout.spacer(impl, SizeModifiers.height(base, 10.0F));
                        // Truncates, so a progress of 0.456 shows 45%, and 100% appears only at
                        // exactly 1.0.
                        int percent = (int) (item.progress * 100.0F);
                        boolean itemChanged = impl.changed(item);
                        Object progressProvider = impl.rememberedValue();
                        // The progress provider is rebuilt whenever the composer sees the item as
                        // changed.
                        if (itemChanged || progressProvider == empty) {
                            progressProvider = new SwitchedTask((byte) 28, item);
                            impl.updateRememberedValue(progressProvider);
                        }
                        ProgressIndicators.linearProgress((Function0) progressProvider, SizeModifiers.fillMaxWidth(base, 1.0F), 0L,
                                DeviceUiHelpers.getAssistTheme(impl).surfaceContainerLow, 0, 0.0F, null, impl, 48, 116);
                        SpacerLayout.spacer(impl, SizeModifiers.height(base, 4.0F));
                        Modifier infoFill = SizeModifiers.fillMaxWidth(base, 1.0F);
                        RowMeasurePolicy infoPolicy = RowLayout.rowMeasurePolicy(Arrangement.SPACE_BETWEEN, ComposeConstants.TOP, impl, 6);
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
                        ComposeShortcuts.setKeyHash(infoKeyHash, impl, setKeyHash, impl);
                        ComposeUiHelpers.setComposerValue(impl, setModifier, infoModifier);
                        // Reads as transferred bytes over total bytes, for example "12 MB / 40
                        // MB".
                        String bytesText = ComposeShortcuts.concat(DateFormatter.formatBytes(item.transferredBytes), " / ", DateFormatter.formatBytes(totalBytes));
                        TextStyle bytesStyle = DeviceUiHelpers.getLocalTypography(impl).labelSmall;
                        TextComposables.text(bytesText, null, DeviceUiHelpers.getAssistTheme(impl).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                bytesStyle, impl, 0, 0, 65530);
                        String percentText = percent + "%";
                        TextStyle percentStyle = DeviceUiHelpers.getLocalTypography(impl).labelSmall;
                        FontWeights semiBold = FontWeights.SEMI_BOLD;
                        TextComposables.label(percentText, null, DeviceUiHelpers.getAssistTheme(impl).primary, 0L, semiBold, null, 0L, null, 0L, 0, false, 0, 0,
                                percentStyle, impl, 196608, 0, 65498);
                        // Closes the info row node, then the IN_PROGRESS replace group.
                        impl.endNode();
                        impl.endReplaceGroup();
                    } else if (status == TransferStatus.PENDING && direction == send) {
                        impl.startReplaceGroup(-632361980);
                        SpacerLayout.spacer(impl, SizeModifiers.height(base, 10.0F));
                        ProgressIndicators.indeterminateLinearProgress(SizeModifiers.fillMaxWidth(base, 1.0F), 0L,
                                DeviceUiHelpers.getAssistTheme(impl).surfaceContainerLow, 0, 0.0F, impl, 6, 26);
                        String waitingText = ComposeShortcuts.spacedStringResource(base, 4.0F, impl, R.string.file_transfer_waiting_accept, impl);
                        TextStyle waitingStyle = DeviceUiHelpers.getLocalTypography(impl).labelSmall;
                        TextComposables.text(waitingText, null, DeviceUiHelpers.getAssistTheme(impl).onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                waitingStyle, impl, 0, 0, 65530);
                        impl.endReplaceGroup();
                    } else if (enabled) {
                        impl.startReplaceGroup(-631706547);
                        SpacerLayout.spacer(impl, SizeModifiers.height(base, 6.0F));
                        String openText = StringResources_androidKt.stringResource(R.string.file_transfer_tap_to_open, impl, 0);
                        TextStyle openStyle = DeviceUiHelpers.getLocalTypography(impl).labelSmall;
                        FontWeights medium = FontWeights.MEDIUM;
                        TextComposables.label(openText, null, DeviceUiHelpers.getAssistTheme(impl).primary, 0L, medium, null, 0L, null, 0L, 0, false, 0, 0,
                                openStyle, impl, 196608, 0, 65498);
                        impl.endReplaceGroup();
                    } else {
                        impl.startReplaceGroup(-631305376);
                        impl.endReplaceGroup();
                    }
                    impl.endNode();
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                String value = (String) payload;
                Function0 onClick = (Function0) state;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                boolean shouldRun = (changed & 0x11) != 16 ? true : off;
                int force = changed & 1;
                Composer impl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(impl, force, shouldRun)) {
                    SettingOptionComposables.settingOption("Screen Resolution", value, onClick, this.enabled, impl, 6, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                SwipeOffsetState swipeState = (SwipeOffsetState) payload;
                MutableValueState orientationState = swipeState.orientation;
                BooleanStateFlow interactionSource = (BooleanStateFlow) state;
                Composer composer = (Composer) second;
                Composer impl = (Composer) composer;
                impl.startReplaceGroup(-2137546592);
                // The layout direction is read inside this group, so a direction change recomposes
                // the modifier.
                int rtl = impl.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION) == LayoutDirection.Rtl ? 1 : 0;
                // Reverse scrolling is false only for a horizontal orientation in right-to-left
                // layouts.
                boolean reverse = (Orientation) orientationState.getValue() == Orientation.Vertical || rtl == 0;
                boolean stateChanged = impl.changed(swipeState);
                Object offsetLambda = impl.rememberedValue();
                if (stateChanged || offsetLambda == empty) {
                    offsetLambda = new ForwardingStateLambda((byte) 4, swipeState);
                    impl.updateRememberedValue(offsetLambda);
                }
                // Wraps the latest offset lambda in a state, so the holder, remembered once
                // without keys, always sees the current lambda.
                MutableState latestOffset = ComposeUiHelpers.rememberStateValue((Function1) offsetLambda, impl);
                Object rememberedHolder = impl.rememberedValue();
                if (rememberedHolder == empty) {
                    ForwardingState forwarding = new ForwardingState(latestOffset, (byte) 18);
                    ProgressHost host = new ProgressHost(forwarding);
                    impl.updateRememberedValue(host);
                    rememberedHolder = host;
                }
                SwipeAnchorHolder holder = (SwipeAnchorHolder) rememberedHolder;
                // The non-short-circuit | makes both changed() calls always run. Each call
                // consumes a composer slot, and skipping one would misalign the later slots.
                boolean holderChanged = impl.changed(holder) | impl.changed(swipeState);
                Object draggable = impl.rememberedValue();
                if (holderChanged || draggable == empty) {
                    draggable = new AnchorDraggable(holder, swipeState);
                    impl.updateRememberedValue(draggable);
                }
                Modifier result = ScrollableModifiers.scrollable((AnchorDraggable) draggable, (Orientation) orientationState.getValue(),
                        !enabled || swipeState.dragRange.getFloatValue() == 0.0F ? false : on, reverse, interactionSource);
                // Closes the replace group opened at the start of this branch.
                impl.endReplaceGroup();
                return result;
            }
        }
    }
}
