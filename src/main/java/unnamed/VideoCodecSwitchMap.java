/*
 * Table indexed by VideoCodec ordinal for switch statements, giving HEVC case 1 and every other
 * constant 0.
 */
package unnamed;

public abstract class VideoCodecSwitchMap {
    public static final int[] $SwitchMap$unnamed$VideoCodec;

    static {
        int[] map = new int[VideoCodec.values().length];
        try {
            map[VideoCodec.HEVC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$VideoCodec = map;
    }
}
