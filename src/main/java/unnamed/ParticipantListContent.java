/*
 * Composable body for a session-info panel. It builds one column of rows from the session flags,
 * the customer name and a participant list. A notice appears only when control and view are both
 * blocked. The customer-name row appears only for a non-blank name. Each participant then gets a
 * row with a role label, a display name, a self/highlight state and a list of actions. The actions
 * depend on whether the row is the viewer's own and whether the viewer is PRIMARY, and they call
 * back through the four Function fields with the participant's id or the participant. Fixed
 * 16-unit spacers separate the blocks.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import com.zoho.assist.R;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.Modifier;

public final class ParticipantListContent implements Function2 {
    public final boolean controlBlocked;
    public final boolean viewBlocked;
    public final String customerName;
    public final List participants;
    public final String hostId;
    public final String searchQuery;
    public final boolean allowRevoke;
    public final Set grantedIds;
    public final UserRole currentRole;
    public final boolean isCompact;
    public final Function0 requestAction;
    public final Function1 grantAction;
    public final Function1 revokeAction;
    public final Function1 removeAction;

    public ParticipantListContent(boolean controlBlocked, boolean viewBlocked, String customerName, List participants, String hostId,
                                   String searchQuery, boolean allowRevoke, Set grantedIds, UserRole currentRole,
                                   boolean isCompact, Function0 requestAction, Function1 grantAction,
                                   Function1 revokeAction, Function1 removeAction) {
        this.controlBlocked = controlBlocked;
        this.viewBlocked = viewBlocked;
        this.customerName = customerName;
        this.participants = participants;
        this.hostId = hostId;
        this.searchQuery = searchQuery;
        this.allowRevoke = allowRevoke;
        this.grantedIds = grantedIds;
        this.currentRole = currentRole;
        this.isCompact = isCompact;
        this.requestAction = requestAction;
        this.grantAction = grantAction;
        this.revokeAction = revokeAction;
        this.removeAction = removeAction;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The low two bits equal 2 only when nothing changed. The body then runs only if
        // shouldExecute agrees, given the force bit.
        boolean parametersChanged = (changed & 3) != 2;
        int forceBit = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (!ComposeUiHelpers.shouldExecute(composerImpl, forceBit, parametersChanged)) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier modifier = ModifierCompanion.INSTANCE;
        boolean blocked = this.controlBlocked;
        boolean viewOnly = this.viewBlocked;

        // Info card (blocked)
        if (blocked && viewOnly) {
            // Shown only when both flags are true. The else branch opens an empty group so the
            // group structure stays the same in both cases.
            composerImpl.startReplaceGroup(-1776529092);
            SessionText.notice(StringResources_androidKt.stringResource(R.string.session_remote_control_unavailable, composerImpl, 0), (Composer) composerImpl, 0);
            LayoutHelpers.spacer(composerImpl, SizeModifiers.height(modifier, 16.0f));
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.startReplaceGroup(-1776371488);
            composerImpl.endReplaceGroup();
        }

        // Customer name
        String name = this.customerName;
        boolean nameBlank = StringUtils2.isBlank(name);
        List participantList = this.participants;
        EmptyList emptyActions = EmptyList.INSTANCE;
        // A blank name shows no row. A shown name is followed by a spacer only if participant rows
        // come after it.
        if (!nameBlank) {
            composerImpl.startReplaceGroup(-1776311379);
            // The customer row is never marked as self or highlighted and has no actions.
            SessionText.infoRow(StringResources_androidKt.stringResource(R.string.session_info_customer_name, composerImpl, 0), name, false, emptyActions, false, (Composer) composerImpl, 3456, 16);
            if (!participantList.isEmpty()) {
                composerImpl.startReplaceGroup(81257022);
                LayoutHelpers.spacer(composerImpl, SizeModifiers.height(modifier, 16.0f));
            } else {
                composerImpl.startReplaceGroup(-1775972704);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.startReplaceGroup(-1775954848);
            composerImpl.endReplaceGroup();
        }

        int index = 0;
        // The index runs beside the iterator so the last row can be detected for spacing. The
        // check below guards against the index wrapping negative.
        for (Iterator it = participantList.iterator(); it.hasNext(); index++) {
            Object next = it.next();
            if (index < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            ParticipantInfo participant = (ParticipantInfo) next;
            String participantId = participant.id;
            String email = participant.email;
            boolean isSelf;
            // A row is the viewer's own when its id equals hostId. Otherwise it matches only if
            // searchQuery is non-blank and textEquals (called with true) accepts the email against
            // it. For example, a blank query and a different id give false.
            if (participantId != null && participantId.equals(this.hostId)) {
                isSelf = true;
            } else {
                String query = this.searchQuery;
                if (StringUtils2.isBlank(query)) {
                    isSelf = false;
                } else {
                    isSelf = StringUtils.textEquals(email, query, true);
                }
            }

            // Role string
            UserRole role = participant.screenRole();
            int roleRes;
            // UNKNOWN shows the technician label. Any role outside these four stops composition
            // and returns null from invoke.
            switch (role) {
                case PRIMARY:
                    roleRes = R.string.session_role_primary;
                    break;
                case SECONDARY:
                    roleRes = R.string.session_role_secondary;
                    break;
                case EXTERNAL:
                    roleRes = R.string.session_role_external;
                    break;
                case UNKNOWN:
                    roleRes = R.string.session_role_technician;
                    break;
                default:
                    Errors.noWhenBranchMatched();
                    return null;
            }
            String roleLabel = StringResources_androidKt.stringResource(roleRes, composerImpl, 0);

            // Display name
            String displayName = participant.name;
            String shownName;
            // A null or blank name falls back to the email. If both are null, an empty string is
            // formatted.
            if (displayName == null || StringUtils2.isBlank(displayName)) {
                shownName = email;
            } else {
                shownName = displayName;
            }
            shownName = DisplayText.format(shownName != null ? shownName : "");

            boolean revokeAllowed = this.allowRevoke;
            Set granted = this.grantedIds;
            boolean highlighted;
            // The highlight needs allowRevoke and an id in the granted set. hasControl below needs
            // only the id in the set, so with allowRevoke false a granted participant has control
            // but is not highlighted.
            if (revokeAllowed && participantId != null && granted.contains(participantId)) {
                highlighted = true;
            } else {
                highlighted = false;
            }

            UserRole ownRole = this.currentRole;
            boolean isPrimary;
            if (ownRole == UserRole.PRIMARY) {
                isPrimary = true;
            } else {
                isPrimary = false;
            }
            boolean hasControl;
            if (participantId != null && granted.contains(participantId)) {
                hasControl = true;
            } else {
                hasControl = false;
            }

            List list = emptyActions;
            // Participants with a null id always get no actions.
            if (participantId != null) {
                // True only when viewing is blocked but control is not.
                boolean viewOnlySession = !blocked && viewOnly;
                if (isSelf) {
                    // The viewer's own row offers "request control" only in that state, for a
                    // SECONDARY role that does not already have control, when revoke is allowed
                    // and the layout is not compact.
                    if (revokeAllowed && viewOnlySession && participant.screenRole() == UserRole.SECONDARY && !hasControl && !this.isCompact) {
                        list = CollectionUtils.listOf(new ParticipantAction(R.string.session_request_control, this.requestAction, false));
                    }
                } else if (isPrimary) {
                    // A PRIMARY viewer sees a grant/revoke toggle on other rows, plus a remove
                    // action (the only one built with true) that is always present. For example,
                    // with allowRevoke true, controlBlocked false, viewBlocked true and the id
                    // granted, the list is [revoke, remove].
                    List actions = CollectionUtils.createListBuilder();
                    if (revokeAllowed && viewOnlySession) {
                        if (hasControl) {
                            actions.add(new ParticipantAction(R.string.session_revoke_control, new ActionLambda(this.revokeAction, participantId, (byte) 4), false));
                        } else {
                            actions.add(new ParticipantAction(R.string.session_grant_control, new ActionLambda(this.grantAction, participantId, (byte) 5), false));
                        }
                    }
                    // The remove action receives the whole participant, while grant and revoke
                    // receive only its id.
                    actions.add(new ParticipantAction(R.string.session_remove_participant, new CancelLambda(this.removeAction, participant, (byte) 5), true));
                    list = CollectionUtils.build(actions);
                }
            }

            SessionText.infoRow(roleLabel, shownName, isSelf, list, highlighted, (Composer) composerImpl, 0, 0);

            // A spacer follows every row except the last. With 3 participants, spacers follow
            // indices 0 and 1.
            if (index != participantList.size() - 1) {
                composerImpl.startReplaceGroup(-1342629948);
                LayoutHelpers.spacer(composerImpl, SizeModifiers.height(modifier, 16.0f));
            } else {
                composerImpl.startReplaceGroup(1328171482);
            }
            composerImpl.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
