package unnamed

import io.ktor.openapi.Server
import io.ktor.openapi.Servers
import io.ktor.serialization.kotlinx.SerializerLookupKt
import kotlin.jvm.internal.ClassReference
import kotlinx.serialization.PolymorphicSerializer as DynamicObjectSerializer

/**
 * The bodies of ClientSetupFunction that belong to library internals (Ktor serializer lookup and
 * OpenAPI builders) and that nothing in the app constructs. They were split out of
 * ClientSetupFunction, whose module body is built; this file stays out of the build. A type
 * without a body here is handed to ClientSetupFunction.
 */
internal class LibraryClientSetupFunction(private val `$type`: Byte) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        return when (`$type`.toInt()) {
            2 -> SerializerLookupKt.a(p1 as SerializableType)
            // A built-in serializer is tried first, and interfaces fall back to
            // DynamicObjectSerializer. Any other class yields null.
            3 -> {
                val classRef = p1 as ClassReference
                (SerializerLookup.findBuiltinSerializer(classRef)
                    ?: (if (ClassMappings.toJavaClass(classRef).isInterface) DynamicObjectSerializer(classRef) else null))
            }
            // This matches type 3 but wraps a found serializer as nullable. It yields null when
            // neither lookup succeeds.
            4 -> {
                val classRef = p1 as ClassReference
                (SerializerLookup.findBuiltinSerializer(classRef)
                    ?: (if (ClassMappings.toJavaClass(classRef).isInterface) DynamicObjectSerializer(classRef) else null))
                    ?.let { NullableSerializers.nullable(it) }
            }
            5 -> Servers.Builder.a(p1 as Server.Builder)
            // Kinds 14 and 16 of ClientSetupFunction: no caller in the tree creates them.
            14 -> {
                p1 as StatusEvent
                Unit
            }
            16 -> (p1 as LabeledItem).label()
            else -> ClientSetupFunction(`$type`)(p1)
        }
    }
}
