package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.zoho.assist.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The live session's remote-control panel, drawn by RemoteControlContent when the toolbar's Tools
 * item opens it: the remote's controls as a list, each a ToolbarItem drawn by the toolbar's menu
 * (OverflowMenus). Without control it offers only to ask for it; with control, the keys (Ctrl+Alt+Del
 * and Alt+Tab for a desktop), the remote input and blank screen switches, the clipboard, recording
 * and, for Windows, running as a service; More shows the ways to the session's other panels. A
 * locked remote device may be asked to unlock; with monitor options shown (several monitors, or an
 * Android device) the panel opens the monitor picker. Unless inviteHidden, it invites another
 * technician to the session (InviteTechnicianHost). A session whose connection dropped offers only
 * to reconnect. A click runs the control's action and closes the panel; a locked control (disabled)
 * asks for the upgrade through onLocked instead. The remote input, blank screen and recording
 * switches and the monitor picker are locked unless the caller turns the paid options on
 * (optionEnabled).
 */
public final class RemoteControlPanelKt {
    private RemoteControlPanelKt() {
    }

    public static void RemoteControlPanel(boolean controlsVisible, boolean keyboardVisible, boolean menuExpanded, boolean chatOpen,
            Function0 onClose, Function0 onSessionInfo, Function0 onPreferences, Function0 onToggleRecording,
            Function0 onToggleRemoteInput, Function0 onToggleBlankScreen, Function0 onAltTab, Function0 onCtrlAltDel,
            Function0 onSendClipboard, Function0 onChat, Function0 onShareScreen, Function0 onRequestControl,
            Function0 onRunAsService, Function0 onFileTransfer, Function0 onSetupUnattended, Modifier modifier,
            Platform operatingSystem, boolean optionEnabled, boolean voiceChatShown, boolean screenLocked,
            boolean resizeSheetVisible, boolean clipboardSyncEnabled, boolean fileTransferAvailable, boolean recordingActive,
            Function0 onToggleMore, boolean displayNameEmpty, boolean displayNameBlank, boolean remoteControl,
            boolean annotationAvailable, boolean desktopOs, boolean monitorOptionsShown, int unreadChatCount,
            int pendingFileCount, boolean mirroredOption, boolean mirroredOption2, boolean inviteHidden,
            boolean primaryOrSecondary, Function1 onLocked, boolean connectionActive, boolean reconnectRequested,
            Function0 onReconnect, Function0 onRequestUnlock, Function0 onSwitchMonitor, Composer composer,
            int changed) {
        if (!controlsVisible) {
            return;
        }
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        List<ToolbarItem> items = new ArrayList<>();
        List<Function0> actions = new ArrayList<>();
        List<Integer> labels = new ArrayList<>();
        if (!connectionActive && !reconnectRequested) {
            add(items, actions, labels, context, R.string.remote_control_reconnect, R.drawable.ic_refresh, onReconnect, false, 0);
        } else if (!remoteControl) {
            add(items, actions, labels, context, R.string.remote_control_request_control, R.drawable.ic_enable_remote, onRequestControl, false, 0);
        } else {
            if (desktopOs) {
                add(items, actions, labels, context, R.string.remote_control_ctrl_alt_del, R.drawable.ic_keyboard, onCtrlAltDel, false, 0);
                add(items, actions, labels, context, operatingSystem == Platform.MAC ? R.string.remote_control_cmd_tab : R.string.remote_control_alt_tab,
                        R.drawable.ic_keyboard, onAltTab, false, 0);
            }
            add(items, actions, labels, context, R.string.remote_control_remote_input, R.drawable.ic_disable_input_devices, onToggleRemoteInput, !optionEnabled, 0);
            add(items, actions, labels, context, R.string.remote_control_blank_screen, R.drawable.ic_lock, onToggleBlankScreen, !optionEnabled, 0);
            add(items, actions, labels, context, R.string.remote_control_send_clipboard, R.drawable.ic_keyboard, onSendClipboard, false, 0);
            add(items, actions, labels, context, recordingActive ? R.string.remote_control_stop_recording : R.string.remote_control_record,
                    R.drawable.ic_session_tools, onToggleRecording, !optionEnabled, 0);
            if (operatingSystem == Platform.WINDOWS) {
                add(items, actions, labels, context, R.string.remote_control_run_as_service, R.drawable.ic_tools, onRunAsService, false, 0);
            }
        }
        if (screenLocked && connectionActive) {
            add(items, actions, labels, context, R.string.remote_control_request_unlock, R.drawable.ic_lock, onRequestUnlock, false, 0);
        }
        if (monitorOptionsShown) {
            add(items, actions, labels, context, R.string.stream_toolbar_monitor, R.drawable.ic_switch_monitor, onSwitchMonitor, !optionEnabled, 0);
        }
        if (primaryOrSecondary && connectionActive) {
            add(items, actions, labels, context, R.string.remote_control_share_my_screen, R.drawable.ic_session_tools, onShareScreen, false, 0);
        }
        if (!inviteHidden && connectionActive) {
            Function0 onInvite = () -> {
                InviteTechnicianHost.open(context);
                return Unit.INSTANCE;
            };
            add(items, actions, labels, context, R.string.invite_technician_title, R.drawable.ic_invite_technician, onInvite, false, 0);
        }
        if (menuExpanded) {
            add(items, actions, labels, context, R.string.stream_toolbar_chat, R.drawable.ic_chat, onChat, false, unreadChatCount);
            add(items, actions, labels, context, R.string.stream_toolbar_files, R.drawable.ic_file_transfer, onFileTransfer, !fileTransferAvailable, pendingFileCount);
            add(items, actions, labels, context, R.string.stream_toolbar_info, R.drawable.ic_session_info, onSessionInfo, false, 0);
            add(items, actions, labels, context, R.string.stream_toolbar_preferences, R.drawable.ic_preference, onPreferences, false, 0);
        } else {
            add(items, actions, labels, context, R.string.stream_toolbar_more, R.drawable.ic_more_toolbar, onToggleMore, false, 0);
        }
        add(items, actions, labels, context, R.string.remote_control_close, R.drawable.ic_close_black, onClose, false, 0);
        Function1 onItemClick = click -> {
            int index = ((ToolbarClick) click).item - 1;
            Function0 action = actions.get(index);
            if (((ToolbarClick) click).requiresUpgrade) {
                onLocked.invoke(labels.get(index));
            } else {
                action.invoke();
            }
            // The More item only unfolds the list; every other pick closes the panel.
            if (action != onToggleMore && action != onClose) {
                onClose.invoke();
            }
            return Unit.INSTANCE;
        };
        OverflowMenus.overflowMenu(items, onItemClick, () -> Unit.INSTANCE, composer, 0);
    }

    private static void add(List<ToolbarItem> items, List<Function0> actions, List<Integer> labels, Context context, int label, int icon,
            Function0 action, boolean locked, int badge) {
        actions.add(action);
        labels.add(label);
        items.add(new ToolbarItem(icon, context.getString(label), (byte) actions.size(), locked, badge, 0));
    }
}
