package unnamed;

public abstract class ClientDefaults {
    /**
     * Created once at class load, wrapping the shared UnitValue instance.
     */
    public static final HttpMethodType defaultLogger = new HttpMethodType(UnitValue.INSTANCE);
}
