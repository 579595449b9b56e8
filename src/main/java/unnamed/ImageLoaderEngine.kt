/*
 * Builds an image loading engine on top of Coil request types and runs single requests through it.
 * The constructor assembles a component registry from the options, with a decoder concurrency
 * limit read from the default extras. It then freezes the registry into unmodifiable lists. Each
 * request in execute gets a lifecycle-aware delegate and has its size resolver, scale and
 * precision filled in from the target view when the request leaves them undefined. The load runs
 * in the request's work context, and its success or error is handed to the target.
 * executeWithScope decides whether a request can run directly or needs its own coroutine scope
 * first.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.widget.ImageView

import java.io.File
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext
import coil3.memory.MemoryCache
import coil3.size.Precision
import coil3.size.Scale
import coil3.size.SizeResolver
import coil3.target.ViewTarget
import coil3.Image as LoadedImage
import androidx.lifecycle.Lifecycle as HostLifecycle
import coil3.request.ErrorResult as LoadError
import coil3.request.ImageResult as LoadResult
import coil3.request.NullRequestData as NullData
import coil3.request.NullRequestDataException as NullDataException
import coil3.request.SuccessResult as LoadSuccess
import coil3.target.Target as AsyncListener
import coil3.request.ImageRequest as AsyncCallback

class ImageLoaderEngine(val options: EngineOptions) {

    /**
     * The SupervisorJob keeps one failing child coroutine from cancelling the others launched in
     * this scope.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + LoaderExceptionHandler(CoroutineExceptionHandler.Key))

    // Accessed by name through the field updater in the companion object.
    @Volatile @JvmField var e: Int = 0

    val stateHolder: StateHolder4
    val registry: ModuleDefinitionsA

    init {
        // The component lifecycle holds the engine only through a WeakReference, so it does not
        // keep the engine reachable on its own. Its observer and callbacks are wired to the same
        // instance.
        val componentLifecycle = ComponentLifecycle()
        componentLifecycle.contextRef = WeakReference(this)
        componentLifecycle.observer = ActivityLifecycleTracker(componentLifecycle, this)
        componentLifecycle.callbacks = CallbackRegistry(componentLifecycle)
        // This must be assigned before the builder block, because the ComponentFactory added at
        // the end receives this stateHolder.
        stateHolder = StateHolder4(this)

        val builder = ModuleRegistry(options.components)
        // Extra components default to on when the key is absent. A present value that is not a
        // Boolean makes this cast throw during construction.
        val extraComponentsEnabled = (options.defaults.extras.map[ComponentKeys.EXTRA_COMPONENTS_ENABLED] ?: true) as Boolean
        with(builder) {
            if (extraComponentsEnabled) {
                typeAdapters.add(TypeProcessor(4))
                converters.add(TypeProcessor(5))
            }
            addSingleton(TypeKey(0), Uri::class)
            addSingleton(TypeKey(3), Int::class)
            scopes.add(ByteHolder(0) to DataUri::class)
            addTypeAdapter(Mapper(0), DataUri::class)

            addTypeAdapter(Mapper(4), DataUri::class)

            addTypeAdapter(Mapper(9), DataUri::class)
            addTypeAdapter(Mapper(6), Drawable::class)

            // Limits parallel work to the configured number of permits.
            val maxConcurrent = ((options.defaults.extras.map[ExtrasKeys.MAX_PARALLELISM] ?: 4) as Number).toInt()
            // One semaphore is shared by both gates added below, so together they stay within the
            // same permit count.
            val semaphore = Semaphore(maxConcurrent)

            // The platform gate needs API 29 or later, platform decoding left enabled and the
            // DEFAULT decoder mode. If any condition fails, only the general gate is added.
            if (Build.VERSION.SDK_INT >= 29
                && ((options.defaults.extras.map[ExtrasKeys.PLATFORM_DECODING_ENABLED] ?: true) as Boolean)
                && ((options.defaults.extras.map[ExtrasKeys.DECODER_MODE] ?: DispatcherSet.DEFAULT) as DispatcherSet) == DispatcherSet.DEFAULT
            ) {
                converters.add(FactoryEntry(PlatformConcurrencyGate(semaphore), 1))
            }

            val decoderMode = (options.defaults.extras.map[ExtrasKeys.DECODER_MODE] ?: DispatcherSet.DEFAULT) as DispatcherSet
            converters.add(FactoryEntry(ConcurrencyGate(semaphore, decoderMode), 1))

            addSingleton(TypeKey(1), File::class)
            addTypeAdapter(Mapper(8), DataUri::class)
            addTypeAdapter(Mapper(3), ByteBuffer::class)
            addSingleton(TypeKey(4), String::class)
            addSingleton(TypeKey(2), DataPath::class)
            scopes.add(ByteHolder(1) to DataUri::class)
            scopes.add(ByteHolder(2) to DataUri::class)
            addTypeAdapter(Mapper(7), DataUri::class)
            addTypeAdapter(Mapper(2), ByteArray::class)
            addTypeAdapter(Mapper(5), DataUri::class)
            addTypeAdapter(Mapper(1), Bitmap::class)
            singletons.add(ComponentFactory(this@ImageLoaderEngine, componentLifecycle, this@ImageLoaderEngine.stateHolder))
        }
        // Each builder list is copied into an unmodifiable list, so the registry cannot change
        // after construction.
        this.registry = ModuleDefinitionsA(
            singletons = builder.singletons.toUnmodifiableList(),
            factories = builder.factories.toUnmodifiableList(),
            scopes = builder.scopes.toUnmodifiableList(),
            typeAdapters = builder.typeAdapters.toUnmodifiableList(),
            converters = builder.converters.toUnmodifiableList(),
        )
    }

    /**
     * A value of 0 for i allows a lifecycle lookup for non-view targets and fires
     * delegate.onEvent. Any other value skips both unless a lifecycle extra is set.
     */
    suspend fun execute(request: AsyncCallback, i: Int): Any? {
        val job = coroutineContext.job
        val findLifecycle = i == 0
        val c = stateHolder
        val engine = c.engine as ImageLoaderEngine
        val target = request.target
        // View targets always get a ViewRequestDelegate, using the lifecycle extra or a looked-up
        // lifecycle. Other targets get a LifecycleRequestDelegate only when a lifecycle is found,
        // else a BaseRequestDelegate.
        val delegate: RequestDelegate = if (target is ViewTarget) {
            val lifecycle = getExtra(request, RequestExtras.LIFECYCLE) as HostLifecycle?
                ?: StateHolder4.findLifecycle(request)
            ViewRequestDelegate(engine, request, target, lifecycle, job)
        } else {
            val lifecycle = getExtra(request, RequestExtras.LIFECYCLE) as HostLifecycle?
                ?: if (findLifecycle) StateHolder4.findLifecycle(request) else null
            if (lifecycle != null) LifecycleRequestDelegate(lifecycle, job) else BaseRequestDelegate(job)
        }
        delegate.stop()
        val builder = AsyncCallback.newBuilder(request)
        builder.defaults = engine.options.defaults
        val defined = request.defined
        val definedSizeResolver = defined.sizeResolver

        val sizeResolver: SizeResolver
        if (definedSizeResolver == null) {
            // An ImageView with CENTER or MATRIX scale type uses the default resolver, because
            // those types do not scale the image to the view's bounds. Any other view is measured
            // by ViewSizeResolver.
            sizeResolver = if (target is ViewTarget) {
                val view = target.view
                if (view is ImageView
                    && view.scaleType.let { it == ImageView.ScaleType.CENTER || it == ImageView.ScaleType.MATRIX }
                ) {
                    SizeResolver.DEFAULT
                } else {
                    ViewSizeResolver(view)
                }
            } else {
                SizeResolver.DEFAULT
            }
            builder.sizeResolver = sizeResolver
        } else {
            sizeResolver = definedSizeResolver
        }

        // Only an undefined scale is derived. For example, FIT_CENTER or CENTER_INSIDE maps to
        // FIT, CENTER_CROP maps to FILL, and a non-ImageView target keeps request.scale.
        if (defined.scale == null) {
            val imageView = (target as? ViewTarget)?.view as? ImageView
            builder.scale = if (imageView != null) {
                when (imageView.scaleType) {
                    ImageView.ScaleType.FIT_START,
                    ImageView.ScaleType.FIT_CENTER,
                    ImageView.ScaleType.FIT_END,
                    ImageView.ScaleType.CENTER_INSIDE -> Scale.FIT
                    else -> Scale.FILL
                }
            } else {
                request.scale
            }
        }
        // Precision stays INEXACT when the default resolver is used, or when the ViewSizeResolver
        // measures the ImageView itself. For example, an ImageView with FIT_XY stays INEXACT, a
        // plain View target becomes EXACT, and a defined non-view resolver becomes EXACT.
        if (defined.precision == null) {
            var precision = Precision.INEXACT
            if (definedSizeResolver != null || sizeResolver != SizeResolver.DEFAULT) {
                if (target is ViewTarget && sizeResolver is ViewSizeResolver) {
                    if (target.view !is ImageView || target.view !== sizeResolver.view) {
                        precision = Precision.EXACT
                    }
                } else {
                    precision = Precision.EXACT
                }
            }
            builder.precision = precision
        }
        val built = builder.build()
        val eventListener = UtilityHub.DEFAULT
        try {
            // Throwing inside the try turns null data into an error result that reaches the
            // target, rather than an exception escaping to the caller.
            if (built.data == NullData) {
                throw NullDataException("The request's data is null.")
            }
            delegate.start()
            if (i == 0) {
                delegate.onEvent()
            }
            val startTarget = built.target
            if (startTarget != null) {
                // The request's own placeholder is used first. The defaults' placeholder factory
                // supplies one only when that returns null.
                val placeholder = built.placeholderFactory.invoke(built) as LoadedImage?
                startTarget.onStart(placeholder ?: built.defaults.placeholderFactory.invoke(built) as LoadedImage?)
            }
            val size = built.sizeResolver.resolve()
            // The load runs in the built request's work context. The returned value must be a
            // LoadResult, or the cast throws and the catch turns that into an error result.
            val result = withContext(
                built.workContext,
                DispatchingSuspendLambda(built, this, size, eventListener, null, null, 5)
            ) as LoadResult

            when (result) {
                is LoadSuccess -> {
                    val successTarget = built.target
                    val resultRequest = result.request
                    val image = result.image
                    if (successTarget !is ViewTarget) {
                        successTarget?.onSuccess(image)
                    } else {
                        // The target extra has to be present for view targets.
                        getExtra(resultRequest, RequestExtras.TARGET_EXTRA) as TargetExtra
                        successTarget.onSuccess(image)
                    }
                }
                is LoadError -> {
                    onError(result, built.target, eventListener)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            return result
        } catch (t: Throwable) {
            // Cancellation is rethrown so the coroutine cancels normally. Every other throwable
            // becomes an error result that is delivered to the target and returned.
            if (t is CancellationException) {
                throw t
            }
            val errorResult = createErrorResult(built, t)
            onError(errorResult, built.target, eventListener)
            return errorResult
        } finally {
            // The delegate is completed on every path: success, error result, caught failure and
            // cancellation.
            delegate.complete()
        }
    }

    /**
     * A request counts as view-bound if it has a view target, a ViewSizeResolver or a lifecycle
     * extra. Non-view requests call execute with 1, which skips the lifecycle lookup and onEvent.
     * View-bound requests run inside a fresh coroutineScope.
     */
    suspend fun executeWithScope(request: AsyncCallback): Any? {
        val isNotViewType =
            !(request.target is ViewTarget
                || request.sizeResolver is ViewSizeResolver
                || getExtra(request, RequestExtras.LIFECYCLE) as HostLifecycle? != null)
        return if (isNotViewType) execute(request, 1)
            else coroutineScope(ScopedLoadLambda(this, request, null, 28))
    }

    companion object {

        const val DEFAULT_FLAGS: Int = 0
        private val UPDATER = AtomicIntegerFieldUpdater.newUpdater(ImageLoaderEngine::class.java, "e")
    }

    fun getMemoryCache(): MemoryCache {
        // The memory cache comes from a lazy value in the options, so it is created on first
        // access and reused afterwards.
        return options.memoryCacheLazy.value as MemoryCache
    }

    /**
     * Mirrors the success branch of execute: view targets need their target extra before receiving
     * the error image, and other targets, if present, get it directly.
     */
    fun onError(result: LoadError, listener: AsyncListener?, eventListener: UtilityHub) {
        val request = result.request
        val image = result.image
        if (listener !is ViewTarget) {
            listener?.onError(image)
        } else {
            // The target extra has to be present for view targets.
            getExtra(request, RequestExtras.TARGET_EXTRA) as TargetExtra
            listener.onError(image)
        }
    }
}
