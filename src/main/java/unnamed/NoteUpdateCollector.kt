/*
 * Runs one of three coroutine bodies, chosen by kind at construction. Kinds 0 and 1 collect a view
 * model's events flow with collectLatest, through an EventCollector or an IntentCollector built
 * from the captured callbacks. Kind 2 loads a note through ApiCalls.execute and writes the outcome
 * into a set of StateHolder values. invoke calls create to build a fresh copy of the same kind,
 * casting each untyped field back to the type its constructor stored, and then runs invokeSuspend
 * on it. Each body has one suspension point, and started marks whether it has been passed, so a
 * resume only checks the delivered result and finishes.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Coroutine body with three forms chosen by [kind]: collecting an [EventViewModel]'s events,
 * collecting an [IntentViewModel]'s events, or loading a note into UI state holders.
 * The captured values are untyped because each form keeps different things in them.
 */
class NoteUpdateCollector : SuspendLambdaBase, SuspendFunction2 {
    /**
     * False on the first entry to invokeSuspend. It is set to true just before the suspending
     * call, so a resume takes the result-checking branch.
     */
    var started: Boolean = false
    /**
     * 0 means an EventViewModel, 1 an IntentViewModel and 2 a note load; create and invokeSuspend
     * treat any value other than 0 and 1 as the note load.
     */
    val kind: Byte
    val source: Any?
    val handler: Any?
    val secondHandler: Any?
    val thirdHandler: Any?
    val state: Any?
    val pairHandler: Any?
    val action: Any?
    val secondAction: Any?
    val thirdAction: Any?
    val extraCallback: Any?
    val scope: Any?
    val target: Any?
    val appContext: Any?
    val host: Any?

    constructor(
        viewModel: EventViewModel?,
        action: Callback0?,
        secondAction: Callback0?,
        thirdAction: Callback0?,
        extraCallback: Callback0?,
        handler: Callback1?,
        secondHandler: Callback1?,
        thirdHandler: Callback1?,
        pairHandler: SuspendFunction2?,
        state: StateHolder?,
        host: ScreenHost?,
        appContext: Context?,
        target: Class<*>?,
        continuation: Continuation<*>?,
        scope: CoroutineScope?,
    ) : super(2, continuation) {
        // Kind 0 stores each argument in the field of the same name.
        kind = 0
        source = viewModel
        this.handler = handler
        this.pairHandler = pairHandler
        this.secondHandler = secondHandler
        this.action = action
        this.thirdHandler = thirdHandler
        this.scope = scope
        this.target = target
        this.appContext = appContext
        this.secondAction = secondAction
        this.thirdAction = thirdAction
        this.state = state
        this.host = host
        this.extraCallback = extraCallback
    }

    constructor(
        repository: NotesRepository?,
        noteId: Long?,
        primaryKey: String?,
        secondaryKey: String?,
        loadingState: StateHolder?,
        errorState: StateHolder?,
        contentState: StateHolder?,
        textState: StateHolder?,
        editedTextState: StateHolder?,
        editedContentState: StateHolder?,
        versionState: StateHolder?,
        updatedLabelState: StateHolder?,
        resultCallbackState: StateHolder?,
        loadedState: StateHolder?,
        continuation: Continuation<*>?,
    ) : super(2, continuation) {
        // Kind 2 reuses the fields under unrelated names. handler holds the note id, secondHandler
        // and thirdHandler the two keys, state the loading flag and pairHandler the error. action
        // holds the content, secondAction the text, thirdAction the edited text and extraCallback
        // the edited content. scope holds the version, target the updated label, appContext the
        // holder of the result callback and host the loaded flag.
        kind = 2
        source = repository
        handler = noteId
        secondHandler = primaryKey
        thirdHandler = secondaryKey
        state = loadingState
        pairHandler = errorState
        action = contentState
        secondAction = textState
        thirdAction = editedTextState
        extraCallback = editedContentState
        scope = versionState
        target = updatedLabelState
        appContext = resultCallbackState
        host = loadedState
    }

    constructor(
        viewModel: IntentViewModel?,
        action: Callback0?,
        handler: Callback1?,
        secondHandler: Callback1?,
        pairHandler: SuspendFunction2?,
        thirdHandler: Callback1?,
        extraCallback: Callback1?,
        scope: CoroutineScope?,
        appContext: Context?,
        secondAction: Callback0?,
        target: Callback3?,
        state: Callback3?,
        host: ScreenHost?,
        thirdAction: Callback0?,
        continuation: Continuation<*>?,
    ) : super(2, continuation) {
        // Kind 1 keeps the field names of kind 0 but not their types: extraCallback holds a
        // Callback1, and target and state hold Callback3 values, so the kind 0 casts would fail
        // here.
        kind = 1
        source = viewModel
        this.action = action
        this.handler = handler
        this.secondHandler = secondHandler
        this.pairHandler = pairHandler
        this.thirdHandler = thirdHandler
        this.extraCallback = extraCallback
        this.scope = scope
        this.appContext = appContext
        this.secondAction = secondAction
        this.target = target
        this.state = state
        this.host = host
        this.thirdAction = thirdAction
    }

    /**
     * The value argument is ignored. Each branch must cast the fields back in the layout its
     * constructor wrote them, so a change to one constructor's assignments needs the same change
     * here. The kind 0 constructor takes the continuation before the scope.
     */
    override fun create(value: Any?, continuation: Continuation<*>?): Continuation<*> =
        when (kind.toInt()) {
            0 -> NoteUpdateCollector(
                source as EventViewModel?,
                action as Callback0?,
                secondAction as Callback0?,
                thirdAction as Callback0?,
                extraCallback as Callback0?,
                handler as Callback1?,
                secondHandler as Callback1?,
                thirdHandler as Callback1?,
                pairHandler as SuspendFunction2?,
                state as StateHolder?,
                host as ScreenHost?,
                appContext as Context?,
                target as Class<*>?,
                continuation,
                scope as CoroutineScope?,
            )

            1 -> NoteUpdateCollector(
                source as IntentViewModel?,
                action as Callback0?,
                handler as Callback1?,
                secondHandler as Callback1?,
                pairHandler as SuspendFunction2?,
                thirdHandler as Callback1?,
                extraCallback as Callback1?,
                scope as CoroutineScope?,
                appContext as Context?,
                secondAction as Callback0?,
                target as Callback3?,
                state as Callback3?,
                host as ScreenHost?,
                thirdAction as Callback0?,
                continuation,
            )

            else -> NoteUpdateCollector(
                source as NotesRepository?,
                handler as Long?,
                secondHandler as String?,
                thirdHandler as String?,
                state as StateHolder?,
                pairHandler as StateHolder?,
                action as StateHolder?,
                secondAction as StateHolder?,
                thirdAction as StateHolder?,
                extraCallback as StateHolder?,
                scope as StateHolder?,
                target as StateHolder?,
                appContext as StateHolder?,
                host as StateHolder?,
                continuation,
            )
        }

    /**
     * Every call builds a new instance, so started is false and the body begins at its first step,
     * with Unit passed as the initial result.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = Unit
        val coroutineScope = value as CoroutineScope?
        val continuation = completion as Continuation<*>?
        return (create(coroutineScope, continuation) as NoteUpdateCollector).invokeSuspend(unit)
    }

    /**
     * Returns COROUTINE_SUSPENDED while the collection or load is suspended, Unit once the body
     * finishes, and null after one of the Errors helpers has been called.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On a resume after collection ends, any failure carried in result is
                    // rethrown; otherwise the body completes with Unit.
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val viewModel = source as EventViewModel
                    val events: Flow<*> = viewModel.events
                    // The collector receives the view model and the captured callbacks, with a
                    // null continuation.
                    val collector = EventCollector(
                        viewModel,
                        action as Callback0?,
                        secondAction as Callback0?,
                        thirdAction as Callback0?,
                        extraCallback as Callback0?,
                        handler as Callback1?,
                        secondHandler as Callback1?,
                        thirdHandler as Callback1?,
                        pairHandler as SuspendFunction2?,
                        state as StateHolder?,
                        host as ScreenHost?,
                        appContext as Context?,
                        target as Class<*>?,
                        null,
                        scope as CoroutineScope?,
                    )
                    // Set before the collection starts, so the resumption after it lands in the
                    // first branch.
                    this.started = true
                    // collectLatest runs with this coroutine as its completion.
                    val collect: suspend () -> Unit = {
                        @Suppress("UNCHECKED_CAST")
                        events.collectLatest(collector as suspend (Any?) -> Unit)
                    }
                    // The block runs at once on the current thread. If it suspends,
                    // COROUTINE_SUSPENDED is passed up, and this object's invokeSuspend is called
                    // again later with the collection's outcome. collectLatest cancels the
                    // handling of a value that is still running when a newer value arrives.
                    if (collect.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            1 -> {
                val viewModel = source as IntentViewModel
                val started = this.started
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // The initial intent is handled before the events flow is read and collected,
                    // and only on the first entry, never on resume.
                    viewModel.handle(InitialIntent.INSTANCE)
                    val events: Flow<*> = viewModel.events
                    // Unlike kind 0, this collector is not given the view model.
                    val collector = IntentCollector(
                        action as Callback0?,
                        handler as Callback1?,
                        secondHandler as Callback1?,
                        pairHandler as SuspendFunction2?,
                        thirdHandler as Callback1?,
                        extraCallback as Callback1?,
                        scope as CoroutineScope?,
                        appContext as Context?,
                        secondAction as Callback0?,
                        target as Callback3?,
                        state as Callback3?,
                        host as ScreenHost?,
                        thirdAction as Callback0?,
                        null,
                    )
                    this.started = true
                    // collectLatest runs with this coroutine as its completion.
                    val collect: suspend () -> Unit = {
                        @Suppress("UNCHECKED_CAST")
                        events.collectLatest(collector as suspend (Any?) -> Unit)
                    }
                    if (collect.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            else -> {
                // These holders are read before the branch because both the first-entry path and
                // the resume path use them after it.
                val resultCallbackState = appContext as StateHolder
                val textState = secondAction as StateHolder
                val errorState = pairHandler as StateHolder
                val loadingState = state as StateHolder
                val started = this.started
                val outcome: Any?
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                    // On resume, result is the ApiResult delivered by the load.
                    outcome = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    // The loading flag is raised and any previous error is cleared before the
                    // request starts. After the result is handled, the loading flag is lowered on
                    // both the success path and the failure path.
                    loadingState.setValue(true)
                    errorState.setValue(null)
                    val repository = source as NotesRepository
                    val noteId = handler as Long?
                    val primaryKey = secondHandler as String?
                    val secondaryKey = thirdHandler as String?
                    this.started = true
                    // ApiCalls.execute runs the load task with this object as its continuation. It
                    // returns either the result directly or COROUTINE_SUSPENDED; in the second
                    // case the result arrives through a later invokeSuspend call.
                    outcome = ApiCalls.execute(
                        NotesLoadTask(repository, noteId, primaryKey, secondaryKey, null, 3.toByte()),
                        this,
                    )
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Only ApiSuccess and ApiFailure are handled. Any other value, including null,
                // reaches noWhenBranchMatched and returns before loading, loaded and the callback
                // are updated.
                val apiResult = outcome as ApiResult?
                if (apiResult is ApiSuccess) {
                    // The success payload is read as a String and parsed into content, plain text,
                    // version and update details.
                    val info = ComposeUiHelpers.parseNote(apiResult.data as String?)
                    // The same content goes to both the content holder and the edited-content
                    // holder.
                    val content = info.content
                    (action as StateHolder).setValue(content)
                    val text = info.plainText
                    // A null plain text becomes an empty string. The edited-text holder then
                    // copies the text holder's value, so both hold the same string.
                    textState.setValue(text ?: "")
                    (thirdAction as StateHolder).setValue(textState.getValue() as String?)
                    (extraCallback as StateHolder).setValue(content)
                    val versionState = scope as StateHolder
                    val version = info.version
                    // A missing, zero or negative version is stored as null; for example, 0 gives
                    // null and 7 gives 7.
                    versionState.setValue(if (version == null || version.toLong() <= 0L) null else version)
                    val updatedLabelState = target as StateHolder
                    var updatedBy = info.updatedBy
                    val updatedLabel: String?
                    if (updatedBy != null) {
                        // A blank name is treated like a missing one, so no label is shown.
                        if (StringChecks.isBlank(updatedBy)) {
                            updatedBy = null
                        }
                        if (updatedBy != null) {
                            val updatedAt = info.updatedAt
                            if (updatedAt != null) {
                                // Elapsed milliseconds become the largest whole unit. For
                                // 5,400,000 ms, minutes is 90, which is not under 60, and hours is
                                // 1, which is under 24, giving 1 hour. Less than a minute, or a
                                // negative elapsed time from a timestamp in the future, stays just
                                // now.
                                val elapsed = System.currentTimeMillis() - updatedAt
                                var age = "just now"
                                if (elapsed >= 0L) {
                                    val minutes = elapsed / 60000L
                                    val hours = elapsed / 3600000L
                                    val days = elapsed / 86400000L
                                    if (minutes >= 1L) {
                                        age = if (minutes < 60L) {
                                            // A plural s is added to any count except 1, giving 1
                                            // min but 2 mins.
                                            minutes.toString() + " min" + (if (minutes != 1L) "s" else "")
                                        } else if (hours < 24L) {
                                            hours.toString() + " hour" + (if (hours != 1L) "s" else "")
                                        } else {
                                            days.toString() + " day" + (if (days != 1L) "s" else "")
                                        }
                                    }
                                }
                                // Builds a two-line label: Updated by X, a line break, then for
                                // example 3 mins ago. The just now case gets no ago suffix.
                                updatedLabel = TextConcat.concat("Updated by ", updatedBy, "\n", age, if (age == "just now") "" else " ago")
                            } else {
                                // With no timestamp there is no label, even when a name exists.
                                updatedLabel = null
                            }
                        } else {
                            updatedLabel = null
                        }
                    } else {
                        updatedLabel = null
                    }
                    // The label is set first. Then the callback currently held in
                    // resultCallbackState is read and called with true and a null message.
                    updatedLabelState.setValue(updatedLabel)
                    (resultCallbackState.getValue() as SuspendFunction2).invoke(true, null)
                } else {
                    if (apiResult !is ApiFailure) {
                        Errors.noWhenBranchMatched()
                        return null
                    }
                    val message = apiResult.message
                    // A null failure message puts a fixed fallback into the error holder, while
                    // the callback receives the raw message, which may be null.
                    errorState.setValue(message ?: "Unable to load notes")
                    (resultCallbackState.getValue() as SuspendFunction2).invoke(false, message)
                }
                // Reached from both outcomes: loading ends and the loaded flag is set to true.
                loadingState.setValue(false)
                (host as StateHolder).setValue(true)
                return unit
            }
        }
    }
}
