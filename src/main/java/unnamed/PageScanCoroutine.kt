/*
 * Two suspend jobs on a page manager, picked by caseId. Case 0 reads the page count from the
 * viewer's document and loads pages one at a time, with pageCount and pageIndex keeping the loop
 * position across suspensions so a resume goes on from the next page. Case 1 passes its two stored
 * ints to updatePages once. create copies the viewer, and for case 1 the two ints, into a new
 * instance that invoke then runs.
 */
package unnamed

import com.zoho.pdfsdk.ZPDFDocument
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class PageScanCoroutine : CoroutineLambda, Function2<Any?, Any?, Any?> {
    @JvmField
    val caseId: Byte
    @JvmField
    var pageCount: Int = 0
    @JvmField
    var pageIndex: Int = 0
    @JvmField
    val viewer: PageManager
    @JvmField
    var started: Boolean = false

    /**
     * Case 1 constructor; the two ints are stored in pageCount and pageIndex and later passed to
     * updatePages in that order.
     */
    constructor(viewer: PageManager, pageCount: Int, i1: Int, c: Continuation<*>?) : super(2, c) {
        this.caseId = 1
        this.viewer = viewer
        this.pageCount = pageCount
        this.pageIndex = i1
    }

    constructor(viewer: PageManager, c: Continuation<*>?) : super(2, c) {
        this.caseId = 0
        this.viewer = viewer
    }

    override fun create(obj: Any?, c: Continuation<*>): Continuation<*> {
        val count = this.pageCount
        val index = this.pageIndex
        val viewer = this.viewer

        if (this.caseId == 0.toByte()) {
            return PageScanCoroutine(viewer, c)
        } else {
            return PageScanCoroutine(viewer, count, index, c)
        }
    }

    override fun invoke(scope: Any?, c: Any?): Any? {
        val coroutineScope = scope as CoroutineScope
        val continuation = c as Continuation<*>
        return (create(coroutineScope, continuation) as PageScanCoroutine).invokeSuspend(Unit)
    }

    public override fun invokeSuspend(obj: Any?): Any? {
        val obj2 = Unit
        val viewer = this.viewer
        val coroutineSingletons = COROUTINE_SUSPENDED
        var count: Int
        var i: Int
        if (this.caseId == 0.toByte()) {
            if (started) {
                if (started) {
                    // Resume after loadPage for previousIndex finished: the loop goes on at the
                    // next index with the saved count, so with 5 pages a resume after index 2
                    // continues at 3.
                    val previousIndex = pageIndex
                    count = pageCount
                    CommonUtils.throwOnFailure(obj)
                    i = previousIndex + 1
                } else {
                    Errors2.illegalState("call to 'resume' before 'invoke' with coroutine")

                    return null
                }
            } else {
                CommonUtils.throwOnFailure(obj)
                val document: ZPDFDocument = viewer.document
                // A count of zero or less skips the loop, and the coroutine finishes at once with
                // Unit.
                count = document.getPageCount(document.a)
                i = 0
            }
            // Loads every page in turn, resuming after the last finished one.
            while (i < count) {
                // The position is saved before each loadPage call because that call may suspend
                // and later resume this same instance.
                this.pageCount = count
                this.pageIndex = i
                started = true
                if (viewer.loadPage(i, this) === coroutineSingletons) {
                    return coroutineSingletons
                }
                i++
            }
            return obj2
        }
        if (started) {
            if (started) {
                CommonUtils.throwOnFailure(obj)
                return obj2
            } else {
                Errors2.illegalState("call to 'resume' before 'invoke' with coroutine")

                return null
            }
        } else {
            CommonUtils.throwOnFailure(obj)
            // Case 1 never reads the document; it uses only the values given to its constructor.
            val firstValue: Int = this.pageCount
            val secondValue: Int = this.pageIndex
            started = true
            return if (viewer.updatePages(firstValue, secondValue, this) === coroutineSingletons) coroutineSingletons else obj2
        }
    }
}
