package unnamed;

public abstract class ProviderHolder2 {
    public static final StaticLocal provider;

    static {
        DefaultValueProvider defaultValueProvider = new DefaultValueProvider((byte) 7);
        // Created once at class initialisation and shared by all users.
        provider = new StaticLocal(defaultValueProvider, (byte) 1);
    }
}
