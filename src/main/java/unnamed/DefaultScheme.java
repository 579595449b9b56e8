/*
 * Shared single instance of a Scheme subclass that adds no members.
 */
package unnamed;

public final class DefaultScheme
    extends Scheme
{

    public static final DefaultScheme INSTANCE = new DefaultScheme();

}
