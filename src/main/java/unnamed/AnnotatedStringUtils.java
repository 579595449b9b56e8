/*
 * Holds an empty AnnotatedString constant and helpers that take the annotations of an
 * AnnotatedString lying within a character range, optionally filtered by a predicate on each
 * annotation item, with offsets moved to start at the range start.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import java.util.ArrayList;
import java.util.List;

public abstract class AnnotatedStringUtils {
    public static final AnnotatedString EMPTY = new AnnotatedString("", kotlin.collections.CollectionsKt.emptyList());

    /**
     * Returns null when the range is empty or the string has no annotation list; a range covering
     * the whole text returns the original list when there is no filter, or a filtered copy with
     * offsets unchanged.
     */
    public static final List sliceAnnotations(AnnotatedString composeData, int i, int i2, DispatchLambda2 dispatchLambda2) {
        boolean z;
        List list;
        if (i == i2 || (list = composeData.getAnnotations$ui_text()) == null) {
            return null;
        }
        if (i == 0 && i2 >= composeData.getText().length()) {
            if (dispatchLambda2 == null) {
                return list;
            }
            ArrayList arrayList = new ArrayList(list.size());
            int size = list.size();
            for (int i3 = 0; i3 < size; i3++) {
                Object element = list.get(i3);
                if (((Boolean) dispatchLambda2.invoke(((AnnotatedString.Range) element).getItem())).booleanValue()) {
                    arrayList.add(element);
                }
            }
            return arrayList;
        }
        // For a partial range, each kept annotation is clamped into [i, i2] and shifted by -i; a
        // span 2..8 sliced with 5..10 becomes 0..3.
        ArrayList arrayList2 = new ArrayList(list.size());
        int size2 = list.size();
        for (int i4 = 0; i4 < size2; i4++) {
            AnnotatedString.Range range = (AnnotatedString.Range) list.get(i4);
            if (dispatchLambda2 != null) {
                z = ((Boolean) dispatchLambda2.invoke(range.getItem())).booleanValue();
            } else {
                z = true;
            }
            if (z && rangesOverlap(i, i2, range.getStart(), range.getEnd())) {
                arrayList2.add(new AnnotatedString.Range((AnnotatedString.Annotation) range.getItem(), ContextUtil.clamp(range.getStart(), i, i2) - i, ContextUtil.clamp(range.getEnd(), i, i2) - i, range.getTag()));
            }
        }
        return arrayList2;
    }

    /**
     * Ranges overlap when each starts before the other ends, or when either range is empty and
     * both start at the same offset; (5,10) against (10,12) fails both tests and gives false.
     */
    public static final boolean rangesOverlap(int i, int i2, int i3, int i4) {
        return i < i4 & i3 < i2 | ((i == i2) | (i3 == i4)) & (i == i3);
    }
}
