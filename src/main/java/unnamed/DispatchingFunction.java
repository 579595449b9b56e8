/*
 * Acts as one Kotlin single-argument function whose behaviour is fixed per instance by a byte. The
 * bytes 2, 8, 15, 19, 24, 26 and 27 each select a callback: a Compose graphics-layer block that
 * turns content a half turn, a block that raises two RenderState flags, a no-op, and four Koin
 * module blocks that register root-scope singletons. A caller builds the object with a byte and
 * later passes the receiver to invoke, which switches on that byte, casts the argument to the type
 * that body needs and returns Unit. The Koin bodies repeat one pattern per class: describe it in a
 * BeanDefinition, get a SingleInstanceFactory bound to the module, and queue that factory for
 * eager creation when the module was created with that flag. Between calls the instance keeps no
 * state but its final byte, so it can be invoked any number of times.
 */
package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import io.ktor.client.HttpClient;

import java.util.List;
import java.util.Map;


import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * Bundles many small lambda bodies into one class; the byte in type picks the body.
 * The bodies of the types nothing in the app constructs stand in LibraryDispatchingFunction
 * (library internals) and DispatchingFunctionUnusedKinds, out of the build; here every other
 * type throws.
 */
public final class DispatchingFunction implements Function1 {
    // Selects which of the bundled lambda bodies invoke runs.
    public final byte type;

    /**
     * The byte is stored unchecked; an unknown value is only rejected when invoked.
     */
    public DispatchingFunction(byte by) {
        // The field is final, so an instance dispatches to the same body on every later invoke;
        // Java bytes run from -128 to 127, and a cast like (byte)300 wraps before it gets here.
        this.type = by;
    }

    /**
     * Each handled byte returns Unit.INSTANCE, as a Kotlin lambda returning Unit must. A handled
     * byte given an argument of the wrong type fails at its cast with a ClassCastException, for
     * example a Module passed to type 2. Byte values without a case fall out of the switch to the
     * throw below.
     */
    @Override
    public final Object invoke(Object obj) {
        // Type 24 does not even cast.
        switch (this.type) {
            // Receiver block for a Compose graphicsLayer: it runs whenever the layer's properties
            // are evaluated, so it only sets values and has no side effects.
            case 2: {
                GraphicsLayerScope strokeOwner = (GraphicsLayerScope)obj;
                // 180 degrees about the axis out of the screen turns the drawn content upside down
                // around the layer's transform origin, which Compose places at the centre unless
                // it is changed elsewhere.
                strokeOwner.setRotationZ(180.0f);
                return Unit.INSTANCE;
            }
            // Koin module block that registers two singletons, FileLogger and then Logger2, in the
            // module passed in.
            case 8: {
                Module module = (Module)obj;
                ScopeRegistry.Companion companion = ScopeRegistry.Companion;
                // The root scope qualifier places each singleton in Koin's root scope, so one
                // instance is shared by every consumer of the running Koin application.
                StringQualifier stringQualifier = companion.getRootScopeQualifier();
                // Each registration gets a fresh DefinitionLambda with its own byte. No
                // DefinitionLambda byte appears twice anywhere in this class, so every registered
                // class keeps a separate factory body.
                DefinitionLambda definitionLambda = new DefinitionLambda((byte)0);
                // Argument slots, in order: the scope qualifier, the primary type, the named
                // qualifier (null here, so the bean is looked up by type alone), the factory
                // lambda, Kind.Singleton so the lambda runs at most once per Koin instance, the
                // secondary-type entries, and a trailing null.
                SingleInstanceFactory factory = StringResolver.createFactory(new BeanDefinition<>(stringQualifier, ClassNames.of(FileLogger.class), null, definitionLambda, Kind.Singleton, EmptyEntries.INSTANCE, null), module);
                // Only a module created with its created-at-start flag set queues the factory for
                // eager creation when Koin starts. Otherwise the singleton is built on the first
                // request for it.
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory);
                }
                new KoinDefinition<>(module, factory);
                DefinitionLambda definitionLambda2 = new DefinitionLambda((byte)1);
                stringQualifier = companion.getRootScopeQualifier();
                // Same steps for Logger2. Reading the root qualifier again yields the same
                // qualifier as before, so both beans share one scope.
                SingleInstanceFactory factory2 = StringResolver.createFactory(new BeanDefinition<>(stringQualifier, ClassNames.of(Logger2.class), null, definitionLambda2, Kind.Singleton, EmptyEntries.INSTANCE, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory2);
                }
                new KoinDefinition<>(module, factory2);
                return Unit.INSTANCE;
            }
            // Registers twelve root-scope singletons, from IamManager to BillingInfo, in source
            // order, each through the same definition, factory and eager-check steps as type 8.
            case 15: {
                Module module = (Module)obj;
                // Here the lambda is created before the qualifier is read. The order has no
                // effect, since neither step depends on the other.
                DefinitionLambda definitionLambda = new DefinitionLambda((byte)6);
                ScopeRegistry.Companion companion = ScopeRegistry.Companion;
                StringQualifier stringQualifier = companion.getRootScopeQualifier();
                SingleInstanceFactory factory = StringResolver.createFactory(new BeanDefinition<>(stringQualifier, ClassNames.of(IamManager.class), null, definitionLambda, Kind.Singleton, EmptyEntries.INSTANCE, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory);
                }
                new KoinDefinition<>(module, factory);
                // The bytes in this case run 6, 9 to 14, 3, 4, 5, 7 and 8. Registration follows
                // the order of the classes, not the order of the bytes.
                DefinitionLambda definitionLambda2 = new DefinitionLambda((byte)9);
                stringQualifier = companion.getRootScopeQualifier();
                SingleInstanceFactory factory2 = StringResolver.createFactory(new BeanDefinition<>(stringQualifier, ClassNames.of(AppState.class), null, definitionLambda2, Kind.Singleton, EmptyEntries.INSTANCE, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory2);
                }
                new KoinDefinition<>(module, factory2);
                DefinitionLambda definitionLambda3 = new DefinitionLambda((byte)10);
                stringQualifier = companion.getRootScopeQualifier();
                SingleInstanceFactory factory3 = StringResolver.createFactory(new BeanDefinition<>(stringQualifier, ClassNames.of(ClientInfo.class), null, definitionLambda3, Kind.Singleton, EmptyEntries.INSTANCE, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory3);
                }
                new KoinDefinition<>(module, factory3);
                DefinitionLambda definitionLambda4 = new DefinitionLambda((byte)11);
                stringQualifier = companion.getRootScopeQualifier();
                // Each block differs from its neighbours only in the lambda byte and the class
                // literal. Copying a block without changing both would register a second factory
                // for one of the two.
                SingleInstanceFactory factory4 = StringResolver.createFactory(new BeanDefinition<>(stringQualifier, ClassNames.of(FeedbackAnalyticsManager.class), null, definitionLambda4, Kind.Singleton, EmptyEntries.INSTANCE, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory4);
                }
                new KoinDefinition<>(module, factory4);
                DefinitionLambda definitionLambda5 = new DefinitionLambda((byte)12);
                stringQualifier = companion.getRootScopeQualifier();
                SingleInstanceFactory factory5 = StringResolver.createFactory(new BeanDefinition<>(stringQualifier, ClassNames.of(ErrorLogger.class), null, definitionLambda5, Kind.Singleton, EmptyEntries.INSTANCE, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory5);
                }
                new KoinDefinition<>(module, factory5);
                DefinitionLambda definitionLambda6 = new DefinitionLambda((byte)13);
                stringQualifier = companion.getRootScopeQualifier();
                SingleInstanceFactory factory6 = StringResolver.createFactory(new BeanDefinition<>(stringQualifier, ClassNames.of(StatisticsUploader.class), null, definitionLambda6, Kind.Singleton, EmptyEntries.INSTANCE, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory6);
                }
                new KoinDefinition<>(module, factory6);
                DefinitionLambda definitionLambda7 = new DefinitionLambda((byte)14);
                stringQualifier = companion.getRootScopeQualifier();
                SingleInstanceFactory factory7 = StringResolver.createFactory(new BeanDefinition<>(stringQualifier, ClassNames.of(PushNotificationRegistrar.class), null, definitionLambda7, Kind.Singleton, EmptyEntries.INSTANCE, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory7);
                }
                new KoinDefinition<>(module, factory7);
                // ConfigProvider is registered after seven other singletons but gets a lower byte
                // (3). Nothing in this method ties registration order to byte order.
                DefinitionLambda definitionLambda8 = new DefinitionLambda((byte)3);
                stringQualifier = companion.getRootScopeQualifier();
                SingleInstanceFactory factory8 = StringResolver.createFactory(new BeanDefinition<>(stringQualifier, ClassNames.of(ConfigProvider.class), null, definitionLambda8, Kind.Singleton, EmptyEntries.INSTANCE, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory8);
                }
                new KoinDefinition<>(module, factory8);
                DefinitionLambda definitionLambda9 = new DefinitionLambda((byte)4);
                stringQualifier = companion.getRootScopeQualifier();
                SingleInstanceFactory factory9 = StringResolver.createFactory(new BeanDefinition<>(stringQualifier, ClassNames.of(AppLockManager.class), null, definitionLambda9, Kind.Singleton, EmptyEntries.INSTANCE, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory9);
                }
                new KoinDefinition<>(module, factory9);
                DefinitionLambda definitionLambda10 = new DefinitionLambda((byte)5);
                stringQualifier = companion.getRootScopeQualifier();
                SingleInstanceFactory factory10 = StringResolver.createFactory(new BeanDefinition<>(stringQualifier, ClassNames.of(ReviewViewModel.class), null, definitionLambda10, Kind.Singleton, EmptyEntries.INSTANCE, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory10);
                }
                new KoinDefinition<>(module, factory10);
                DefinitionLambda definitionLambda11 = new DefinitionLambda((byte)7);
                stringQualifier = companion.getRootScopeQualifier();
                SingleInstanceFactory factory11 = StringResolver.createFactory(new BeanDefinition<>(stringQualifier, ClassNames.of(AnalyticsTracker.class), null, definitionLambda11, Kind.Singleton, EmptyEntries.INSTANCE, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory11);
                }
                new KoinDefinition<>(module, factory11);
                DefinitionLambda definitionLambda12 = new DefinitionLambda((byte)8);
                stringQualifier = companion.getRootScopeQualifier();
                // BillingInfo is the twelfth and last registration in this case. Its byte 8
                // differs from the DefinitionLambda byte 8 only by coincidence of the number,
                // since DefinitionLambda and this class each have their own byte space.
                SingleInstanceFactory factory12 = StringResolver.createFactory(new BeanDefinition<>(stringQualifier, ClassNames.of(BillingInfo.class), null, definitionLambda12, Kind.Singleton, EmptyEntries.INSTANCE, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory12);
                }
                new KoinDefinition<>(module, factory12);
                // Returns after all twelve factories are attached to the module. The module itself
                // is the only thing this body changes.
                return Unit.INSTANCE;
            }
            // Marks a RenderState both dirty and visible in one step. Only the two boolean fields
            // are written, and both are set to true whatever their previous values.
            case 19: {
                RenderState renderState = (RenderState)obj;
                // The dirty flag is written before the visible flag. Any code that reads the two
                // fields without synchronisation could see them change in that order.
                renderState.dirty = true;
                renderState.visible = true;
                return Unit.INSTANCE;
            }
            // The argument is neither read nor cast, so a null or an argument of any type returns
            // Unit here without error.
            case 24: {
                return Unit.INSTANCE;
            }
            // Registers five root-scope singletons: two configuration values under string names,
            // PolicyHolder (which is created eagerly), ConfigStore, and a Ktor HttpClient.
            case 26: {
                Module module = (Module)obj;
                // The named qualifier goes into the third BeanDefinition slot. A consumer must ask
                // for Long with this exact name, because a plain request for Long does not match
                // it.
                StringQualifier stringQualifier = QualifierKt.named("sdk.network.timeoutMs");
                DefinitionLambda definitionLambda = new DefinitionLambda((byte)15);
                ScopeRegistry.Companion companion = ScopeRegistry.Companion;
                StringQualifier stringQualifier2 = companion.getRootScopeQualifier();
                // The type is registered as the boxed Long class, so injection sites must ask for
                // Long under the same name.
                SingleInstanceFactory factory = StringResolver.createFactory(new BeanDefinition<>(stringQualifier2, ClassNames.of(Long.class), stringQualifier, definitionLambda, Kind.Singleton, EmptyEntries.INSTANCE, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory);
                }
                new KoinDefinition<>(module, factory);
                // A second name keeps the header map apart from any other Map bean. The raw Map
                // class means the entry's key and value types are not recorded by Koin.
                StringQualifier stringQualifier3 = QualifierKt.named("sdk.network.customHeaders");
                DefinitionLambda definitionLambda2 = new DefinitionLambda((byte)16);
                stringQualifier2 = companion.getRootScopeQualifier();
                SingleInstanceFactory factory2 = StringResolver.createFactory(new BeanDefinition<>(stringQualifier2, ClassNames.of(Map.class), stringQualifier3, definitionLambda2, Kind.Singleton, EmptyEntries.INSTANCE, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory2);
                }
                new KoinDefinition<>(module, factory2);
                DefinitionLambda definitionLambda3 = new DefinitionLambda((byte)17);
                stringQualifier2 = companion.getRootScopeQualifier();
                // The definition is built the same way as the others, but its factory is created
                // by hand on the next lines rather than through StringResolver.createFactory.
                BeanDefinition definition = new BeanDefinition<>(stringQualifier2, ClassNames.of(PolicyHolder.class), null, definitionLambda3, Kind.Singleton, EmptyEntries.INSTANCE, null);
                // Always created eagerly at start.
                SingleInstanceFactory factory3 = new SingleInstanceFactory<>(definition);
                // Because the factory is built directly, it must be indexed under its primary
                // type, qualifier and scope. Without that step the module would hold no mapping,
                // and a lookup for PolicyHolder would find no bean.
                module.indexPrimaryType(factory3);
                // The module's created-at-start flag is not consulted here, unlike in every other
                // registration in this class.
                module.prepareForCreationAtStart(factory3);
                new KoinDefinition<>(module, factory3);
                DefinitionLambda definitionLambda4 = new DefinitionLambda((byte)18);
                stringQualifier2 = companion.getRootScopeQualifier();
                SingleInstanceFactory factory4 = StringResolver.createFactory(new BeanDefinition<>(stringQualifier2, ClassNames.of(ConfigStore.class), null, definitionLambda4, Kind.Singleton, EmptyEntries.INSTANCE, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory4);
                }
                new KoinDefinition<>(module, factory4);
                DefinitionLambda definitionLambda5 = new DefinitionLambda((byte)19);
                // Reassigning stringQualifier overwrites the timeout name with the root qualifier.
                // The HttpClient definition passes null in the named slot, so it is looked up by
                // type alone.
                stringQualifier = companion.getRootScopeQualifier();
                // Ktor's HttpClient is registered as a singleton, so every consumer that resolves
                // it from the root scope shares one client and its connection resources.
                SingleInstanceFactory factory5 = StringResolver.createFactory(new BeanDefinition<>(stringQualifier, ClassNames.of(HttpClient.class), null, definitionLambda5, Kind.Singleton, EmptyEntries.INSTANCE, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory5);
                }
                new KoinDefinition<>(module, factory5);
                return Unit.INSTANCE;
            }
            // Registers fourteen root-scope singletons in order: SessionStartHolder, four classes
            // built by ModuleLambda, then nine built by DefinitionLambda bytes 20 to 24 and 26 to
            // 29.
            case 27: {
                Module module = (Module)obj;
                // Byte 25 is used for the first registration, ahead of bytes 20 to 24, which are
                // used further down.
                DefinitionLambda definitionLambda = new DefinitionLambda((byte)25);
                ScopeRegistry.Companion companion = ScopeRegistry.Companion;
                StringQualifier stringQualifier = companion.getRootScopeQualifier();
                SingleInstanceFactory singleInstanceFactory = StringResolver.createFactory(new BeanDefinition<>(stringQualifier, ClassNames.of(SessionStartHolder.class), null, definitionLambda, Kind.Singleton, EmptyEntries.INSTANCE, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(singleInstanceFactory);
                }
                new KoinDefinition<>(module, singleInstanceFactory);
                // Four definitions take a ModuleLambda, with bytes 0 to 3, instead of a
                // DefinitionLambda. Both classes go in the same definition slot, and ModuleLambda
                // bytes count separately from DefinitionLambda bytes.
                ModuleLambda moduleLambda = new ModuleLambda((byte)0);
                stringQualifier = companion.getRootScopeQualifier();
                SingleInstanceFactory factory1 = StringResolver.createFactory(new BeanDefinition<>(stringQualifier, ClassNames.of(PowerOnClient.class), null, moduleLambda, Kind.Singleton, EmptyEntries.INSTANCE, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory1);
                }
                new KoinDefinition<>(module, factory1);
                ModuleLambda moduleLambda2 = new ModuleLambda((byte)1);
                stringQualifier = companion.getRootScopeQualifier();
                SingleInstanceFactory factory2 = StringResolver.createFactory(new BeanDefinition<>(stringQualifier, ClassNames.of(SearchRepository.class), null, moduleLambda2, Kind.Singleton, EmptyEntries.INSTANCE, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory2);
                }
                new KoinDefinition<>(module, factory2);
                ModuleLambda moduleLambda3 = new ModuleLambda((byte)2);
                stringQualifier = companion.getRootScopeQualifier();
                SingleInstanceFactory factory3 = StringResolver.createFactory(new BeanDefinition<>(stringQualifier, ClassNames.of(ApiClientHolder3.class), null, moduleLambda3, Kind.Singleton, EmptyEntries.INSTANCE, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory3);
                }
                new KoinDefinition<>(module, factory3);
                ModuleLambda moduleLambda4 = new ModuleLambda((byte)3);
                stringQualifier = companion.getRootScopeQualifier();
                SingleInstanceFactory factory4 = StringResolver.createFactory(new BeanDefinition<>(stringQualifier, ClassNames.of(InviteApi.class), null, moduleLambda4, Kind.Singleton, EmptyEntries.INSTANCE, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory4);
                }
                new KoinDefinition<>(module, factory4);
                // From here on, the factory lambdas are DefinitionLambda again, with bytes 20, 21,
                // 22, 23 and 24 in sequence.
                DefinitionLambda definitionLambda6 = new DefinitionLambda((byte)20);
                stringQualifier = companion.getRootScopeQualifier();
                SingleInstanceFactory factory5 = StringResolver.createFactory(new BeanDefinition<>(stringQualifier, ClassNames.of(OrganizationsClientHolder.class), null, definitionLambda6, Kind.Singleton, EmptyEntries.INSTANCE, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory5);
                }
                new KoinDefinition<>(module, factory5);
                DefinitionLambda definitionLambda7 = new DefinitionLambda((byte)21);
                stringQualifier = companion.getRootScopeQualifier();
                SingleInstanceFactory factory6 = StringResolver.createFactory(new BeanDefinition<>(stringQualifier, ClassNames.of(HttpClientHolder2.class), null, definitionLambda7, Kind.Singleton, EmptyEntries.INSTANCE, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory6);
                }
                new KoinDefinition<>(module, factory6);
                DefinitionLambda definitionLambda8 = new DefinitionLambda((byte)22);
                stringQualifier = companion.getRootScopeQualifier();
                // HttpClientWrapper, HttpClientHolder2 and HttpClientHolder are three separate
                // primary types, so each resolves to its own singleton rather than to one shared
                // instance.
                SingleInstanceFactory factory7 = StringResolver.createFactory(new BeanDefinition<>(stringQualifier, ClassNames.of(HttpClientWrapper.class), null, definitionLambda8, Kind.Singleton, EmptyEntries.INSTANCE, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory7);
                }
                new KoinDefinition<>(module, factory7);
                DefinitionLambda definitionLambda9 = new DefinitionLambda((byte)23);
                stringQualifier = companion.getRootScopeQualifier();
                SingleInstanceFactory factory8 = StringResolver.createFactory(new BeanDefinition<>(stringQualifier, ClassNames.of(HttpClientHolder.class), null, definitionLambda9, Kind.Singleton, EmptyEntries.INSTANCE, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory8);
                }
                new KoinDefinition<>(module, factory8);
                DefinitionLambda definitionLambda10 = new DefinitionLambda((byte)24);
                stringQualifier = companion.getRootScopeQualifier();
                SingleInstanceFactory factory9 = StringResolver.createFactory(new BeanDefinition<>(stringQualifier, ClassNames.of(TrialExtensionRequester.class), null, definitionLambda10, Kind.Singleton, EmptyEntries.INSTANCE, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory9);
                }
                new KoinDefinition<>(module, factory9);
                // Byte 26 follows byte 24 because byte 25 was already used for SessionStartHolder
                // at the top of this case.
                DefinitionLambda definitionLambda11 = new DefinitionLambda((byte)26);
                stringQualifier = companion.getRootScopeQualifier();
                SingleInstanceFactory factory10 = StringResolver.createFactory(new BeanDefinition<>(stringQualifier, ClassNames.of(CloudUploader.class), null, definitionLambda11, Kind.Singleton, EmptyEntries.INSTANCE, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory10);
                }
                new KoinDefinition<>(module, factory10);
                DefinitionLambda definitionLambda12 = new DefinitionLambda((byte)27);
                stringQualifier = companion.getRootScopeQualifier();
                SingleInstanceFactory factory11 = StringResolver.createFactory(new BeanDefinition<>(stringQualifier, ClassNames.of(ApiHolder.class), null, definitionLambda12, Kind.Singleton, EmptyEntries.INSTANCE, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory11);
                }
                new KoinDefinition<>(module, factory11);
                DefinitionLambda definitionLambda13 = new DefinitionLambda((byte)28);
                stringQualifier = companion.getRootScopeQualifier();
                SingleInstanceFactory factory12 = StringResolver.createFactory(new BeanDefinition<>(stringQualifier, ClassNames.of(GdprClientHolder.class), null, definitionLambda13, Kind.Singleton, EmptyEntries.INSTANCE, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory12);
                }
                new KoinDefinition<>(module, factory12);
                DefinitionLambda definitionLambda14 = new DefinitionLambda((byte)29);
                stringQualifier = companion.getRootScopeQualifier();
                SingleInstanceFactory factory13 = StringResolver.createFactory(new BeanDefinition<>(stringQualifier, ClassNames.of(SettingsHolder.class), null, definitionLambda14, Kind.Singleton, EmptyEntries.INSTANCE, null), module);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory13);
                }
                new KoinDefinition<>(module, factory13);
                // Returns once all fourteen factories are attached. Like the other module bodies,
                // it creates no instances itself unless a created-at-start module queued them for
                // eager creation.
                return Unit.INSTANCE;
            }
        }
        // The kinds no caller in the app creates (5, 12 and the ActionHolder body every other type
        // ran) stand in DispatchingFunctionUnusedKinds, out of the build.
        throw new IllegalArgumentException("type " + this.type + " has no body in DispatchingFunction");
    }
}
