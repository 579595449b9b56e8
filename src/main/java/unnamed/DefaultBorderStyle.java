package unnamed;

public abstract class DefaultBorderStyle {
    public static final GradientStop DEFAULT;

    static {
        long primaryColor = AssistUiUtils2.shiftToHighBits(4282550004L);

        DEFAULT = new GradientStop(primaryColor, ColorPalette.withAlpha(0.4f, primaryColor));
    }
}
