/*
 * Builds one of four Compose pieces, chosen by the byte tag: a device session option row (0), a
 * measure block that sizes its child from two keys (1), a screen-resolution setting row (3), and a
 * swipe modifier for any other tag. Each branch reads the three invoke arguments in its own way
 * and takes its captured values from payload, state and enabled. The one constructor shown sets
 * tag 3, so objects built through it always take the setting-row branch. The composable branches
 * skip to the group end when the changed flags allow it.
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
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.State;
import androidx.compose.foundation.interaction.MutableInteractionSource;

// The tag selects the device session option, the measure block, the file transfer row,
// the screen resolution option or the swipe modifier.
/**
 * The kinds of FileTransferContentLambda that no compiled file creates (the device session option,
 * created only by the out-of-build CompositeHandler; the measure block; the screen resolution
 * option; the swipe modifier), moved out of it with their lines unchanged; this file stays out of
 * the build.
 */
public final class FileTransferContentLambdaUnusedKinds implements Function3 {
    /**
     * The first captured value; its type depends on the tag: a detail handler, the start key, the
     * row label or the swipe state.
     */
    public final Object payload;
    public final byte tag;
    /**
     * The second captured value: the detail state, the end key, the click callback or the
     * interaction source.
     */
    public final Object state;
    /**
     * Enables the row or the scrolling; in the measure block it chooses between a fixed width and
     * the incoming width range.
     */
    public final boolean enabled;

    public FileTransferContentLambdaUnusedKinds(String label, boolean enabled, Function0 onClick) {
        this.tag = (byte) 3;
        this.payload = label;
        this.state = onClick;
        this.enabled = enabled;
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
            case 0: {
                DeviceDetailHandler handler = (DeviceDetailHandler) payload;
                State detailState = (MutableState) state;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                // shouldExecute uses these flags and the composer to decide whether the body runs;
                // if it doesn't, the group is skipped.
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
                    // The OS name is lowercased with the root locale before matching, so "Android
                    // 14" starts with "android" and counts as mobile. Any other name must match
                    // IOS_REGEX. A status of "blocked" turns mobile off in every case.
                    String lowerOsName = osName.toLowerCase(Locale.ROOT);
                    boolean mobile = (StringUtils.startsWith(lowerOsName, "android", false) || PlatformUtils.IOS_REGEX.matches(lowerOsName))
                            && !SupportUiUtils.areEqualNullable(((DeviceDetailState) detailState.getValue()).status, "blocked");
                    // The rename action is remembered and rebuilt only when a different handler
                    // instance arrives, so recompositions hand the row the same lambda.
                    boolean handlerChanged = impl.changedInstance(handler);
                    Object remembered = impl.rememberedValue();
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
                // The width comes from the start key and the height limit from the end key, each
                // resolved against the incoming constraint value.
                int size = SizeUtils.sizeFor(startKey.width(), value);
                long value2 = constraints.value;
                int height = SizeUtils.heightFor(endKey.width(), value2);
                // When enabled, min and max width both equal size, which fixes the child's width;
                // otherwise the incoming min and max width are kept. Min height becomes 0 and max
                // height the computed height.
                int minWidth = enabled ? size : Constraints.minWidth(value2);
                int maxWidth = !enabled ? Constraints.maxWidth(value2) : size;
                Placeable placeable = measurable.measure(Constraints.copy(constraints.value, minWidth, maxWidth, 0, height, 4));
                int placeableWidth = placeable.width;
                int placeableHeight = placeable.height;
                // The layout takes the child's measured width and height, so the block is exactly
                // the child's size, and it places the child through PlaceableLambda.
                PlaceableLambda placement = new PlaceableLambda(placeable, (byte) 6);
                return scope.layout(placeableWidth, placeableHeight, MapDefaults.EMPTY, placement);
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
                    // The title is the literal "Screen Resolution", and the value shown is the
                    // label passed to the constructor.
                    SettingOptionComposables.settingOption("Screen Resolution", value, onClick, this.enabled, impl, 6, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                SwipeOffsetState swipeState = (SwipeOffsetState) payload;
                MutableState orientationState = swipeState.orientation;
                MutableInteractionSource interactionSource = (MutableInteractionSource) state;
                Composer composer = (Composer) second;
                Composer impl = (Composer) composer;
                impl.startReplaceGroup(-2137546592);
                // reverse is true for a vertical orientation or a left-to-right layout. It is
                // false only for a horizontal right-to-left layout.
                int rtl = impl.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION) == LayoutDirection.Rtl ? 1 : 0;
                boolean reverse = (Orientation) orientationState.getValue() == Orientation.Vertical || rtl == 0;
                boolean stateChanged = impl.changed(swipeState);
                Object offsetLambda = impl.rememberedValue();
                // The offset lambda is rebuilt whenever the swipe state changes.
                // rememberStateValue keeps the latest lambda in a state, so readers always see the
                // current one.
                if (stateChanged || offsetLambda == empty) {
                    offsetLambda = new ForwardingStateLambda((byte) 4, swipeState);
                    impl.updateRememberedValue(offsetLambda);
                }
                MutableState latestOffset = ComposeUiHelpers.rememberStateValue((Function1) offsetLambda, impl);
                Object rememberedHolder = impl.rememberedValue();
                // The anchor holder is created only while its slot is empty and is never rebuilt
                // here. It reads the offset through the forwarding state, so it follows later
                // offset lambdas without being replaced.
                if (rememberedHolder == empty) {
                    ForwardingState forwarding = new ForwardingState(latestOffset, (byte) 18);
                    ProgressHost host = new ProgressHost(forwarding);
                    impl.updateRememberedValue(host);
                    rememberedHolder = host;
                }
                SwipeAnchorHolder holder = (SwipeAnchorHolder) rememberedHolder;
                boolean holderChanged = impl.changed(holder) | impl.changed(swipeState);
                Object draggable = impl.rememberedValue();
                // The draggable is rebuilt when either the holder or the swipe state changes, so
                // it never keeps a stale pairing of the two.
                if (holderChanged || draggable == empty) {
                    draggable = new AnchorDraggable(holder, swipeState);
                    impl.updateRememberedValue(draggable);
                }
                // Scrolling is off when the modifier is disabled or when the drag range is 0, that
                // is, when there is no distance to drag.
                Modifier result = ScrollableModifiers.scrollable((AnchorDraggable) draggable, (Orientation) orientationState.getValue(),
                        !enabled || swipeState.dragRange.getFloatValue() == 0.0F ? false : on, reverse, interactionSource);
                // Closes the replace group opened at the start of this branch before the modifier
                // is returned.
                impl.endReplaceGroup();
                return result;
            }
        }
    }
}
