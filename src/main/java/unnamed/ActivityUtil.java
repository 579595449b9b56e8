package unnamed;

/** The edition the running session was started for ("RS", "UA", "URS" ...); null when none is known. */
public final class ActivityUtil {
    public static volatile String currentEdition;

    private ActivityUtil() {
    }
}
