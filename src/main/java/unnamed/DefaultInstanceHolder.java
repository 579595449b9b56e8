/*
 * Empty class whose shared instance is exposed through the INSTANCE constant.
 */
package unnamed;

public final class DefaultInstanceHolder {

    public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();
}
