/*
 * A Function0 that runs one of five branches picked by caseId, with executor, listener and error
 * cast to each branch's types. Cases 0 and 1 hand a ResultCallback to the executor inside a
 * PostJsRunnable (kinds 8 and 9), and case 1 logs the error first. Case 2 opens a link's URL or
 * navigates to its page. Case 3 and any higher id read a tracker value and then call two callbacks
 * in turn.
 */
package unnamed

import android.util.Log
import java.util.concurrent.Executor
import kotlinx.coroutines.launch

class CredentialTask(
    val executor: Any?,
    val listener: Any?,
    val error: Any?,
    val caseId: Byte,
) : Function0<Unit> {

    /**
     * Maps to case 2: executor holds the page manager, listener holds the link and error holds the
     * URL callback.
     */
    constructor(pageManager: PageManager, viewerState: ViewerState, link: LinkInfo, callback: UrlCallback) :
        this(pageManager, link, callback, 2)

    /**
     * Maps to case 1, so the warning is logged before the callback is posted.
     */
    constructor(error: Exception, executor: Executor, callback: ResultCallback) :
        this(executor, callback, error, 1)

    override fun invoke() {
        when (caseId.toInt()) {
            0 -> {
                val exec = executor as Executor
                val cb = listener as ResultCallback
                val token = error
                exec.execute(PostJsRunnable(cb, token, 8))
            }
            1 -> {
                val e = error as Exception
                Log.w("PlayServicesImpl", "During clear credential sign out failed with $e")
                val exec = executor as Executor
                val cb = listener as ResultCallback
                val status = e
                exec.execute(PostJsRunnable(cb, status, 9))
            }
            2 -> {
                val tdJob = executor as PageManager
                val qbJob = listener as LinkInfo
                try {
                    val jsObject = qbJob
                    var cleanHref: String? = jsObject.url
                    if (cleanHref != null && cleanHref.length != 0) {
                        if (!StringUtils.contains(cleanHref, "://", false)) {
                            val sb2 = StringBuilder(cleanHref)
                            sb2.insert(0, "http://")
                            cleanHref = sb2.toString()
                        }
                        (error as UrlCallback).onUrl(cleanHref)
                    } else {
                        val page = jsObject.pageIndex
                        // Negative page indexes are ignored; any other index starts navigation at
                        // offset 0,0 of that page.
                        if (page >= 0) {
                            val target2 = PageTarget(page, RectUtils.packFloatPair(0f, 0f))
                            tdJob.scope.launch(block = CoroutineStateMachine(tdJob, target2, 23))
                        }
                    }
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
            }
            3 -> {
                val child = error as AnalyticsTracker
                // Passes the stored number minus one, so "5" gives 4. A non-numeric value throws
                // NumberFormatException, which nothing here catches.
                val prevPage = Integer.parseInt(child.value as String) - 1
                val callback = executor as Function1<Int, Unit>
                callback.invoke(prevPage)
                val listener = listener as Function0<Unit>
                listener.invoke()
            }
            else -> {
                val callback = executor as ActionHandler
                val registryDelegate = error as AnalyticsTracker
                callback.invoke(registryDelegate.value as String)
                val listener = listener as VoidCallback
                listener.invoke()
            }
        }
    }
}
