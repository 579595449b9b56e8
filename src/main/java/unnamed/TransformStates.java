package unnamed;

public final class TransformStates {
    public final BooleanStateFlow background;
    public final BooleanStateFlow enabledState;
    public final BooleanStateFlow pressed;
    public final BooleanStateFlow pivotSet;
    public final BooleanStateFlow tint;
    public final BooleanStateFlow visible;
    public final ProgressRate rotation;
    public final ProgressRate scale;

    /**
     * A new instance starts at rest: every flag is false, both rates are 1.0, and tint and
     * background hold their types' DEFAULT values.
     */
    public TransformStates() {
        this.visible = ComposeUiHelpers.createStateHolder(false);
        this.scale = new ProgressRate(1.0f);
        this.pivotSet = ComposeUiHelpers.createStateHolder(false);
        this.rotation = new ProgressRate(1.0f);
        this.pressed = ComposeUiHelpers.createStateHolder(false);
        this.tint = ComposeUiHelpers.createStateHolder(new PackedLong(PackedLong.DEFAULT));
        this.enabledState = ComposeUiHelpers.createStateHolder(false);
        this.background = ComposeUiHelpers.createStateHolder(new ColorPalette(ColorPalette.DEFAULT));
    }
}
