package unnamed;

/** An annotation colour as its red, green, blue and alpha parts (0..255), with the named tool colours. */
public final class ColorArgb {
    public static final ColorArgb RED = new ColorArgb(255, 0, 0, 255);
    public static final ColorArgb PURPLE = new ColorArgb(128, 0, 128, 255);
    public static final ColorArgb BLUE = new ColorArgb(0, 0, 255, 255);
    public static final ColorArgb YELLOW = new ColorArgb(255, 255, 0, 255);
    public static final ColorArgb GREEN = new ColorArgb(0, 128, 0, 255);

    public final int r;
    public final int g;
    public final int b;
    public final int a;

    public ColorArgb(int r, int g, int b, int a) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.a = a;
    }
}
