package unnamed;

public final class LinearEasing implements ReceiverHolder {

    /**
     * Identity mapping: the output always equals the input, including NaN.
     */
    @Override
    public final float getSampleRateWindow(float f) {
        return f;
    }
}
