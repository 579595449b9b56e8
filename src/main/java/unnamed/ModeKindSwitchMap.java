/*
 * Builds ordinal-to-case tables for switch statements; the published field holds the StageKind
 * table, mapping ordinals 0, 1 and 2 to cases 1, 2 and 3.
 */
package unnamed;

public abstract class ModeKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$ModeKind;

    static {
        int[] modeKindMapping = new int[ModeKind.values().length];
        try {
            modeKindMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeKindMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        // Sized by StageKind's constant count, so any ordinal beyond 2 keeps case 0.
        int[] stageKindMapping = new int[StageKind.values().length];
        try {
            stageKindMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stageKindMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stageKindMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ModeKind = stageKindMapping;
    }
}
