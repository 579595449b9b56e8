package unnamed;

public abstract class SharedConstants
{
    public static final SelectionMap defaultValue;

    static {
        defaultValue = new SelectionMap(0);
    }
}
