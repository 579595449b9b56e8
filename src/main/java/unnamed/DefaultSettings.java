package unnamed;

public abstract class DefaultSettings {

    /**
     * Created once when the class loads, then shared by every user.
     */
    public static final ShapeDefaults defaultJson;

    static {
        JsonFormat jsonFormat = new JsonFormat((byte) 27);
        defaultJson = new ShapeDefaults(jsonFormat, (byte) 0);
    }
}
