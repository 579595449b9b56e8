/*
 * Abstract RemoteService base that calls SimpleBase with 0 and exposes defaultFlags, fixed at 0.
 */
package unnamed;

public abstract class BaseConstantsHolder extends SimpleBase implements RemoteService {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
    }

    protected BaseConstantsHolder() {
        super(0);
    }
}
