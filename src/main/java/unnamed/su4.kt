package unnamed

import kotlin.reflect.KClass

/** Kotlin class references under the name the shrunk code calls them by (kotlin's Reflection). */
object su4 {
    @JvmStatic
    fun a(javaClass: Class<*>): KClass<*> = javaClass.kotlin
}

/** The class's simple name, under the name the shrunk code calls KClass.simpleName by. */
fun KClass<*>.f(): String? = simpleName
