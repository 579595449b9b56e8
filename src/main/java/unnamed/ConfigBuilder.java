package unnamed;

import kotlin.collections.MapsKt;

import android.content.Context;

import java.util.Map;
import kotlin.coroutines.CoroutineContext;

/**
 * Copies an AsyncCallback's settings for editing, or starts from defaults. build() then produces a
 * new AsyncCallback.
 */
public final class ConfigBuilder {
    public final Extras config;
    public final Context context;
    public CoroutineContext primaryDispatcher;
    public CoroutineContext secondaryDispatcher;
    public CoroutineContext tertiaryDispatcher;
    public SchedulerOption scheduler;
    public ClockOption clock;
    public PolicyOption policy;
    public Object initialValue;
    public ValueLoader loader;
    public final Map extras;
    public BuilderDefaults defaults;

    /**
     * Per-request options are copied as they are. Null entries stay null, so build() falls back to
     * the defaults for them.
     */
    public ConfigBuilder(AsyncCallback config, Context context) {
        this.context = context;
        this.defaults = config.defaults;
        this.initialValue = config.initialValue;
        ValueLoader imageLoader = config.loader;
        this.loader = imageLoader;
        Object extrasRaw = config.extras;
        this.extras = (Map) extrasRaw;
        DefinedOptions schedulingData = config.definedOptions;

        CoroutineContext fetcher = schedulingData.primaryDispatcher;
        primaryDispatcher = fetcher;

        CoroutineContext parser = schedulingData.secondaryDispatcher;
        secondaryDispatcher = parser;

        CoroutineContext decoder = schedulingData.tertiaryDispatcher;
        tertiaryDispatcher = decoder;

        SchedulerOption transitionFactory = schedulingData.scheduler;
        scheduler = transitionFactory;

        ClockOption requestBuilder = schedulingData.clock;
        clock = requestBuilder;

        PolicyOption responseBuilder = schedulingData.policy;
        policy = responseBuilder;

        Extras extrasConfig = config.config;
        this.config = extrasConfig;
    }

    public AsyncCallback build() {
        Map result;
        Object v = this.initialValue;

        // A null initial value becomes NullValue.INSTANCE, so the built object never holds null
        // there.
        if (v == null) {
            v = NullValue.INSTANCE;
        }

        ValueLoader currentLoader = this.loader;
        Boolean flag = Boolean.FALSE;
        Map map = this.extras;
        if (SupportUiUtils.areEqualNullable(map, flag)) {
            map.getClass();
            result = DeviceUiHelpers.toUnmodifiableMap(MapHelpers.copy(map));
        } else {
            if (!(map instanceof Map)) {
                throw new AssertionError();
            }
            result = (Map) map;
        }

        result.getClass();
        BuilderDefaults globalRequest = this.defaults;
        PrimarySource repository = globalRequest.primarySource;
        AccessMode imageLoader = globalRequest.firstMode;
        AccessMode evaluator = globalRequest.secondMode;
        AccessMode interpolator = globalRequest.thirdMode;

        CoroutineContext primary = this.primaryDispatcher;
        CoroutineContext oldPrimary = globalRequest.primaryDispatcher;
        // Each unset dispatcher or option falls back to the matching value in defaults. The
        // resolved value goes into the top-level arguments.
        if (primary == null) {
            primary = oldPrimary;
        }

        CoroutineContext secondary = this.secondaryDispatcher;
        CoroutineContext oldSecondary = globalRequest.secondaryDispatcher;
        if (secondary == null) {
            secondary = oldSecondary;
        }

        CoroutineContext tertiary = this.tertiaryDispatcher;
        CoroutineContext oldTertiary = globalRequest.tertiaryDispatcher;
        if (tertiary == null) {
            tertiary = oldTertiary;
        }

        // The same DefaultFactory instance fills all three factory slots.
        DefaultFactory connectionPool = DefaultFactory.INSTANCE;

        SchedulerOption builder = this.scheduler;
        SchedulerOption oldBuilder = globalRequest.scheduler;
        if (builder == null) {
            builder = oldBuilder;
        }

        ClockOption listFactory = this.clock;
        ClockOption oldListFactory = globalRequest.clock;
        if (listFactory == null) {
            listFactory = oldListFactory;
        }

        PolicyOption echo = this.policy;
        PolicyOption oldPolicy = globalRequest.policy;
        if (echo == null) {
            echo = oldPolicy;
        }

        Extras eventAdapter = this.config;
        // config must not be null. The context-only constructor sets it to Extras.EMPTY.
        if (eventAdapter == null) {
            throw new AssertionError();
        }

        // DefinedOptions receives the raw fields with nulls kept, so it records only explicit
        // overrides, unlike the resolved values above.
        CoroutineContext interceptors = this.primaryDispatcher;
        CoroutineContext response = this.secondaryDispatcher;
        CoroutineContext request = this.tertiaryDispatcher;

        SchedulerOption entries = this.scheduler;
        ClockOption creators = this.clock;
        PolicyOption server = this.policy;

        DefinedOptions service = new DefinedOptions(interceptors, response, request, entries, creators, server);

        BuilderDefaults schedulerData = this.defaults;

        AsyncCallback built = new AsyncCallback(
                this.context,
                v,
                currentLoader,
                result,
                repository,
                primary,
                secondary,
                tertiary,
                imageLoader,
                evaluator,
                interpolator,
                connectionPool,
                connectionPool,
                connectionPool,
                builder,
                listFactory,
                echo,
                eventAdapter,
                service,
                schedulerData
        );

        return built;
    }

    /**
     * Starts with no overrides. Every option is null, so build() takes each one from
     * BuilderDefaults.DEFAULT.
     */
    public ConfigBuilder(Context context) {
        this.context = context;
        defaults = BuilderDefaults.DEFAULT;
        initialValue = null;
        loader = null;
        extras = MapsKt.emptyMap();
        primaryDispatcher = null;
        secondaryDispatcher = null;
        tertiaryDispatcher = null;
        scheduler = null;
        clock = null;
        policy = null;
        config = Extras.EMPTY;
    }
}
