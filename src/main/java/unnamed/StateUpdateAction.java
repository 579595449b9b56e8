/*
 * Stores a kind byte and a string, and on invoke dispatches on the kind either to write the string
 * into Compose semantics, mostly through DrawHelper, or to filter or flag entries in a HomeUiState
 * or DeviceUiState. The argument's expected type follows the kind, so callers must pair them; a
 * mismatched argument throws ClassCastException at the cast. State kinds build new lists from the
 * input lists rather than changing them, and hand those to a copy method.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;

/**
 * Runs one action with value, chosen by kind. Draw kinds set properties on a SemanticsPropertyReceiver and return
 * unit, and list kinds return a state copy with a rebuilt list.
 */
public final class StateUpdateAction implements Function1 {
    /**
     * Bytes with no case of their own, including negative ones, reach the default branch.
     */
    public final byte kind;
    /**
     * The text written as a property, or the key entries are compared against, depending on kind.
     */
    public final String value;

    public StateUpdateAction(String str, byte b) {
        this.kind = b;
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object unit = Unit.INSTANCE;
        byte b = this.kind;
        String str = this.value;
        switch (b) {
            // Kind 0 differs from kinds 8 and 10 only by calling setMode with 1 before setting the
            // label.
            case 0: {
                SemanticsPropertyReceiver target = (SemanticsPropertyReceiver) obj;
                DrawHelper.setMode(target, 1);
                DrawHelper.setLabel(target, str);
                return unit;
            }
            case 1:
                DrawHelper.setText((SemanticsPropertyReceiver) obj, str);
                return unit;
            // Kinds 2 to 4 drop every entry of state.items whose key equals value exactly,
            // duplicates included; kind 2 compares the schedule id, while kinds 3 and 4 compare
            // the id and behave identically.
            case 2: {
                HomeUiState state = (HomeUiState) obj;
                Iterable items = state.items;
                ArrayList kept = new ArrayList();
                for (Object item : items) {
                    if (!((DeviceItem2) item).getScheduleId().equals(str)) {
                        kept.add(item);
                    }
                }
                // Kept items stay in their original order, and an empty items list gives an empty
                // kept list.
                return HomeUiState.copy(state, null, null, null, 0, 0, 0, kept, false, false, false, null, false, false, null, 32703);
            }
            case 3: {
                HomeUiState state = (HomeUiState) obj;
                Iterable items = state.items;
                ArrayList kept = new ArrayList();
                for (Object item : items) {
                    if (!((DeviceItem2) item).getId().equals(str)) {
                        kept.add(item);
                    }
                }
                return HomeUiState.copy(state, null, null, null, 0, 0, 0, kept, false, false, false, null, false, false, null, 32703);
            }
            case 4: {
                HomeUiState state = (HomeUiState) obj;
                Iterable items = state.items;
                ArrayList kept = new ArrayList();
                for (Object item : items) {
                    if (!((DeviceItem2) item).getId().equals(str)) {
                        kept.add(item);
                    }
                }
                return HomeUiState.copy(state, null, null, null, 0, 0, 0, kept, false, false, false, null, false, false, null, 32703);
            }
            // Kinds 5 and 9 match: setMode gets 0 here, not 1 as in kind 0, and the text is
            // written after it.
            case 5: {
                SemanticsPropertyReceiver target = (SemanticsPropertyReceiver) obj;
                DrawHelper.setMode(target, 0);
                DrawHelper.setText(target, str);
                return unit;
            }
            // Kinds 6 and 7 match: CONTENT is set to a one-element list holding value as an
            // AnnotatedString with no spans, then alignment 0 is applied.
            case 6: {
                SemanticsPropertyReceiver target = (SemanticsPropertyReceiver) obj;
                AnnotatedString initialValue = new AnnotatedString(str, CollectionsKt.emptyList());
                PropertyInfo[] properties = DrawHelper.properties;
                target.set(DrawKeys.CONTENT, CollectionsKt.listOf(initialValue));
                DrawHelper.setAlignment(target, 0);
                return unit;
            }
            case 7: {
                SemanticsPropertyReceiver target = (SemanticsPropertyReceiver) obj;
                AnnotatedString initialValue = new AnnotatedString(str, CollectionsKt.emptyList());
                PropertyInfo[] properties = DrawHelper.properties;
                target.set(DrawKeys.CONTENT, CollectionsKt.listOf(initialValue));
                DrawHelper.setAlignment(target, 0);
                return unit;
            }
            case 8:
                DrawHelper.setLabel((SemanticsPropertyReceiver) obj, str);
                return unit;
            case 9: {
                SemanticsPropertyReceiver target = (SemanticsPropertyReceiver) obj;
                DrawHelper.setMode(target, 0);
                DrawHelper.setText(target, str);
                return unit;
            }
            case 10:
                DrawHelper.setLabel((SemanticsPropertyReceiver) obj, str);
                return unit;
            // Kinds 11 and 12 match and write the text before alignment 5, whereas kind 27 sets
            // alignment 3 first.
            case 11: {
                SemanticsPropertyReceiver target = (SemanticsPropertyReceiver) obj;
                DrawHelper.setText(target, str);
                DrawHelper.setAlignment(target, 5);
                return unit;
            }
            case 12: {
                SemanticsPropertyReceiver target = (SemanticsPropertyReceiver) obj;
                DrawHelper.setText(target, str);
                DrawHelper.setAlignment(target, 5);
                return unit;
            }
            case 13: {
                SemanticsPropertyReceiver target = (SemanticsPropertyReceiver) obj;
                // Only kind 13 checks the receiver first; getClass() throws NullPointerException
                // on null before setText runs.
                target.getClass();
                DrawHelper.setText(target, str);
                return unit;
            }
            // Kind 14 pairs the label with alpha 0.0f.
            case 14: {
                SemanticsPropertyReceiver target = (SemanticsPropertyReceiver) obj;
                DrawHelper.setLabel(target, str);
                DrawHelper.setAlpha(target, 0.0f);
                return unit;
            }
            // Kinds 17 to 19 filter getSessions() as kinds 2 to 4 filter HomeUiState items: 17 by
            // schedule id, 18 and 19 by id, case-sensitively.
            case 17: {
                DeviceUiState state = (DeviceUiState) obj;
                Iterable devices = state.getSessions();
                ArrayList kept = new ArrayList();
                for (Object item : devices) {
                    // Case-sensitive equals: a schedule id differing from value only in letter
                    // case stays in the list.
                    if (!((DeviceItem2) item).getScheduleId().equals(str)) {
                        kept.add(item);
                    }
                }
                return DeviceUiState.copy(state, null, kept, null, null, false, false, null, null, false, false, 4093);
            }
            case 18: {
                DeviceUiState state = (DeviceUiState) obj;
                Iterable devices = state.getSessions();
                ArrayList kept = new ArrayList();
                for (Object item : devices) {
                    if (!((DeviceItem2) item).getId().equals(str)) {
                        kept.add(item);
                    }
                }
                return DeviceUiState.copy(state, null, kept, null, null, false, false, null, null, false, false, 4093);
            }
            case 19: {
                DeviceUiState state = (DeviceUiState) obj;
                Iterable devices = state.getSessions();
                ArrayList kept = new ArrayList();
                for (Object item : devices) {
                    if (!((DeviceItem2) item).getId().equals(str)) {
                        kept.add(item);
                    }
                }
                return DeviceUiState.copy(state, null, kept, null, null, false, false, null, null, false, false, 4093);
            }
            // Kind 20 compares emails ignoring case, so an upper-case spelling of value also
            // matches; favorites with that email are dropped and matching history entries are
            // recopied with false as the third copy argument.
            case 20: {
                DeviceUiState state = (DeviceUiState) obj;
                Iterable connections = state.getFavorites();
                ArrayList keptConnections = new ArrayList();
                for (Object item : connections) {
                    if (!((FavoriteEntry) item).getEmail().equalsIgnoreCase(str)) {
                        keptConnections.add(item);
                    }
                }
                Iterable documents = state.getHistoryItems();
                // Presized from the history collection; unmatched entries are added as the same
                // objects, so size and order are kept.
                ArrayList updatedDocuments = new ArrayList(CollectionUtils.collectionSizeOrDefault(documents, 10));
                for (SessionHistoryEntry document : (Iterable<SessionHistoryEntry>) documents) {
                    if (document.getEmail().equalsIgnoreCase(str)) {
                        document = document.copy(document.getId(), document.getEmail(), false);
                    }
                    updatedDocuments.add(document);
                }
                // Both rebuilt lists go into one copy call, so the favorites removal and the
                // history change show up together in the returned state.
                return DeviceUiState.copy(state, null, null, updatedDocuments, keptConnections, false, false, null, null, false, false, 4083);
            }
            // Kind 21 is the history half of kind 20 with true in place of false, and builds no
            // favorites list.
            case 21: {
                DeviceUiState state = (DeviceUiState) obj;
                Iterable documents = state.getHistoryItems();
                ArrayList updatedDocuments = new ArrayList(CollectionUtils.collectionSizeOrDefault(documents, 10));
                for (SessionHistoryEntry document : (Iterable<SessionHistoryEntry>) documents) {
                    if (document.getEmail().equalsIgnoreCase(str)) {
                        document = document.copy(document.getId(), document.getEmail(), true);
                    }
                    updatedDocuments.add(document);
                }
                return DeviceUiState.copy(state, null, null, updatedDocuments, null, false, false, null, null, false, false, 4091);
            }
            case 22:
                DrawHelper.setText((SemanticsPropertyReceiver) obj, str);
                return unit;
            case 24: {
                SemanticsPropertyReceiver target = (SemanticsPropertyReceiver) obj;
                PropertyInfo[] properties = DrawHelper.properties;
                // Kind 24 sets DrawKeys.LABEL through set directly rather than through
                // DrawHelper.setLabel.
                target.set(DrawKeys.LABEL, str);
                return unit;
            }
            case 25: {
                SemanticsPropertyReceiver target = (SemanticsPropertyReceiver) obj;
                // Kind 25 clears style on the receiver before writing the text.
                DrawHelper.clearStyle(target);
                DrawHelper.setText(target, str);
                return unit;
            }
            case 26:
                DrawHelper.setText((SemanticsPropertyReceiver) obj, str);
                return unit;
            case 27: {
                SemanticsPropertyReceiver target = (SemanticsPropertyReceiver) obj;
                DrawHelper.setAlignment(target, 3);
                DrawHelper.setText(target, str);
                return unit;
            }
            // Kinds 15, 16 and 23 no caller in the tree creates; they stand in
            // StateUpdateActionUnusedKinds, out of the build.
            case 15:
            case 16:
            case 23:
                // The constructor accepts these kinds; they fail only once invoke runs, with the
                // kind number in the message.
                throw new IllegalArgumentException("kind " + b + " belongs to StateUpdateActionUnusedKinds");
            // Unlisted kinds, such as 28 or any negative byte, write value as text just as kinds
            // 1, 22 and 26 do.
            default:
                DrawHelper.setText((SemanticsPropertyReceiver) obj, str);
                return unit;
        }
    }
}
