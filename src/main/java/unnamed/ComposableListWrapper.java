/*
 * Runs one of four bodies behind a single two-argument function, chosen by kind and driven by the
 * captured list. Kind 0 emits each list entry, a child function, inside its own reusable layout
 * node. Kind 1 renders string pairs as rows separated by spacers. Kind 2 is not composable: it
 * searches text for the earliest of several strings. Any other kind passes the list to
 * UiSupport.subscriptionPlanList. The composable kinds read the Composer from the first argument,
 * and kinds 0 and 1 also read a changed mask from the second.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.Pair;
import kotlin.ranges.IntProgression;
import kotlin.jvm.functions.Function0;

public final class ComposableListWrapper implements Function2 {
    // Selects which body invoke runs
    public final byte kind;
    public final List items;

    /**
     * The int is ignored; this constructor fixes kind 3, which reaches the default branch.
     */
    public ComposableListWrapper(int unused, List items) {
        this.kind = 3;
        this.items = items;
    }

    public ComposableListWrapper(List capturedList, byte kind) {
        this.kind = kind;
        this.items = capturedList;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Pair result = null;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                int changed = (Integer) second;
                // Low two bits equal to 2 give false, e.g. changed 2 gives false and 3 gives true.
                // ComposeUiHelpers.shouldExecute makes the final call, and a false result skips
                // the whole body through skipToGroupEnd.
                boolean shouldRun = (changed & 3) != 2;
                Composer composer = (Composer) first;
                if (ComposeUiHelpers.shouldExecute(composer, changed & 1, shouldRun)) {
                    int size = items.size();
                    for (int index = 0; index < size; index++) {
                        Function2 child = (Function2) items.get(index);
                        // The compound key hash is read before the node starts and is then stored
                        // on the node through compositeKeyHashSetter.
                        int keyHash = composer.getCompoundKeyHash();
                        Function0 factory = ComposeNodeSlots.nodeFactory;
                        composer.startReusableNode();
                        // While inserting, a new node is built from the factory; on recomposition
                        // the existing node is reused instead.
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUiHelpers.setComposerValue(composer, ComposeNodeSlots.compositeKeyHashSetter, Integer.valueOf(keyHash));
                        // The child runs inside the node with changed 0, and endNode must follow
                        // to close the node opened by startReusableNode.
                        child.invoke(composer, 0);
                        composer.endNode();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                int changed = (Integer) second;
                boolean shouldRun = (changed & 3) != 2;
                Composer composer = (Composer) first;
                if (ComposeUiHelpers.shouldExecute(composer, changed & 1, shouldRun)) {
                    Iterator iterator = items.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // Stops the int counter from wrapping negative past Integer.MAX_VALUE
                        // elements; throwIndexOverflow throws before throw null is reached.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Pair pair = (Pair) next;
                        ListItemComposables.pairRow((String) pair.getFirst(), (String) pair.getSecond(), null, composer, 0, 4);
                        // A 12-high spacer row follows every pair but the last, e.g. three pairs
                        // give row, spacer, row, spacer, row. The two branches use different group
                        // keys, and endReplaceGroup closes whichever group was opened.
                        if (index != items.size() - 1) {
                            composer.startReplaceableGroup(-90769353);
                            AssistUiUtils.InfoRow(composer, SizeModifiers.height(Modifier.COMPANION, 12.0F));
                        } else {
                            composer.startReplaceableGroup(1481144263);
                        }
                        composer.endReplaceGroup();
                        index = nextIndex;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                // Finds the first of the strings at or after the start index; returns (index, length) or null
                CharSequence text = (CharSequence) first;
                int position = (Integer) second;
                Pair match;
                search: {
                    // A single string goes straight to StringExtensions.indexOfString from the
                    // given position, without the clamp below.
                    if (items.size() == 1) {
                        String needle = (String) ListAccessUtils.first(items);
                        int found = StringExtensions.indexOfString(text, needle, position, false, 4);
                        if (found >= 0) {
                            match = new Pair(Integer.valueOf(found), needle);
                        } else {
                            match = null;
                        }
                    } else {
                        if (position < 0) {
                            position = 0;
                        }
                        // Positions run from the start up to and including text.length(), so an
                        // empty string in the list can match at the end. A start past the length
                        // gives an empty range and a null result.
                        IntProgression range = new IntProgression(position, text.length(), 1);
                        int step = range.getStep();
                        int last = range.getLast();
                        if (text instanceof String) {
                            if (step > 0 && position <= last || step < 0 && last <= position) {
                                while (true) {
                                    String candidate = null;
                                    // Items are tried in list order and the first match wins, not
                                    // the longest, e.g. items ["ab", "abc"] in "xabc" match "ab"
                                    // at 1.
                                    Iterator iterator = items.iterator();
                                    while (iterator.hasNext()) {
                                        String item = (String) iterator.next();
                                        if (item.regionMatches(0, (String) text, position, item.length())) {
                                            candidate = item;
                                            break;
                                        }
                                    }
                                    if (candidate != null) {
                                        match = new Pair(Integer.valueOf(position), candidate);
                                        break search;
                                    }
                                    if (position == last) {
                                        break;
                                    }
                                    position += step;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        } else if (step > 0 && position <= last || step < 0 && last <= position) {
                            while (true) {
                                String candidate = null;
                                Iterator iterator = items.iterator();
                                while (iterator.hasNext()) {
                                    String item = (String) iterator.next();
                                    if (StringExtensions.regionMatches(item, 0, text, position, item.length(), false)) {
                                        candidate = item;
                                        break;
                                    }
                                }
                                if (candidate != null) {
                                    match = new Pair(Integer.valueOf(position), candidate);
                                    break search;
                                }
                                if (position == last) {
                                    break;
                                }
                                position += step;
                            }
                            match = null;
                        } else {
                            match = null;
                        }
                    }
                }
                // The matched string is replaced by its length, e.g. text "a-b" with items ["-",
                // "b"] from start 0 matches "-" at 1 and returns (1, 1).
                if (match != null) {
                    Integer length = ((String) match.getSecond()).length();
                    result = new Pair(match.getFirst(), length);
                }
                return result;
            }
            default: {
                Composer composer = (Composer) first;
                // Neither the second argument nor a changed mask is read; bit 0 is the only flag
                // passed to updateChangedFlags.
                UiSupport.subscriptionPlanList(items, composer, BitmaskUtils.updateChangedFlags(1));
                return unit;
            }
        }
    }
}
