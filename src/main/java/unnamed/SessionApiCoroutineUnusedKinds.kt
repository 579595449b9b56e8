/*
 * Two suspend tasks over a store, chosen by the constructor that built the object: variant 0 reads
 * a value into a shared cell and an int into an IntRef, and variant 1 applies a transform to the
 * store's current data on a caller-given context and returns the result.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import androidx.datastore.core.CorruptionException as kr0
import androidx.datastore.core.StorageConnection as hx1
import kotlin.jvm.internal.Ref.IntRef as mu4
import kotlin.jvm.internal.Ref

/**
 * (Kept out of the build: the variants of SessionApiCoroutine that no caller in the tree builds,
 * moved out of SessionApiCoroutine.kt with their lines unchanged.)
 */
class SessionApiCoroutineUnusedKinds : suspend () -> Any? {

    private val variant: Byte
    private val target: Any?
    private val first: Any?
    private val second: Any?
    private val third: Any?

    constructor(newData: Ref.ObjectRef<Any?>, store: kw0, version: mu4) {
        variant = 0
        target = null
        first = newData
        second = store
        third = version
    }

    constructor(store: kw0, callerContext: CoroutineContext, transform: f82) {
        variant = 1
        target = null
        first = callerContext
        second = store
        third = transform
    }

    override suspend fun invoke(): Any? {
        return when (variant) {
            0.toByte() -> {
                // Results go into the caller's cell and IntRef rather than the return value, which
                // is always Unit.
                val cell = first as Ref.ObjectRef<Any?>
                val store = second as kw0
                val countBox = third as mu4
                try {
                    // readScope runs the read through the StorageConnection; if it throws,
                    // cell.element keeps what it held before the call.
                    cell.element = (store.j.value as hx1<*>).readScope(xv0(3, null))
                    countBox.e = store.c().a()
                } catch (ignored: kr0) {
                    // Reading failed, so the held data is written back instead.
                    countBox.e = store.i(cell.element, true)
                }
                Unit
            }

            1.toByte() -> {
                val store = second as kw0
                val data = store.h(true)
                val newData = withContext(first as CoroutineContext, v(third as f82, data, null, 20))
                // The hash of data.b (0 when null) must equal data.c; otherwise an
                // IllegalStateException with this message is thrown before any write.
                check((data.b?.hashCode() ?: 0) == data.c) {
                    "Data in DataStore was mutated but DataStore is only compatible with Immutable types."
                }
                // Compared with equals, so a transform that returns an equal value leads to no
                // call of store.i.
                if (data.b != newData) {
                    store.i(newData, true)
                }
                newData
            }

            else -> throw IllegalStateException()
        }
    }
}
