/*
 * Classifies a selected text range and keeps the latest result in cachedResult. classifyAsync
 * skips empty text and collapsed ranges, then runs a TextSelectionTask through MultiSuspendLambda
 * in classifierSource's context. classifyLocked checks the cache under mutex, calls the platform
 * classifier outside the lock and stores the result under the mutex again. toResult attaches
 * action icons, and buildLocaleList supplies the request locales.
 */
package unnamed

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import kotlin.coroutines.CoroutineContext as CoroutineContextHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import androidx.compose.ui.text.TextRange as TextOffset
import androidx.compose.ui.text.intl.LocaleList as LocaleListResult

class TextClassifierWrapper(
    val classifierSource: CoroutineContextHolder,
    val context: Context,
    val settings: TextSettings,
    val localeProvider: LocaleListResult?
) : EventSink {
    var textClassifier: TextClassifier? = null
    val mutex = Mutex()
    val lock = Any()
    val cachedResult = createStateHolder<ClassifyResult?>(null)


    suspend fun classifyAsync(text: CharSequence, range: Long) {
        if (text.length == 0 || TextOffset.isCollapsed(range)) return
        val task = TextSelectionTask(range, this, text, null)
        val block = MultiSuspendLambda(this, task, null, 8)
        withContext(classifierSource, block as suspend CoroutineScope.() -> Unit)

    }

    suspend fun classifyLocked(text: CharSequence, range: Long, classifier: TextClassifier) {
        mutex.lock()
        try {
            val cached = cachedResult.value
            // A cache hit needs both the same range and equal text; the early return inside try
            // still unlocks in finally.
            if (cached != null && TextOffset.areEqual(range, cached.selection) && text == cached.text) return
        } finally {
            mutex.unlock()
        }
        val start = TextOffset.start(range)
        val end = TextOffset.end(range)
        // classifyText runs without holding the mutex, so other callers can check the cache while
        // it works.
        val result = classifier.classifyText(
            TextClassification.Request.Builder(text, start, end)
                .setDefaultLocales(buildLocaleList())
                .build()
        )
        val final = toResult(text, range, result)
        mutex.lock()
        try {
            cachedResult.value = final
        } finally {
            mutex.unlock()
        }
    }


    fun toResult(text: CharSequence, range: Long, classification: TextClassification): ClassifyResult {
        // The first action's icon is always loaded, and later ones only when shouldShowIcon is
        // true; otherwise the slot is null, so drawables lines up with actions by index.
        val drawables = classification.actions.mapIndexed { index, action ->
            val takeIcon = index == 0 || action.shouldShowIcon()
            (action.takeIf { takeIcon }?.icon)?.loadDrawable(context)
        }
        return ClassifyResult(text, range, classification, drawables)
    }

    fun buildLocaleList(): LocaleList {
        // With no localeProvider, the list holds only the first default locale.
        return localeProvider?.let { d ->
            LocaleList(*d.map { it.locale }.toTypedArray())
        } ?: LocaleList(LocaleCatalog.instance.getDefault().locales[0].locale)
    }
}
