/*
 * Builds an `ImageRequest` from fields that are each optional on the builder and filled from
 * defaults at build time. One constructor copies every field out of an existing request so it can
 * be rebuilt. The other starts from `ImageRequest.Defaults.DEFAULT` with all optional fields null,
 * empty extras and `Extras.EMPTY`. `build` resolves each dispatcher, size resolver, scale and
 * precision against the defaults. It also records the builder's own raw values in an
 * `ImageRequest.Defined`, so the request keeps which options were set explicitly and which came
 * from defaults.
 */
package unnamed;

import kotlin.collections.MapsKt;

import android.content.Context;

import java.util.Map;
import kotlin.coroutines.CoroutineContext;
import coil3.request.ImageRequest;
import coil3.size.SizeResolver;
import coil3.size.Scale;
import coil3.size.Precision;
import coil3.target.Target;
import coil3.request.CachePolicy;
import okio.FileSystem;
import coil3.util.UtilsKt;
import kotlin.jvm.functions.Function1;

public final class ConfigBuilder {
    public final Extras config;
    public final Context context;
    public CoroutineContext primaryDispatcher;
    public CoroutineContext secondaryDispatcher;
    public CoroutineContext tertiaryDispatcher;
    public SizeResolver scheduler;
    public Scale clock;
    public Precision policy;
    public Object initialValue;
    public Target loader;
    public final Map extras;
    public ImageRequest.Defaults defaults;

    /**
     * Copies the request's defined options back into the optional fields, so a rebuild without
     * changes reproduces the same explicit and defaulted split.
     */
    public ConfigBuilder(ImageRequest config, Context context) {
        this.context = context;
        this.defaults = config.defaults;
        this.initialValue = config.initialValue;
        Target imageLoader = config.loader;
        this.loader = imageLoader;
        Object extrasRaw = config.extras;
        this.extras = (Map) extrasRaw;
        ImageRequest.Defined schedulingData = config.definedOptions;

        CoroutineContext fetcher = schedulingData.primaryDispatcher;
        primaryDispatcher = fetcher;

        CoroutineContext parser = schedulingData.secondaryDispatcher;
        secondaryDispatcher = parser;

        CoroutineContext decoder = schedulingData.tertiaryDispatcher;
        tertiaryDispatcher = decoder;

        SizeResolver transitionFactory = schedulingData.scheduler;
        scheduler = transitionFactory;

        Scale requestBuilder = schedulingData.clock;
        clock = requestBuilder;

        Precision responseBuilder = schedulingData.policy;
        policy = responseBuilder;

        Extras extrasConfig = config.config;
        this.config = extrasConfig;
    }

    public ImageRequest build() {
        Map result;
        Object v = this.initialValue;

        // A null data value is replaced by `NullValue.INSTANCE`, so the request never carries a
        // bare null as its data.
        if (v == null) {
            v = NullValue.INSTANCE;
        }

        Target currentLoader = this.loader;
        Boolean flag = Boolean.FALSE;
        Map map = this.extras;
        // When the helper reports the map equal to `Boolean.FALSE`, a copy is wrapped as
        // unmodifiable. Otherwise the same map instance is passed on, and anything that is not a
        // `Map` raises an `AssertionError`.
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
        ImageRequest.Defaults globalRequest = this.defaults;
        FileSystem repository = globalRequest.primarySource;
        CachePolicy imageLoader = globalRequest.firstMode;
        CachePolicy evaluator = globalRequest.secondMode;
        CachePolicy interpolator = globalRequest.thirdMode;

        // Each resolved value takes the builder's field when it is set and the default's
        // otherwise. For example, a null `primaryDispatcher` with a default dispatcher D yields D.
        CoroutineContext primary = this.primaryDispatcher;
        CoroutineContext oldPrimary = globalRequest.primaryDispatcher;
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

        // The same empty image factory is passed for all three factory slots of the request.
        Function1 connectionPool = UtilsKt.getEMPTY_IMAGE_FACTORY();

        SizeResolver builder = this.scheduler;
        SizeResolver oldBuilder = globalRequest.scheduler;
        if (builder == null) {
            builder = oldBuilder;
        }

        Scale listFactory = this.clock;
        Scale oldListFactory = globalRequest.clock;
        if (listFactory == null) {
            listFactory = oldListFactory;
        }

        Precision echo = this.policy;
        Precision oldPolicy = globalRequest.policy;
        if (echo == null) {
            echo = oldPolicy;
        }

        // `config` must be non-null at build time; a null raises `AssertionError` rather than
        // falling back to a default.
        Extras eventAdapter = this.config;
        if (eventAdapter == null) {
            throw new AssertionError();
        }

        // These are read again from the fields rather than taken from the resolved locals, so
        // `Defined` keeps nulls for options that were never set.
        CoroutineContext interceptors = this.primaryDispatcher;
        CoroutineContext response = this.secondaryDispatcher;
        CoroutineContext request = this.tertiaryDispatcher;

        SizeResolver entries = this.scheduler;
        Scale creators = this.clock;
        Precision server = this.policy;

        ImageRequest.Defined service = new ImageRequest.Defined(interceptors, response, request, entries, creators, server);

        ImageRequest.Defaults schedulerData = this.defaults;

        // Argument order must match the `ImageRequest` constructor exactly: the three resolved
        // dispatchers, three cache policies, three factories, then the resolver, scale and
        // precision.
        ImageRequest built = new ImageRequest(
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
     * Every optional field starts null, so a build from this state takes all of them from
     * `ImageRequest.Defaults.DEFAULT`.
     */
    public ConfigBuilder(Context context) {
        this.context = context;
        defaults = ImageRequest.Defaults.DEFAULT;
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
