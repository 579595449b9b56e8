/*
 * Forwards a bean definition and its module unchanged to ModuleFactories.single and returns the
 * SingleInstanceFactory that call gives back, with no logic of its own.
 */
package unnamed;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

/** The name ClientSetupFunction's module body calls ModuleFactories.single by. */
public final class KoinModuleUtils {
    private KoinModuleUtils() {
    }

    public static <T> SingleInstanceFactory<T> createSingle(BeanDefinition<T> definition, Module module) {
        return ModuleFactories.single(definition, module);
    }
}
