/*
 * Lookup table mapping StateKind positions 0, 1 and 2 to case numbers 1, 2 and 3. The array is
 * sized by StateKind.values(), and any other slot stays 0.
 */
package unnamed;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$StateKind;

    static {
        int[] mapping = new int[StateKind.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$unnamed$StateKind = mapping;
    }
}
