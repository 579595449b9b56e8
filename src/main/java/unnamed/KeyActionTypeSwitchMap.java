/*
 * Maps KeyActionType ordinals to switch case labels: ordinal 1 maps to case 1, every other ordinal
 * to 0.
 */
package unnamed;

public abstract class KeyActionTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$KeyActionType;

    static {
        int[] mapping = new int[KeyActionType.values().length];
        try {
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$KeyActionType = mapping;
    }
}
