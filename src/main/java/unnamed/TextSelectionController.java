/*
 * Bundles several unrelated roles behind five untyped fields, where each constructor decides what
 * the fields hold and only the methods matching that constructor can use the result. The text
 * constructor splits an annotated string into paragraph ranges with merged paragraph styles and
 * builds intrinsics for each one, which isActive then scans. The Layout constructor records
 * paragraph ends and a per-paragraph Bidi cache, which getCursorX uses to place a cursor at line
 * boundaries in mixed-direction text. The no-argument constructor sets up a lock, a packed atomic
 * counter and two waiter lists shared by runOnce and flushPendingCallbacks. Other constructors
 * wire a scheduler factory (get), an event sender (sendRequest) and a key-value store that pushes
 * writes into state flows (putAndNotify).
 */
package unnamed;

import androidx.collection.MutableObjectList;
import androidx.compose.ui.text.ParagraphIntrinsicInfo;
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics;
import androidx.compose.ui.text.TextStyle;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import javax.inject.Provider;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.Encoding;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.text.android.LayoutHelper;
import kotlin.collections.EmptyList;
import kotlin.collections.ArrayDeque;
import androidx.compose.ui.text.ParagraphStyle;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PointF;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.TextUtils;
import android.view.MotionEvent;

import java.text.Bidi;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Every method casts the Object fields to the types its own constructor stored, so calling a
 * method on an instance built by a different constructor breaks those casts or meets null fields.
 */
public final class TextSelectionController implements ValueProvider2, TouchPositionProvider, ValueSource {
    public final Object first;
    public final Object third;
    public Object fourth;
    public Object fifth;
    public Object second;

    /**
     * Produces the list of ParagraphIntrinsicInfo in fifth. Paragraph styles are sorted and
     * flattened into non-overlapping ranges that cover the whole text. Each range then gets its
     * own AnnotatedString slice, TextStyle and shifted placeholders.
     */
    public TextSelectionController(AnnotatedString text, Density density, FontFamily.Resolver fontResolver, TextStyle style, List placeholders, boolean flag) {
        this.first = text;
        this.second = placeholders;
        // Both lazies use LazyThreadSafetyMode.NONE, so they are unsynchronized and must be read
        // from one thread; getOffsetX and getOffsetY force them.
        IntrinsicsLambda minWidth = new IntrinsicsLambda(this, (byte) 0);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        this.third = LazyKt.lazy(mode, minWidth);
        this.fourth = LazyKt.lazy(mode, new IntrinsicsLambda(this, (byte) 1));
        ParagraphStyle defaultStyle = style.paragraphStyle;
        AnnotatedString emptyText = AnnotationRanges.EMPTY_TEXT;
        ArrayList paragraphStyles = text.paragraphStyles;
        String content = text.text;
        EmptyList emptyList = EmptyList.INSTANCE;
        List sortedStyles;
        if (paragraphStyles != null) {
            sortedStyles = CollectionExt.sortedWith(paragraphStyles, new ComparatorLambda((byte) 6));
        } else {
            sortedStyles = emptyList;
        }
        // Split the text into non-overlapping ranges, each carrying its resolved paragraph style
        ArrayList ranges = new ArrayList<>();
        // Stack of style ranges still in effect, innermost last; a nested entry already carries
        // its style merged with the enclosing one.
        ArrayDeque open = new ArrayDeque();
        int size = sortedStyles.size();
        // First offset not yet emitted; every emitted range starts here, which keeps ranges from
        // overlapping.
        int position = 0;
        for (int index = 0; index < size; index++) {
            AnnotatedString.Range source = (AnnotatedString.Range) sortedStyles.get(index);
            // The item's style is merged over the base paragraph style, so the item's set
            // attributes win and unset ones come from the TextStyle.
            AnnotatedString.Range item = AnnotatedString.Range.copy(source, defaultStyle.merge((ParagraphStyle) source.item), 0, 14);
            Object itemStyle = item.item;
            int itemEnd = item.end;
            int itemStart = item.start;
            // Fills the gap up to the new item using the open styles. Example: open [0,10) A and
            // item [4,6) emits [0,4) A and moves position to 4. A top range ending before
            // itemStart is emitted to its end and then popped.
            while (position < itemStart && !open.isEmpty()) {
                AnnotatedString.Range top = (AnnotatedString.Range) open.last();
                int topEnd = top.end;
                Object topStyle = top.item;
                if (itemStart < topEnd) {
                    ranges.add(new AnnotatedString.Range(position, itemStart, topStyle));
                    position = itemStart;
                    continue;
                }
                ranges.add(new AnnotatedString.Range(position, topEnd, topStyle));
                position = top.end;
                // Pops every enclosing range that ends at the same offset, so the next iteration
                // sees the next style still open.
                while (!open.isEmpty() && position == ((AnnotatedString.Range) open.last()).end) {
                    open.removeLast();
                }
            }
            // Text covered by no open range gets the plain base style.
            if (position < itemStart) {
                ranges.add(new AnnotatedString.Range(position, itemStart, defaultStyle));
                position = itemStart;
            }
            AnnotatedString.Range top = (AnnotatedString.Range) open.lastOrNull();
            if (top != null) {
                int topEnd = top.end;
                Object topStyle = top.item;
                int topStart = top.start;
                // Same span as the top: the two styles are merged into one entry instead of
                // stacking a duplicate range.
                if (topStart == itemStart && topEnd == itemEnd) {
                    open.removeLast();
                    ParagraphStyle merged = ((ParagraphStyle) topStyle).merge((ParagraphStyle) itemStyle);
                    open.addLast(new AnnotatedString.Range(itemStart, itemEnd, merged));
                } else if (topStart == topEnd) {
                    ranges.add(new AnnotatedString.Range(topStart, topEnd, topStyle));
                    open.removeLast();
                    open.addLast(new AnnotatedString.Range(itemStart, itemEnd, itemStyle));
                } else {
                    // Otherwise the item must nest inside the top range; an item ending past its
                    // enclosing range goes to ErrorThrower.fail.
                    if (topEnd < itemEnd) {
                        ErrorThrower.fail();
                        throw null;
                    }
                    ParagraphStyle merged = ((ParagraphStyle) topStyle).merge((ParagraphStyle) itemStyle);
                    open.addLast(new AnnotatedString.Range(itemStart, itemEnd, merged));
                }
            } else {
                open.addLast(new AnnotatedString.Range(itemStart, itemEnd, itemStyle));
            }
        }
        int end;
        // Flushes the remaining open ranges from innermost outwards. Example: open [0,10) A and
        // [2,5) AB at position 2 emit [2,5) AB, then [5,10) A.
        for (; position <= content.length() && !open.isEmpty(); position = end) {
            AnnotatedString.Range top = (AnnotatedString.Range) open.last();
            Object topStyle = top.item;
            end = top.end;
            ranges.add(new AnnotatedString.Range(position, end, topStyle));
            while (!open.isEmpty() && end == ((AnnotatedString.Range) open.last()).end) {
                open.removeLast();
            }
        }
        // Any tail after the last styled range gets the base style.
        if (position < content.length()) {
            int length = content.length();
            ranges.add(new AnnotatedString.Range(position, length, defaultStyle));
        }
        // Empty text without styles still yields one empty range, so fifth always holds at least
        // one paragraph.
        if (ranges.isEmpty()) {
            ranges.add(new AnnotatedString.Range(0, 0, defaultStyle));
        }
        int rangeCount = ranges.size();
        ArrayList paragraphs = new ArrayList<>(rangeCount);
        int count = ranges.size();
        for (int index = 0; index < count; index++) {
            AnnotatedString.Range range = (AnnotatedString.Range) ranges.get(index);
            int start = range.start;
            int rangeEnd = range.end;
            String paragraphText = start != rangeEnd ? content.substring(start, rangeEnd) : "";
            // subAnnotations may return null, and the next line replaces that with an empty list.
            List annotations = AnnotationRanges.subAnnotations(text, start, rangeEnd, new FilterLambda((byte) 17));
            AnnotatedString paragraph = new AnnotatedString(paragraphText, annotations == null ? emptyList : annotations);
            ParagraphStyle paragraphStyle = (ParagraphStyle) range.item;
            if (paragraphStyle.textDirection == 0) {
                // An unset direction falls back to the direction of the base style
                int direction = defaultStyle.textDirection;
                paragraphStyle = new ParagraphStyle(paragraphStyle.textAlign, direction, paragraphStyle.lineHeight,
                        paragraphStyle.textIndent, paragraphStyle.platformStyle, paragraphStyle.lineHeightStyle,
                        paragraphStyle.lineBreak, paragraphStyle.hyphens, paragraphStyle.textMotion);
            }
            // The span style of the whole TextStyle is kept, and the paragraph style is merged
            // over the base paragraph style once more.
            TextStyle paragraphTextStyle = new TextStyle(style.spanStyle, defaultStyle.merge(paragraphStyle));
            List spanStyles = paragraph.spanStyles;
            List paragraphSpans = spanStyles == null ? emptyList : spanStyles;
            // second still holds the placeholder list passed to this constructor.
            List allPlaceholders = (List) this.second;
            int placeholderCount = allPlaceholders.size();
            ArrayList paragraphPlaceholders = new ArrayList<>(placeholderCount);
            int total = allPlaceholders.size();
            for (int placeholderIndex = 0; placeholderIndex < total; placeholderIndex++) {
                AnnotatedString.Range placeholder = (AnnotatedString.Range) allPlaceholders.get(placeholderIndex);
                int placeholderStart = placeholder.start;
                int placeholderEnd = placeholder.end;
                // A placeholder touching this paragraph must lie fully inside it. A partial
                // overlap goes to Requirements.illegalArgument. Offsets become paragraph-relative:
                // in paragraph [10,20), placeholder [12,13) becomes [2,3).
                if (AnnotationRanges.intersects(start, rangeEnd, placeholderStart, placeholderEnd)) {
                    if (start > placeholderStart || placeholderEnd > rangeEnd) {
                        Requirements.illegalArgument("placeholder can not overlap with paragraph.");
                    }
                    Object placeholderItem = placeholder.item;
                    paragraphPlaceholders.add(new AnnotatedString.Range(placeholderStart - start, placeholderEnd - start, placeholderItem));
                }
            }
            AndroidParagraphIntrinsics measure = new AndroidParagraphIntrinsics(paragraphText, paragraphTextStyle, paragraphSpans,
                    paragraphPlaceholders, fontResolver, density, flag);
            // Start and end are kept in full-text coordinates so that paragraph results can be
            // mapped back.
            paragraphs.add(new ParagraphIntrinsicInfo(measure, start, rangeEnd));
        }
        this.fifth = paragraphs;
    }

    @Override
    public Object get() {
        // Calls each provider once and builds a new DefaultScheduler. Nothing is cached, so every
        // get creates a fresh scheduler. It needs the five-argument constructor, with third as a
        // javax.inject Provider and the others as ValueProvider2.
        Executor executor = (Executor) ((ValueProvider2) this.first).get();
        BackendRegistry provider = (BackendRegistry) ((ValueProvider2) this.second).get();
        WorkScheduler store = (WorkScheduler) ((Provider) this.third).get();
        EventStore primaryProvider = (EventStore) ((ValueProvider2) this.fourth).get();
        SynchronizationGuard secondaryProvider = (SynchronizationGuard) ((ValueProvider2) this.fifth).get();
        return new DefaultScheduler(executor, provider, store, primaryProvider, secondaryProvider);
    }

    /**
     * Stores the five values unchanged; get, runOnce-style helpers and sendRequest rely on
     * instances built this way or by the typed constructors.
     */
    public TextSelectionController(Object first, Object second, Object third, Object fourth, Object fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public boolean isActive() {
        // Returns true at the first paragraph whose intrinsics report active, and false if none
        // does.
        ArrayList spans = (ArrayList) this.fifth;
        int size = spans.size();

        for (int index = 0; index < size; ++index) {
            if (((ParagraphIntrinsicInfo) spans.get(index)).paragraph.isActive()) {
                return true;
            }
        }

        return false;
    }

    /**
     * The parameter order differs from the field order: thirdHolder goes to third and secondHolder
     * to second.
     */
    public TextSelectionController(ListHolder listHolder, ValueHolder thirdHolder, ValueHolder fourthHolder, ValueHolder secondHolder, ValueHolder fifthHolder) {
        this.first = listHolder;
        this.third = thirdHolder;
        this.fourth = fourthHolder;
        this.second = secondHolder;
        this.fifth = fifthHolder;
    }

    @Override
    public float getOffsetX() {
        // Forces the lazy set by the text constructor and unboxes it; only the first call runs its
        // IntrinsicsLambda.
        return ((Number) ((Lazy) this.third).getValue()).floatValue();
    }

    @Override
    public float getOffsetY() {
        return ((Number) ((Lazy) this.fourth).getValue()).floatValue();
    }

    public TextSelectionController(CoroutineScope scope, DataSource source, StateStore store, Supplier0 supplier, UpdateHandler handler) {
        // Calling getClass makes a null source fail here, at construction.
        source.getClass();
        this.first = scope;
        this.second = source;
        this.third = store;
        this.fourth = supplier;
        this.fifth = handler;
    }

    /**
     * Queues the continuation as a waiter and runs action only for the first caller since the
     * counter was last reset. The returned Registration wraps a lambda that holds the
     * continuation, this object and the generation read here.
     */
    public Registration runOnce(Continuation2 continuation, Function0 action) {
        IntValue generation = new IntValue();
        // Stays -1 only on the early-failure path, which returns before the generation is read.
        generation.value = -1;
        int shouldRun;
        // first is the lock created by the no-argument constructor, and it guards second and the
        // waiter lists.
        synchronized (this.first) {
            Throwable failure = (Throwable) this.second;
            // A failure already recorded short-circuits: the continuation fails at once and is
            // never queued.
            if (failure != null) {
                continuation.resumeWithError(failure);
                return NoopRegistration.INSTANCE;
            }
            AtomicInteger counter = (AtomicInteger) this.third;
            int current;
            int next;
            // Adds one atomically. Example: 0x08000000 (generation 1, count 0) becomes 0x08000001;
            // the low bits equal 1, so this caller runs the action with generation 1.
            do {
                current = counter.get();
                next = current + 1;
            } while (!counter.compareAndSet(current, next));
            // The low 27 bits count the callers, the bits above hold the generation
            shouldRun = (0x7ffffff & next) == 1 ? 1 : 0;
            generation.value = next >>> 27 & 0xf;
            ((MutableObjectList) this.fourth).add(continuation);
        }

        // The action runs outside the lock, so other callers can queue while it runs. On success
        // nothing is resumed here, and waiters stay in fourth until flushPendingCallbacks.
        if (shouldRun != 0) {
            try {
                action.invoke();
            } catch (Throwable error) {
                synchronized (this.first) {
                    if ((Throwable) this.second == null) {
                        this.second = error;
                        MutableObjectList waiters = (MutableObjectList) this.fourth;
                        Object[] items = waiters.content;
                        int count = waiters._size;

                        for (int index = 0; index < count; ++index) {
                            ((Continuation2) items[index]).resumeWithError(error);
                        }

                        ((MutableObjectList) this.fourth).clear();
                        AtomicInteger counter = (AtomicInteger) this.third;
                        int current;
                        do {
                            current = counter.get();
                        } while (!counter.compareAndSet(current, ((current >>> 27 & 0xf) + 1 & 0xf) << 27));
                    }
                }
            }
        }

        return new StateHolder4(new ActionSwitchLambda(continuation, this, generation, (byte) 0));
    }

    /**
     * Returns the Bidi for one Layout paragraph, computed once and cached. A null result means no
     * reordering is needed, either because the text has no bidi content or because it forms a
     * single run.
     */
    public Bidi getBidiForRun(int paragraph) {
        Layout layout = (Layout) this.first;
        ArrayList paragraphEnds = (ArrayList) this.second;
        ArrayList bidiCache = (ArrayList) this.third;
        boolean[] cached = (boolean[]) this.fourth;
        // A separate flag array is needed because null is a valid cached result.
        if (cached[paragraph]) {
            return (Bidi) bidiCache.get(paragraph);
        }
        int start;
        if (paragraph == 0) {
            start = 0;
        } else {
            start = ((Number) paragraphEnds.get(paragraph - 1)).intValue();
        }

        int end = ((Number) paragraphEnds.get(paragraph)).intValue();
        int length = end - start;
        char[] buffer = (char[]) this.fifth;
        // Reuses the scratch buffer when it is long enough, and otherwise allocates an array of
        // exactly this length.
        char[] chars = buffer == null || buffer.length < length ? new char[length] : buffer;

        TextUtils.getChars(layout.getText(), start, end, chars, 0);
        Bidi bidi;
        if (Bidi.requiresBidi(chars, 0, length)) {
            // Layout reports right-to-left as -1, which maps to Bidi flag 1 (right-to-left base);
            // anything else uses 0 (left-to-right).
            int flags = layout.getParagraphDirection(layout.getLineForOffset(this.getParagraphStart(paragraph))) == -1 ? 1 : 0;
            bidi = new Bidi(chars, 0, null, 0, length, flags);
            if (bidi.getRunCount() == 1) {
                bidi = null;
            }
        } else {
            bidi = null;
        }

        bidiCache.set(paragraph, bidi);
        cached[paragraph] = true;
        // If chars was the stored buffer, the stored buffer is dropped; if a fresh array was made,
        // the old buffer stays. Without a Bidi, the array just filled becomes the buffer.
        if (bidi != null) {
            // A buffer handed to Bidi must not be reused
            char[] current = (char[]) this.fifth;
            if (chars == current) {
                chars = null;
            } else {
                chars = current;
            }
        }

        this.fifth = chars;
        return bidi;
    }

    /**
     * Under the lock, swaps the active and spare waiter lists and bumps the counter to a new
     * generation with count 0. It then passes every previously queued item to callback and clears
     * that list. The callback runs while the lock is held.
     */
    public void flushPendingCallbacks(Function1 callback) {
        synchronized (this.first) {
            MutableObjectList pending = (MutableObjectList) this.fourth;
            this.fourth = (MutableObjectList) this.fifth;
            this.fifth = pending;

            AtomicInteger counter = (AtomicInteger) this.third;
            int current;
            do {
                current = counter.get();
            } while (!counter.compareAndSet(current, ((current >>> 27 & 0xf) + 1 & 0xf) << 27));

            int count = pending._size;

            for (int index = 0; index < count; ++index) {
                callback.invoke(pending.get(index));
            }

            pending.clear();
        }
    }

    /**
     * Maps a text offset to a paragraph by binary search over the exclusive paragraph ends,
     * decoding a negative result as an insertion point. Example: with ends [6,12], offset 3 gives
     * 0 and offset 6 gives 1, but offset 6 with upstream gives 0.
     */
    public int findParagraphIndex(int offset, boolean upstream) {
        ArrayList paragraphEnds = (ArrayList) this.second;
        int index = CollectionUtils.binarySearch(paragraphEnds, offset);
        if (index < 0) {
            index = -index - 1;
        } else {
            ++index;
        }

        if (upstream && index > 0 && offset == ((Number) paragraphEnds.get(index - 1)).intValue()) {
            --index;
        }

        return index;
    }

    /**
     * A paragraph starts at the previous paragraph's end, and the first one starts at 0.
     */
    public int getParagraphStart(int paragraph) {
        return paragraph == 0 ? 0 : ((Number) ((ArrayList) this.second).get(paragraph - 1)).intValue();
    }

    /**
     * Returns the offset just after the last visible character in [start, end). Example: "ab  \n"
     * with end 5 and start 0 returns 2.
     */
    public int skipTrailingWhitespace(int end, int start) {
        // Stops at the first character that is not a space, newline or Unicode space separator
        while (end > start) {
            char character = ((Layout) this.first).getText().charAt(end - 1);
            if (character != ' ' && character != '\n' && character != 5760 && (SupportUiUtils.compareInts(character, 8192) < 0 || SupportUiUtils.compareInts(character, 8202) > 0 || character == 8199) && character != 8287 && character != 12288) {
                break;
            }

            --end;
        }

        return end;
    }

    /**
     * Clamps offset to the end of its line before asking Layout for the primary or secondary
     * horizontal position.
     */
    public float getHorizontalOffset(int offset, boolean primary) {
        Layout layout = (Layout) this.first;
        int lineEnd = layout.getLineEnd(layout.getLineForOffset(offset));
        int clamped = offset;
        if (offset > lineEnd) {
            clamped = lineEnd;
        }

        float horizontal;
        if (primary) {
            horizontal = layout.getPrimaryHorizontal(clamped);
        } else {
            horizontal = layout.getSecondaryHorizontal(clamped);
        }

        return horizontal;
    }

    /**
     * Only an upstream offset at a line start or line end, not at either end of the text, needs
     * bidi handling; every other case delegates to getHorizontalOffset.
     */
    public float getCursorX(int offset, boolean primary, boolean upstream) {
        Layout layout = (Layout) this.first;
        if (!upstream) {
            return this.getHorizontalOffset(offset, primary);
        }
        int line = LayoutHelpers.lineForOffset(layout, offset, upstream);
        int lineStart = layout.getLineStart(line);
        int lineEnd = layout.getLineEnd(line);
        if (offset != lineStart && offset != lineEnd) {
            return this.getHorizontalOffset(offset, primary);
        }
        if (offset != 0 && offset != layout.getText().length()) {
            int paragraph = this.findParagraphIndex(offset, upstream);
            boolean rtl;
            if (layout.getParagraphDirection(layout.getLineForOffset(this.getParagraphStart(paragraph))) == -1) {
                rtl = true;
            } else {
                rtl = false;
            }

            // Trailing whitespace is left out so the line Bidi covers only visible text, and the
            // offsets are made paragraph-relative because the paragraph Bidi counts from the
            // paragraph start.
            int visibleEnd = this.skipTrailingWhitespace(lineEnd, lineStart);
            int paragraphStart = this.getParagraphStart(paragraph);
            int lineStartInParagraph = lineStart - paragraphStart;
            int lineEndInParagraph = visibleEnd - paragraphStart;
            Bidi paragraphBidi = this.getBidiForRun(paragraph);
            Bidi lineBidi;
            if (paragraphBidi != null) {
                lineBidi = paragraphBidi.createLineBidi(lineStartInParagraph, lineEndInParagraph);
            } else {
                lineBidi = null;
            }

            // With several runs, the runs get absolute offsets and an odd level marks a run as
            // right-to-left. reorderVisually then sorts them into left-to-right visual order, so
            // an array index is a visual position.
            if (lineBidi != null && lineBidi.getRunCount() != 1) {
                int runCount = lineBidi.getRunCount();
                LayoutHelper.BidiRun[] runs = new LayoutHelper.BidiRun[runCount];

                for (int run = 0; run < runCount; ++run) {
                    runs[run] = new LayoutHelper.BidiRun(lineBidi.getRunStart(run) + lineStart, lineBidi.getRunLimit(run) + lineStart,
                            lineBidi.getRunLevel(run) % 2 == 1);
                }

                int levelCount = lineBidi.getRunCount();
                byte[] levels = new byte[levelCount];

                for (int run = 0; run < levelCount; ++run) {
                    levels[run] = (byte) lineBidi.getRunLevel(run);
                }

                Bidi.reorderVisually(levels, 0, runs, 0, runCount);
                // At the line start, the run beginning at offset is located. The first visual run
                // in right-to-left mode snaps to the line's left edge, and the last one in
                // left-to-right mode snaps to the right edge. Any other run uses the start of its
                // visual neighbour.
                if (offset == lineStart) {
                    int runIndex = 0;
                    while (true) {
                        if (runIndex >= runCount) {
                            runIndex = -1;
                            break;
                        }
                        if (runs[runIndex].start == offset) {
                            break;
                        }
                        runIndex++;
                    }

                    LayoutHelper.BidiRun run = runs[runIndex];
                    if (primary || rtl == run.isRtl) {
                        rtl = !rtl;
                    }

                    if (runIndex == 0 && rtl) {
                        return layout.getLineLeft(line);
                    }
                    if (runIndex == runCount - 1 && !rtl) {
                        return layout.getLineRight(line);
                    }
                    if (rtl) {
                        return layout.getPrimaryHorizontal(runs[runIndex - 1].start);
                    }
                    return layout.getPrimaryHorizontal(runs[runIndex + 1].start);
                }

                // At the line end, an offset inside the trailing whitespace is trimmed back first,
                // so it can match a run end taken from the trimmed line.
                int target = offset > visibleEnd ? this.skipTrailingWhitespace(offset, lineStart) : offset;
                int runIndex = 0;
                while (true) {
                    if (runIndex >= runCount) {
                        runIndex = -1;
                        break;
                    }
                    if (runs[runIndex].end == target) {
                        break;
                    }
                    runIndex++;
                }

                LayoutHelper.BidiRun run = runs[runIndex];
                if (!primary && rtl != run.isRtl) {
                    rtl = !rtl;
                }

                if (runIndex == 0 && rtl) {
                    return layout.getLineLeft(line);
                }
                if (runIndex == runCount - 1 && !rtl) {
                    return layout.getLineRight(line);
                }
                if (rtl) {
                    return layout.getPrimaryHorizontal(runs[runIndex - 1].end);
                }
                return layout.getPrimaryHorizontal(runs[runIndex + 1].end);
            }

            // With a single run or no Bidi, the direction of the line's first character decides
            // between the left and right edges.
            boolean rtlCharAt = layout.isRtlCharAt(lineStart);
            if (primary || rtl == rtlCharAt) {
                rtl = !rtl;
            }

            // After the toggle above, rtl selects the left edge at a line start and the right edge
            // at a line end.
            if (offset == lineStart ? rtl : !rtl) {
                return layout.getLineLeft(line);
            }
            return layout.getLineRight(line);
        }
        return this.getHorizontalOffset(offset, primary);
    }

    /**
     * Builds an EventInternal from the event and the stored clocks, transport name and encoder,
     * then hands it to the scheduler's executor together with a context that carries the event
     * priority. A null backendName is reported through Errors.reportNull and nothing is sent.
     */
    public void sendRequest(com.google.android.datatransport.Event operation) {
        Logger3 logger = new Logger3((byte) 10);
        OptionsHolder options = (OptionsHolder) this.fifth;
        TransportContext bundle = (TransportContext) this.first;
        String transportName = (String) this.second;
        Transformer encoder = (Transformer) this.fourth;
        Encoding encoding = (Encoding) this.third;
        DefaultScheduler config = options.config;
        String backendName = bundle.backendName;
        if (backendName != null) {
            byte[] extras = bundle.extras;
            TransportContext request = new TransportContext(backendName, extras, operation.priority);
            ChatSessionBuilder builder = new ChatSessionBuilder();
            builder.metadata = new HashMap<>();
            builder.eventMillis = options.eventClock.now();
            builder.uptimeMillis = options.uptimeClock.now();
            builder.transportName = transportName;
            // The transformer turns the event content into bytes, and the payload records which
            // encoding they use.
            builder.encodedPayload = new EncodedPayload(encoding, (byte[]) encoder.apply(operation.content));
            builder.code = operation.code;
            EventInternal result = builder.build();
            config.executor.execute(new DispatchRunnable(config, request, logger, result));
            return;
        }
        Errors.reportNull("Null backendName");
    }

    /**
     * Stores value under key in first and then pushes it into any state flows registered for key
     * in third and fourth. Missing flows are not created, and a null key fails at getClass.
     */
    public void putAndNotify(Object value, String key) {
        key.getClass();
        ((LinkedHashMap) this.first).put(key, value);
        MutableStateFlow flow = (MutableStateFlow) ((LinkedHashMap) this.third).get(key);
        if (flow != null) {
            flow.setValue(value);
        }

        MutableStateFlow keyFlow = (MutableStateFlow) ((LinkedHashMap) this.fourth).get(key);
        if (keyFlow != null) {
            keyFlow.setValue(value);
        }
    }

    /**
     * Keeps the callback, the system ConnectivityManager taken from the application context, and a
     * Handler for posting onto the main thread.
     */
    public TextSelectionController(Context context, ValueCallback callback) {
        context.getClass();
        this.first = callback;
        this.second = (ConnectivityManager) context.getApplicationContext().getSystemService("connectivity");
        this.third = new Handler(Looper.getMainLooper());
    }

    public TextSelectionController(Map map) {
        map.getClass();
        // Copies the map, so later changes to the caller's map do not reach this store.
        this.first = new LinkedHashMap<>(map);
        this.second = new LinkedHashMap<>();
        this.third = new LinkedHashMap<>();
        this.fourth = new LinkedHashMap<>();
        this.fifth = new MapStateLambda((byte) 3, this);
    }

    /**
     * second stays null, meaning no failure is recorded. The counter starts at generation 0, count
     * 0. fourth is the active waiter list and fifth the spare that flushPendingCallbacks swaps in.
     */
    public TextSelectionController() {
        this.first = new Object();
        this.third = new AtomicInteger(0);
        this.fourth = new MutableObjectList();
        this.fifth = new MutableObjectList();
    }

    /**
     * Splits the Layout text into paragraphs by newline. Example: "ab\ncd" gives ends [3,5], and
     * empty text gives [0], so there is always at least one paragraph.
     */
    public TextSelectionController(Layout layout) {
        this.first = layout;
        ArrayList paragraphEnds = new ArrayList<>();
        int index = 0;
        int end = 0;

        // Each paragraph ends just after its newline, the last one at the end of the text
        do {
            end = StringUtils2.indexOf(((Layout) this.first).getText(), '\n', end, 4);
            if (end < 0) {
                end = ((Layout) this.first).getText().length();
            } else {
                ++end;
            }

            paragraphEnds.add(Integer.valueOf(end));
        } while (end < ((Layout) this.first).getText().length());

        this.second = paragraphEnds;
        int size = paragraphEnds.size();
        // The Bidi cache starts as one null per paragraph, and the boolean flags in fourth mark
        // which entries getBidiForRun has filled.
        ArrayList bidiCache = new ArrayList<>(size);

        for (; index < size; ++index) {
            bidiCache.add(null);
        }

        this.third = bidiCache;
        this.fourth = new boolean[((ArrayList) this.second).size()];
        ((ArrayList) this.second).size();
    }
}
