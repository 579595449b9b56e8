package unnamed;

public abstract class RenderSpec {
    public final int offsetX;
    public final int offsetY;

    public RenderSpec(int i, int i2) {
        this.offsetX = i;
        this.offsetY = i2;
    }

    // Bits of i3 mark which values fall back to 0
    public RenderSpec(int i, int i2, int i3) {
        this((i3 & 1) != 0 ? 0 : i, (i3 & 2) != 0 ? 0 : i2);
    }

    public void draw(DrawContext drawContext, DrawParams drawParams, MeasureContext measureContext, Constraints2 constraints2, ModifierScope modifierScope) {
        measureContext.command(drawContext.getChild(0));
    }

    public LocationHolder getOverlay(DrawContext drawContext) {
        return null;
    }

    /**
     * Never returns null. It falls back to "" when no name is available.
     */
    @Override
    public final String toString() {
        String name = SystemInfo.getKotlinClass(getClass()).getName();
        return name == null ? "" : name;
    }
}
