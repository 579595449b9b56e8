package unnamed;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.Module;

/**
 * Static helpers the shrinker merged under one name. createFactory is the factory-definition step
 * of Koin's module DSL as the decompiled module bodies call it: wraps the definition in a
 * FactoryInstanceFactory and indexes it under its primary type in the module (the twin of
 * ModuleFactories.single); the caller wraps it in a KoinDefinition itself.
 */
public final class ComplianceBuilder {
    private ComplianceBuilder() {
    }

    public static <T> FactoryInstanceFactory<T> createFactory(BeanDefinition<T> definition, Module module) {
        FactoryInstanceFactory<T> factory = new FactoryInstanceFactory<>(definition);
        module.indexPrimaryType(factory);
        return factory;
    }

    /** text without suffix at its end (Kotlin's removeSuffix). */
    public static String removeSuffix(String text, String suffix) {
        return kotlin.text.StringsKt.removeSuffix(text, (CharSequence) suffix);
    }

    /** (a - b) * fraction + start: the outlined step of a linear interpolation. */
    public static float interpolate(float a, float b, float fraction, float start) {
        return (a - b) * fraction + start;
    }
}
