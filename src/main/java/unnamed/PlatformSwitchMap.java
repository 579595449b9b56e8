package unnamed;

public abstract class PlatformSwitchMap {
    // maps Platform ordinals to the case labels of switches over Platform
    public static final int[] $SwitchMap$unnamed$Platform;

    static {
        int[] map = new int[Platform.values().length];
        try {
            map[Platform.MAC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Platform.LINUX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Platform = map;
    }
}
