/*
 * Declares two float offsets and an active flag for implementers to supply.
 */
package unnamed;

public interface TouchPositionProvider {
    public abstract float getOffsetX();

    public abstract float getOffsetY();

    public abstract boolean isActive();
}
