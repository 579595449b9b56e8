/*
 * Runs image loads through a component pipeline and delivers each result to the request's target
 * and listener. The constructor copies the given registry, adds mappers, keyers, fetcher factories
 * and a decoder, and freezes them into lists. It also appends an ExecutionInterceptor after the
 * registry's interceptors. enqueueRequest starts execute in the loader's scope and, for view
 * targets, attaches the resulting job to that view's request manager. execute merges the loader
 * defaults into the request, waits for the lifecycle to start, runs the interceptor chain and
 * reports the outcome. The two companion functions carry out that reporting.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Looper
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import coil.request.NullRequestDataException
import coil.ComponentRegistry as ComponentSet
import coil.EventListener as LoadEventListener
import coil.memory.MemoryCache as MemoryStore
import coil.request.DefaultRequestOptions as RequestDefaults
import coil.request.ErrorResult as FailedResult
import coil.request.ImageRequest as LoadRequest
import coil.request.ImageRequest.Builder as LoadRequestBuilder
import coil.request.ImageResult as LoadResult
import coil.request.SuccessResult as SucceededResult
import coil.target.Target as LoadTarget

class ImageLoader(
    context: Context,
    defaults: RequestDefaults,
    memoryCache: Lazy<MemoryStore?>,
    diskCacheFactory: Lazy<*>,
    resourceFetcher: Lazy<*>,
    componentRegistry: ComponentSet,
    options: LoaderOptions,
) {
    val defaults: RequestDefaults = defaults
    val memoryCache: Lazy<MemoryStore?> = memoryCache
    /**
     * SupervisorJob keeps one failed load from cancelling the scope's other loads. Main.immediate
     * starts the work without a re-dispatch when the caller is already on the main thread.
     */
    val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.Main.immediate +
            ScopeExceptionHandler(CoroutineExceptionHandler.Key)
    )
    val requestService: RequestSupport = RequestSupport(this, MemoryTrimmer(this, context, options.trimConfig))
    /**
     * Refers to the same Lazy as memoryCache, so reading either one creates the same single
     * instance.
     */
    val strongMemoryCache: Lazy<MemoryStore?> = memoryCache
    val diskCacheFactory: Lazy<*> = diskCacheFactory
    val componentRegistry: ComponentSet
    val interceptors: List<Any?>

    init {
        // Starts from the supplied registry; the lists built below keep the order in which items
        // are added here.
        val registry = ModuleRegistry(componentRegistry)
        registry.addMapper(TypeMapper(2.toByte()), HttpUrl::class.java)
        registry.addMapper(TypeMapper(5.toByte()), String::class.java)
        registry.addMapper(TypeMapper(1.toByte()), Uri::class.java)
        registry.addMapper(TypeMapper(4.toByte()), Uri::class.java)
        registry.addMapper(TypeMapper(3.toByte()), Int::class.javaObjectType)
        registry.addMapper(TypeMapper(0.toByte()), ByteArray::class.java)
        val keyers = registry.keyers
        keyers.add(Pair(UriKeyer(), Uri::class.java))
        keyers.add(Pair(FileKeyer(options.fileKeyConfig), File::class.java))
        registry.addFetcher(
            NetworkFetcherFactory(resourceFetcher, diskCacheFactory, options.networkConfig),
            Uri::class.java
        )
        registry.addFetcher(LocalFetcherFactory(5.toByte()), File::class.java)
        registry.addFetcher(LocalFetcherFactory(0.toByte()), Uri::class.java)
        registry.addFetcher(LocalFetcherFactory(3.toByte()), Uri::class.java)
        registry.addFetcher(LocalFetcherFactory(6.toByte()), Uri::class.java)
        registry.addFetcher(LocalFetcherFactory(4.toByte()), Drawable::class.java)
        registry.addFetcher(LocalFetcherFactory(1.toByte()), Bitmap::class.java)
        registry.addFetcher(LocalFetcherFactory(2.toByte()), ByteBuffer::class.java)
        val decoders = registry.decoders
        decoders.add(DefaultDecoderFactory(options.decoderConfig))

        // Taken once so the frozen registry holds only the registry's interceptors, while the
        // loader's own list adds one more below.
        val interceptorList = registry.interceptors.toList()
        this.componentRegistry = ComponentSet(
            interceptorList,
            registry.mappers.toList(),
            keyers.toList(),
            registry.fetcherFactories.toList(),
            decoders.toList()
        )
        // ExecutionInterceptor sits last, so the chain, which starts at index 0, runs every
        // registry interceptor before it.
        interceptors = interceptorList + ExecutionInterceptor(this, requestService)

        // Allocated but never stored.
        AtomicBoolean(false)
    }

    /**
     * Returns at once without the result. Only view-backed targets have their job recorded, and
     * other targets simply run in the scope.
     */
    fun enqueueRequest(request: LoadRequest) {
        val deferred = scope.async {
            execute(request)
        }

        val target = request.target
        if (target is ViewBackedTarget) {
            val manager = ViewRequests.requestManager(target.view)

            // Locks the manager because this method may be called from any thread, and the
            // check-then-replace below must not interleave.
            synchronized(manager) {
                val current = manager.currentDisposable

                // A new disposable replaces the current one when none exists, when the caller is
                // off the main thread, or when no restart is flagged. Otherwise, on a main-thread
                // restart, the existing disposable is kept and only its job is swapped.
                if (current == null || Looper.myLooper() != Looper.getMainLooper() || !manager.isRestart) {
                    manager.pendingClear?.cancel()
                    manager.pendingClear = null
                    val disposable = ViewDisposable()
                    disposable.job = deferred
                    manager.currentDisposable = disposable
                    return
                }
                manager.isRestart = false
                current.job = deferred
            }
        }
    }

    suspend fun execute(initialRequest: LoadRequest): LoadResult {
        // The current coroutine's job is passed to the delegate, which ties the delegate's
        // handling to this particular load.
        val job = coroutineContext.job

        val lifecycle = initialRequest.lifecycle
        val initialTarget = initialRequest.target
        val delegate: RequestDelegate = if (initialTarget is ViewBackedTarget) {
            ViewRequestDelegate(
                requestService.imageLoader as ImageLoader,
                initialRequest,
                initialTarget,
                lifecycle,
                job
            )
        } else {
            BaseRequestDelegate(lifecycle, job)
        }
        delegate.assertActive()

        // Rebuilds the request with the loader's defaults and flags reset to 0; everything after
        // this reads the rebuilt request.
        val builder = LoadRequestBuilder(initialRequest, initialRequest.context)
        builder.defaults = defaults
        builder.flags = 0
        val request = builder.build()

        val eventListener = LoadEventListener.NONE
        try {
            // Thrown inside the try block, so it does not escape. The catch below turns it into an
            // error result that is delivered and returned.
            if (request.data == RequestDataMarkers.NULL) {
                throw NullRequestDataException("The request's data is null.")
            }
            delegate.start()
            // Suspends until the request's lifecycle has started, before the cache, target or
            // listener is touched.
            LifecycleAwait.awaitStarted(request.lifecycle)

            // Reading the lazy value creates the memory cache if it does not exist yet.
            strongMemoryCache.value

            request.target?.onStart(null)
            request.listener?.onStart(request)

            // The size is resolved before the chain runs, and this call may suspend.
            val size = request.sizeResolver.size()
            // Because this is null, the chain receives false for its last argument.
            val placeholderBitmap: Bitmap? = null
            // The chain runs on the request's interceptor dispatcher, and notification then
            // resumes on the caller's context.
            val result: LoadResult = withContext(request.interceptorDispatcher) {
                LoadInterceptorChain(
                    request,
                    interceptors,
                    0,
                    request,
                    size,
                    eventListener,
                    placeholderBitmap != null,
                ).proceed()
            }

            // Only success and error results are reported; any other result type is returned
            // without notification.
            when (result) {
                is SucceededResult -> notifySuccess(result, request.target, eventListener)
                is FailedResult -> notifyError(result, request.target, eventListener)
            }
            return result
        } catch (e: Throwable) {
            // Cancellation is reported to the listener and rethrown so the coroutine still
            // cancels. Every other throwable is converted into an error result and returned.
            if (e is CancellationException) {
                request.listener?.onCancel(request)
                throw e
            }
            val errorResult = requestService.errorResult(request, e)
            notifyError(errorResult, request.target, eventListener)
            return errorResult
        } finally {
            // Runs on success, on error and on cancellation alike.
            delegate.complete()
        }
    }

    companion object {
        @JvmStatic
        fun notifyError(result: FailedResult, target: LoadTarget?, eventListener: LoadEventListener) {
            val request = result.request
            val image = result.image

            if (target !is ViewBackedTarget) {
                target?.onError(image)
            } else {
                val transition = request.transitionFactory.create(target, result)
                if (transition is NoTransition) {
                    target.setImage(image)
                } else {
                    transition.run()
                }
            }
            request.listener?.onError(request, result)
        }

        @JvmStatic
        fun notifySuccess(result: SucceededResult, target: LoadTarget?, eventListener: LoadEventListener) {
            val request = result.request
            val image = result.image

            if (target !is ViewBackedTarget) {
                target?.onSuccess(image)
            } else {
                val transition = request.transitionFactory.create(target, result)
                if (transition is NoTransition) {
                    target.setImage(image)
                } else {
                    transition.run()
                }
            }
            request.listener?.onSuccess(request, result)
        }
    }
}
