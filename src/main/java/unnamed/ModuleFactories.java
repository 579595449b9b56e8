package unnamed;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

/**
 * The single-definition step of Koin's module DSL as the decompiled module bodies call it: wraps
 * the definition in a SingleInstanceFactory and indexes it under its primary type in the module.
 * The caller queues it for start-up creation and wraps it in a KoinDefinition itself.
 */
public final class ModuleFactories {
    private ModuleFactories() {
    }

    public static <T> SingleInstanceFactory<T> single(BeanDefinition<T> definition, Module module) {
        SingleInstanceFactory<T> factory = new SingleInstanceFactory<>(definition);
        module.indexPrimaryType(factory);
        return factory;
    }
}
