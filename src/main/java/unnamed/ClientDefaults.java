package unnamed;

import kotlin.Unit;

public abstract class ClientDefaults {
    /**
     * Created once at class load, wrapping the shared Unit instance.
     */
    public static final HttpMethodType defaultLogger = new HttpMethodType(Unit.INSTANCE);
}
