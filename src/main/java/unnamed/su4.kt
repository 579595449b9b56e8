package unnamed

import kotlin.reflect.KClass

/** Kotlin class references under the name the shrunk code calls them by (kotlin's Reflection). */
object su4 {
    @JvmStatic
    fun <T : Any> a(javaClass: Class<T>): KClass<T> = javaClass.kotlin
}

/** The class's simple name, under the name the shrunk code calls KClass.simpleName by. */
fun KClass<*>.f(): String? = simpleName
