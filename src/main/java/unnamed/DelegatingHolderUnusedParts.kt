package unnamed

import android.content.Context
import com.google.protobuf.ByteString as b60
import com.google.protobuf.InvalidProtocolBufferException as uq2
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Region
import android.os.Build
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.WindowInsetsController

import androidx.profileinstaller.ProfileInstallReceiver

import com.google.firebase.datastorage.JavaDataStorage
import com.zoho.apptics.feedback.ui.IZAFeedbackActivity

import java.security.GeneralSecurityException
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

import okhttp3.WebSocket
import unnamed.CoroutineSingletons as gr0
import coil3.request.CachePolicy as l60
import coil3.size.Precision as fi4
import coil3.size.Scale as t55
import kotlin.Pair as ca4
import coil3.size.Size as pp5
import androidx.appcompat.view.menu.MenuBuilder as al3
import coil3.BitmapImage as e10
import coil3.EventListener as me1
import coil3.Image as fj2
import coil3.Uri as av6
import coil3.memory.MemoryCache.Key as tk3
import coil3.memory.MemoryCache.Value as vk3
import coil3.request.ImageRequest as zj2
import coil3.request.Options as s34
import coil3.size.Dimension.Pixels as dg1
import com.google.crypto.tink.proto.KeyData.KeyMaterialType as pz2
import com.google.crypto.tink.proto.OutputPrefixType as d54

/**
 * Every method casts delegate to the one type it needs, so a method only works on an instance
 * built with, or later given, a matching object; any other call fails with a ClassCastException.
 */
/** The parts of DelegatingHolder that no app caller uses (library-internal: WindowInsetsController, Tink keysets, OkHttp web socket, RecyclerView, Compose); kept out of the build. */
public class DelegatingHolderUnusedParts : up2, yk3, pm4, sy6, lr0, ko4, oo, e4, sj, nx6, j27 {

    /**
     * Constructor that creates the held object based on the specified [type].
     *
     * @param type An identifier used to determine the type of object to be created:
     *             - `10` creates an [eg4] on API 28 and above, otherwise an [fg4].
     *             - `17` initializes a [Region] object.
     *             - `18` creates a [kw3] bound to the current [DelegatingHolder] instance.
     *             - Any other value creates an [is3] backed by an array of 16 [k53] slots.
     */
    public constructor(type: Byte) {
        // The type code decides which methods are usable: 17 for H, 18 for c, and the default for
        // none of the others shown.
        delegate = when (type) {
            17.toByte() -> Region()
            18.toByte() -> kw3(this)
            // API 28 and above gets eg4, and older releases get fg4.
            10.toByte() -> if (Build.VERSION.SDK_INT >= 28) {
                eg4(0.toByte())
            } else {
                fg4(0.toByte())
            }

            else -> is3(arrayOfNulls<k53>(16))
        }

    }

    /**
     * Holds an [lt5] on API 30 and above, otherwise a [zz2], both created for [view].
     *
     * @param view The [View] the held object is created for.
     */
    public constructor(view: View) {

        delegate = if (Build.VERSION.SDK_INT >= 30) {
            // The view is also stored in g after construction.
            lt5(18.toByte(), view).apply { g = view }
        } else {
            zz2(18.toByte(), view)
        }
    }

    /**
     * Constructor that initializes a [lt5] wrapping a specific [WindowInsetsController].
     *
     * @param controller The [WindowInsetsController] instance used to initialize the [lt5].
     */
    public constructor(controller: WindowInsetsController) {
        // No view is passed here; the lt5 works through the controller set on h.
        delegate = lt5(18.toByte(), null).apply {
            h = controller
        }
    }

    /**
     * Determines whether a specific key identifier exists within the keyset.
     *
     * This function iterates over all keys in the underlying keyset and checks if
     * any key has an identifier that matches the provided [keyId].
     *
     * @param keyId The identifier of the key to check for existence.
     * @return `true` if a key with the specified identifier exists in the keyset, `false` otherwise.
     */
    @Synchronized
    public fun A(keyId: Int): Boolean {
        // The delegate must be an a13 whose f is a d13. The list is read inside this object's
        // lock, shared with v, x and z.
        val keys = ((delegate as a13).f as d13).A()
        for (k in Collections.unmodifiableList(keys)) {
            if ((k as c13).y() == keyId) return true
        }
        return false
    }

    /**
     * Computes the memory cache key for a given request and data.
     *
     * The first matching keyer that produces a non-null key decides the key string.
     *
     * @param request The [zj2] being processed, containing caching options and extras.
     * @param data The data associated with the request.
     * @param options The [s34] options of the request.
     * @param eventListener The [me1] associated with the request.
     * @return The computed cache key as an instance of [tk3], or `null` if caching is disabled
     *         or no keyer produced a key.
     */
    public fun B(
        request: zj2,
        data: Any,
        options: s34,
        eventListener: me1
    ): tk3? {
        val read = request.i
        val tags = request.d
        // Skip caching if memory caching is disabled.
        if (read == l60.DISABLED) return null

        // Keyers are tried in list order. Ones whose matcher rejects the data are skipped, and the
        // first non-null candidate wins.
        val interceptors = (delegate as xr4).d.c
        var path: String? = null
        val count = interceptors.size
        for (index in 0 until count) {
            val pair = interceptors[index] as ca4
            val mapper = pair.e as ze
            if (!(pair.f as qc0).g(data)) continue

            val candidate: String? = when (mapper.a) {
                0 -> {
                    val av = data as av6
                    // Only android.resource data gets a key here. It has the night-mode bits
                    // appended, e.g. "...:32" for UI_MODE_NIGHT_YES, so day and night variants are
                    // cached apart.
                    if (av.c == "android.resource") {
                        val configuration = options.a.resources.configuration
                        val nightMode = configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                        "$av:$nightMode"
                    } else {
                        null
                    }
                }

                1 -> {
                    val av = data as av6
                    val scheme = av.c
                    // Skip if the data is not a file-based URI with a path.
                    if (scheme != null && scheme != "file" || av.e == null) {
                        null
                    } else if (av.c == "file" && d72.D(av).firstOrNull() == "android_asset" ||
                        !(se0.t(options, ck2.c) as Boolean)
                    ) {
                        null
                    } else {
                        // The key appends a value from the file's metadata, so a change in that
                        // value gives a new key and misses older entries.
                        val file = d72.C(av)
                        if (file != null) {
                            "$av-${
                                options.f.metadata(xr0.m(file)).f
                            }"
                        } else {
                            null
                        }
                    }
                }

                else -> (data as av6).a
            }
            if (candidate != null) {
                path = candidate
                break
            }
        }

        return if (path == null) {
            // Return if no keyer produced a key for this data.
            null
        } else if ((se0.s(request, ck2.a) as List<*>).isNotEmpty()) {
            // Add the requested size to the key's extras.
            val map = LinkedHashMap(tags)
            map["coil#size"] = options.b.toString()
            tk3(path, map)
        } else {
            tk3(path, tags)
        }
    }


    /**
     * Retrieves a cached value for the given key and request, if available and valid.
     *
     * This function checks the memory cache for a value matching the key. If a cached value exists
     * and matches the request and size constraints, it is returned. Otherwise, it returns `null`.
     *
     * @param request The [zj2] associated with the key.
     * @param key The [tk3] used to lookup the cached value.
     * @param e1 The [pp5] representing the target dimensions.
     * @param g The [t55] representing how the image should be scaled to fit [e1].
     * @return A [vk3] containing the cached value and metadata if a valid cache entry is found, or `null` otherwise.
     */
    public fun y(
        request: zj2,
        key: tk3,
        e1: pp5,
        g: t55
    ): vk3? {
        val precision = request.q
        // Return null if memory caching is disabled.
        if (!request.i.e) return null

        val memoryCache = (delegate as xr4).c()
        var cacheValue: vk3? = null
        if (memoryCache != null) {
            // The nested synchronized block below takes this same lock again. JVM monitors are
            // re-entrant, so it does not deadlock.
            synchronized(memoryCache.c) {
                // Look in the strong entries first, then in the weak references.
                val strongEntry = ((memoryCache.a.c as ls4).g as LinkedHashMap<Any?, Any?>)[key] as js4?
                cacheValue = if (strongEntry != null) vk3(strongEntry.a, strongEntry.b) else null
                if (cacheValue == null) {
                    val weakCache = memoryCache.b
                    val entries = weakCache.a.get(key) as ArrayList<*>?
                    if (entries != null) {
                        val count = entries.size
                        for (index in 0 until count) {
                            val entry = entries[index] as ps4
                            val cachedImage = entry.a.get() as fj2?
                            val candidate = if (cachedImage != null) vk3(cachedImage, entry.b) else null
                            if (candidate != null) {
                                cacheValue = candidate
                                break
                            }
                        }
                        // This runs whenever a weak list exists for the key, on a hit or a miss.
                        weakCache.b()
                    }
                }
                val found = cacheValue
                // Remove an image that can't be shared from the cache.
                if (found != null && !found.a.b()) {
                    synchronized(memoryCache.c) {
                        val strongCache = memoryCache.a.c as ls4
                        val removed = (strongCache.g as LinkedHashMap<Any?, Any?>).remove(key)
                        if (removed != null) {
                            // The size total is reduced by the removed entry's size before c is
                            // notified of the removal.
                            strongCache.f = strongCache.d() - strongCache.g(key, removed)
                            strongCache.c(key, removed, null)
                        }
                        // The weak references for the key are dropped too, so the same image can't
                        // be found there after leaving the strong cache.
                        memoryCache.b.a.remove(key)
                    }
                }
            }
        }

        // Return null if the cached value does not exist.
        val value = cacheValue ?: return null
        val image = value.a

        // Return null if the cached image is invalid.
        val bitmapImage = image as? e10
        val isValid = if (bitmapImage == null) {
            true
        } else {
            val configuration = bitmapImage.a.config
            // A bitmap with a null config is checked as ARGB_8888.
            lj7.K(request, configuration ?: Bitmap.Config.ARGB_8888)
        }
        if (!isValid) return null

        // A key that carries the requested size must match the new size string exactly, and no
        // ratio check is done.
        val cachedSize = key.b["coil#size"] as String?
        if (cachedSize != null) {
            // Return null if the cached image's size doesn't match.
            if (cachedSize != e1.toString()) return null
        } else {
            val isSampled = value.b["coil#is_sampled"] as? Boolean
            // This reads as isSampled || (e1 != pp5.c && precision != INEXACT), so a sampled entry
            // is always size-checked, even for an inexact request.
            if ((isSampled ?: false) || e1 != pp5.c && precision != fi4.INEXACT) {
                val width = image.width
                val height = image.height
                val maxSize = if (image is e10) se0.s(request, ck2.b) as pp5 else pp5.c
                // A dimension that is not a dg1 counts as unbounded (Int.MAX_VALUE), so the min
                // with maxSize lets a bounded limit win.
                val requestedWidth = e1.a.let { if (it is dg1) it.a else Int.MAX_VALUE }
                val dstWidth = Math.min(requestedWidth, maxSize.a.let { if (it is dg1) it.a else Int.MAX_VALUE })
                val requestedHeight = e1.b.let { if (it is dg1) it.a else Int.MAX_VALUE }
                val dstHeight = Math.min(requestedHeight, maxSize.b.let { if (it is dg1) it.a else Int.MAX_VALUE })
                var multiplier = dstWidth.toDouble() / width
                val heightMultiplier = dstHeight.toDouble() / height
                // The requested scale only applies when both sides are bounded; otherwise FIT is
                // used.
                val scale = if (dstWidth != Int.MAX_VALUE && dstHeight != Int.MAX_VALUE) g else t55.FIT
                val difference: Int
                // Ordinal 0 keeps the larger ratio and ordinal 1 the smaller. For a 200x100 cached
                // image and a 100x100 target the ratios are 0.5 and 1.0: ordinal 0 uses 1.0 with
                // difference |100-100| = 0, and ordinal 1 uses 0.5 with difference |100-200| =
                // 100.
                when (scale.ordinal) {
                    0 -> if (multiplier > heightMultiplier) {
                        difference = Math.abs(dstWidth - width)
                    } else {
                        difference = Math.abs(dstHeight - height)
                        multiplier = heightMultiplier
                    }

                    1 -> if (multiplier < heightMultiplier) {
                        difference = Math.abs(dstWidth - width)
                    } else {
                        difference = Math.abs(dstHeight - height)
                        multiplier = heightMultiplier
                    }

                    else -> {
                        gs1.noWhenBranchMatched()
                        return null
                    }
                }
                // Reject the cached image if its size differs by more than a pixel and the precision forbids it.
                if (difference > 1) {
                    // Ordinal 0 needs an exact 1.0 ratio. Ordinal 1 accepts ratio <= 1.0, meaning
                    // the cached side is at least the target. A 200px cached side for a 100px
                    // target (0.5) passes, and a 50px one (2.0) is rejected.
                    when (precision.ordinal) {
                        0 -> if (multiplier != 1.0) return null
                        1 -> if (!(multiplier <= 1.0)) return null
                        else -> {
                            gs1.noWhenBranchMatched()
                            return null
                        }
                    }
                }
            }
        }

        return value
    }


    /**
     * Creates a `qz2` from the given `b60` using the held `e6`.
     *
     * @return A new instance of `qz2`
     * @throws GeneralSecurityException if the key format can't be parsed
     */
    @Throws(GeneralSecurityException::class)
    public fun C(format: b60): qz2 {
        val e1 = delegate as e6

         try {
            val keyFactory = e1.g()
            val keyFormat = keyFactory.q(format)
            keyFactory.x(keyFormat)
            val keyData = keyFactory.i(keyFormat)

            val builder = qz2.B()
            val typeUrl = e1.f()
            // builder.e() comes before every write to builder.f here and in v and x, so keep that
            // pairing when adding fields.
            builder.e()
            (builder.f as qz2).D(typeUrl)
            val value = keyData.f()
            builder.e()
            (builder.f as qz2).E(value)
            // A d value of 8 or 9 gives REMOTE key material; every other value gives SYMMETRIC.
            val materialType = when (e1.d.toInt()) {
                8, 9 -> pz2.REMOTE
                else -> pz2.SYMMETRIC
            }
            builder.e()
            (builder.f as qz2).C(materialType)
            return builder.b() as qz2
        } catch (e: uq2) {
            throw GeneralSecurityException("Unexpected proto", e)
        }
    }

    public suspend fun G(input: y9) {
        try {
            coroutineScope(ep5(this, input, null) as suspend CoroutineScope.() -> Any?)
        } catch (abort: ap5) {
            // Only an abort raised for this instance is swallowed.
            if (abort.e !== this) throw abort
        }
    }

    /**
     * Sets the bounds of the held [Region] using the given [ap2] instance.
     *
     * @param region the [ap2] instance providing the bounds (`left`, `top`, `right`, `bottom`).
     */
    public fun H(region: ap2) {
        with(delegate as Region) {
            set(region.a, region.b, region.c, region.d)
        }
    }

    /**
     * Sets the "Cache-Control" header to the given [cacheControl] value.
     *
     * @param cacheControl The value of the "Cache-Control" header.
     */
    public fun I(cacheControl: String) {
        with(delegate as LinkedHashMap<String, Any>) {
            // The header name is stored lowercased ("cache-control"), and any earlier value under
            // that name is replaced.
            this["Cache-Control".lowercase()] = xe0.R(arrayOf(cacheControl))
        }
    }

    override fun a(): Boolean {
        return false
    }

    override fun b(first: rj, second: rj, third: rj): Long {
        return (delegate as lm2).b(first, second, third)
    }

    /**
     * Forwards a selected menu item to the feedback activity, if one is attached.
     */
    override fun c(menu: al3, item: MenuItem): Boolean {
        // With no callback attached, the item is reported as not handled.
        val callback = (delegate as kw3).h as z4?
        if (callback != null) {
            return IZAFeedbackActivity.l(callback.f as IZAFeedbackActivity, item)
        }
        return false
    }

    /**
     * Computes the top edge of the child view, including its decoration inset and top margin.
     */
    override fun d(view: View): Int =
        with(view.layoutParams as xt4) {
            (view.top - (view.layoutParams as xt4).b.top
                    - topMargin)
        }

    /**
     * Sends the given bytes over the web socket.
     *
     * @return [Unit] when the message was queued.
     */
    override fun e(bytes: ByteArray, y: y27): Any? {
        val socket = delegate as WebSocket
        // send returns false when the socket is closing or its outgoing buffer is full; the caller
        // then gets null instead of Unit.
        if (socket.send(pe0.y(bytes))) {
            return Unit
        }
        bv1.q("OkHttp send rejected (closing or buffer full)")
        return null
    }

    /**
     * Handles specific result codes of the profile installation process.
     *
     * This function logs an error for failed installations and sets the result code on the receiver.
     *
     * @param resultCode An integer representing the result of the installation process.
     *                   Possible values include:
     *                   - `RESULT_INSTALL_SUCCESS`
     *                   - `RESULT_ALREADY_INSTALLED`
     *                   - `RESULT_UNSUPPORTED_ART_VERSION`
     *                   - `RESULT_NOT_WRITABLE`
     *                   - `RESULT_DESIRED_FORMAT_UNSUPPORTED`
     *                   - `RESULT_BASELINE_PROFILE_NOT_FOUND`
     *                   - `RESULT_IO_EXCEPTION`
     *                   - `RESULT_PARSE_EXCEPTION`
     *                   - `RESULT_INSTALL_SKIP_FILE_SUCCESS`
     *                   - `RESULT_DELETE_SKIP_FILE_SUCCESS`
     * @param extras The [Throwable] behind a failed installation, if any.
     */
    override fun f(
        resultCode: Int, extras: Any?
    ) {
        val diagnosticCode = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }

        // Only codes 6, 7 and 8 are logged, so the empty name for unknown codes never reaches the
        // log. The receiver's resultCode is set for every code.
        if (resultCode == 6 ||
            resultCode == 7 || resultCode == 8
        ) {
            Log.e(
                "ProfileInstaller",
                diagnosticCode,
                extras as Throwable?
            )
        }
        (delegate as ProfileInstallReceiver).resultCode = resultCode
    }


    override fun g(): Int {

        return (delegate as androidx.recyclerview.widget.e).F()
    }

    /**
     * Creates an [n75] for the datatransport events database using the provided [Context].
     */
    public override fun get(): Any {
        val context = (delegate as ko4).get() as Context
        val version = n75.h
        // The database name is fixed, so every instance built here opens the same database.
        return n75(context, "com.google.android.datatransport.events", version)
    }


    override fun h(
        readBuffer: CharArray,
        offset: Int,
        length: Int
    ): Int = (delegate as ea0).a(
        readBuffer, offset, length
    )

    override fun i(
        time: Long, first: rj, second: rj, third: rj
    ): rj {

        return (delegate as lm2).i(
            time,
            first,
            second,
            third
        )
    }

    public override fun j(
        input: kr0,
    ): Any? = JavaDataStorage.b((delegate as qt2).f, input)


    /**
     * Sends the given text over the web socket.
     *
     * @return [Unit] when the message was queued.
     */
    public override fun k(data: String, y: y27): Any? {
        return if ((delegate as WebSocket).send(data)) {

            Unit
        } else {
            bv1.q("OkHttp send rejected (closing or buffer full)")
            null
        }
    }


    /**
     * Returns the parent's end position, i.e. its size minus its end padding.
     */
    override fun l(): Int {

        // Example: n = 1080 and C() = 16 gives an end position of 1064.
        return with((delegate as androidx.recyclerview.widget.e)) { n - C() }
    }

    /**
     * Closes the web socket with the normal closure code and the given reason,
     * shortened to at most 120 characters.
     *
     * @return [Unit] representing the completion of the operation.
     */
    public override fun m(reason: String, w: w27): Any? {

        (delegate as WebSocket).close(
            1000,
            reason.take(120)
        )

        return Unit
    }

    /**
     * Returns the child view at the specified index in the held [androidx.recyclerview.widget.e].
     *
     * @param index The index of the child view to retrieve.
     * @return The [View] at the specified index.
     */
    override fun n(index: Int): View = (delegate as androidx.recyclerview.widget.e).t(index)

    public override fun q(
        time: Long, first: rj, second: rj, third: rj
    ): rj {
        return (delegate as lm2).q(
            time, first, second, third
        )
    }

    public override fun r(menu: al3) {}


    override fun s(
        first: rj,
        second: rj,
        third: rj
    ): rj {
        return (delegate as lm2)
            .s(first, second, third)
    }


    /**
     * Computes the bottom edge of the child view, including its decoration inset and bottom margin.
     */
    override fun t(child: View): Int =
        with(child.layoutParams as xt4) {
            (child.bottom + (child.layoutParams as xt4).b.bottom
                    + bottomMargin)
        }


    public override fun u(receiver: a95, velocity: Float, target: Float, callback: r72, frame: tr5): Any? {
        // A spec from 0 toward target, with 28 passed as the third argument.
        val spec = qq6.a(0.0f, target, 28)
        val magnitude = Math.abs(velocity)
        // The start value has the velocity's magnitude and the target's sign: velocity -300 with
        // target 50 starts at 300.
        val result = rg4.o(
            receiver,
            Math.signum(target) * magnitude,
            velocity,
            spec,
            delegate as lv5,
            callback,
            frame
        )

        // The suspension marker has to be returned as is so the coroutine machinery can resume the
        // call later.
        if (result === gr0.COROUTINE_SUSPENDED) {
            return result
        }
        return result as hj
    }


    /**
     * Generates a new key from the provided [f] template and adds it to the keyset.
     *
     * @param f The [f03] template used to generate the new key.
     * @throws GeneralSecurityException If the key generation or addition fails.
     */
    @Synchronized
    @Throws(GeneralSecurityException::class)
    public fun v(f: f03) {

        // The new key takes its output prefix from f.y(). x throws before anything is added if
        // that prefix is UNKNOWN_PREFIX.
        val keyData =

            hv4.e(f)
                .let { format ->
                    x(
                        format,
                        f.y()
                    )
                }


        val builder = delegate as a13
        builder.e()
        (builder.f as d13).x(keyData)
    }

    /**
     * Returns [br] unchanged if it is a [jv4], otherwise wraps it in a [p5].
     *
     * @param br The value to convert.
     * @return The converted value of type [br0].
     */
    public fun w(br: br0): br0 {
        // Return the receiver directly if it is already a specific type of br0.
        if (br is jv4) return br

        // Otherwise, wrap it in a p5 with the negated value of the held tj3.
        return p5(
            -(delegate as tj3).f(),
            br,
        )
    }

    /**
     * Creates a key from the provided [qz2] and [d54] with a newly generated identifier.
     *
     * This method generates a key ID using [zv6] that is not yet used in the keyset,
     * and builds a key using the given [qz2] and [d54].
     *
     * @param m The [qz2] key data of the key.
     * @param d The [d54] output prefix type of the key.
     * @return The newly built key.
     * @throws GeneralSecurityException If [d] is [d54.UNKNOWN_PREFIX].
     */
    @Synchronized
    @Throws(GeneralSecurityException::class)
    public fun x(m: qz2, d: d54): c13 {
        // Random ids are drawn until A finds no key using one. A's lock is this same monitor,
        // which this synchronized method already holds re-entrantly.
        val id = run {
            var candidate: Int
            do {
                candidate = zv6.a()

            } while (A(candidate))

            candidate
        }


        // The id is drawn before this check, so a rejected call still spends one draw.
        if (d == d54.UNKNOWN_PREFIX) {
            throw GeneralSecurityException("unknown output prefix type")
        }

        val builder = c13.C()
        builder.e()
        (builder.f as c13).D(m)
        builder.e()
        (builder.f as c13).E(id)
        builder.e()
        (builder.f as c13).G()
        builder.e()
        (builder.f as c13).F(d)
        return builder.b() as c13
    }

    /**
     * Returns a [gj2] built from the current keyset.
     */
    @Synchronized
    public fun z(): gj2 {
        // The gj2 is built from b() as it is at the time of the call; keys added later by v are
        // not in it.
        val k = (delegate as a13).b()
        return gj2.p(k as d13)
    }

    override fun get(i: Int): s02 {
        return delegate as a12
    }
}
