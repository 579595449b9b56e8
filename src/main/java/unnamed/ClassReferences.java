/*
 * Both methods turn a Java class into its Kotlin class reference through getKotlinClass; of keeps
 * the type parameter, while forClass returns a raw KClass.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** Java class to KClass, as kotlin.jvm.JvmClassMappingKt does it. */
public final class ClassReferences {
    private ClassReferences() {
    }

    public static <T> KClass<T> of(Class<T> javaClass) {
        return JvmClassMappingKt.getKotlinClass(javaClass);
    }

    public static KClass forClass(Class javaClass) {
        return JvmClassMappingKt.getKotlinClass(javaClass);
    }
}
