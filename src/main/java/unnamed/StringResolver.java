package unnamed;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

/**
 * A merged static-helper class. Only its Koin member is written here: createFactory is the name
 * DispatchingFunction's module bodies call ModuleFactories.single by.
 */
public final class StringResolver {
    private StringResolver() {
    }

    public static <T> SingleInstanceFactory<T> createFactory(BeanDefinition<T> definition, Module module) {
        return ModuleFactories.single(definition, module);
    }
}
