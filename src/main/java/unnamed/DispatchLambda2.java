/*
 * Registers a dependency graph with Koin. DispatchLambda2 is a Function1 that, when built with
 * type 24 and invoked on a Koin Module, adds 76 root-scope definitions to that module and returns
 * Unit. Of these, 55 are singletons built through ModuleFactories.single and queued for startup
 * creation when the module's created-at-start flag is set. The other 21 are factory definitions
 * built through ComplianceBuilder.createFactory. Each definition's body is a ScopeLambda,
 * ServiceFactory or KoinDefinitions object made from a byte; nothing here runs those bodies, since
 * Koin calls them only when an instance is requested. Any other type byte makes invoke throw.
 */
package unnamed;

import android.content.Context;

import com.zoho.assist.app.shared.core.ui.theme.AssistMotion;


import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.registry.ScopeRegistry;

/**
 * One Function1 whose behaviour is chosen by the type byte given at construction. Each branch
 * casts its argument to a different class, so an instance must only be handed the kind of argument
 * its byte expects; anything else fails with ClassCastException inside invoke.
 * The bodies nothing in the app constructs that belong to library internals stand in
 * LibraryDispatchLambda2, out of the build.
 */
public final class DispatchLambda2 implements Function1 {
    /**
     * Chooses the branch in invoke and is fixed at construction. Only 24 has a body, so an
     * instance built with any other value throws on every invoke call.
     */
    public final byte type;

    /**
     * Accepts any byte without checking it. A value with no case is found only on the first
     * invoke, so construction itself never fails.
     */
    public DispatchLambda2(byte b) {
        this.type = b;
    }

    /**
     * Raw Function1 with Object in and out. For type 24 the argument must be an
     * org.koin.core.module.Module and the result is Unit.INSTANCE: new DispatchLambda2((byte)
     * 24).invoke(module) fills module and returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object p0) {
        // Only kind 24 is created in the app (featureModule); the kinds no caller creates stand
        // in DispatchLambda2UnusedKinds, out of the build.
        switch (this.type) {
            // Kind 24 hands all the work to defineModule. Invoking the same instance twice on one
            // Module repeats all 76 registrations.
            case 24:
                return defineModule(p0);
            default:
                // Unmatched bytes fail at once with the byte in the message. Type 5, for example,
                // gives IllegalArgumentException("type 5 has no body in DispatchLambda2"), and
                // nothing is registered.
                throw new IllegalArgumentException("type " + this.type + " has no body in DispatchLambda2");
        }
    }

    /**
     * Registers in one straight pass, branching only on the created-at-start checks: first 55
     * singletons, then 21 factories, each built as BeanDefinition, then instance factory, then
     * KoinDefinition. The order need not follow dependency order, because Koin runs a definition
     * body only when its type is resolved, never while this method registers it.
     */
    private final Object defineModule(Object p0) {
        // Unchecked cast: a non-Module argument throws ClassCastException here, before anything is
        // registered.
        org.koin.core.module.Module module = (org.koin.core.module.Module) p0;
        // Each definition body is an object made from a byte and stored in a BeanDefinition as its
        // definition, to be called by Koin later. Each byte is read by the class it is given to,
        // so ScopeLambda 28 here and ServiceFactory 28 for HistoryRepository are separate
        // arguments to separate classes.
        ScopeLambda featureConfigHolderDefinition = new ScopeLambda((byte) 28);
        // Fetched once and reused: every definition below takes companion.getRootScopeQualifier()
        // as its scope qualifier. All 76 therefore live in Koin's root scope and can be resolved
        // without opening a custom scope.
        ScopeRegistry.Companion companion = ScopeRegistry.Companion;
        // Singleton kind means Koin builds the instance once and then returns that same object to
        // every later request. It is shared by the first 55 entries; the switch to Kind.Factory
        // comes at the SplashViewModel entry.
        Kind singleton = Kind.Singleton;
        // One empty list serves as secondaryTypes for all 76 BeanDefinitions, so each entry is
        // reachable only through the class given as its primary type. Asking Koin for a supertype
        // of one of these classes finds nothing here unless that supertype is itself registered as
        // a primary type.
        List<KClass<?>> secondaryTypes = CollectionsKt.emptyList();
        // The arguments run: scope qualifier, primary type, qualifier, definition, kind, secondary
        // types, then a final null. The null qualifier makes this the unnamed binding for
        // FeatureConfigHolder, and ModuleFactories.single returns the SingleInstanceFactory that
        // the next lines use.
        SingleInstanceFactory featureConfigHolderFactory = ModuleFactories.single(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(FeatureConfigHolder.class), null, featureConfigHolderDefinition, singleton, secondaryTypes, null), module);
        // get_createdAtStart reads the module-wide flag that Koin sets when a module is declared
        // with createdAtStart = true. The same test guards each of the 55 singletons, so either
        // all of them are queued or none are.
        if (module.get_createdAtStart()) {
            // Adds the factory to the module's eager set, so Koin builds FeatureConfigHolder while
            // starting up instead of on first request. When the flag is false, the singleton stays
            // lazy.
            module.prepareForCreationAtStart(featureConfigHolderFactory);
        }
        // Pairs the module with the factory in Koin's KoinDefinition, the same object the single {
        // } DSL returns for chaining options such as bind or named.
        new KoinDefinition<>(module, featureConfigHolderFactory);
        // ScopeLambda gets 22 distinct bytes in this method, 8 through 29, none of them twice.
        // SessionManager's 11 comes out of that range, which is why the later ScopeLambda run
        // jumps from 10 to 12.
        ScopeLambda sessionManagerDefinition = new ScopeLambda((byte) 11);
        SingleInstanceFactory sessionManagerFactory = ModuleFactories.single(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(SessionManager.class), null, sessionManagerDefinition, singleton, secondaryTypes, null), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(sessionManagerFactory);
        }
        new KoinDefinition<>(module, sessionManagerFactory);
        // ValueHolder3 takes ScopeLambda 22, so the later ScopeLambda run skips from 21 to 23.
        // KoinDefinitions 22 (PowerOnRepository) and ServiceFactory 22 (LifecycleRegistryHolder)
        // are other classes that get the same number.
        ScopeLambda valueHolder3Definition = new ScopeLambda((byte) 22);
        SingleInstanceFactory valueHolder3Factory = ModuleFactories.single(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(ValueHolder3.class), null, valueHolder3Definition, singleton, secondaryTypes, null), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(valueHolder3Factory);
        }
        new KoinDefinition<>(module, valueHolder3Factory);
        // First ServiceFactory body: StateHolder gets 4. Across this method ServiceFactory gets
        // every byte from 0 to 29 exactly once, 30 in all: 24 for singletons and 6 for the factory
        // entries at the end.
        ServiceFactory stateHolderDefinition = new ServiceFactory((byte) 4);
        SingleInstanceFactory stateHolderFactory = ModuleFactories.single(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(StateHolder.class), null, stateHolderDefinition, singleton, secondaryTypes, null), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(stateHolderFactory);
        }
        new KoinDefinition<>(module, stateHolderFactory);
        // SessionRepository2 takes ServiceFactory 16, so the later ServiceFactory singleton run
        // goes from 15 (UserRepository) straight to 17 (AssistUserSession).
        ServiceFactory sessionRepository2Definition = new ServiceFactory((byte) 16);
        SingleInstanceFactory sessionRepository2Factory = ModuleFactories.single(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(SessionRepository2.class), null, sessionRepository2Definition, singleton, secondaryTypes, null), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(sessionRepository2Factory);
        }
        new KoinDefinition<>(module, sessionRepository2Factory);
        // HistoryRepository takes ServiceFactory 28, the one number the ServiceFactory factory
        // entries at the end step over between RemoteSupportViewModel's 27 and SettingsViewModel's
        // 29.
        ServiceFactory historyRepositoryDefinition = new ServiceFactory((byte) 28);
        SingleInstanceFactory historyRepositoryFactory = ModuleFactories.single(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(HistoryRepository.class), null, historyRepositoryDefinition, singleton, secondaryTypes, null), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(historyRepositoryFactory);
        }
        new KoinDefinition<>(module, historyRepositoryFactory);
        // First KoinDefinitions body: RepositoryHolder gets 10. KoinDefinitions gets each byte
        // from 0 to 23 once in this method, 9 for singletons here and 15 for the factory entries
        // at the end.
        KoinDefinitions repositoryHolderDefinition = new KoinDefinitions((byte) 10);
        SingleInstanceFactory repositoryHolderFactory = ModuleFactories.single(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(RepositoryHolder.class), null, repositoryHolderDefinition, singleton, secondaryTypes, null), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(repositoryHolderFactory);
        }
        new KoinDefinition<>(module, repositoryHolderFactory);
        // Like every singleton here, NetworkMonitor is built lazily on its first request unless
        // the module flag queues it. Either way, Koin then gives the same instance to every
        // definition body that asks for it.
        KoinDefinitions networkMonitorDefinition = new KoinDefinitions((byte) 18);
        SingleInstanceFactory networkMonitorFactory = ModuleFactories.single(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(NetworkMonitor.class), null, networkMonitorDefinition, singleton, secondaryTypes, null), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(networkMonitorFactory);
        }
        new KoinDefinition<>(module, networkMonitorFactory);
        KoinDefinitions resourceHolderDefinition = new KoinDefinitions((byte) 19);
        SingleInstanceFactory resourceHolderFactory = ModuleFactories.single(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(ResourceHolder.class), null, resourceHolderDefinition, singleton, secondaryTypes, null), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(resourceHolderFactory);
        }
        new KoinDefinition<>(module, resourceHolderFactory);
        KoinDefinitions featureFlags2Definition = new KoinDefinitions((byte) 20);
        SingleInstanceFactory featureFlags2Factory = ModuleFactories.single(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(FeatureFlags2.class), null, featureFlags2Definition, singleton, secondaryTypes, null), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(featureFlags2Factory);
        }
        new KoinDefinition<>(module, featureFlags2Factory);
        // Back to ServiceFactory: SessionStatusMapper takes 9 and SessionEventSink below takes 20.
        // These are the gaps seen later in the ServiceFactory singleton run, at 8 to 10 and at 19
        // to 21.
        ServiceFactory sessionStatusMapperDefinition = new ServiceFactory((byte) 9);
        SingleInstanceFactory sessionStatusMapperFactory = ModuleFactories.single(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(SessionStatusMapper.class), null, sessionStatusMapperDefinition, singleton, secondaryTypes, null), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(sessionStatusMapperFactory);
        }
        new KoinDefinition<>(module, sessionStatusMapperFactory);
        ServiceFactory sessionEventSinkDefinition = new ServiceFactory((byte) 20);
        SingleInstanceFactory sessionEventSinkFactory = ModuleFactories.single(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(SessionEventSink.class), null, sessionEventSinkDefinition, singleton, secondaryTypes, null), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(sessionEventSinkFactory);
        }
        new KoinDefinition<>(module, sessionEventSinkFactory);
        // SessionCallbacks takes KoinDefinitions 1, so the factory entries at the end start at 0
        // with SettingsStore and then go on from 2.
        KoinDefinitions sessionCallbacksDefinition = new KoinDefinitions((byte) 1);
        SingleInstanceFactory sessionCallbacksFactory = ModuleFactories.single(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(SessionCallbacks.class), null, sessionCallbacksDefinition, singleton, secondaryTypes, null), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(sessionCallbacksFactory);
        }
        new KoinDefinition<>(module, sessionCallbacksFactory);
        // AuditRepository takes KoinDefinitions 12, matching the jump near the end from
        // NoteEditorViewModel at 11 to SessionViewModel at 13.
        KoinDefinitions auditRepositoryDefinition = new KoinDefinitions((byte) 12);
        SingleInstanceFactory auditRepositoryFactory = ModuleFactories.single(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(AuditRepository.class), null, auditRepositoryDefinition, singleton, secondaryTypes, null), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(auditRepositoryFactory);
        }
        new KoinDefinition<>(module, auditRepositoryFactory);
        // Koin resolves by the class literal, DeviceSyncRepository, not by what the local name
        // says. Renaming the local changes nothing, but changing the kClass argument changes which
        // request this entry answers.
        KoinDefinitions logRepositoryDefinition = new KoinDefinitions((byte) 21);
        SingleInstanceFactory logRepositoryFactory = ModuleFactories.single(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(DeviceSyncRepository.class), null, logRepositoryDefinition, singleton, secondaryTypes, null), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(logRepositoryFactory);
        }
        new KoinDefinition<>(module, logRepositoryFactory);
        // Registered under PowerOnRepository; as with the entry above, only the kClass argument
        // decides the lookup.
        KoinDefinitions configRepositoryDefinition = new KoinDefinitions((byte) 22);
        SingleInstanceFactory configRepositoryFactory = ModuleFactories.single(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(PowerOnRepository.class), null, configRepositoryDefinition, singleton, secondaryTypes, null), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(configRepositoryFactory);
        }
        new KoinDefinition<>(module, configRepositoryFactory);
        // Registered under DeviceStatusRepository with KoinDefinitions 23, the highest byte
        // KoinDefinitions gets in this method.
        KoinDefinitions analyticsTrackerDefinition = new KoinDefinitions((byte) 23);
        SingleInstanceFactory analyticsTrackerFactory = ModuleFactories.single(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(DeviceStatusRepository.class), null, analyticsTrackerDefinition, singleton, secondaryTypes, null), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(analyticsTrackerFactory);
        }
        new KoinDefinition<>(module, analyticsTrackerFactory);
        // The ScopeLambda run starts here at 8 and climbs to 29. It skips only 11, 22 and 28,
        // which went at the top to SessionManager, ValueHolder3 and FeatureConfigHolder.
        ScopeLambda appNavigatorDefinition = new ScopeLambda((byte) 8);
        SingleInstanceFactory appNavigatorFactory = ModuleFactories.single(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(Navigator.class), null, appNavigatorDefinition, singleton, secondaryTypes, null), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(appNavigatorFactory);
        }
        new KoinDefinition<>(module, appNavigatorFactory);
        // Two threads that both make the first request for a singleton such as SessionMonitor get
        // one shared instance, because SingleInstanceFactory creates the value under a lock and
        // caches it.
        ScopeLambda sessionMonitorDefinition = new ScopeLambda((byte) 9);
        SingleInstanceFactory sessionMonitorFactory = ModuleFactories.single(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(SessionMonitor.class), null, sessionMonitorDefinition, singleton, secondaryTypes, null), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(sessionMonitorFactory);
        }
        new KoinDefinition<>(module, sessionMonitorFactory);
        ScopeLambda themeSettingsDefinition = new ScopeLambda((byte) 10);
        SingleInstanceFactory themeSettingsFactory = ModuleFactories.single(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(ThemeSettings.class), null, themeSettingsDefinition, singleton, secondaryTypes, null), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(themeSettingsFactory);
        }
        new KoinDefinition<>(module, themeSettingsFactory);
        // NoteRepository takes ScopeLambda 12, following ThemeSettings' 10; 11 was given to
        // SessionManager above.
        ScopeLambda noteRepositoryDefinition = new ScopeLambda((byte) 12);
        SingleInstanceFactory noteRepositoryFactory = ModuleFactories.single(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(NoteRepository.class), null, noteRepositoryDefinition, singleton, secondaryTypes, null), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(noteRepositoryFactory);
        }
        new KoinDefinition<>(module, noteRepositoryFactory);
        ScopeLambda noteSettingsProviderDefinition = new ScopeLambda((byte) 13);
        SingleInstanceFactory noteSettingsProviderFactory = ModuleFactories.single(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(NoteSettingsProvider.class), null, noteSettingsProviderDefinition, singleton, secondaryTypes, null), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(noteSettingsProviderFactory);
        }
        new KoinDefinition<>(module, noteSettingsProviderFactory);
        // A definition body that asks for a type registered nowhere fails only when that body
        // runs, with Koin's NoDefinitionFoundException, not while this method registers it.
        ScopeLambda sessionResolverDefinition = new ScopeLambda((byte) 14);
        SingleInstanceFactory sessionResolverFactory = ModuleFactories.single(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(SessionResolver.class), null, sessionResolverDefinition, singleton, secondaryTypes, null), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(sessionResolverFactory);
        }
        new KoinDefinition<>(module, sessionResolverFactory);
        ScopeLambda sessionRegistryDefinition = new ScopeLambda((byte) 15);
        SingleInstanceFactory sessionRegistryFactory = ModuleFactories.single(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(SessionRegistry.class), null, sessionRegistryDefinition, singleton, secondaryTypes, null), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(sessionRegistryFactory);
        }
        new KoinDefinition<>(module, sessionRegistryFactory);
        ScopeLambda screenRouterDefinition = new ScopeLambda((byte) 16);
        SingleInstanceFactory screenRouterFactory = ModuleFactories.single(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(ScreenRouter.class), null, screenRouterDefinition, singleton, secondaryTypes, null), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(screenRouterFactory);
        }
        new KoinDefinition<>(module, screenRouterFactory);
        ScopeLambda drawRendererDefinition = new ScopeLambda((byte) 17);
        SingleInstanceFactory drawRendererFactory = ModuleFactories.single(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(DrawRenderer.class), null, drawRendererDefinition, singleton, secondaryTypes, null), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(drawRendererFactory);
        }
        new KoinDefinition<>(module, drawRendererFactory);
        // A singleton's cached instance lasts as long as the Koin container holds this module. If
        // the module is unloaded, Koin drops the instance, and a later load builds a fresh one
        // through the same body.
        ScopeLambda serviceHolderDefinition = new ScopeLambda((byte) 18);
        SingleInstanceFactory serviceHolderFactory = ModuleFactories.single(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(ServiceHolder.class), null, serviceHolderDefinition, singleton, secondaryTypes, null), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(serviceHolderFactory);
        }
        new KoinDefinition<>(module, serviceHolderFactory);
        ScopeLambda clipboardHelperDefinition = new ScopeLambda((byte) 19);
        SingleInstanceFactory clipboardHelperFactory = ModuleFactories.single(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(ClipboardHelper.class), null, clipboardHelperDefinition, singleton, secondaryTypes, null), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(clipboardHelperFactory);
        }
        new KoinDefinition<>(module, clipboardHelperFactory);
        ScopeLambda scopedHolderDefinition = new ScopeLambda((byte) 20);
        SingleInstanceFactory scopedHolderFactory = ModuleFactories.single(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(ScopedHolder.class), null, scopedHolderDefinition, singleton, secondaryTypes, null), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(scopedHolderFactory);
        }
        new KoinDefinition<>(module, scopedHolderFactory);
        ScopeLambda accountProviderDefinition = new ScopeLambda((byte) 21);
        SingleInstanceFactory accountProviderFactory = ModuleFactories.single(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(AccountProvider.class), null, accountProviderDefinition, singleton, secondaryTypes, null), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(accountProviderFactory);
        }
        new KoinDefinition<>(module, accountProviderFactory);
        // ThemeProvider takes ScopeLambda 23, following AccountProvider's 21; 22 was given to
        // ValueHolder3 above.
        ScopeLambda themeProviderDefinition = new ScopeLambda((byte) 23);
        SingleInstanceFactory themeProviderFactory = ModuleFactories.single(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(ThemeProvider.class), null, themeProviderDefinition, singleton, secondaryTypes, null), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(themeProviderFactory);
        }
        new KoinDefinition<>(module, themeProviderFactory);
        ScopeLambda sourceHolderDefinition = new ScopeLambda((byte) 24);
        SingleInstanceFactory sourceHolderFactory = ModuleFactories.single(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(SourceHolder.class), null, sourceHolderDefinition, singleton, secondaryTypes, null), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(sourceHolderFactory);
        }
        new KoinDefinition<>(module, sourceHolderFactory);
        ScopeLambda notificationHelperDefinition = new ScopeLambda((byte) 25);
        SingleInstanceFactory notificationHelperFactory = ModuleFactories.single(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(NotificationHelper.class), null, notificationHelperDefinition, singleton, secondaryTypes, null), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(notificationHelperFactory);
        }
        new KoinDefinition<>(module, notificationHelperFactory);
        ScopeLambda connectivityCheckerDefinition = new ScopeLambda((byte) 26);
        SingleInstanceFactory connectivityCheckerFactory = ModuleFactories.single(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(ConnectivityChecker.class), null, connectivityCheckerDefinition, singleton, secondaryTypes, null), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(connectivityCheckerFactory);
        }
        new KoinDefinition<>(module, connectivityCheckerFactory);
        ScopeLambda sessionAnalyticsTrackerDefinition = new ScopeLambda((byte) 27);
        SingleInstanceFactory sessionAnalyticsTrackerFactory = ModuleFactories.single(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(SessionAnalyticsTracker.class), null, sessionAnalyticsTrackerDefinition, singleton, secondaryTypes, null), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(sessionAnalyticsTrackerFactory);
        }
        new KoinDefinition<>(module, sessionAnalyticsTrackerFactory);
        // RemoteSupportCommandHandler ends the ScopeLambda entries with 29. All 22 ScopeLambda
        // definitions are singletons, and none of the factory entries below uses ScopeLambda.
        ScopeLambda remoteSupportCommandHandlerDefinition = new ScopeLambda((byte) 29);
        SingleInstanceFactory remoteSupportCommandHandlerFactory = ModuleFactories.single(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(RemoteSupportCommandHandler.class), null, remoteSupportCommandHandlerDefinition, singleton, secondaryTypes, null), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(remoteSupportCommandHandlerFactory);
        }
        new KoinDefinition<>(module, remoteSupportCommandHandlerFactory);
        // The ServiceFactory singleton run starts at 0 with CrashReporter and rises to 22. It
        // skips 4, 9, 16 and 20, which went above to StateHolder, SessionStatusMapper,
        // SessionRepository2 and SessionEventSink.
        ServiceFactory crashReporterDefinition = new ServiceFactory((byte) 0);
        SingleInstanceFactory crashReporterFactory = ModuleFactories.single(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(CrashReporter.class), null, crashReporterDefinition, singleton, secondaryTypes, null), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(crashReporterFactory);
        }
        new KoinDefinition<>(module, crashReporterFactory);
        ServiceFactory scopeHolderDefinition = new ServiceFactory((byte) 1);
        SingleInstanceFactory scopeHolderFactory = ModuleFactories.single(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(ScopeHolder.class), null, scopeHolderDefinition, singleton, secondaryTypes, null), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(scopeHolderFactory);
        }
        new KoinDefinition<>(module, scopeHolderFactory);
        ServiceFactory updateCheckerDefinition = new ServiceFactory((byte) 2);
        SingleInstanceFactory updateCheckerFactory = ModuleFactories.single(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(UpdateChecker.class), null, updateCheckerDefinition, singleton, secondaryTypes, null), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(updateCheckerFactory);
        }
        new KoinDefinition<>(module, updateCheckerFactory);
        ServiceFactory sessionLogRepositoryDefinition = new ServiceFactory((byte) 3);
        SingleInstanceFactory sessionLogRepositoryFactory = ModuleFactories.single(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(SessionLogRepository.class), null, sessionLogRepositoryDefinition, singleton, secondaryTypes, null), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(sessionLogRepositoryFactory);
        }
        new KoinDefinition<>(module, sessionLogRepositoryFactory);
        // TokenRepository takes ServiceFactory 5, following SessionLogRepository's 3; 4 belongs to
        // StateHolder.
        ServiceFactory tokenRepositoryDefinition = new ServiceFactory((byte) 5);
        SingleInstanceFactory tokenRepositoryFactory = ModuleFactories.single(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(TokenRepository.class), null, tokenRepositoryDefinition, singleton, secondaryTypes, null), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(tokenRepositoryFactory);
        }
        new KoinDefinition<>(module, tokenRepositoryFactory);
        ServiceFactory deviceRepositoryDefinition = new ServiceFactory((byte) 6);
        SingleInstanceFactory deviceRepositoryFactory = ModuleFactories.single(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(DeviceRepository.class), null, deviceRepositoryDefinition, singleton, secondaryTypes, null), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(deviceRepositoryFactory);
        }
        new KoinDefinition<>(module, deviceRepositoryFactory);
        ServiceFactory sortPreferenceParserDefinition = new ServiceFactory((byte) 7);
        SingleInstanceFactory sortPreferenceParserFactory = ModuleFactories.single(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(SortPreferenceParser.class), null, sortPreferenceParserDefinition, singleton, secondaryTypes, null), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(sortPreferenceParserFactory);
        }
        new KoinDefinition<>(module, sortPreferenceParserFactory);
        ServiceFactory localeProviderDefinition = new ServiceFactory((byte) 8);
        SingleInstanceFactory localeProviderFactory = ModuleFactories.single(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(LocaleProvider.class), null, localeProviderDefinition, singleton, secondaryTypes, null), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(localeProviderFactory);
        }
        new KoinDefinition<>(module, localeProviderFactory);
        // PowerApiHolder takes ServiceFactory 10, following LocaleProvider's 8; 9 belongs to
        // SessionStatusMapper.
        ServiceFactory powerApiHolderDefinition = new ServiceFactory((byte) 10);
        SingleInstanceFactory powerApiHolderFactory = ModuleFactories.single(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(PowerApiHolder.class), null, powerApiHolderDefinition, singleton, secondaryTypes, null), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(powerApiHolderFactory);
        }
        new KoinDefinition<>(module, powerApiHolderFactory);
        ServiceFactory themeRepositoryDefinition = new ServiceFactory((byte) 11);
        SingleInstanceFactory themeRepositoryFactory = ModuleFactories.single(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(ThemeRepository.class), null, themeRepositoryDefinition, singleton, secondaryTypes, null), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(themeRepositoryFactory);
        }
        new KoinDefinition<>(module, themeRepositoryFactory);
        ServiceFactory sourceRunnerDefinition = new ServiceFactory((byte) 12);
        SingleInstanceFactory sourceRunnerFactory = ModuleFactories.single(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(SourceRunner.class), null, sourceRunnerDefinition, singleton, secondaryTypes, null), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(sourceRunnerFactory);
        }
        new KoinDefinition<>(module, sourceRunnerFactory);
        ServiceFactory inviteOrgResolverDefinition = new ServiceFactory((byte) 13);
        SingleInstanceFactory inviteOrgResolverFactory = ModuleFactories.single(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(InviteOrgResolver.class), null, inviteOrgResolverDefinition, singleton, secondaryTypes, null), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(inviteOrgResolverFactory);
        }
        new KoinDefinition<>(module, inviteOrgResolverFactory);
        ServiceFactory orgRepositoryDefinition = new ServiceFactory((byte) 14);
        SingleInstanceFactory orgRepositoryFactory = ModuleFactories.single(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(OrganizationRepository.class), null, orgRepositoryDefinition, singleton, secondaryTypes, null), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(orgRepositoryFactory);
        }
        new KoinDefinition<>(module, orgRepositoryFactory);
        ServiceFactory userRepositoryDefinition = new ServiceFactory((byte) 15);
        SingleInstanceFactory userRepositoryFactory = ModuleFactories.single(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(UserRepository.class), null, userRepositoryDefinition, singleton, secondaryTypes, null), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(userRepositoryFactory);
        }
        new KoinDefinition<>(module, userRepositoryFactory);
        // AssistUserSession takes ServiceFactory 17, following UserRepository's 15; 16 belongs to
        // SessionRepository2.
        ServiceFactory assistUserSessionDefinition = new ServiceFactory((byte) 17);
        SingleInstanceFactory assistUserSessionFactory = ModuleFactories.single(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(AssistUserSession.class), null, assistUserSessionDefinition, singleton, secondaryTypes, null), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(assistUserSessionFactory);
        }
        new KoinDefinition<>(module, assistUserSessionFactory);
        ServiceFactory privacyPolicyGateDefinition = new ServiceFactory((byte) 18);
        SingleInstanceFactory privacyPolicyGateFactory = ModuleFactories.single(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(PrivacyPolicyGate.class), null, privacyPolicyGateDefinition, singleton, secondaryTypes, null), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(privacyPolicyGateFactory);
        }
        new KoinDefinition<>(module, privacyPolicyGateFactory);
        ServiceFactory preferenceStoreDefinition = new ServiceFactory((byte) 19);
        SingleInstanceFactory preferenceStoreFactory = ModuleFactories.single(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(PreferenceStore.class), null, preferenceStoreDefinition, singleton, secondaryTypes, null), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(preferenceStoreFactory);
        }
        new KoinDefinition<>(module, preferenceStoreFactory);
        // FileLogger takes ServiceFactory 21, following PreferenceStore's 19; 20 belongs to
        // SessionEventSink.
        ServiceFactory fileLoggerDefinition = new ServiceFactory((byte) 21);
        SingleInstanceFactory fileLoggerFactory = ModuleFactories.single(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(FileLogger.class), null, fileLoggerDefinition, singleton, secondaryTypes, null), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(fileLoggerFactory);
        }
        new KoinDefinition<>(module, fileLoggerFactory);
        // LifecycleRegistryHolder is the 55th and last singleton. With created-at-start on, the
        // eager set now holds all 55 singleton factories and none of the 21 factory definitions
        // that follow.
        ServiceFactory lifecycleRegistryHolderDefinition = new ServiceFactory((byte) 22);
        SingleInstanceFactory lifecycleRegistryHolderFactory = ModuleFactories.single(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(LifecycleRegistryHolder.class), null, lifecycleRegistryHolderDefinition, singleton, secondaryTypes, null), module);
        if (module.get_createdAtStart()) {
            module.prepareForCreationAtStart(lifecycleRegistryHolderFactory);
        }
        new KoinDefinition<>(module, lifecycleRegistryHolderFactory);
        // The first factory entry. Its ServiceFactory bytes continue from 23, where the singleton
        // run stopped at 22.
        ServiceFactory splashViewModelDefinition = new ServiceFactory((byte) 23);
        // From here on, each type is registered with Kind.Factory: Koin calls the body on every
        // request, so two requests for SplashViewModel give two separate objects and nothing is
        // cached.
        Kind factoryKind = Kind.Factory;
        // Factory entries go through ComplianceBuilder.createFactory and skip the created-at-start
        // check. prepareForCreationAtStart takes only a SingleInstanceFactory, and a factory has
        // no single instance to build ahead of time.
        FactoryInstanceFactory splashViewModelFactory = ComplianceBuilder.createFactory(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(SplashViewModel.class), null, splashViewModelDefinition, factoryKind, secondaryTypes, null), module);
        new KoinDefinition<>(module, splashViewModelFactory);
        ServiceFactory onBoardingViewModelDefinition = new ServiceFactory((byte) 24);
        FactoryInstanceFactory onBoardingViewModelFactory = ComplianceBuilder.createFactory(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(OnBoardingViewModel.class), null, onBoardingViewModelDefinition, factoryKind, secondaryTypes, null), module);
        new KoinDefinition<>(module, onBoardingViewModelFactory);
        ServiceFactory emailVerificationViewModelDefinition = new ServiceFactory((byte) 25);
        FactoryInstanceFactory emailVerificationViewModelFactory = ComplianceBuilder.createFactory(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(EmailVerificationViewModel.class), null, emailVerificationViewModelDefinition, factoryKind, secondaryTypes, null), module);
        new KoinDefinition<>(module, emailVerificationViewModelFactory);
        ServiceFactory homeViewModelDefinition = new ServiceFactory((byte) 26);
        FactoryInstanceFactory homeViewModelFactory = ComplianceBuilder.createFactory(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(HomeViewModel.class), null, homeViewModelDefinition, factoryKind, secondaryTypes, null), module);
        new KoinDefinition<>(module, homeViewModelFactory);
        ServiceFactory remoteSupportViewModelDefinition = new ServiceFactory((byte) 27);
        FactoryInstanceFactory remoteSupportViewModelFactory = ComplianceBuilder.createFactory(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(RemoteSupportViewModel.class), null, remoteSupportViewModelDefinition, factoryKind, secondaryTypes, null), module);
        new KoinDefinition<>(module, remoteSupportViewModelFactory);
        // SettingsViewModel takes ServiceFactory 29, following RemoteSupportViewModel's 27; 28
        // belongs to HistoryRepository at the top. This is the last ServiceFactory entry.
        ServiceFactory settingsViewModelDefinition = new ServiceFactory((byte) 29);
        FactoryInstanceFactory settingsViewModelFactory = ComplianceBuilder.createFactory(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(SettingsViewModel.class), null, settingsViewModelDefinition, factoryKind, secondaryTypes, null), module);
        new KoinDefinition<>(module, settingsViewModelFactory);
        // SettingsStore is a factory too, so unlike the singletons above, each request gets a new
        // instance. It starts the KoinDefinitions factory run at 0, and that run then skips 1, 10
        // and 12.
        KoinDefinitions settingsStoreDefinition = new KoinDefinitions((byte) 0);
        FactoryInstanceFactory settingsStoreFactory = ComplianceBuilder.createFactory(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(SettingsStore.class), null, settingsStoreDefinition, factoryKind, secondaryTypes, null), module);
        new KoinDefinition<>(module, settingsStoreFactory);
        KoinDefinitions languageSettingsViewModelDefinition = new KoinDefinitions((byte) 2);
        FactoryInstanceFactory languageSettingsViewModelFactory = ComplianceBuilder.createFactory(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(LanguageSettingsViewModel.class), null, languageSettingsViewModelDefinition, factoryKind, secondaryTypes, null), module);
        new KoinDefinition<>(module, languageSettingsViewModelFactory);
        KoinDefinitions myProfileViewModelDefinition = new KoinDefinitions((byte) 3);
        FactoryInstanceFactory myProfileViewModelFactory = ComplianceBuilder.createFactory(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(MyProfileViewModel.class), null, myProfileViewModelDefinition, factoryKind, secondaryTypes, null), module);
        new KoinDefinition<>(module, myProfileViewModelFactory);
        KoinDefinitions multiOrgViewModelDefinition = new KoinDefinitions((byte) 4);
        FactoryInstanceFactory multiOrgViewModelFactory = ComplianceBuilder.createFactory(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(MultiOrgViewModel.class), null, multiOrgViewModelDefinition, factoryKind, secondaryTypes, null), module);
        new KoinDefinition<>(module, multiOrgViewModelFactory);
        KoinDefinitions departmentViewModelDefinition = new KoinDefinitions((byte) 5);
        FactoryInstanceFactory departmentViewModelFactory = ComplianceBuilder.createFactory(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(DepartmentViewModel.class), null, departmentViewModelDefinition, factoryKind, secondaryTypes, null), module);
        new KoinDefinition<>(module, departmentViewModelFactory);
        KoinDefinitions scheduleViewModelDefinition = new KoinDefinitions((byte) 6);
        FactoryInstanceFactory scheduleViewModelFactory = ComplianceBuilder.createFactory(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(ScheduleViewModel.class), null, scheduleViewModelDefinition, factoryKind, secondaryTypes, null), module);
        new KoinDefinition<>(module, scheduleViewModelFactory);
        KoinDefinitions inviteViewModelDefinition = new KoinDefinitions((byte) 7);
        FactoryInstanceFactory inviteViewModelFactory = ComplianceBuilder.createFactory(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(InviteViewModel.class), null, inviteViewModelDefinition, factoryKind, secondaryTypes, null), module);
        new KoinDefinition<>(module, inviteViewModelFactory);
        // Registered under DeviceViewModel, whatever the local name says.
        KoinDefinitions deviceScreenModelDefinition = new KoinDefinitions((byte) 8);
        FactoryInstanceFactory deviceScreenModelFactory = ComplianceBuilder.createFactory(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(DeviceViewModel.class), null, deviceScreenModelDefinition, factoryKind, secondaryTypes, null), module);
        new KoinDefinition<>(module, deviceScreenModelFactory);
        KoinDefinitions deviceDetailViewModelDefinition = new KoinDefinitions((byte) 9);
        FactoryInstanceFactory deviceDetailViewModelFactory = ComplianceBuilder.createFactory(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(DeviceDetailViewModel.class), null, deviceDetailViewModelDefinition, factoryKind, secondaryTypes, null), module);
        new KoinDefinition<>(module, deviceDetailViewModelFactory);
        // NoteEditorViewModel takes KoinDefinitions 11, following DeviceDetailViewModel's 9; 10
        // belongs to RepositoryHolder.
        KoinDefinitions noteEditorViewModelDefinition = new KoinDefinitions((byte) 11);
        FactoryInstanceFactory noteEditorViewModelFactory = ComplianceBuilder.createFactory(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(NoteEditorViewModel.class), null, noteEditorViewModelDefinition, factoryKind, secondaryTypes, null), module);
        new KoinDefinition<>(module, noteEditorViewModelFactory);
        // SessionViewModel takes KoinDefinitions 13; 12 belongs to AuditRepository.
        KoinDefinitions sessionViewModelDefinition = new KoinDefinitions((byte) 13);
        FactoryInstanceFactory sessionViewModelFactory = ComplianceBuilder.createFactory(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(SessionViewModel.class), null, sessionViewModelDefinition, factoryKind, secondaryTypes, null), module);
        new KoinDefinition<>(module, sessionViewModelFactory);
        KoinDefinitions contactUsViewModelDefinition = new KoinDefinitions((byte) 14);
        FactoryInstanceFactory contactUsViewModelFactory = ComplianceBuilder.createFactory(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(ContactUsViewModel.class), null, contactUsViewModelDefinition, factoryKind, secondaryTypes, null), module);
        new KoinDefinition<>(module, contactUsViewModelFactory);
        KoinDefinitions feedbackViewModelDefinition = new KoinDefinitions((byte) 15);
        FactoryInstanceFactory feedbackViewModelFactory = ComplianceBuilder.createFactory(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(FeedbackViewModel.class), null, feedbackViewModelDefinition, factoryKind, secondaryTypes, null), module);
        new KoinDefinition<>(module, feedbackViewModelFactory);
        KoinDefinitions logSettingsViewModelDefinition = new KoinDefinitions((byte) 16);
        FactoryInstanceFactory logSettingsViewModelFactory = ComplianceBuilder.createFactory(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(LogSettingsViewModel.class), null, logSettingsViewModelDefinition, factoryKind, secondaryTypes, null), module);
        new KoinDefinition<>(module, logSettingsViewModelFactory);
        // FeedbackViewModel2 is the last of the 21 factory entries and takes KoinDefinitions 17.
        // Bytes 18 to 23 of KoinDefinitions went to singletons above.
        KoinDefinitions feedbackViewModel2Definition = new KoinDefinitions((byte) 17);
        FactoryInstanceFactory feedbackViewModel2Factory = ComplianceBuilder.createFactory(new BeanDefinition<>(companion.getRootScopeQualifier(),
                ClassNames.kClass(FeedbackViewModel2.class), null, feedbackViewModel2Definition, factoryKind, secondaryTypes, null), module);
        new KoinDefinition<>(module, feedbackViewModel2Factory);
        // Unit.INSTANCE is the value a Kotlin Function1<Module, Unit> body returns, and invoke
        // passes it straight back.
        return Unit.INSTANCE;
    }
}
