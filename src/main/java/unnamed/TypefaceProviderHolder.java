/*
 * Holds one shared TypefaceProvider, created once when the class is loaded.
 */
package unnamed;

public final class TypefaceProviderHolder {

    public static final TypefaceProvider provider = new TypefaceProvider((byte) 3);
}
