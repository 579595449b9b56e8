package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;

/**
 * The kinds of StateUpdateAction that no caller in the tree creates and whose types exist nowhere
 * (15 and 16 on a GroupState of GroupMembers, 23 on a NetworkStatusProvider), moved out of it with
 * their lines unchanged; this file stays out of the build.
 */
public final class StateUpdateActionUnusedKinds implements Function1 {
    public final byte kind;
    public final String value;

    public StateUpdateActionUnusedKinds(String str, byte b) {
        this.kind = b;
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte b = this.kind;
        String str = this.value;
        switch (b) {
            case 15: {
                GroupState state = (GroupState) obj;
                Iterable items = state.items;
                // One output member per input member, in the same order.
                ArrayList updated = new ArrayList(CollectionUtils.collectionSizeOrDefault(items, 10));
                for (GroupMember member : (Iterable<GroupMember>) items) {
                    // Sets the first flag true only for members whose id equals value and false
                    // for all others, so selecting one member clears the rest.
                    updated.add(GroupMember.copy(member, member.id.equals(str), false, 27));
                }
                return GroupState.copy(state, updated, null, false, false, false, 30);
            }
            case 16: {
                GroupState state = (GroupState) obj;
                Iterable items = state.items;
                ArrayList updated = new ArrayList(CollectionUtils.collectionSizeOrDefault(items, 10));
                for (GroupMember member : (Iterable<GroupMember>) items) {
                    // Same pattern as kind 15, applied to the second flag.
                    updated.add(GroupMember.copy(member, false, member.id.equals(str), 23));
                }
                return GroupState.copy(state, updated, null, false, false, false, 30);
            }
            case 23: {
                NetworkStatusProvider provider = (NetworkStatusProvider) obj;
                provider.getClass();
                // The only kind that returns something other than unit, and getClass rejects a
                // null provider first.
                return StringUtils.withProvider(str, provider);
            }
            default:
                throw new IllegalArgumentException("kind " + b + " belongs to StateUpdateAction");
        }
    }
}
