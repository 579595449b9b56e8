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

    /** stringResource(resId) inside a replace group with the given key. */
    public static String groupedString(androidx.compose.runtime.Composer group, int key, int resId, androidx.compose.runtime.Composer composer, boolean unused) {
        group.startReplaceGroup(key);
        String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(resId, composer, 0);
        group.endReplaceGroup();
        return text;
    }

    /** The same, as ComposableLambda3 calls it. */
    public static String resolveString(androidx.compose.runtime.Composer group, int key, int resId, androidx.compose.runtime.Composer composer, boolean unused) {
        return groupedString(group, key, resId, composer, unused);
    }
}
