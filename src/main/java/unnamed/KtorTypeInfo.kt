package unnamed

import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * Ktor's TypeInfo in the three-argument form the shrunk request code calls (type, nullable flag,
 * Kotlin type); the Kotlin type already carries the nullability, so the flag is not passed on.
 */
fun TypeInfo(type: KClass<*>, @Suppress("UNUSED_PARAMETER") nullable: Boolean, kotlinType: KType?): TypeInfo =
    TypeInfo(type, kotlinType)
