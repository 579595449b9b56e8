/*
 * Declares a six-argument Kotlin function type whose last argument must be Serializable.
 */
package unnamed;

import java.io.Serializable;

public interface ComposableFunctionSix extends kotlin.Function {
    Object render(Object first, Object second, Object third, Object fourth, Object fifth, Serializable sixth);
}
