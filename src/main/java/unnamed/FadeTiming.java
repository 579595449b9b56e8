/*
 * A fixed timing set: 300 for enter, 400 for exit, no delay and a threshold of 16, returned as
 * constants on every call.
 */
package unnamed;

public final class FadeTiming implements NodeCoordinates {
    @Override
    public final long getEnterDuration() {
        return 300L;
    }

    @Override
    public final long getExitDuration() {
        return 400L;
    }

    @Override
    public final long getDelay() {
        return 0L;
    }

    @Override
    public final float getThreshold() {
        return 16.0F;
    }
}
