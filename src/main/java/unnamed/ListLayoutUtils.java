/*
 * Holds an all-zero pager layout result used as a default. It computes a non-negative scroll
 * offset for a page from a layout result, and keeps a saveable list state in composition whose
 * stored callback is refreshed on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScopeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.pager.PagerMeasureResult;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.saveable.Saver;

public abstract class ListLayoutUtils {
    public static final PagerMeasureResult defaultState;
    public static final ListOpResult defaultFactory = new ListOpResult((byte) 0);

    static {
        StreamReader streamReader = StreamReader.INSTANCE;
        TaskResultImpl taskResultImpl = new TaskResultImpl((byte) 2);
        // Every size and count is zero and the constraints are packed from zeros, so this default
        // describes an empty layout.
        defaultState = new PagerMeasureResult(0, 0, 0, 0, 0, 0, streamReader, taskResultImpl, CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE), defaultFactory, SizeUtils.packConstraints(0, 0, 0, 0, 15));
    }

    // Offset of page i within the viewport, never negative.
    public static final long computeScrollOffset(PagerMeasureResult pagerMeasureResult, int i) {
        int pageSize = pagerMeasureResult.pageSize;
        int itemCount = pagerMeasureResult.itemCount;
        int i3 = -pagerMeasureResult.viewportStartOffset;
        int i4 = pagerMeasureResult.beyondBoundsCount;
        // The first factor is widened to long before multiplying. Example: i = 2, pageSize 100,
        // itemCount 8, viewportStartOffset 0, beyondBoundsCount 0 gives 2 × 108 + 0 + 0 − 100 =
        // 116.
        long jPackedSize = (long) i * (pageSize + itemCount) + i3 + i4 - pageSize;
        // The viewport size is the high 32 bits of the packed size when the orientation is
        // horizontal, otherwise the low 32 bits.
        int viewportSize = (int) (pagerMeasureResult.orientation == PlaybackSource.Horizontal ? pagerMeasureResult.packedSize() >> 32 : pagerMeasureResult.packedSize() & 4294967295L);
        // spacingFor's result is clamped to [0, viewportSize] before it is subtracted from the
        // viewport size. Continuing the example with viewport 400 and spacing 0: 116 − 400 = −284,
        // which the check below turns into 0.
        long offset = jPackedSize - (viewportSize - MathUtils.coerceIn(pagerMeasureResult.pageSpacingProvider.spacingFor(viewportSize, itemCount, i3, i4), 0, viewportSize));
        if (offset < 0L) {
            return 0L;
        }
        return offset;
    }

    public static final SessionTracker2 rememberListState(Function0 function0, Composer composer) {
        Composer composerImpl = (Composer) composer;
        Object[] objArr = new Object[0];
        Saver tabBar = SessionTracker2.SAVER;
        // The inputs checked for change are the constants 0 and 0.0f plus the callback. A changed
        // callback or an empty slot stores a new factory.
        boolean zChanged = composerImpl.changed(0) | composerImpl.changed(0.0f) | composerImpl.changed(function0);
        Object objRememberedValue = composerImpl.rememberedValue();
        if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = new ListStateFactory(function0, (byte) 10);
            composerImpl.updateRememberedValue(objRememberedValue);
        }
        // rememberSaveable has no keys and restores through SAVER; the remembered factory is used
        // only when there is nothing to restore.
        SessionTracker2 sessionTracker2 = (SessionTracker2) UiSupport.rememberSaveable(objArr, tabBar, (Function0) objRememberedValue, composerImpl, 0);
        // Writing the callback on every call lets a restored or older instance use the latest
        // lambda instead of the one captured at creation.
        sessionTracker2.state.setValue(function0);
        return sessionTracker2;
    }
}
