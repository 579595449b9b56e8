/*
 * Composes the session info screen: a Box holding the main content, an optional confirmation
 * dialog and a snackbar host. Each composition derives the participant list, device detail rows,
 * title, session id and permission flags from SettingsState2, the connect params and the user's
 * settings. Values that are costly to build or that callbacks capture are remembered under the
 * inputs they depend on, so they are rebuilt only when those inputs change. Two coroutine blocks
 * are launched as effects, and a remembered MutableState holding a ControlRequest decides whether
 * a grant, revoke or remove dialog is shown.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.content.Context;

import com.zoho.assist.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.Function;
import kotlin.Triple;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * One SuspendFunction2 serving two composable bodies picked by tag. Tag 0 (a note editor body's
 * restart, which nothing builds) is kept out of the build in SessionInfoScreenUnusedKinds. Tag 1
 * comes from the SettingsState2 constructor and builds the session info screen. Each branch casts the fields back
 * to the types its own constructor stored, so a field's meaning depends on tag and its name fits
 * neither use exactly.
 */
public final class SessionInfoScreen implements Function2 {
    /**
     * Chooses the branch in invoke; the constructor below stores 1.
     */
    public final byte tag;
    /**
     * The fields are typed Object and cast back in invoke; the constructor shows which argument
     * each one holds.
     */
    public final Object repository;
    public final Object sessionProvider;
    public final Object viewerProvider;
    public final Object stateProvider;
    public final Object actionProvider;
    public final Function dialogFactory;
    public final Object context;
    public final Object scope;
    public final Object composerLocals;

    /**
     * Composable body called with a Composer and the changed-flags int. When shouldExecute allows
     * it, the body emits a Box node whose children are the content, the optional dialog and a
     * SnackbarHost; otherwise the composer skips to the end of the group.
     */
    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        byte tag = this.tag;
        Unit unit = Unit.INSTANCE;
        Object composerLocals = this.composerLocals;
        Object scope = this.scope;
        Object context = this.context;
        Function dialogFactory = this.dialogFactory;
        Object actionProvider = this.actionProvider;
        Object stateProvider = this.stateProvider;
        Object viewerProvider = this.viewerProvider;
        Object sessionProvider = this.sessionProvider;
        Object repository = this.repository;
        switch (tag) {
            case 0:
                throw new IllegalStateException("SessionInfoScreen tag 0 is in SessionInfoScreenUnusedKinds");
            default: {
                SettingsState2 settingsState = (SettingsState2) repository;
                SessionConnectParams connectParams = (SessionConnectParams) sessionProvider;
                AnswerBotConfig answerBotConfig = (AnswerBotConfig) viewerProvider;
                // userSettings supplies the email, the name and the preferences read below.
                AssistUserSession userSettings = answerBotConfig.settings;
                WssWebSocketClient webSocketClient = (WssWebSocketClient) stateProvider;
                CloudUploader cloudUploader = (CloudUploader) actionProvider;
                Function2 onEvent = (Function2) dialogFactory;
                Context androidContext = (Context) context;
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                // composerLocals holds the SnackbarHostState that backs the host at the bottom of
                // the Box and is handed to the action callback and the confirm button.
                SnackbarHostState requestGate = (SnackbarHostState) composerLocals;
                Composer composer = (Composer) composerObject;
                int intValue = (Integer) flagsObject;
                // shouldRun (low two bits not equal to 2) and bit 0 as the force flag go to
                // shouldExecute, which decides whether the body runs or is skipped.
                boolean shouldRun = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                Composer composerImpl = (Composer) composer;
                if (ComposeUiHelpers.shouldExecute(composerImpl, forceFlag, shouldRun)) {
                    // Emits a Box by hand: TopStart alignment, min constraints not propagated, and
                    // the standard ComposeUiNode setters. createNode runs on first insertion and
                    // useNode on recomposition; endNode at the end of the branch closes the node,
                    // so everything emitted in between becomes the Box's children.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int hashCode = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifierCompanion = Modifier.Companion;
                    Modifier modifier = ComposeHelpers.memoizeModifierScoped(composerImpl, modifierCompanion);
                    ComposeUiNode.Companion.getClass();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Integer hash = hashCode;
                    ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
                    ComposeUiHelpers.registerEmptyObserver(composerImpl);
                    ComposeUiHelpers.setComposerValue(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier);
                    // clientId stays null until success params exist, and a null id means no self
                    // entry is added to the participant list.
                    SessionSuccessParams successParams = settingsState.getSuccessParams();
                    StateFlowHolder queue = settingsState.queue;
                    String clientId;
                    if (successParams != null) {
                        clientId = successParams.clientId;
                    } else {
                        clientId = null;
                    }
                    String connectionMode = connectParams.connectionMode;
                    // joinedAsExternal and clientRole feed both the user role and the self entry's
                    // role code.
                    boolean joinedAsExternal = connectParams.joinedAsExternal;
                    String clientRole = connectParams.clientRole;
                    // isUnattended picks the title and session-type strings and decides whether
                    // the unattended label is used for the session id.
                    boolean isUnattended = SessionUtils.isUnattendedAccess(connectionMode);
                    UserRole userRole = SessionUtils.resolveUserRole(settingsState.getItems(), clientId, clientRole, joinedAsExternal);
                    List items = settingsState.getItems();
                    String userEmail = userSettings.getUserEmail();
                    // The participant list is rebuilt only when the items, the client id, the user
                    // role or the user email change; otherwise the remembered list is reused.
                    boolean participantsChanged = composerImpl.changed(items) | composerImpl.changed(clientId) | composerImpl.changed(userRole.ordinal()) | composerImpl.changed(userEmail);
                    Object participantsValue = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (participantsChanged || participantsValue == empty) {
                        Iterable allItems = settingsState.getItems();
                        ArrayList viewers = new ArrayList<>();
                        participantsValue = viewers;
                        // Keeps only VIEWER participants, in their original order.
                        for (Object item : allItems) {
                            if (((ParticipantInfo) item).role == ParticipantRole.VIEWER) {
                                viewers.add(item);
                            }
                        }
                        // Whether the local client already appears among the viewers
                        boolean selfListed = false;
                        // An empty viewer list skips the search, so a non-null clientId then
                        // always gets a self entry.
                        if (clientId != null && !viewers.isEmpty()) {
                            int size = viewers.size();
                            for (int index = 0; index < size; index++) {
                                if (SupportUiUtils.areEqualNullable(((ParticipantInfo) viewers.get(index)).id, clientId)) {
                                    selfListed = true;
                                    break;
                                }
                            }
                        }
                        // When the local client isn't among the viewers, a self entry is built
                        // from the user's settings and placed first; a blank user name becomes
                        // null.
                        if (clientId != null && !selfListed) {
                            String userName = userSettings.getUserName();
                            String displayName = !StringUtils.isBlank(userName) ? userName : null;
                            String selfEmail = userSettings.getUserEmail();
                            ParticipantRole viewerRole = ParticipantRole.VIEWER;
                            int roleCode;
                            // roleCode is 2 for an external join, otherwise the base-10 integer in
                            // the trimmed clientRole, otherwise 0. Example: clientRole " 3 " gives
                            // 3, while "x" or null gives 0.
                            if (joinedAsExternal) {
                                roleCode = 2;
                            } else if (clientRole != null) {
                                String trimmedRole = StringUtils.trim(clientRole).toString();
                                if (trimmedRole != null) {
                                    Integer parsedRole = StringsKt.toIntOrNull(trimmedRole, 10);
                                    if (parsedRole != null) {
                                        roleCode = parsedRole;
                                    } else {
                                        roleCode = 0;
                                    }
                                } else {
                                    roleCode = 0;
                                }
                            } else {
                                roleCode = 0;
                            }
                            ParticipantInfo self = new ParticipantInfo(clientId, displayName, selfEmail, null, null, true, viewerRole, null, DeviceModel.UNDECIDED, null, roleCode);
                            // Example: viewers [A, B] with an unlisted client C give [C, A, B].
                            participantsValue = ListUtils.plus(CollectionUtils.listOf(self), viewers);
                        }
                        // When no self entry was added, the remembered value is the viewer list
                        // itself.
                        composerImpl.updateRememberedValue(participantsValue);
                    }
                    List participants = (List) participantsValue;
                    // Remembered with no keys, so it is computed once on entering composition: now
                    // minus elapsed seconds times 1000. Example: 90 elapsed seconds at time T give
                    // T - 90000, which then stays fixed across recompositions.
                    Object startTimeValue = composerImpl.rememberedValue();
                    if (startTimeValue == empty) {
                        startTimeValue = System.currentTimeMillis() - settingsState.finished.getElapsedSeconds() * 1000L;
                        composerImpl.updateRememberedValue(startTimeValue);
                    }
                    long startTime = ((Number) startTimeValue).longValue();
                    // The feature toggle block is recreated when settingsState or the socket
                    // client changes, and is passed to launchEffect with Unit as its key argument.
                    boolean toggleChanged = composerImpl.changed(settingsState) | composerImpl.changedInstance(webSocketClient);
                    Object toggleBlock = composerImpl.rememberedValue();
                    if (toggleChanged || toggleBlock == empty) {
                        toggleBlock = new FeatureToggleBlock(settingsState, webSocketClient, null);
                        composerImpl.updateRememberedValue(toggleBlock);
                    }
                    CoroutineHelpers.launchEffect(composerImpl, (Function2) toggleBlock, unit);
                    boolean itemsChanged = composerImpl.changed(settingsState.getItems());
                    Object agentValue = composerImpl.rememberedValue();
                    // Finds the first AGENT participant, or null when there is none; the do-while
                    // leaves candidate null once the iterator runs out.
                    if (itemsChanged || agentValue == empty) {
                        Iterator iterator = settingsState.getItems().iterator();
                        Object candidate;
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                        } while (((ParticipantInfo) candidate).role != ParticipantRole.AGENT);
                        agentValue = (ParticipantInfo) candidate;
                        composerImpl.updateRememberedValue(agentValue);
                    }
                    ParticipantInfo agent = (ParticipantInfo) agentValue;
                    // A null record leaves details null as well, and device name and OS then come
                    // only from the agent.
                    DeviceDetails record = (DeviceDetails) settingsState.recordFlow.getValue();
                    SystemDetails details;
                    if (record != null) {
                        details = record.details;
                    } else {
                        details = null;
                    }
                    String deviceName;
                    // Device name is the first non-blank of details.computerFullName and
                    // details.computerName. Only when both are missing does it use the agent's
                    // device name, which is also dropped when it equals "-1" and is the only
                    // candidate passed through DisplayText.format.
                    resolveDeviceName: {
                        if (details != null) {
                            deviceName = details.computerFullName;
                            if (deviceName != null) {
                                if (StringUtils.isBlank(deviceName)) {
                                    deviceName = null;
                                }
                                if (deviceName != null) {
                                    break resolveDeviceName;
                                }
                            }
                        }
                        // Reached when computerFullName is missing or blank; a blank computerName
                        // also gives null.
                        if (details == null || (deviceName = details.computerName) == null || StringUtils.isBlank(deviceName)) {
                            deviceName = null;
                        }
                        if (deviceName == null) {
                            if (agent != null) {
                                String agentDeviceName = agent.deviceName;
                                if (agentDeviceName != null) {
                                    if (StringUtils.isBlank(agentDeviceName) || agentDeviceName.equals("-1")) {
                                        agentDeviceName = null;
                                    }
                                    if (agentDeviceName != null) {
                                        deviceName = DisplayText.format(agentDeviceName);
                                    } else {
                                        deviceName = null;
                                    }
                                } else {
                                    deviceName = null;
                                }
                            } else {
                                deviceName = null;
                            }
                        }
                    }
                    String osName;
                    // OS name is the first non-blank of record.osFullName and agent.osType,
                    // falling back to the name of the agent's DeviceModel constant, for example
                    // "IPAD".
                    resolveOsName: {
                        if (record != null) {
                            osName = record.osFullName;
                            if (osName != null) {
                                if (StringUtils.isBlank(osName)) {
                                    osName = null;
                                }
                                if (osName != null) {
                                    break resolveOsName;
                                }
                            }
                        }
                        if (agent == null || (osName = agent.osType) == null || StringUtils.isBlank(osName)) {
                            osName = null;
                        }
                        if (osName == null) {
                            DeviceModel deviceModel;
                            if (agent != null && (deviceModel = agent.getDeviceModel()) != null) {
                                osName = deviceModel.name();
                            } else {
                                osName = null;
                            }
                        }
                    }
                    String manufacturer;
                    // Manufacturer and product name drop out when details is null or the value is
                    // blank.
                    if (details == null || (manufacturer = details.manufacturerName) == null || StringUtils.isBlank(manufacturer)) {
                        manufacturer = null;
                    }
                    String modelName;
                    if (details == null || (modelName = details.manufacturerProductName) == null || StringUtils.isBlank(modelName)) {
                        modelName = null;
                    }
                    // Joins the non-null names with ", ". Example: ("A", "B") gives "A, B", ("A",
                    // null) gives "A", and two nulls give a blank string that becomes null.
                    String model = ListUtils.joinToString(ArrayUtils.filterNotNull(new String[]{manufacturer, modelName}), ", ", null, null, null, 62);
                    if (StringUtils.isBlank(model)) {
                        model = null;
                    }
                    String uptimeText;
                    Number uptime;
                    String lastBootTime;
                    // record.lastBootTime is parsed as a long and read as milliseconds since boot,
                    // so the boot moment is now minus that value, formatted in the default locale.
                    // Example: 3600000 shows the time one hour ago. A non-numeric value leaves the
                    // row out.
                    if (record != null && (uptimeText = record.lastBootTime) != null && (uptime = StringsKt.toLongOrNull(uptimeText)) != null) {
                        long uptimeMillis = uptime.longValue();
                        // The pattern gives day, short month name, year and 12-hour time with an
                        // AM/PM marker.
                        lastBootTime = new SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.getDefault())
                                .format(new Date(System.currentTimeMillis() - uptimeMillis));
                    } else {
                        lastBootTime = null;
                    }
                    // All seven labels are resolved on every composition, whether or not their
                    // rows appear.
                    String deviceNameLabel = StringResources_androidKt.stringResource(R.string.session_info_device_name, composerImpl, 0);
                    String domainNameLabel = StringResources_androidKt.stringResource(R.string.session_info_domain_name, composerImpl, 0);
                    String osLabel = StringResources_androidKt.stringResource(R.string.session_info_operating_system, composerImpl, 0);
                    String modelLabel = StringResources_androidKt.stringResource(R.string.session_info_model, composerImpl, 0);
                    String processorLabel = StringResources_androidKt.stringResource(R.string.session_info_processor, composerImpl, 0);
                    String bootTimeLabel = StringResources_androidKt.stringResource(R.string.session_info_last_boot_time, composerImpl, 0);
                    String ipAddressLabel = StringResources_androidKt.stringResource(R.string.session_info_ip_address, composerImpl, 0);
                    // Rows are added in a fixed order: device name, domain, OS, model, processor,
                    // last boot time, IP address. Each row appears only when its value is non-null
                    // and non-blank.
                    List rows = CollectionUtils.createListBuilder();
                    if (deviceName != null) {
                        rows.add(new InfoRow(deviceNameLabel, deviceName));
                    }
                    if (record != null) {
                        String domainName = record.domainName;
                        if (domainName != null) {
                            if (StringUtils.isBlank(domainName)) {
                                domainName = null;
                            }
                            if (domainName != null) {
                                rows.add(new InfoRow(domainNameLabel, domainName));
                            }
                        }
                    }
                    if (osName != null) {
                        rows.add(new InfoRow(osLabel, osName));
                    }
                    if (model != null) {
                        rows.add(new InfoRow(modelLabel, model));
                    }
                    if (record != null) {
                        String processor = record.processor;
                        if (processor != null) {
                            if (StringUtils.isBlank(processor)) {
                                processor = null;
                            }
                            if (processor != null) {
                                rows.add(new InfoRow(processorLabel, processor));
                            }
                        }
                    }
                    if (lastBootTime != null) {
                        rows.add(new InfoRow(bootTimeLabel, lastBootTime));
                    }
                    if (record != null) {
                        String ipAddress = record.ipAddress;
                        if (ipAddress != null) {
                            if (StringUtils.isBlank(ipAddress)) {
                                ipAddress = null;
                            }
                            if (ipAddress != null) {
                                rows.add(new InfoRow(ipAddressLabel, ipAddress));
                            }
                        }
                    }
                    // build finishes the list builder; infoRows is empty when nothing is known
                    // about the device.
                    List infoRows = CollectionUtils.build(rows);
                    // The session sync block is recreated when settingsState, the uploader or the
                    // connect params change, and is passed to launchEffect with Unit as its key
                    // argument.
                    boolean titleSyncChanged = composerImpl.changed(settingsState) | composerImpl.changedInstance(cloudUploader) | composerImpl.changed(connectParams);
                    Object titleSync = composerImpl.rememberedValue();
                    if (titleSyncChanged || titleSync == empty) {
                        titleSync = new SessionSyncBlock(settingsState, cloudUploader, connectParams, null, (byte) 15);
                        composerImpl.updateRememberedValue(titleSync);
                    }
                    CoroutineHelpers.launchEffect(composerImpl, (Function2) titleSync, unit);
                    // The default title embeds the formatted session key, with one format for
                    // unattended sessions and another for remote support.
                    String defaultTitle = ComposeUiHelpers.getFormattedStringResource(isUnattended ? R.string.session_info_session_title_value
                            : R.string.session_info_session_title_value_rs, new Object[]{DisplayText.format(connectParams.sessionKey)}, composerImpl);
                    // A non-blank title from the queue's flow replaces the default, unless
                    // DisplayText.format returns null for it.
                    String customTitle = (String) queue.flow.getValue();
                    String title;
                    if (customTitle != null) {
                        if (StringUtils.isBlank(customTitle)) {
                            customTitle = null;
                        }
                        if (customTitle != null) {
                            title = DisplayText.format(customTitle);
                            if (title == null) {
                                title = defaultTitle;
                            }
                        } else {
                            title = defaultTitle;
                        }
                    } else {
                        title = defaultTitle;
                    }
                    // Both messages are resolved here and passed to SessionActionCallback, which
                    // is rebuilt if either string changes.
                    String titleUpdated = StringResources_androidKt.stringResource(R.string.session_title_updated, composerImpl, 0);
                    String titleUpdateFailed = StringResources_androidKt.stringResource(R.string.session_title_update_failed, composerImpl, 0);
                    // Remembered with no keys and initially null. It holds the ControlRequest
                    // awaiting confirmation and is shared with the filter callbacks, the dismiss
                    // callback and the dialog's buttons.
                    Object dialogStateValue = composerImpl.rememberedValue();
                    if (dialogStateValue == empty) {
                        dialogStateValue = ComposeUiHelpers.createStateHolder(null);
                        composerImpl.updateRememberedValue(dialogStateValue);
                    }
                    MutableState dialogState = (MutableState) dialogStateValue;
                    String sessionType = StringResources_androidKt.stringResource(isUnattended ? R.string.session_info_session_type_unattended
                            : R.string.session_info_session_type_remote_support, composerImpl, 0);
                    // queueEnabled, filters and participantsVisible are read from their current
                    // values on each composition.
                    boolean queueEnabled = (Boolean) queue.enabledFlow.getValue();
                    String sessionLabel = (String) settingsState.unattendedLabel.getValue();
                    // The session id comes from the unattended label for unattended sessions,
                    // unless it is blank or "-1"; otherwise from the support token, and when that
                    // is blank from the session key. Example: a remote-support session with an
                    // empty support token shows the session key.
                    if (!isUnattended || StringUtils.isBlank(sessionLabel) || sessionLabel.equals("-1")) {
                        sessionLabel = null;
                    }
                    if (sessionLabel == null) {
                        sessionLabel = (String) settingsState.supportToken.getValue();
                        if (StringUtils.isBlank(sessionLabel)) {
                            sessionLabel = (String) settingsState.sessionKey.getValue();
                        }
                    }
                    String sessionId = DisplayText.format(sessionLabel);
                    String viewerEmail = userSettings.getUserEmail();
                    // notIpad and notSelfHost are true unless the device model is IPAD or the
                    // setup is self-hosted.
                    boolean notIpad = settingsState.getDeviceModel() != DeviceModel.IPAD;
                    boolean notSelfHost = !settingsState.isSelfHost();
                    // Inviting needs the feature_invite_technician preference, true when absent,
                    // and a PRIMARY or SECONDARY role.
                    boolean canInvite = userSettings.prefs.getBoolean("feature_invite_technician", true)
                            && (userRole == UserRole.PRIMARY || userRole == UserRole.SECONDARY);
                    Set filters = (Set) settingsState.participantFilters.getValue();
                    boolean participantsVisible = (Boolean) settingsState.participantsVisible.getValue();
                    // Each callback below is remembered under the inputs it captures, so
                    // renderContent gets the same instance across recompositions until one of
                    // those inputs changes.
                    boolean clickChanged = composerImpl.changed(settingsState);
                    Object clickValue = composerImpl.rememberedValue();
                    if (clickChanged || clickValue == empty) {
                        clickValue = new ClickCallback(settingsState, (byte) 18);
                        composerImpl.updateRememberedValue(clickValue);
                    }
                    Function0 onClick = (Function0) clickValue;
                    boolean settingsActionChanged = composerImpl.changed(settingsState) | composerImpl.changed(onEvent);
                    Object settingsActionValue = composerImpl.rememberedValue();
                    if (settingsActionChanged || settingsActionValue == empty) {
                        settingsActionValue = new SettingsActionCallback(settingsState, onEvent, (byte) 5);
                        composerImpl.updateRememberedValue(settingsActionValue);
                    }
                    Function0 onSettingsAction = (Function0) settingsActionValue;
                    boolean cancelChanged = composerImpl.changed(onEvent) | composerImpl.changedInstance(webSocketClient);
                    Object cancelValue = composerImpl.rememberedValue();
                    if (cancelChanged || cancelValue == empty) {
                        cancelValue = new CancelLambda(onEvent, webSocketClient, (byte) 15);
                        composerImpl.updateRememberedValue(cancelValue);
                    }
                    Function0 onCancel = (Function0) cancelValue;
                    // Both filter callbacks capture participants, context and dialogState and
                    // differ only in their tag byte; dialogState isn't a key because its
                    // remembered instance stays the same.
                    boolean filterChanged = composerImpl.changedInstance(participants) | composerImpl.changedInstance(androidContext);
                    Object filterValue = composerImpl.rememberedValue();
                    if (filterChanged || filterValue == empty) {
                        filterValue = new SessionFilterCallback(participants, androidContext, dialogState, (byte) 0);
                        composerImpl.updateRememberedValue(filterValue);
                    }
                    Function1 onFilter = (Function1) filterValue;
                    boolean filterCheckChanged = composerImpl.changedInstance(participants) | composerImpl.changedInstance(androidContext);
                    Object filterCheckValue = composerImpl.rememberedValue();
                    if (filterCheckChanged || filterCheckValue == empty) {
                        filterCheckValue = new SessionFilterCallback(participants, androidContext, dialogState, (byte) 1);
                        composerImpl.updateRememberedValue(filterCheckValue);
                    }
                    Function1 onFilterCheck = (Function1) filterCheckValue;
                    // Keyed on nothing, since it captures only dialogState.
                    Object dismissValue = composerImpl.rememberedValue();
                    if (dismissValue == empty) {
                        dismissValue = new DismissCallback(dialogState, (byte) 25);
                        composerImpl.updateRememberedValue(dismissValue);
                    }
                    Function1 onDismiss = (Function1) dismissValue;
                    // Eight keys: a change to the scope, the session objects, the bot config, the
                    // snackbar state or either localized message rebuilds the action callback.
                    boolean actionChanged = composerImpl.changedInstance(coroutineScope) | composerImpl.changed(settingsState) | composerImpl.changedInstance(cloudUploader) | composerImpl.changed(connectParams) | composerImpl.changedInstance(answerBotConfig) | composerImpl.changed(requestGate) | composerImpl.changed(titleUpdated)
                            | composerImpl.changed(titleUpdateFailed);
                    Object actionValue = composerImpl.rememberedValue();
                    if (actionChanged || actionValue == empty) {
                        actionValue = new SessionActionCallback(coroutineScope, settingsState, cloudUploader, connectParams, answerBotConfig, requestGate, titleUpdated, titleUpdateFailed, (byte) 2);
                        composerImpl.updateRememberedValue(actionValue);
                    }
                    // Emitted first, so the dialog and the SnackbarHost follow the content inside
                    // the Box.
                    ViewModelKt.renderContent(sessionType, startTime, title, queueEnabled, sessionId, participants, clientId, viewerEmail, userRole, isUnattended, notIpad, notSelfHost, canInvite, filters,
                            participantsVisible, infoRows, null, onClick, onSettingsAction, onCancel, onFilter, onFilterCheck, onDismiss, (Function1) actionValue, composerImpl, 48);
                    ControlRequest request = (ControlRequest) dialogState.getValue();
                    // The two branches use distinct replace-group keys, so switching between no
                    // dialog and a dialog replaces the group instead of reusing its slots.
                    if (request == null) {
                        composerImpl.startReplaceGroup(-11431807);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-11431806);
                        ActionKind action = request.action;
                        Triple texts;
                        // Each ActionKind picks a triple of string resources (title, message,
                        // confirm label); any other value goes to Errors.noWhenBranchMatched.
                        switch (action) {
                            case GRANT:
                                texts = new Triple(R.string.session_grant_control_title,
                                        R.string.session_grant_control_message,
                                        R.string.session_grant_control_action);
                                break;
                            case REVOKE:
                                texts = new Triple(R.string.session_revoke_control_title,
                                        R.string.session_revoke_control_message,
                                        R.string.session_revoke_control_action);
                                break;
                            case REMOVE:
                                texts = new Triple(R.string.session_remove_participant_title,
                                        R.string.session_remove_participant_confirm, R.string.session_remove_action);
                                break;
                            default:
                                Errors.noWhenBranchMatched();
                                return null;
                        }
                        // The unpacked resource ids go to the title, message and confirm-button
                        // lambdas.
                        int titleRes = ((Number) texts.getFirst()).intValue();
                        int messageRes = ((Number) texts.getSecond()).intValue();
                        int actionRes = ((Number) texts.getThird()).intValue();
                        // surfaceColor from the current color scheme is passed to the dialog.
                        ColorScheme colors = (ColorScheme) composerImpl.consume(LocalColorSchemeKey.local);
                        long primaryColor = ComposeTypeNamesKt.colorScheme_a(colors);
                        long surfaceColor = ComposeTypeNamesKt.colorScheme_p(colors);
                        ColorUtils.color(4280000075L);
                        ColorUtils.color(4294092301L);
                        ColorUtils.color(4288323750L);
                        ColorUtils.color(2566914048L);
                        // Dismissing clears dialogState; the action is remembered once because
                        // dialogState's instance is stable.
                        Object clearValue = composerImpl.rememberedValue();
                        if (clearValue == empty) {
                            clearValue = new ClearStateAction(dialogState, (byte) 2);
                            composerImpl.updateRememberedValue(clearValue);
                        }
                        Function0 onDialogDismiss = (Function0) clearValue;
                        // The confirm button captures the request, the socket client, the session
                        // objects, the snackbar state and dialogState, and receives the chosen
                        // confirm label.
                        ConfirmActionButton confirmButton = new ConfirmActionButton(request, webSocketClient, settingsState, coroutineScope, requestGate, androidContext, cloudUploader, connectParams, dialogState, actionRes);
                        // The dialog slots are filled with remembered composable lambdas: the
                        // confirm button, a dismiss button tied to dialogState, a title from
                        // titleRes, and a message from messageRes together with the request.
                        AlertDialogs.show(onDialogDismiss, ComposableLambdaKt.rememberComposableLambda(1068814689, true, confirmButton, composerImpl, 54), null, ComposableLambdaKt.rememberComposableLambda(-861934621, true, new DismissButton(dialogState, (byte) 13), composerImpl, 54),
                                null, ComposableLambdaKt.rememberComposableLambda(1502283365, true, new DialogTitle(titleRes), composerImpl, 54),
                                ComposableLambdaKt.rememberComposableLambda(536908710, true, new DialogMessage(messageRes, request), composerImpl, 54), null, surfaceColor, 0L, 0L, 0L, null, composerImpl,
                                1772598, 0, 16020);
                        composerImpl.endReplaceGroup();
                    }
                    Alignment alignment = Alignment.Companion.getBottomCenter();
                    // The SnackbarHost is bottom-centered within the Box and shows the same
                    // SnackbarHostState given to the action callback and the confirm button.
                    SnackbarHostKt.SnackbarHost(requestGate, BoxScopeInstance.INSTANCE.align(modifierCompanion, alignment), null, composerImpl, 0, 4);
                    // Closes the Box node opened by startReusableNode.
                    composerImpl.endNode();
                } else {
                    // Skipping leaves the previously emitted Box and its children as they were.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Stores each argument in the field that invoke's branch casts back from; moving an argument
     * into another field makes those casts throw ClassCastException.
     */
    public SessionInfoScreen(SettingsState2 settingsState, SessionConnectParams connectParams, AnswerBotConfig answerBotConfig, WssWebSocketClient webSocketClient, CloudUploader cloudUploader, Function2 onEvent, Context context, CoroutineScope scope, SnackbarHostState requestGate) {
        this.tag = (byte) 1;
        this.repository = settingsState;
        this.sessionProvider = connectParams;
        this.viewerProvider = answerBotConfig;
        this.stateProvider = webSocketClient;
        this.actionProvider = cloudUploader;
        this.dialogFactory = onEvent;
        this.context = context;
        this.scope = scope;
        this.composerLocals = requestGate;
    }
}
